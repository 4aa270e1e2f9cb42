/*
 * Binds a list of instant-messaging Message objects to a RecyclerView in which every row inflates
 * one layout holding both a receive block and a send block. onBindViewHolder shows one block based
 * on the message direction and hides the other. Inside the shown block it makes visible the
 * sub-view for the content type (text, image, location, voice, or a custom job-post card) and
 * fills it from the message content. A time label appears only when the gap to the previous
 * message in the list is more than five minutes. Images with no local file are downloaded
 * asynchronously and decoded down-sampled through decodeBitmapFromFile. Taps on avatars, pictures,
 * locations and voice bubbles are passed to the OnChatClickListener given to setChatClickListener.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.LocationContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.model.ChatPostModel;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * There is a single view type, so a recycled holder keeps whatever visibility, text and listeners
 * its last message set. This is why each content case sets every sub-view's visibility rather than
 * only the one it shows.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's own list object, not a copy.
     * Later changes the caller makes to that list are what getItemCount and onBindViewHolder read.
     */
    private List<Message> mData=new ArrayList<>();
    //上下消息记录的时间相差不能超过5分钟
    private long intervalTime=5*60*1000;
    //保存比较的时间
    private long chatTime;
    private Context context;
    /**
     * The click handlers in onBindViewHolder call this directly without a null check. It therefore
     * has to be set through setChatClickListener before any row can be tapped.
     */
    private OnChatClickListener chatClickListener;

    /**
     * Stores references only; no views are created or bound until the RecyclerView asks for them.
     */
    public ChatAdapter(List<Message> mData,Context context) {
        this.mData = mData;
        this.context=context;
    }

    /**
     * Looks up every child of item_chat_layout for both directions once per inflated view, so
     * binding never searches the view tree again. The fields are package-private and read directly
     * by onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        //接收
        RelativeLayout receiveRelative;
        TextView receiveTime;
        ImageView receiveHeader;
        TextView receiveWord;
        ImageView receivePicture;
        LinearLayout receiveVoiceLinear;
        TextView receiveVoiceText;
        ImageView receiveVoiceImage;
        LinearLayout receiveLocationLinear;
        TextView receiveLocationName;
        ImageView receiveLocationImage;
        //职位信息
        LinearLayout receiveLinearPost;
        ImageView receivePicturePost;
        TextView receiveNamePost;
        TextView receiveSalaryPost;
        TextView receiveCompanyPost;
        TextView receiveAreaPost;
        TextView receiveEducationPost;
        TextView receiveWorkPost;
        //发送
        RelativeLayout sendRelative;
        TextView sendTime;
        ImageView sendHeader;
        TextView sendWord;
        ImageView sendPicture;
        LinearLayout sendVoiceLinear;
        TextView sendVoiceText;
        ImageView sendVoiceImage;
        LinearLayout sendLocationLinear;
        TextView sendLocationName;
        ImageView sendLocationImage;
        ImageView sendImageFail;
        //职位信息
        LinearLayout sendLinearPost;
        ImageView sendPicturePost;
        TextView sendNamePost;
        TextView sendSalaryPost;
        TextView sendCompanyPost;
        TextView sendAreaPost;
        TextView sendEducationPost;
        TextView sendWorkPost;

        /**
         * Each cast assumes the layout declares that id with that exact view class. A mismatch
         * throws ClassCastException as soon as a holder is created.
         */
        public ViewHolder(View view) {
            super(view);
            //接收的解析
            receiveRelative= (RelativeLayout) view.findViewById(R.id.itemChat_receive_relativeAll);
            receiveTime= (TextView) view.findViewById(R.id.itemChat_receive_time);
            receiveHeader= (ImageView) view.findViewById(R.id.itemChat_receive_header);
            receiveWord= (TextView) view.findViewById(R.id.itemChat_receive_word);
            receivePicture= (ImageView) view.findViewById(R.id.itemChat_receive_picture);
            receiveVoiceLinear= (LinearLayout) view.findViewById(R.id.itemChat_receive_voice_linear);
            receiveVoiceText= (TextView) view.findViewById(R.id.itemChat_receive_voice_text);
            receiveVoiceImage=(ImageView)view.findViewById(R.id.itemChat_receive_voice_image);
            receiveLocationLinear= (LinearLayout) view.findViewById(R.id.itemChat_receive_locationLinear);
            receiveLocationName= (TextView) view.findViewById(R.id.itemChat_receive_locationName);
            receiveLocationImage= (ImageView) view.findViewById(R.id.itemChat_receive_location);

            // Job-post card for received custom messages, filled from a ChatPostModel parsed in
            // the custom case.
            receiveLinearPost= (LinearLayout) view.findViewById(R.id.itemChat_receive_linearPost);
            receivePicturePost= (ImageView) view.findViewById(R.id.itemChat_receive_PicturePost);
            receiveNamePost= (TextView) view.findViewById(R.id.itemChat_receive_namePost);
            receiveSalaryPost= (TextView) view.findViewById(R.id.itemChat_receive_salaryPost);
            receiveCompanyPost= (TextView) view.findViewById(R.id.itemChat_receive_companyPost);
            receiveAreaPost= (TextView) view.findViewById(R.id.itemChat_receive_areaPost);
            receiveEducationPost= (TextView) view.findViewById(R.id.itemChat_receive_educationPost);
            receiveWorkPost= (TextView) view.findViewById(R.id.itemChat_receive_workPost);

            //发送的解析
            sendRelative=(RelativeLayout)view.findViewById(R.id.itemChat_send_relativeAll);
            sendTime = (TextView) view.findViewById(R.id.itemChat_send_time);
            sendHeader = (ImageView) view.findViewById(R.id.itemChat_send_header);
            sendWord = (TextView) view.findViewById(R.id.itemChat_send_word);
            sendPicture= (ImageView) view.findViewById(R.id.itemChat_send_picture);
            sendVoiceLinear= (LinearLayout) view.findViewById(R.id.itemChat_send_voice_linear);
            sendVoiceText= (TextView) view.findViewById(R.id.itemChat_send_voice_text);
            sendVoiceImage=(ImageView)view.findViewById(R.id.itemChat_send_voice_image);
            sendLocationLinear= (LinearLayout) view.findViewById(R.id.itemChat_send_locationLinear);
            sendLocationName= (TextView) view.findViewById(R.id.itemChat_send_locationName);
            sendLocationImage= (ImageView) view.findViewById(R.id.itemChat_send_location);
            // Marker shown beside an outgoing message whose status is neither success nor in
            // progress.
            sendImageFail=(ImageView)view.findViewById(R.id.itemChat_send_imageFail);

            // Job-post card for sent custom messages, mirroring the receive-side card above.
            sendLinearPost= (LinearLayout) view.findViewById(R.id.itemChat_send_linearPost);
            sendPicturePost= (ImageView) view.findViewById(R.id.itemChat_send_PicturePost);
            sendNamePost= (TextView) view.findViewById(R.id.itemChat_send_namePost);
            sendSalaryPost= (TextView) view.findViewById(R.id.itemChat_send_salaryPost);
            sendCompanyPost= (TextView) view.findViewById(R.id.itemChat_send_companyPost);
            sendAreaPost= (TextView) view.findViewById(R.id.itemChat_send_areaPost);
            sendEducationPost= (TextView) view.findViewById(R.id.itemChat_send_educationPost);
            sendWorkPost= (TextView) view.findViewById(R.id.itemChat_send_workPost);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the XML root's layout params apply while
        // leaving RecyclerView to add the view itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Uses the holder's current adapter position rather than the position argument. The
        // listeners below capture this value and report it as their id.
        final int dataPosition=holder.getAdapterPosition();
        final Message message=mData.get(dataPosition);
        // Sender of the message; both direction branches read its avatar file.
        final UserInfo userInfo=message.getFromUser();
        //时间，正式
        long dataTime=message.getCreateTime();
        // Gap base is the previous list item's time, or 0 for the first item. For example, at
        // position 0 the gap is the full create time, which is above 300000 ms for any real
        // timestamp, so the first message always shows its time label.
        chatTime=dataPosition>0?mData.get(dataPosition-1).getCreateTime():0;
        //消息方向
        String direct=message.getDirect().toString();
        // Direction is compared through the enum's string form. A value matching neither "send"
        // nor "receive" skips both branches and leaves every view as it was.
        if("send".equals(direct)){
            // The avatar image and its click handler are set only when a local avatar file exists;
            // otherwise this bind does not touch the header view.
            if(userInfo.getAvatarFile()!=null){
                CommonUtils.newInstance().setHeaderPicture(
                        userInfo.getAvatarFile().getAbsolutePath(),holder.sendHeader);
                //头像点击事件
                holder.sendHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Header taps report 0 as the id, not the row position. The avatar path is
                        // read again at tap time.
                        chatClickListener.headerClickListener(0,
                                userInfo.getAvatarFile().getAbsolutePath());
                    }
                });
            }

            // Both branches test the absolute gap to the previous message in the list. At 10:00 and 10:06
            // the label shows; at 10:00 and 10:04 it is hidden.
            if(dataTime<chatTime){
                if((chatTime-dataTime)>intervalTime){
                    holder.sendTime.setVisibility(View.VISIBLE);
                    holder.sendTime.setText(CommonUtils.newInstance().formatTimeString(dataTime));
                }else{
                    holder.sendTime.setVisibility(View.GONE);
                }
            }else{
                if(dataTime-chatTime>intervalTime){
                    holder.sendTime.setVisibility(View.VISIBLE);
                    holder.sendTime.setText(CommonUtils.newInstance().formatTimeString(dataTime));
                }else {
                    holder.sendTime.setVisibility(View.GONE);
                }
            }

            // send_success and send_going hide the failure marker; any other status string shows
            // it.
            String sendStatus=message.getStatus().toString();
            if("send_success".equals(sendStatus) || "send_going".equals(sendStatus)){
                holder.sendImageFail.setVisibility(View.GONE);
            }else {
                holder.sendImageFail.setVisibility(View.VISIBLE);
            }

            // For outgoing messages the whole receive block is hidden, so none of the receive
            // sub-view settings matter here.
            holder.receiveRelative.setVisibility(View.GONE);
            holder.sendRelative.setVisibility(View.VISIBLE);

            // Each case below switches all five send sub-views, so a holder last used for another
            // content type shows only the current one.
            switch ((message.getContentType())) {
                case text:
                    holder.sendWord.setVisibility(View.VISIBLE);
                    holder.sendPicture.setVisibility(View.GONE);
                    holder.sendVoiceLinear.setVisibility(View.GONE);
                    holder.sendLocationLinear.setVisibility(View.GONE);
                    holder.sendLinearPost.setVisibility(View.GONE);
                    TextContent textContent= (TextContent) message.getContent();
                    holder.sendWord.setText(textContent.getText());
                    break;
                case image:
                    holder.sendWord.setVisibility(View.GONE);
                    holder.sendPicture.setVisibility(View.VISIBLE);
                    holder.sendVoiceLinear.setVisibility(View.GONE);
                    holder.sendLocationLinear.setVisibility(View.GONE);
                    holder.sendLinearPost.setVisibility(View.GONE);
                    // Both the download callback and the click handler capture this content
                    // object, so a path stored on it later is seen by both.
                    final ImageContent imageContent= (ImageContent) message.getContent();
                    String localPath=imageContent.getLocalPath();
                    final String thumbnailPath=imageContent.getLocalThumbnailPath();
                    // Tagging the view with this message lets the asynchronous callback check
                    // whether the holder has since been rebound to a different message.
                    holder.sendPicture.setTag(message);
                    if(TextUtils.isEmpty(localPath)){
                        // No local original yet, so a download is started. This bind sets no
                        // bitmap; the picture is set only when the callback runs.
                        imageContent.downloadOriginImage(message, new DownloadCompletionCallback() {
                            @Override
                            public void onComplete(int i, String s, File file) {
                                // Reference comparison that stays true only if no later bind has
                                // re-tagged this ImageView. It stops a late download from drawing
                                // into a row that now shows another message.
                                boolean stillBound=holder.sendPicture.getTag()==message;
                                // A result code of 0 is treated as success; any other code falls
                                // back to the locally stored thumbnail.
                                if(i==0){
                                    if(stillBound){
                                        holder.sendPicture.setImageBitmap(decodeBitmapFromFile(file.getAbsolutePath()));
                                    }
                                    // The path is stored even when the view has moved on. A later
                                    // bind of this message then finds a local path and decodes
                                    // directly instead of downloading again.
                                    imageContent.setLocalPath(file.getAbsolutePath());
                                }else {
                                    if(stillBound){
                                        holder.sendPicture.setImageBitmap(decodeBitmapFromFile(thumbnailPath));
                                    }
                                    // On failure the thumbnail path becomes the stored local path,
                                    // so later binds and picture taps use the thumbnail file.
                                    imageContent.setLocalPath(thumbnailPath);
                                }
                            }
                        });
                    }else {
                        imageContent.setLocalPath(localPath);
                        // Decoding happens synchronously during binding, reduced to roughly
                        // 250x350 by decodeBitmapFromFile.
                        holder.sendPicture.setImageBitmap(decodeBitmapFromFile(localPath));
                    }
                    holder.sendPicture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The local path is read at tap time, so a tap after the download
                            // completes gets the downloaded or thumbnail path rather than the
                            // empty value seen at bind time.
                            chatClickListener.pictureClickListener(dataPosition,imageContent.getLocalPath());
                        }
                    });
                    break;
                case location:
                    holder.sendWord.setVisibility(View.GONE);
                    holder.sendPicture.setVisibility(View.GONE);
                    holder.sendVoiceLinear.setVisibility(View.GONE);
                    holder.sendLocationLinear.setVisibility(View.VISIBLE);
                    holder.sendLinearPost.setVisibility(View.GONE);
                    // The content is captured as final so the tap handler can read its coordinates
                    // when the row is tapped.
                    final LocationContent locationContent=(LocationContent)message.getContent();
                    final String address=locationContent.getAddress();
                    holder.sendLocationName.setText(address);
                    // Builds the map string with longitude first. For example, longitude 116.4 and
                    // latitude 39.9 give "116.4,39.9", which is passed to getMapPicture with an
                    // empty second argument.
                    String longitudeWithComma=locationContent.getLongitude()+",";
                    String lngLat=longitudeWithComma+locationContent.getLatitude();
                    CommonUtils.newInstance().setPicture(
                            HttpUrl.getInstance().getMapPicture(lngLat,""),holder.sendLocationImage);
                    holder.sendLocationLinear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener receives latitude before longitude, the reverse of the
                            // map string, both turned into strings by concatenation with an empty
                            // string.
                            chatClickListener.locationClickListener(dataPosition,address,
                                    locationContent.getLatitude()+"",locationContent.getLongitude()+"");
                        }
                    });
                    break;
                case voice:
                    holder.sendWord.setVisibility(View.GONE);
                    holder.sendPicture.setVisibility(View.GONE);
                    holder.sendVoiceLinear.setVisibility(View.VISIBLE);
                    holder.sendLocationLinear.setVisibility(View.GONE);
                    holder.sendLinearPost.setVisibility(View.GONE);
                    // The voice icon is reset to a fixed drawable on every bind. The tap handler
                    // passes this same ImageView to the listener.
                    holder.sendVoiceImage.setImageResource(R.drawable.jmui_receive_3);
                    VoiceContent voiceContent=(VoiceContent)message.getContent();
                    voiceContent.getLocalPath();
                    // The duration from the voice content is shown as a bare number with no unit
                    // appended.
                    int voiceTime=voiceContent.getDuration();
                    holder.sendVoiceText.setText(voiceTime+"");
                    holder.sendVoiceLinear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the whole Message, so the listener gets the voice content
                            // itself and not just a path.
                            chatClickListener.voiceClickListener(dataPosition,holder.sendVoiceImage,message);
                        }
                    });
                    break;
                case custom:
                    // The card is made visible before parsing and hidden again below when no model
                    // can be built.
                    holder.sendLinearPost.setVisibility(View.VISIBLE);
                    holder.sendWord.setVisibility(View.GONE);
                    holder.sendPicture.setVisibility(View.GONE);
                    holder.sendVoiceLinear.setVisibility(View.GONE);
                    holder.sendLocationLinear.setVisibility(View.GONE);

                    CustomContent customContent=(CustomContent)message.getContent();
                    Map<String,String> customHashMap=customContent.getAllStringValues();
                    // The post card is JSON under the "postInfo" key. If the key is missing or the
                    // JSON is malformed, the card is hidden.
                    String customText= customHashMap.get("postInfo");
                    //自定消息类型
                    String customType=customHashMap.get("type");
                    Gson gson=new Gson();
                    ChatPostModel postModel;
                    try{
                        // Gson returns null for null or empty input, which covers a missing
                        // postInfo key. Malformed JSON throws a JsonSyntaxException, which is a
                        // JsonParseException and so lands in the catch.
                        postModel=gson.fromJson(customText,ChatPostModel.class);
                    }catch (JsonParseException e){
                        postModel=null;
                    }
                    // A null model hides the card. Other models fill every field, and a field
                    // missing from the JSON appears as the text "null" where it is concatenated.
                    if(postModel!=null){
                        CommonUtils.newInstance().setPicture(postModel.getLogoImagePath(),holder.sendPicturePost);
                        holder.sendNamePost.setText(postModel.getPostName());
                        // Salary text is the amount, then 元/ and the wage type. For example, 5000
                        // and month give "5000元/month".
                        holder.sendSalaryPost.setText(
                                postModel.getPostMoney()+"元/"+postModel.getWageType());
                        holder.sendCompanyPost.setText(postModel.getCompanyShortName());
                        holder.sendAreaPost.setText(postModel.getPostCity());
                        //学历、经验显示不限
                        if(!TextUtils.isEmpty(postModel.getEduBackground()) &&
                                postModel.getEduBackground().contains("不限")){
                            // Any education value containing 不限 shows the fixed label, so both 不限
                            // and 学历不限 display as 学历不限. An empty or null value falls to the else
                            // branch and is shown as is.
                            holder.sendEducationPost.setText("学历不限");
                        }else {
                            holder.sendEducationPost.setText(postModel.getEduBackground());
                        }

                        if(!TextUtils.isEmpty(postModel.getWorkYear()) &&
                                postModel.getWorkYear().contains("不限")) {
                            // Same rule for work years: any value containing 不限 displays as 经验不限.
                            holder.sendWorkPost.setText("经验不限");
                        }else {
                            holder.sendWorkPost.setText(postModel.getWorkYear());
                        }
                    }else {
                        holder.sendLinearPost.setVisibility(View.GONE);
                    }
                    break;
                // Content types with no case hide every content view in both blocks, leaving only
                // the avatar, time label and status marker for this row.
                default:
                    //隐藏掉对方的
                    holder.receiveWord.setVisibility(View.GONE);
                    holder.receivePicture.setVisibility(View.GONE);
                    holder.receiveVoiceLinear.setVisibility(View.GONE);
                    holder.receiveLinearPost.setVisibility(View.GONE);
                    holder.receiveLocationLinear.setVisibility(View.GONE);
                    //隐藏掉自己的发送
                    holder.sendWord.setVisibility(View.GONE);
                    holder.sendPicture.setVisibility(View.GONE);
                    holder.sendVoiceLinear.setVisibility(View.GONE);
                    holder.sendLocationLinear.setVisibility(View.GONE);
                    holder.sendLinearPost.setVisibility(View.GONE);
                    break;
            }

        }else if("receive".equals(direct)){
            // Same avatar rule as the send side: without a local file, the receive header is left
            // untouched.
            if(userInfo.getAvatarFile()!=null){
                CommonUtils.newInstance().setHeaderPicture(
                        userInfo.getAvatarFile().getAbsolutePath(),holder.receiveHeader);
                //头像点击事件
                holder.receiveHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Received-avatar taps also report 0 as the id.
                        chatClickListener.headerClickListener(0,
                                userInfo.getAvatarFile().getAbsolutePath());
                    }
                });
            }
            // Same five-minute check as the send side, applied to the receive time label.
            if(dataTime<chatTime){
                if((chatTime-dataTime)>intervalTime){
                    holder.receiveTime.setVisibility(View.VISIBLE);
                    holder.receiveTime.setText(CommonUtils.newInstance().formatTimeString(dataTime));
                }else{
                    holder.receiveTime.setVisibility(View.GONE);
                }
            }else{
                if(dataTime-chatTime>intervalTime){
                    holder.receiveTime.setVisibility(View.VISIBLE);
                    holder.receiveTime.setText(CommonUtils.newInstance().formatTimeString(dataTime));
                }else {
                    holder.receiveTime.setVisibility(View.GONE);
                }
            }
            // Incoming rows show only the receive block; no failure marker is handled for them.
            holder.receiveRelative.setVisibility(View.VISIBLE);
            holder.sendRelative.setVisibility(View.GONE);
            // Cases here cover the same content types as the send side and hide the same set of
            // receive sub-views.
            switch ((message.getContentType())) {
                case text:
                    holder.receiveWord.setVisibility(View.VISIBLE);
                    holder.receivePicture.setVisibility(View.GONE);
                    holder.receiveVoiceLinear.setVisibility(View.GONE);
                    holder.receiveLinearPost.setVisibility(View.GONE);
                    holder.receiveLocationLinear.setVisibility(View.GONE);
                    TextContent textContent= (TextContent) message.getContent();
                    holder.receiveWord.setText(textContent.getText());
                    break;
                case image:
                    holder.receiveWord.setVisibility(View.GONE);
                    holder.receivePicture.setVisibility(View.VISIBLE);
                    holder.receiveVoiceLinear.setVisibility(View.GONE);
                    holder.receiveLinearPost.setVisibility(View.GONE);
                    holder.receiveLocationLinear.setVisibility(View.GONE);
                    final ImageContent imageContent= (ImageContent) message.getContent();
                    String localPath=imageContent.getLocalPath();
                    final String thumbnailPath=imageContent.getLocalThumbnailPath();
                    // Tagged for the same stale-callback check as the send picture.
                    holder.receivePicture.setTag(message);
                    if(TextUtils.isEmpty(localPath)){
                        imageContent.downloadOriginImage(message, new DownloadCompletionCallback() {
                            @Override
                            public void onComplete(int i, String s, File file) {
                                // Reference check against the tag, so a row rebound while the
                                // download ran is not overwritten.
                                boolean stillBound=holder.receivePicture.getTag()==message;
                                if(i==0){
                                    if(stillBound){
                                        holder.receivePicture.setImageBitmap(decodeBitmapFromFile(file.getAbsolutePath()));
                                    }
                                    // Storing the downloaded path on the content makes later binds
                                    // take the direct-decode branch.
                                    imageContent.setLocalPath(file.getAbsolutePath());
                                }else {
                                    if(stillBound){
                                        holder.receivePicture.setImageBitmap(decodeBitmapFromFile(thumbnailPath));
                                    }
                                    // If the download fails, the thumbnail path is kept and shown
                                    // from then on.
                                    imageContent.setLocalPath(thumbnailPath);
                                }
                            }
                        });
                    }else {
                        imageContent.setLocalPath(localPath);
                        holder.receivePicture.setImageBitmap(decodeBitmapFromFile(localPath));
                    }
                    // Reports the row position captured at bind time, together with the content's
                    // local path as stored when tapped.
                    holder.receivePicture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            chatClickListener.pictureClickListener(dataPosition,imageContent.getLocalPath());
                        }
                    });
                    break;
                case voice:
                    holder.receiveWord.setVisibility(View.GONE);
                    holder.receivePicture.setVisibility(View.GONE);
                    holder.receiveVoiceLinear.setVisibility(View.VISIBLE);
                    holder.receiveLinearPost.setVisibility(View.GONE);
                    holder.receiveLocationLinear.setVisibility(View.GONE);
                    // Reset to a fixed frame on every bind, as on the send side, before the
                    // ImageView is handed to the voice listener.
                    holder.receiveVoiceImage.setImageResource(R.drawable.jmui_receive_3);
                    VoiceContent voiceContent=(VoiceContent)message.getContent();
                    voiceContent.getLocalPath();
                    int voiceTime=voiceContent.getDuration();
                    holder.receiveVoiceText.setText(voiceTime+"");
                    holder.receiveVoiceLinear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            chatClickListener.voiceClickListener(dataPosition,holder.receiveVoiceImage,message);
                        }
                    });
                    break;
                case location:
                    holder.receiveWord.setVisibility(View.GONE);
                    holder.receivePicture.setVisibility(View.GONE);
                    holder.receiveVoiceLinear.setVisibility(View.GONE);
                    holder.receiveLinearPost.setVisibility(View.GONE);
                    holder.receiveLocationLinear.setVisibility(View.VISIBLE);
                    final LocationContent locationContent=(LocationContent)message.getContent();
                    final String address=locationContent.getAddress();
                    holder.receiveLocationName.setText(address);
                    // Same "longitude,latitude" order as the send side for the map image request.
                    String longitudeWithComma=locationContent.getLongitude()+",";
                    String lngLat=longitudeWithComma+locationContent.getLatitude();
                    CommonUtils.newInstance().setPicture(
                            HttpUrl.getInstance().getMapPicture(lngLat,""),holder.receiveLocationImage);
                    holder.receiveLocationLinear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Latitude is again passed before longitude, as strings.
                            chatClickListener.locationClickListener(dataPosition,address,
                                    locationContent.getLatitude()+"",locationContent.getLongitude()+"");
                        }
                    });
                    break;

                case custom:
                    // Shown first and hidden again if the postInfo JSON yields no model.
                    holder.receiveLinearPost.setVisibility(View.VISIBLE);
                    holder.receiveWord.setVisibility(View.GONE);
                    holder.receivePicture.setVisibility(View.GONE);
                    holder.receiveVoiceLinear.setVisibility(View.GONE);
                    holder.receiveLocationLinear.setVisibility(View.GONE);

                    CustomContent customContent=(CustomContent)message.getContent();
                    Map<String,String> customHashMap=customContent.getAllStringValues();
                    String customText= customHashMap.get("postInfo");
                    Gson gson=new Gson();
                    ChatPostModel postModel;
                    try{
                        // Null or empty postInfo gives a null model, and a parse error is caught,
                        // so both cases hide the card.
                        postModel=gson.fromJson(customText,ChatPostModel.class);
                    }catch (JsonParseException e){
                        postModel=null;
                    }
                    if(postModel!=null){
                        CommonUtils.newInstance().setPicture(postModel.getLogoImagePath(),holder.receivePicturePost);
                        holder.receiveNamePost.setText(postModel.getPostName());
                        holder.receiveSalaryPost.setText(
                                postModel.getPostMoney()+"元/"+postModel.getWageType());
                        holder.receiveCompanyPost.setText(postModel.getCompanyShortName());
                        holder.receiveAreaPost.setText(postModel.getPostCity());
                        //学历、经验显示不限
                        if(!TextUtils.isEmpty(postModel.getEduBackground()) &&
                                postModel.getEduBackground().contains("不限")){
                            holder.receiveEducationPost.setText("学历不限");
                        }else {
                            holder.receiveEducationPost.setText(postModel.getEduBackground());
                        }

                        if(!TextUtils.isEmpty(postModel.getWorkYear()) &&
                                postModel.getWorkYear().contains("不限")) {
                            holder.receiveWorkPost.setText("经验不限");
                        }else {
                            holder.receiveWorkPost.setText(postModel.getWorkYear());
                        }
                    }else {
                        holder.receiveLinearPost.setVisibility(View.GONE);
                    }
                    break;
                // Unknown types hide every receive sub-view; the send block is already hidden in
                // this branch.
                default:
                    //隐藏掉对方的
                    holder.receiveWord.setVisibility(View.GONE);
                    holder.receivePicture.setVisibility(View.GONE);
                    holder.receiveVoiceLinear.setVisibility(View.GONE);
                    holder.receiveLinearPost.setVisibility(View.GONE);
                    holder.receiveLocationLinear.setVisibility(View.GONE);
                    break;
            }
        }
        // Updated after every bind; each bind first resets it from the previous message in the
        // list, so bind order does not matter.
        chatTime=dataTime;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Decodes in two passes. The first pass, with inJustDecodeBounds set, reads only the width and
     * height; the second decodes pixels with the computed inSampleSize. If the file cannot be
     * read, the bounds pass leaves the sizes at -1, no scaling is chosen, and the final decode
     * returns null.
     */
    public Bitmap decodeBitmapFromFile(String pathName) {
        BitmapFactory.Options options=new BitmapFactory.Options();
        int inSampleSize=1;
        options.inJustDecodeBounds=true;
        BitmapFactory.decodeFile(pathName,options);
        int w=options.outWidth;
        int h=options.outHeight;
        //图片实际的大小要压缩到屏幕多少像素，写死了
        int requestWidth=250;
        int requestHeight=350;
        // Scaling is considered only when one side exceeds the fixed 250x350 target. For example,
        // 200x300 decodes at full size.
        if (w > requestWidth || h > requestHeight) {
            int widthRatio = Math.round((float) w / (float) requestWidth);
            int heightRatio = Math.round((float) h / (float) requestHeight);
            // Takes the smaller of the rounded ratios, so the result stays at least near the
            // target on one side. For example, 1000x700 gives ratios 4 and 2, sample 2, and output
            // 500x350. 600x400 gives ratios 2 and 1, so sample 1 and no reduction. The decoder may
            // round the sample down to a power of two.
            inSampleSize = widthRatio < heightRatio ? widthRatio : heightRatio;
        }
        // inJustDecodeBounds is cleared before the second call; otherwise that call would return
        // no bitmap.
        options.inSampleSize=inSampleSize;
        options.inJustDecodeBounds=false;
        return BitmapFactory.decodeFile(pathName,options);
    }

    /**
     * Tap callbacks. The id is the row's adapter position for voice, location and picture taps,
     * and 0 for avatar taps.
     */
    public interface OnChatClickListener{
        void headerClickListener(int id,String userPhotoPath);
        void voiceClickListener(int id,ImageView imageView,Message message);
        void locationClickListener(int id,String address,String latitude,String longitude);
        void pictureClickListener(int id,String picturePath);
    }

    /**
     * Replaces any previous listener. Every click handler in onBindViewHolder reads this field
     * when the tap happens.
     */
    public void setChatClickListener(OnChatClickListener chatClickListener){
        this.chatClickListener=chatClickListener;
    }
}
