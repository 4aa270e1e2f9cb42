/*
 * Binds each entry of the dynamic feed into one item layout that holds four alternative panels:
 * posting detail, reply, talent and performance. The index given to the constructor picks the
 * single panel that every row of this adapter shows. bindData fills all panels from the same
 * ListBean on each call and only then, in a final switch on index, hides the others. Most taps are
 * passed on with the row position to the OnViewClickListener set through setViewClickListener.
 * Avatar, picture and copy taps are handled here directly. Labels are drawn as bitmap ImageSpans
 * over leading spaces of the content, and pictures go into a nested grid RecyclerView.
 */
package com.example.zterp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zterp.R;
import com.example.zterp.activity.BigPictureActivity;
import com.example.zterp.activity.PeopleDetailActivity;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.TeachBaseAdapter;
import com.example.zterp.model.MyDynamicModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的动态Adapter
 */
public class MyDynamicAdapter extends TeachBaseAdapter<MyDynamicModel.DataBean.ListBean> {

    /**
     * Chooses the panel for every row: 0 detail, 1 and 2 reply, 3 talent, 4 performance. It also
     * picks the reply prefix for 1 and 2, and it never changes after construction.
     */
    private int index;
    /**
     * Kept for starting activities, for building label bitmaps and ImageSpans, and for the picture
     * adapter.
     */
    private Context context;
    /**
     * Each forwarding click calls this directly, so it must be set through setViewClickListener
     * before the user can tap a row.
     */
    private OnViewClickListener viewClickListener;

    public MyDynamicAdapter(Context context, List<MyDynamicModel.DataBean.ListBean> modelList, int layoutId, int index) {
        super(context, modelList, layoutId);
        this.index = index;
        this.context = context;
    }

    /**
     * Sets text and listeners on every panel whatever index is, and sets panel visibility last.
     * Each listener captures the position passed to this call.
     */
    @Override
    protected void bindData(ViewHolder holder, final MyDynamicModel.DataBean.ListBean model, final int position) {

        final LinearLayout detailLayout = holder.getView(R.id.itemMyDynamic_detail_linear_detail);
        detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                viewClickListener.detailItemClickListener(position);
            }
        });

        ImageView headerImageView = holder.getView(R.id.itemMyDynamic_header_circle_detail);
        headerImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile of the posting's creator, not of the row's reply user.
                PeopleDetailActivity.actionStart(context,model.getCreateUserId());
            }
        });
        CommonUtils.newInstance().setHeaderPicture(model.getImg_path(),headerImageView);
        TextView nameText = holder.getView(R.id.itemMyDynamic_name_text_detail);
        nameText.setText(model.getName());
        TextView releaseTimeText = holder.getView(R.id.itemMyDynamic_releaseTime_text_detail);
        // The raw update date is formatted by disposeDateToContentTwo and then prefixed.
        releaseTimeText.setText("发布于" + CommonUtils.newInstance().disposeDateToContentTwo(model.getUpdate_date()));
        TextView areaText = holder.getView(R.id.itemMyDynamic_area_text_detail);
        areaText.setText("来自" + model.getDepartmentName());

        TextView validDayText = holder.getView(R.id.itemMyDynamic_validDay_text);
        // Only the exact string "0" shows the remaining days from getSurplus. Any other flag, null
        // included, shows the expired text.
        if ("0".equals(model.getRegulationDelFlag())) {
            validDayText.setText("有效期剩余：" + model.getSurplus());
        } else {
            validDayText.setText("有效期剩余：" + "已到期");
        }

        TextView validEditText = holder.getView(R.id.itemMyDynamic_validEdit_text);
        validEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.validEditClickListener(position);
            }
        });

        ImageView stateImageView = holder.getView(R.id.itemMyDynamic_state_image);
        // An empty or unlisted state leaves the image view cleared.
        stateImageView.setImageDrawable(null);
        // Switching on a null String throws NullPointerException, so an empty or null state skips
        // the switch.
        if (!TextUtils.isEmpty(model.getPost_state())) {
            switch (model.getPost_state()) {
                case "今日在招":
                    CommonUtils.newInstance().setHeaderPicture(R.drawable.detail_start,stateImageView);
                    break;
                case "在招中":
                    CommonUtils.newInstance().setHeaderPicture(R.drawable.detail_start_middle,stateImageView);
                    break;
                case "停招中":
                    CommonUtils.newInstance().setHeaderPicture(R.drawable.detail_stop,stateImageView);
                    break;
                default:
                    break;
            }
        }

        TextView contentText = holder.getView(R.id.itemMyDynamic_content_text_detail);
        // Only visibility is decided here. The text is still set below in both cases.
        if (TextUtils.isEmpty(model.getContent())) {
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(model.getLabel())) {
            // Two leading spaces per label (at least four) give offsets 0, 2, 4... for the label
            // images to replace, so the images appear before the content text.
            String[] labels = model.getLabel().split("·");
            // With label "A·B·C" split into 3 labels, the prefix is max(4, 6) = 6 spaces. A single
            // label "A" still gets 4 spaces, and the content follows them.
            String content = new String(new char[Math.max(4, labels.length * 2)]).replace('\0', ' ') + model.getContent();
            SpannableString spannableString = new SpannableString(content);
            // The first label is drawn on the blue background at offset 0. Every later label i uses
            // the orange background at offset 2 * i.
            for(int i = 0; i < labels.length; i ++){
                if(i==0) {
                    Bitmap result = CommonUtils.newInstance().drawTextToBitmap(context, R.drawable.detail_blue, labels[i]);
                    ImageSpan imageSpan = new ImageSpan(context, result);
                    // Each span covers one character, [2i, 2i + 1). For 3 labels the images sit on
                    // chars 0, 2 and 4, and the spaces at 1, 3 and 5 stay as gaps between them.
                    spannableString.setSpan(imageSpan,0,1,1);
                }else {
                    Bitmap result = CommonUtils.newInstance().drawTextToBitmap(context, R.drawable.detail_orange, labels[i]);
                    ImageSpan imageSpan = new ImageSpan(context, result);
                    spannableString.setSpan(imageSpan,2 * i,2 * i + 1,1);
                }

            }

            contentText.setText(spannableString);
        } else {
            // With no label the content is shown as is, with no leading spaces.
            contentText.setText(model.getContent());
        }
        RecyclerView recyclerView = holder.getView(R.id.itemMyDynamic_recycler_view_detail);
        List<String> pictures = new ArrayList<>();
        // For "a.jpg;b.jpg" this gives 2 pictures. When getImg is empty the list stays empty and
        // the grid is hidden below.
        if (!TextUtils.isEmpty(model.getImg())) {
            pictures = Arrays.asList(model.getImg().split(";"));
        }
        //判断图片的数量
        int spanCount = 3;
        // A lone picture gets 2 columns, so it takes half the row instead of a third. Two or more
        // pictures use 3 columns.
        if (pictures.size() == 1) {
            spanCount = 2;
        }
        if (pictures.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        // A new layout manager and picture adapter are built on every bind, so the grid always
        // matches this row's pictures.
        GridLayoutManager recyclerLayout = new GridLayoutManager(context, spanCount);
        recyclerLayout.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(recyclerLayout);
        // Hands scrolling to the outer list, so the inner grid does not scroll on its own.
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerPictureAdapter recyclerPictureAdapter = new RecyclerPictureAdapter(pictures, context, pictures.size());
        recyclerView.setAdapter(recyclerPictureAdapter);
        //实现点击图片进行放大操作
        final List<String> finalPictures = pictures;
        // pictures may be reassigned above, so finalPictures holds the list the anonymous listener
        // needs. The tapped grid position and the whole list go to BigPictureActivity.
        recyclerPictureAdapter.setImageClick(new RecyclerPictureAdapter.OnImageClickListener() {
            @Override
            public void imageClickListener(int position) {
                BigPictureActivity.actionStart(context, position, finalPictures);
            }
        });

        TextView postText = holder.getView(R.id.itemMyDynamic_post_text);
        postText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.postClickListener(position);
            }
        });
        // The post link is hidden when there is no customer post. Its text is still set.
        if (TextUtils.isEmpty(model.getCustomerPost())) {
            postText.setVisibility(View.GONE);
        } else {
            postText.setVisibility(View.VISIBLE);
        }
        postText.setText(model.getCustomerPost());
        TextView refreshText = holder.getView(R.id.itemMyDynamic_refresh_text_detail);
        refreshText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.refreshClickListener(position);
            }
        });

        TextView editText = holder.getView(R.id.itemMyDynamic_edit_text_detail);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.editClickListener(position);
            }
        });

        TextView copyText = holder.getView(R.id.itemMyDynamic_copy_text_detail);
        copyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the raw content, without the label spaces or images.
                CommonUtils.newInstance().copyContent(model.getContent());
            }
        });

        TextView remarkText = holder.getView(R.id.itemMyDynamic_remark_text_detail);
        remarkText.setText("评论（" + model.getCommentCount() + "）");

        TextView deleteText = holder.getView(R.id.itemMyDynamic_delete_text_detail);
        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.deleteClickListener(position);
            }
        });

        // The reply panel is shown for index 1 and 2 only.
        final LinearLayout replyLayout = holder.getView(R.id.itemMyDynamic_reply_linear_reply);

        ImageView replyHeaderImageView = holder.getView(R.id.itemMyDynamic_header_circle_reply);
        CommonUtils.newInstance().setHeaderPicture(model.getUserImg(),replyHeaderImageView);
        TextView replyNameText = holder.getView(R.id.itemMyDynamic_name_text_reply);
        replyNameText.setText(model.getUserName());
        TextView replyAreaText = holder.getView(R.id.itemMyDynamic_time_text_reply);
        // Joins the creation time, a space, then 来自 and the department name.
        replyAreaText.setText(model.getCreateTime() + " " + "来自" + model.getDepartmentName());
        ImageView replySmsImage = holder.getView(R.id.itemMyDynamic_sms_image_reply);
        replySmsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.chatClickListener(position);
            }
        });
        TextView replyContentText = holder.getView(R.id.itemMyDynamic_content_text_reply);
        TextView replyText = holder.getView(R.id.itemMyDynamic_reply_text_reply);

        // A commentFlag of 0 always uses the brochure-reply prefix. Otherwise index 1 or 2 picks
        // the prefix, and any other index leaves replyText as it was.
        if (model.getCommentFlag() == 0) {
            replyContentText.setText(model.getContent());
            replyText.setText("回复我的简章：" + model.getReplyContent());
        } else {
            replyContentText.setText(model.getContent());
            if (index == 1) {//全部回复
                replyText.setText("回复我的内容：" + model.getReplyContent());
            } else if (index == 2) {//我的回复
                replyText.setText("我回复的内容：" + model.getReplyContent());
            }
        }

        //我的人才
        LinearLayout peopleLayout = holder.getView(R.id.itemMyDynamic_people_linear_people);
        TextView timeText = holder.getView(R.id.itemMyDynamic_time_text_people);
        timeText.setText(model.getTime());
        TextView talentNameText = holder.getView(R.id.itemMyDynamic_name_text_people);
        talentNameText.setText("我的人才" + model.getTalentName());
        TextView principalText = holder.getView(R.id.itemMyDynamic_principal_text_people);
        // Builds one sentence from the reply user's name and the new work status.
        principalText.setText("已被（" + model.getUserName() + "）更改为" + model.getWork_status() + "状态");

        LinearLayout performanceLayout = holder.getView(R.id.itemMyDynamic_performance_linear);
        performanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClickListener.performanceItemClickListener(position);
            }
        });

        TextView performanceText = holder.getView(R.id.itemMyDynamic_performance_text);
        performanceText.setText(model.getTitle());

        // Each case sets all four panels explicitly. An index outside 0–4 leaves their visibility
        // as the layout or an earlier bind left it.
        switch (index) {
            case 0://我的动态
                detailLayout.setVisibility(View.VISIBLE);
                replyLayout.setVisibility(View.GONE);
                peopleLayout.setVisibility(View.GONE);
                performanceLayout.setVisibility(View.GONE);
                break;
            case 1://全部回复
            case 2://我的回复
                detailLayout.setVisibility(View.GONE);
                replyLayout.setVisibility(View.VISIBLE);
                peopleLayout.setVisibility(View.GONE);
                performanceLayout.setVisibility(View.GONE);
                break;
            case 3://我的人才
                detailLayout.setVisibility(View.GONE);
                replyLayout.setVisibility(View.GONE);
                peopleLayout.setVisibility(View.VISIBLE);
                performanceLayout.setVisibility(View.GONE);
                break;
            case 4://我的业绩
                detailLayout.setVisibility(View.GONE);
                replyLayout.setVisibility(View.GONE);
                peopleLayout.setVisibility(View.GONE);
                performanceLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    /**
     * Draws its drawable centred on the text line instead of on the baseline.
     */
    public class CenterAlignImageSpan extends ImageSpan {
        public CenterAlignImageSpan(Drawable drawable){
            super(drawable);
        }

        public CenterAlignImageSpan(Bitmap b){
            super(b);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint){
            final Drawable drawable = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Centres the drawable on the midpoint of ascent and descent. With y = 100, ascent =
            // -40, descent = 10 and bounds.bottom = 30, the midpoint is (110 + 60) / 2 = 85, so
            // transY = 85 - 15 = 70.
            int transY=((y+fm.descent+y+fm.ascent)/2-drawable.getBounds().bottom/2);
            // save and restore undo the translate, so text drawn after the span is not shifted.
            canvas.save();
            canvas.translate(x,transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }




    public void setViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * Each callback gets the position of the tapped row. Taps arrive from the detail layout,
     * valid-edit, refresh, edit, delete, the chat icon, the performance layout and the post link.
     */
    public interface OnViewClickListener {
        /**
         * 有效期编辑点击事件回调
         */
        void validEditClickListener(int position);

        /**
         * 刷新点击事件回调
         */
        void refreshClickListener(int position);

        /**
         * 编辑点击事件回调
         */
        void editClickListener(int position);

        /**
         * 删除点击事件回调
         */
        void deleteClickListener(int position);

        /**
         * 在线聊天点击事件回调
         */
        void chatClickListener(int position);

        /**
         * 我的动态某一项点击事件回调
         */
        void detailItemClickListener(int position);

        /**
         * 我的业绩某一项点击事件回调
         */
        void performanceItemClickListener(int position);

        /**
         * 岗位点击事件回调
         */
        void postClickListener(int position);
    }
}
