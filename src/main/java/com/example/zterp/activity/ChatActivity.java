/*
 * Runs a one-to-one chat screen on JMessageClient: it enters the conversation named by the
 * userName and appKey extras, shows its history oldest-first in a RecyclerView over mData, and
 * appends each message as it is received or sent. onCreate binds the views, then initView
 * registers for events and builds the adapter, getConversation loads the newest page, and
 * setListener wires pull-to-load-older, the input bar, the emoji board, the panels and the adapter
 * clicks. Text, picture, voice and location sends all build a message, send it, append it through
 * refreshData and, on a nonzero result, redraw it through updateData. Voice input is a
 * press-and-hold gesture on the press view that drives startRecording, the one-second MyTask
 * counter and stopRecording, whose count becomes the voice duration. onDestroy unregisters for
 * events, leaves the conversation and sends a broadcast.
 */
package com.example.zterp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.LocationContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

import com.example.zterp.R;
import com.example.zterp.adapter.ChatAdapter;
import com.example.zterp.helper.AndroidBug5497Workaround;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;
import com.green.hand.library.widget.EmojiBoard;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnTouchListener only for the hold-to-talk view, which initView attaches to
 * mTextPress. Received messages come in through onEvent, which the client library calls because
 * initView registers this activity as an event receiver.
 */
public class ChatActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.chat_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.chat_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.chat_text_voiceHint)
    TextView mTextRadio;
    @BindView(R.id.chat_text_voicePress)
    TextView mTextPress;
    @BindView(R.id.chat_text_voiceHint_content)
    TextView mTextHint;
    @BindView(R.id.chat_relative_voiceHint)
    RelativeLayout mRelativeHint;
    @BindView(R.id.chat_edit_input)
    EditText mEditInput;
    @BindView(R.id.chat_text_send)
    TextView mTextSend;
    @BindView(R.id.chat_image_voice)
    ImageView mImageVoice;
    @BindView(R.id.chat_image_select)
    ImageView mImageSelect;
    @BindView(R.id.chat_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    @BindView(R.id.chat_relative_layout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.chat_linear_bottomAll)
    LinearLayout mBottomAll;
    @BindView(R.id.chat_image_emoji)
    ImageView mImageEmoji;
    @BindView(R.id.chat_emoji_board)
    EmojiBoard emojiBoard;
    /**
     * 拍照按钮
     */
    @BindView(R.id.chat_text_photoTake)
    TextView mPhotoTake;
    /**
     * 相册按钮
     */
    @BindView(R.id.chat_text_photoAlbum)
    TextView mPhotoAlbum;


    private ChatAdapter chatAdapter;
    /**
     * Messages in display order, oldest first. The initial load, pull-to-refresh, onEvent,
     * refreshData and updateData all edit this list and then notify chatAdapter, which was built
     * with it.
     */
    private List<Message> mData = new ArrayList<>();
    /**
     * The seconds counter posted by startRecording, kept so that stopRecording can remove exactly
     * this runnable from mHandler.
     */
    private MyTask myTask;

    /*录音*/
    private MediaRecorder mRecorder;
    /**
     * Handler created on the main thread in initView; MyTask reposts itself on it once a second.
     */
    private Handler mHandler;

    /*录音状态的*/
    private boolean isStartVoice = false;
    /**
     * Whether recording is allowed, set by the permission callbacks in initView; when it is false,
     * onTouch shows a toast instead of recording.
     */
    private boolean isRadio = true;
    /**
     * Set while the finger has slid far enough above the press view during a hold; stopRecording
     * then deletes the file instead of sending it.
     */
    private boolean isCancelRadio = false;

    /**
     * Absolute path of the latest recording, written by startRecording and read by stopRecording
     * and sendVoice.
     */
    private String mFilePath;
    /**
     * Seconds counted by MyTask during a recording and passed as the voice duration; it is reset
     * to 0 after each send, cancel or failed file open.
     */
    int count = 0;
    private MediaPlayer mediaPlayer;
    /**
     * Whether the soft keyboard is open, as judged by the global layout listener; the emoji and
     * panel buttons hide the keyboard first when it is.
     */
    private boolean isKeyboard = false;
    private List<String> mPermission = new ArrayList<>();

    public String userName;
    public String appKey;
    /**
     * Static reference to the chat screen, set in onCreate and cleared in onDestroy.
     */
    public static Activity context;
    //10条消息
    public int addIndex=10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        AndroidBug5497Workaround.assistActivity(mRelativeLayout);
        context=this;
        // Order matters: initView fills userName, appKey and chatAdapter, and getConversation and
        // setListener both read them.
        initView();
        getConversation();
        setListener();
    }

    private void initView() {
        mTopTitle.setRightTextOneValue("设置");
        mTopTitle.setLineGone(View.GONE);
        // Starts mVoiceImage as a detached view so it is never null; voice clicks replace it with
        // the tapped item's icon.
        mVoiceImage=new ImageView(this);
        userName = getIntent().getStringExtra("userName");
        appKey = getIntent().getStringExtra("appKey");
        //注册接收消息
        JMessageClient.registerEventReceiver(this);
        // Enters this one-to-one conversation; onDestroy leaves it again with exitConversation.
        JMessageClient.enterSingleConversation(userName, appKey);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        chatAdapter = new ChatAdapter(mData, this);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(chatAdapter);


        // Only the hold-to-talk view uses onTouch; the other controls go through onViewClicked.
        mTextPress.setOnTouchListener(this);
        mHandler = new Handler();

        // RECORD_AUDIO is requested up front. The result only sets isRadio, and onTouch refuses to
        // record later when permission was denied.
        mPermission.add(Manifest.permission.RECORD_AUDIO);
        ApplyMorePermission(mPermission, new BaseActivity.SendPermissionInterface() {
            @Override
            public void onGranted() {
                isRadio = true;
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                isRadio = false;
            }
        });


        // Fetches the peer's profile asynchronously and shows its nickname as the title; when
        // userInfo is null the title is left as it was.
        JMessageClient.getUserInfo(userName, appKey, new GetUserInfoCallback() {
            @Override
            public void gotResult(int i, String s, UserInfo userInfo) {
                if (userInfo != null) {
                    String name = userInfo.getNickname();
                    mTopTitle.setTitleValue(name);
                }
            }
        });

    }


    /**
     * Loads the first page: the newest addIndex messages (10), reversed so the oldest comes first,
     * appended to mData and scrolled to the last row.
     */
    private void getConversation() {
        Conversation conversation = JMessageClient.getSingleConversation(userName, appKey);
        //置空未读数
        conversation.resetUnreadCount();
        List<Message> messageList =
                //每次加载addIndex条消息
                conversation.getMessagesFromNewest(0, addIndex);
        List<Message> newlist = new ArrayList<>();
        //将消息逆序排列，最旧的在前
        for (int i = messageList.size() - 1; i >= 0; i--) {
            newlist.add(messageList.get(i));
        }

        LogUtil.getInstance().e("获取历史消息=" + new Gson().toJson(newlist));
        mData.addAll(newlist);
        // The scroll is skipped for an empty conversation, since position -1 does not exist.
        if (mData.size() > 0) {
            mRecyclerView.smoothScrollToPosition(mData.size() - 1);
        }
    }


    /**
     * Wires every listener that needs initView's state: the title buttons, pull-to-refresh, the
     * send button toggle, the adapter clicks, keyboard detection and emoji input.
     */
    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopTitle.setRightTextOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatSettingActivity.actionStart(ChatActivity.this, userName, appKey);
            }
        });

        //下拉加载更早的消息
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                Conversation conversation = JMessageClient.getSingleConversation(userName, appKey);
                // The offset is mData.size(), so each pull skips everything already shown.
                // Example: with 10 rows shown, offset 10 and count 10 fetch the 11th to 20th
                // newest; on the next pull the offset is 20.
                List<Message> messageList =
                        //每次加载addIndex条消息
                        conversation.getMessagesFromNewest(mData.size(), addIndex);
                List<Message> newlist = new ArrayList<>();
                //将消息逆序排列 0说明无消息....
                for (int i = messageList.size() - 1; i >= 0; i--) {
                    newlist.add(messageList.get(i));
                }
                LogUtil.getInstance().e("获取历史消息=" + new Gson().toJson(newlist));

                // When nothing older is left, newlist is empty and the list is left as it is; the
                // spinner is still stopped below.
                if (newlist.size() > 0) {
                    // The list is prepended by building older-plus-current in newlist and copying
                    // it back, so mData stays the same list object.
                    newlist.addAll(mData);
                    mData.clear();
                    mData.addAll(newlist);
                    chatAdapter.notifyDataSetChanged();
                    // With the older page prepended, index messageList.size() is the message that
                    // was at the top before the pull, so the view stays where the user was
                    // reading.
                    mRecyclerView.scrollToPosition(messageList.size());
                }

                // Stops the spinner whether or not anything was loaded.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });

        //是否显示发送按钮
        mEditInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button shows only when the trimmed text is non-empty; whitespace-only
                // input shows the picker button instead.
                String content = s.toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    mTextSend.setVisibility(View.VISIBLE);
                    mImageSelect.setVisibility(View.GONE);
                } else {
                    mTextSend.setVisibility(View.GONE);
                    mImageSelect.setVisibility(View.VISIBLE);
                }

            }
        });

        chatAdapter.setChatClickListener(new ChatAdapter.OnChatClickListener() {
            @Override
            public void voiceClickListener(final int position, final ImageView imageView, final Message message) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                VoiceContent voiceContent = (VoiceContent) message.getContent();
                String filePath = voiceContent.getLocalPath();
                // The duration is in seconds and is scaled to milliseconds for the stop timer: a
                // 5-second clip stops its animation after 5000 ms.
                final long time = voiceContent.getDuration() * 1000;
                playVoice(filePath);
                imageView.setImageResource(R.drawable.receive_radio_voice);
                final AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                // If a different item was animating, its animation is stopped and its icon reset
                // before this item takes over; tapping the same item again just restarts it.
                if (lastPosition != -1 && lastPosition != position) {
                    mVoiceAnimation.stop();
                    mVoiceImage.setImageResource(R.drawable.jmui_receive_3);
                }
                mVoiceAnimation = animationDrawable;
                mVoiceImage = imageView;
                lastPosition = position;
                animationDrawable.start();
                // The delayed stop checks isRunning, so it does nothing if another tap or a new
                // recording already stopped this animation.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (animationDrawable.isRunning()) {
                            animationDrawable.stop();
                            imageView.setImageResource(R.drawable.jmui_receive_3);
                        }
                    }
                }, time);
            }

            @Override
            public void pictureClickListener(int position, String picturePath) {
                // This local list gathers local paths of image messages in list order.
                List<String> picturePaths = new ArrayList<>();
                int pos = 0;
                for (int i = 0; i < ChatActivity.this.mData.size(); i++) {
                    Message message = ChatActivity.this.mData.get(i);
                    switch (message.getContentType()) {
                        case image:
                            String path = ((ImageContent) message.getContent()).getLocalPath();
                            picturePaths.add(path);
                            break;
                    }
                }
                // The first matching path gives the start index, and if none matches the viewer
                // opens at 0. Example: images at rows 2, 5 and 9 give three paths; tapping the
                // row-5 image opens index 1.
                for (int i = 0; i < picturePaths.size(); i++) {
                    if (picturePath.equals(picturePaths.get(i))) {
                        pos = i;
                        break;
                    }
                }
                BigPictureActivity.actionStart(ChatActivity.this, pos, picturePaths);
            }

            @Override
            public void headerClickListener(int position, String userPhotoPath) {
                // Opens the viewer on a one-item list holding the avatar path.
                List<String> photoPaths = new ArrayList<>();
                photoPaths.add(userPhotoPath);
                BigPictureActivity.actionStart(ChatActivity.this, position, photoPaths);
            }

            @Override
            public void locationClickListener(int position, String address, String lat, String lng) {
            }
        });

        mRelativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // heightDiff is the gap between the window root and the chat layout, and a
                        // gap over 200 dp counts as the keyboard. Example: at density 3, 200 dp is
                        // 600 px; a 2400 px root over a 1500 px layout gives 900 px, so the
                        // keyboard counts as open.
                        final int heightDiff = mRelativeLayout.getRootView().getHeight() - mRelativeLayout.getHeight();
                        boolean isOpenKeyboard = heightDiff > dpToPx(ChatActivity.this, 200);
                        if (isOpenKeyboard) {
                            if (mData.size() > 0) {
                                mRecyclerView.smoothScrollToPosition(mData.size() - 1);
                            }
                            // An open keyboard hides the emoji board and the attachment panel, so
                            // only one input surface shows at a time.
                            emojiBoard.setVisibility(View.GONE);
                            mBottomAll.setVisibility(View.GONE);
                            isKeyboard = true;
                        } else {
                            isKeyboard = false;
                        }
                    }
                }
        );

        emojiBoard.setItemClickListener(new EmojiBoard.OnEmojiItemClickListener() {
            @Override
            public void onClick(String emoji) {
                // The board reports its delete key as "/DEL", which is sent to the editor as a
                // delete key press.
                if (emoji.equals("/DEL")) {
                    mEditInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    // Any other emoji is inserted at the cursor rather than appended at the end.
                    int index = mEditInput.getSelectionStart();
                    Editable editable = mEditInput.getText();
                    editable.insert(index, emoji);
                }
                LogUtil.getInstance().e(" 选中的Emoji表情=" + emoji);
            }
        });
    }


    /**
     * Calls createSingleConversation before launching; a null result shows a toast asking the user
     * to log in again. FLAG_ACTIVITY_NEW_TASK lets callers pass a context that is not an Activity.
     */
    public static void actionStart(Context context,String userName, String appKey) {
        Conversation conversation = Conversation.createSingleConversation(userName, appKey);
        if (conversation != null) {
            Intent intent = new Intent(context, ChatActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("userName", userName);
            intent.putExtra("appKey", appKey);
            context.startActivity(intent);
        } else {
            ToastUtil.showShort("创建聊天会话失败，请重新登录！");
        }

    }

    @OnClick({R.id.chat_image_emoji,R.id.chat_image_select,R.id.chat_image_voice,
            R.id.chat_text_photoTake, R.id.chat_text_photoAlbum, R.id.chat_text_send, R.id.chat_text_voiceHint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The emoji board and the attachment panel exclude each other: opening one hides the
            // other and the keyboard.
            case R.id.chat_image_emoji:
                if (isKeyboard) {
                    CommonUtils.newInstance().hideInput(this);
                }
                mBottomAll.setVisibility(View.GONE);
                showOrGoneEmoji();
                break;
            case R.id.chat_image_select:
                if (isKeyboard) {
                    CommonUtils.newInstance().hideInput(this);
                }
                emojiBoard.setVisibility(View.GONE);
                showOrGoneSelect();
                break;

            case R.id.chat_image_voice:
                // Toggles between voice mode, where the hold-to-talk view replaces the text field
                // and the keyboard is hidden, and text mode, where the field comes back and the
                // keyboard is shown.
                if (!isStartVoice) {
                    isStartVoice = true;
                    mImageVoice.setImageResource(R.drawable.chat_voice_press);
                    mEditInput.setVisibility(View.GONE);
                    mTextPress.setVisibility(View.VISIBLE);
                    CommonUtils.newInstance().hideInput(this);
                } else {
                    isStartVoice = false;
                    mImageVoice.setImageResource(R.drawable.chat_voice_normal);
                    mEditInput.setVisibility(View.VISIBLE);
                    mTextPress.setVisibility(View.GONE);
                    CommonUtils.newInstance().showInput(mEditInput);
                }
                break;
            case R.id.chat_text_photoTake:
                // Taken photos and album picks become file paths, using the compressed copy when
                // there is one, and each path is sent as its own picture message.
                takePhone(new BaseActivity.OnTakePhoneInterface() {
                    @Override
                    public void takePhone(List<LocalMedia> selectList) {
                        mBottomAll.setVisibility(View.GONE);
                        List<String> mList = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            if (selectList.get(i).isCompressed()) {
                                mList.add(selectList.get(i).getCompressPath());
                            } else {
                                mList.add(selectList.get(i).getPath());
                            }
                        }
                        sendPictureMessage(mList);
                    }
                });
                break;
            case R.id.chat_text_photoAlbum:
                selectPic(9, new BaseActivity.OnSelectPicInterface() {
                    @Override
                    public void selectPic(List<LocalMedia> selectList) {
                        mBottomAll.setVisibility(View.GONE);
                        List<String> mList = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            if (selectList.get(i).isCompressed()) {
                                mList.add(selectList.get(i).getCompressPath());
                            } else {
                                mList.add(selectList.get(i).getPath());
                            }
                        }
                        sendPictureMessage(mList);
                    }
                });
                break;

            case R.id.chat_text_send:
                String content = mEditInput.getText().toString().trim();
                // A blank or whitespace-only text is not sent; a hint toast shows instead.
                if (!TextUtils.isEmpty(content)) {
                    sendWordMessage(content);
                } else {
                    Toast.makeText(this, getResources().getString(R.string.hint_chat_send), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * Toggles the emoji board; when opening it, the list scrolls to the last row so the newest
     * message stays visible above the board.
     */
    private void showOrGoneEmoji() {
        if (emojiBoard.isShown()) {
            emojiBoard.setVisibility(View.GONE);
        } else {
            emojiBoard.setVisibility(View.VISIBLE);
            mRecyclerView.scrollToPosition(mData.size() - 1);
        }
    }

    /**
     * Same toggle for the attachment panel that holds the photo and album buttons.
     */
    private void showOrGoneSelect() {
        if (mBottomAll.isShown()) {
            mBottomAll.setVisibility(View.GONE);
        } else {
            mBottomAll.setVisibility(View.VISIBLE);
            mRecyclerView.scrollToPosition(mData.size() - 1);
        }
    }


    /**
     * Drives hold-to-talk: down starts recording, move switches cancel mode on or off, and up
     * stops and then sends or discards. Returning true keeps the move and up events of the same
     * gesture coming to this listener.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Any voice that is playing is stopped first and its item's icon reset, so
                // playback and recording never run together.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mVoiceAnimation.stop();
                    mVoiceImage.setImageResource(R.drawable.jmui_receive_3);
                }
                if (isRadio) {
                    startRecording();
                    mTextPress.setText(getResources().getString(R.string.chat_press_down));
                } else {
                    Toast.makeText(this, "请到设置中打开麦克风权限", Toast.LENGTH_SHORT).show();
                }
                LogUtil.getInstance().e("开始录音=" + isRadio);
                break;
            case MotionEvent.ACTION_UP:
                // Without permission nothing was started, so only the label is reset.
                if (isRadio) {
                    mTextHint.setText(getResources().getString(R.string.chat_press_moveOne));
                    stopRecording();
                }
                mTextPress.setText(getResources().getString(R.string.chat_press_on));
                LogUtil.getInstance().e("结束录音=" + isRadio);
                break;
            case MotionEvent.ACTION_MOVE:
                // getY is relative to the press view, so a value below -190 means the finger is
                // more than 190 px above its top edge, which marks the recording for cancel;
                // moving back below that line clears the mark.
                if (motionEvent.getY() < -190) {
                    mTextPress.setText(getResources().getString(R.string.chat_press_move));
                    isCancelRadio = true;
                    mTextHint.setText(getResources().getString(R.string.chat_press_moveTwo));
                } else {
                    mTextPress.setText(getResources().getString(R.string.chat_press_down));
                    isCancelRadio = false;
                    mTextHint.setText(getResources().getString(R.string.chat_press_moveOne));
                }
                break;
        }

        return true;
    }


    @Override
    public void onEvent(MessageEvent event) {
        final Message message = event.getMessage();
        //只接收当前会话对象发来的消息
        if (message.getFromID().equals(userName)) {
            // The event arrives off the UI thread; the list grows and the adapter is told on the
            // UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mData.add(message);
                    // 注意：这里使用的是mData，如果数据有变化，注意调用此方法来同步。
                    chatAdapter.notifyItemInserted(mData.size() - 1);
                    mRecyclerView.scrollToPosition(mData.size() - 1);
                }
            });
        }
    }

    /**
     * The animation and icon of the voice item playing now, and its adapter position, which is -1
     * before anything has played.
     */
    private AnimationDrawable mVoiceAnimation = new AnimationDrawable();
    private ImageView mVoiceImage;
    private int lastPosition = -1;

    /**
     * 播放
     */
    private void playVoice(String path) {
        // A new player is created for each playback; the previous one is released first.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        // A missing path or file shows a toast instead of playing; an IOException from
        // setDataSource or prepare is only printed, leaving a new player that never started.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists() && !file.isDirectory()) {
                try {
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "播放出错", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 发送文本消息
     *
     * @param text
     */
    private void sendWordMessage(String text) {
        // The message is added to the list right away through refreshData, before the result
        // arrives; the callback then clears the input on success or redraws the item on failure.
        Conversation conversation = Conversation.createSingleConversation(userName, appKey);
        final Message message = conversation.createSendMessage(new TextContent(text));
        //消息发送设置，可以设置目标用户是否需要已读状态
        MessageSendingOptions options = new MessageSendingOptions();
        options.setNeedReadReceipt(false);
        JMessageClient.sendMessage(message, options);
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                // Result 0 is success. Code 803008 gets its own toast, and every other nonzero
                // code gets the generic failure toast.
                if (i == 0) {
                    LogUtil.getInstance().e("文本消息发送成功=" + s);
                    mEditInput.setText("");
                } else {
                    // The failed message is written back into its slot so its item redraws;
                    // the input text is kept, since it is cleared only on success.
                    updateData(message);
                    if (i == 803008) {
                        Toast.makeText(ChatActivity.this, "你已被添加到黑名单", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ChatActivity.this, "文本消息发送失败", Toast.LENGTH_SHORT).show();
                    }
                    LogUtil.getInstance().e("文本消息发送失败=" + s);
                }
            }
        });
        //刷新状态
        refreshData(message);
    }

    /**
     * 刷新
     *
     * @param message
     */
    public void refreshData(Message message) {
        // Appends at the end, notifies just that one insertion and scrolls so the new message is
        // visible.
        mData.add(message);
        if (mData.size() > 0) {
            chatAdapter.notifyItemInserted(mData.size() - 1);
            mRecyclerView.scrollToPosition(mData.size() - 1);
        }
    }

    /**
     * 刷新数据要更新某一条时调用
     *
     * @param message
     */
    public void updateData(Message message) {
        // Replaces the item holding this message so its view redraws; a message not in the list
        // is ignored.
        int index = mData.indexOf(message);
        if (index >= 0) {
            mData.set(index, message);
            // Only the one row at index is rebound.
            chatAdapter.notifyItemRangeChanged(index, 1);
        }
    }

    /**
     * 发送图片
     */
    private void sendPictureMessage(List<String> data) {
        // Each path becomes its own message, sent and appended in order. A path whose file cannot
        // be opened is printed and skipped, and the rest still go out.
        for (int i = 0; i < data.size(); i++) {
            try {
                Conversation conversation = Conversation.createSingleConversation(userName, appKey);
                File file = new File(data.get(i));
                final Message message = conversation.createSendMessage(new ImageContent(file));
                MessageSendingOptions options = new MessageSendingOptions();
                options.setNeedReadReceipt(false);
                JMessageClient.sendMessage(message, options);
                message.setOnSendCompleteCallback(new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        if (i == 0) {
                            LogUtil.getInstance().e("图片消息发送成功=" + s);
                        } else {
                            updateData(message);
                            if (i == 803008) {
                                Toast.makeText(ChatActivity.this, "你已被添加到黑名单", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ChatActivity.this, "图片消息发送失败", Toast.LENGTH_SHORT).show();
                            }
                            LogUtil.getInstance().e("图片消息发送失败=" + s);
                        }
                    }
                });
                refreshData(message);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }


    public void startRecording() {
        try {
            if (mRecorder == null) {
                mRecorder = new MediaRecorder();
            }
            // MediaRecorder needs this order: reset, audio source, output format, output file and
            // encoder settings, then prepare and start. Setting the format before the source, or
            // the encoder before the format, throws.
            mRecorder.reset();
            //  读取麦克风时获取原始的音频流
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 声音录制文件的保存格式
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            // 声音录制的文件存放位置
            File file = new File(getExternalFilesDir(""), System.currentTimeMillis() + ".mp4");
            // Each recording gets a new file named by the current time in the app's external files
            // directory; mFilePath keeps it for sending or deleting.
            mFilePath = file.getAbsolutePath();
            LogUtil.getInstance().e("语音文件存储位置=" + mFilePath);
            mRecorder.setOutputFile(file.getAbsolutePath());
            //音频文件编码方式
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setAudioChannels(1);
            mRecorder.setAudioSamplingRate(44100);      // AAC 音频文件采样率
            mRecorder.setAudioEncodingBitRate(192000);  // AAC 音频文件编码比特率
            mRecorder.prepare();
            mRecorder.start();
            // The counter starts only after start succeeds. On IOException nothing is posted, the
            // hint stays hidden and only a log line is written.
            myTask = new MyTask();
            mHandler.post(myTask);
            mRelativeHint.setVisibility(View.VISIBLE);
        } catch (IOException e) {
            LogUtil.getInstance().e("开始录音，报错原因=" + e.getMessage());
        }
    }

    /**
     * Runs at once and then every second, so count is already 1 when recording starts. A 3.5 s
     * hold runs it at 0, 1, 2 and 3 s, which gives count 4 and a 4-second voice message.
     */
    public class MyTask implements Runnable {


        @Override
        public void run() {
            count++;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTextRadio.setText("录音中 " + count + " 秒");
                    LogUtil.getInstance().e(" 录音中 " + count + " 秒");
                }
            });
            mHandler.postDelayed(this, 1000);
        }
    }


    /**
     * Stops and releases the recorder, stops the counter and hides the hint, then discards or
     * sends depending on isCancelRadio.
     */
    public void stopRecording() {
        if (mRecorder != null) {
            // stop() throws when the recorder never started or captured no data; a fresh
            // recorder then takes its place so release() below still has an object.
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                mRecorder = null;
                mRecorder = new MediaRecorder();
            }
            mRecorder.release();
            mRecorder = null;
        }
        // removeCallbacks ends the MyTask reposting, while count keeps its value so sendVoice can
        // use it as the duration.
        mHandler.removeCallbacks(myTask);
        mRelativeHint.setVisibility(View.GONE);
        // The cancel path deletes the file and resets count here; on the send path, sendVoice
        // resets count.
        if (isCancelRadio) {
            CommonUtils.newInstance().delete(mFilePath);
            count = 0;
        } else {
            sendVoice();
        }
    }

    /**
     * Builds the voice content from mFilePath with count as the duration in seconds. If the file
     * cannot be opened, count is reset and nothing is sent or added to the list.
     */
    private void sendVoice() {
        Conversation conversation = Conversation.createSingleConversation(userName, appKey);
        VoiceContent voiceContent = null;
        try {
            voiceContent = new VoiceContent(new File(mFilePath), count);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            count = 0;
            return;
        }
        final Message message = conversation.createSendMessage(voiceContent);
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                if (i == 0) {
                    LogUtil.getInstance().e("语音消息发送成功=" + s);
                } else {
                    updateData(message);
                    if (i == 803008) {
                        Toast.makeText(ChatActivity.this, "你已被添加到黑名单", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ChatActivity.this, "语音消息发送失败", Toast.LENGTH_SHORT).show();
                    }
                    LogUtil.getInstance().e("语音消息发送失败=" + s);
                }
            }
        });
        MessageSendingOptions options = new MessageSendingOptions();
        options.setNeedReadReceipt(false);
        JMessageClient.sendMessage(message, options);
        // count is reset right after sending so the next recording starts from zero; the message
        // is then appended through refreshData.
        count = 0;
        refreshData(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points at this instance, so an older
        // screen's teardown does not clear a newer one.
        if (context == this) {
            context = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Stops receiving onEvent calls, then leaves the conversation by entering it once more and
        // calling exitConversation, and finally sends a broadcast with action com.zt.chat and no
        // extras.
        JMessageClient.unRegisterEventReceiver(this);
        JMessageClient.enterSingleConversation(userName,appKey);
        JMessageClient.exitConversation();
        Intent intent = new Intent();
        intent.setAction("com.zt.chat");
        sendBroadcast(intent);
    }

    /**
     * Converts dp to pixels by the display density: 200 dp at density 2.75 is 550 px.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 2002) {
                String address = data.getStringExtra("address");
                String lat = data.getStringExtra("lat");
                String lng = data.getStringExtra("lng");
                data.getStringExtra("locationCity");
                data.getStringExtra("locationDistrict");
                sendLocation(lat, lng, address);
            }
        }
    }

    /**
     * 发送定位信息
     */
    private void sendLocation(String lat, String lng, String address) {
        Conversation conversation = Conversation.createSingleConversation(userName, appKey);
        final Message message = conversation.createSendMessage(new LocationContent(Double.valueOf(lat), Double.valueOf(lng), 17, address));
        MessageSendingOptions options = new MessageSendingOptions();
        options.setNeedReadReceipt(false);
        JMessageClient.sendMessage(message, options);
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                if (i == 0) {
                    LogUtil.getInstance().e("定位消息发送成功=" + s);
                    mEditInput.setText("");
                } else {
                    updateData(message);
                    if (i == 803008) {
                        Toast.makeText(ChatActivity.this, "你已被添加到黑名单", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ChatActivity.this, "定位消息发送失败!", Toast.LENGTH_SHORT).show();
                    }
                    LogUtil.getInstance().e("定位消息发送失败=" + s + "---i=" + i);
                }
            }
        });
        refreshData(message);
    }


}
