/*
 * Shows one community post, picked by the communityId in the launching Intent, together with its
 * comments. The user can like the post or a comment, sort comments by creation time, post a
 * comment, and open a bottom-sheet dialog with one comment's floor of replies. setData sends the
 * id and the current orderBy to the post-detail endpoint and fills the header, picture grid and
 * comment adapter from the response. It runs again after a sort change, after a comment is
 * accepted and when the reply dialog closes. The page and the dialog each show their input bar
 * only while the visible frame is more than 200dp shorter than the root view, which is taken as
 * the soft keyboard being open.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.RecyclerPictureAdapter;
import com.example.zterp.adapter.ZTCommentAdapter;
import com.example.zterp.adapter.ZTReplyAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.AndroidBug5497Workaround;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ZTCommentDetailModel;
import com.example.zterp.model.ZTPostDetailModel;
import com.example.zterp.view.TopTitleView;
import com.suke.widget.SwitchButton;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 帖子详情
 */

public class ZTPostDetailActivity extends BaseActivity {

    /**
     * These views are filled by ButterKnife.bind in onCreate, so they are null until that call has
     * run.
     */
    @BindView(R.id.ztPostDetail_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.ztPostDetail_list_view)
    ScrollViewWithListView mListView;
    @BindView(R.id.ztPostDetail_header_circle)
    CircleImageView mHeaderCircle;
    @BindView(R.id.ztPostDetail_name_text)
    TextView mNameText;
    @BindView(R.id.ztPostDetail_releaseTime_text)
    TextView mReleaseTimeText;
    @BindView(R.id.ztPostDetail_content_text)
    TextView mContentText;
    @BindView(R.id.ztPostDetail_title_text)
    TextView mTitleText;
    @BindView(R.id.ztPostDetail_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ztPostDetail_comment_text)
    TextView mCommentText;
    @BindView(R.id.ztPostDetail_good_text)
    TextView mGoodText;
    @BindView(R.id.ztPostDetail_item_linear)
    LinearLayout mItemLinear;
    @BindView(R.id.ztPostDetail_bottom_linear)
    LinearLayout mBottomLinear;
    @BindView(R.id.ztPostDetail_order_text)
    TextView mOrderText;
    @BindView(R.id.ztPostDetail_comment_edit)
    EditText mCommentEdit;
    @BindView(R.id.ztPostDetail_switch_button)
    SwitchButton mSwitchButton;
    @BindView(R.id.ztPostDetail_send_text)
    TextView mSendText;
    @BindView(R.id.ztPostDetail_reply_text)
    TextView mReplyText;
    /**
     * Backs mListView. Its rows are replaced through updateRes on every setData response, and its
     * getItem supplies the comment for the like and reply callbacks.
     */
    private ZTCommentAdapter commentAdapter;
    /**
     * Assigned in initView. setData and every click handler call through it, so initView must run
     * before any of them.
     */
    private MyxUtilsHttp xUtils;

    /**
     * Starts empty and is handed to the adapter before the first response arrives, so the list
     * shows no rows until setData succeeds.
     */
    private List<ZTPostDetailModel.DataBean.CommentListBean> mData = new ArrayList<>();
    /**
     * Read from the "communityId" extra that actionStart writes. It goes into the detail, comment,
     * reply and post-like requests, and is null if the activity was started without that extra.
     */
    private String communityId;
    /**
     * Starts false and becomes true only after a post like succeeds. setData checks it so a reload
     * keeps the pressed icon.
     */
    private boolean isLike;

    /**
     * orderList holds the shown labels and orderValueList the matching orderBy values, at the same
     * index. The default orderBy and orderIndex 0 match the first pair.
     */
    private List<String> orderList = new ArrayList<>();
    private List<String> orderValueList = new ArrayList<>();
    private int orderIndex = 0;  //排序条件索引
    private String orderBy = "createTime desc";
    /**
     * Either "0" or "1", set by mSwitchButton and sent only with top-level comments. The reply
     * dialog keeps its own separate flag.
     */
    private String anonymity = "0";

    /**
     * Views are bound before the workaround and initView use them. initView creates xUtils and
     * commentAdapter, which setData and setListener both need, so the order matters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ztpost_detail);
        ButterKnife.bind(this);
        AndroidBug5497Workaround.assistActivity(mItemLinear);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("帖子详情");

        xUtils = MyxUtilsHttp.getInstance();

        communityId = getIntent().getStringExtra("communityId");

        orderList.add("降序");
        orderValueList.add("createTime desc");
        orderList.add("升序");
        orderValueList.add("createTime asc");

        // The adapter is attached to the list here, before any data exists, so later code only has
        // to swap its contents.
        commentAdapter = new ZTCommentAdapter(this, mData, R.layout.item_detail_post_list);
        mListView.setAdapter(commentAdapter);
    }

    /**
     * Posts communityId and the current orderBy, and parses the reply into ZTPostDetailModel. Only
     * getDataList does any work: on an error or a cancel the page keeps what it last showed.
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("communityId", communityId);
        map.put("orderBy", orderBy);
        xUtils.requestPostHttp(HttpUrl.getInstance().getZTPostDetail(), map, ZTPostDetailModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String response) {

            }

            @Override
            public void getDataList(Object response) {
                ZTPostDetailModel.DataBean dataBean = ((ZTPostDetailModel) response).getData();
                ZTPostDetailModel.DataBean.CommunityBean communityBean = dataBean.getCommunity();
                CommonUtils.newInstance().setHeaderPicture(communityBean.getImg_path(), mHeaderCircle);
                mNameText.setText(communityBean.getName());
                mReleaseTimeText.setText("发布于" + CommonUtils.newInstance().disposeDateToContent(communityBean.getCreateTime()));
                // Content and title views are hidden when their text is empty, but the text is
                // still set in both cases.
                if (TextUtils.isEmpty(communityBean.getContent())) {
                    mContentText.setVisibility(View.GONE);
                } else {
                    mContentText.setVisibility(View.VISIBLE);
                }
                mContentText.setText(communityBean.getContent());

                if (TextUtils.isEmpty(communityBean.getTitle())) {
                    mTitleText.setVisibility(View.GONE);
                } else {
                    mTitleText.setVisibility(View.VISIBLE);
                }
                mTitleText.setText(communityBean.getTitle());
                List<String> picList = new ArrayList<>();
                // The image field is one string of paths separated by ";". For example
                // "a.jpg;b.jpg" gives two items and a 3-column grid. With no images the list stays
                // empty and the grid is hidden.
                if (!TextUtils.isEmpty(communityBean.getImg())) {
                    picList = Arrays.asList(communityBean.getImg().split(";"));
                }
                // The grid has 3 columns, or 2 when there is exactly one picture, so a single
                // image is drawn larger.
                int columnNum = 3;
                if (picList.size() == 1) {
                    columnNum = 2;
                }
                if (picList.size() == 0) {
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ZTPostDetailActivity.this, columnNum);
                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(gridLayoutManager);
                // Stops the grid from scrolling on its own, so the enclosing page handles all
                // scrolling.
                mRecyclerView.setNestedScrollingEnabled(false);
                RecyclerPictureAdapter pictureAdapter = new RecyclerPictureAdapter(picList, ZTPostDetailActivity.this, picList.size());
                mRecyclerView.setAdapter(pictureAdapter);

                // picList may be reassigned above, so the anonymous listener needs this final
                // copy.
                final List<String> finalPicList = picList;
                pictureAdapter.setImageClick(new RecyclerPictureAdapter.OnImageClickListener() {
                    @Override
                    public void imageClickListener(int position) {
                        // Opens the full-size viewer at the tapped index with the whole list, so
                        // the user can page through every picture.
                        BigPictureActivity.actionStart(ZTPostDetailActivity.this, position, finalPicList);
                    }
                });

                mCommentText.setText("评论（" + communityBean.getNum() + "）");
                // Shows the like count as text. A post like later parses this same text back into
                // an integer, so it has to stay a plain number.
                mGoodText.setText(communityBean.getLike());
                // The pressed icon is only ever applied here, never removed, so once isLike is set
                // the icon stays pressed across reloads.
                if (isLike) {
                    mGoodText.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.zt_good_press), null, null, null);
                }

                List<ZTPostDetailModel.DataBean.CommentListBean> commentList = dataBean.getCommentList();
                // Replaces all comment rows with the list for the current sort order.
                commentAdapter.updateRes(commentList);
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    private void setListener() {
        //返回键
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * 点赞 、回复评论
         */
        commentAdapter.setViewClickListener(new ZTCommentAdapter.OnViewClickListener() {
            @Override
            public void goodClickListener(int position) {
                // The bean is final so the network callback can update it after the response
                // arrives.
                final ZTPostDetailModel.DataBean.CommentListBean commentListBean = commentAdapter.getItem(position);
                String commentId = commentListBean.getCommentId();
                Map<String, Object> map = new HashMap<>();
                map.put("commentId", commentId);
                // Uses the same like endpoint as a post like, but keys the request by commentId
                // instead of communityId.
                xUtils.normalPostHttpNo(HttpUrl.getInstance().getZTLike(), map, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String code, String response) {
                        CommonUtils.newInstance().disposeJson(response);
                        // Only code "0" counts as success. The like count is a string on this
                        // bean, so "12" is parsed, increased and stored back as "13" before the
                        // rows redraw.
                        if ("0".equals(code)) {
                            commentListBean.setLike(true);
                            commentListBean.setLike("" + (Integer.valueOf(commentListBean.getLike()) + 1));
                            commentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }
                });
            }

            @Override
            public void replyCommentListener(int position) {
                // Fetches this comment's detail with both its comment id and the post id. The
                // reply dialog opens only once that response arrives, so a failed request opens
                // nothing.
                ZTPostDetailModel.DataBean.CommentListBean commentListBean = commentAdapter.getItem(position);
                String commentId = commentListBean.getCommentId();
                Map<String, Object> map = new HashMap<>();
                map.put("commentId", commentId);
                map.put("communityId", communityId);
                xUtils.requestPostHttp(HttpUrl.getInstance().getZTPostCommentDetail(), map, ZTCommentDetailModel.class, new HttpInterface() {
                    @Override
                    public void getSuccess(String response) {

                    }

                    @Override
                    public void getDataList(Object response) {
                        ZTCommentDetailModel commentDetailModel = (ZTCommentDetailModel) response;
                        ZTCommentDetailModel.DataBean dataBean = commentDetailModel.getData();
                        setReplyDialog(dataBean);
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {

                    }
                });
            }
        });

        /**
         * 监听键盘显示或隐藏
         */
        mItemLinear.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Compares the root view height with the bottom of the visible frame. For example,
                // with a root of 2340px and a frame ending at 1400px, the 940px gap is more than
                // 200dp (600px at density 3), so the bottom input bar is shown.
                final Rect r = new Rect();
                ZTPostDetailActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screen = ZTPostDetailActivity.this.getWindow().getDecorView().getRootView().getHeight();
                if (screen - r.bottom > dpToPx(ZTPostDetailActivity.this, 200)) {
                    mBottomLinear.setVisibility(View.VISIBLE);
                } else {
                    mBottomLinear.setVisibility(View.GONE);
                }
            }
        });

        /**
         * 匿名
         */
        mSwitchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The switch value is stored as the string flag that sendComment sends.
                if (isChecked) {
                    anonymity = "1";
                } else {
                    anonymity = "0";
                }
            }
        });


    }

    public static void actionStart(Context context, String communityId) {
        Intent intent = new Intent(context, ZTPostDetailActivity.class);
        // The extra key has to match the one initView reads, or communityId ends up null.
        intent.putExtra("communityId", communityId);
        context.startActivity(intent);
    }

    /**
     * One handler serves the three bound views: the sort label, the send button and the post like
     * button.
     */
    @OnClick({R.id.ztPostDetail_order_text, R.id.ztPostDetail_send_text, R.id.ztPostDetail_good_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ztPostDetail_order_text:  //排序条件
                // Passes the labels and the current index so the picker can mark the option that
                // is selected now.
                CommonUtils.newInstance().conditionSelect(this, orderList, orderIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        // The position indexes two parallel lists, orderList for labels and
                        // orderValueList for orderBy values. Both must keep the same length and
                        // order: index 1 gives "升序" and "createTime asc".
                        if (orderList.size() > 0) {
                            orderIndex = position;
                            orderBy = orderValueList.get(position);
                            mOrderText.setText(orderList.get(position));
                            // Reloads the whole post, not just the comments, with the new orderBy.
                            setData();
                        }
                    }
                });
                break;
            case R.id.ztPostDetail_send_text:
                sendComment();
                break;
            case R.id.ztPostDetail_good_text:  //点赞帖子
                // A post like is keyed by communityId, which the server uses to tell it apart from
                // a comment like.
                Map<String, Object> map = new HashMap<>();
                map.put("communityId", communityId);
                xUtils.normalPostHttpNo(HttpUrl.getInstance().getZTLike(), map, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String code, String response) {
                        CommonUtils.newInstance().disposeJson(response);
                        if ("0".equals(code)) {
                            // Setting isLike means later reloads keep the pressed icon. The count
                            // is worked out from the label that is shown, "5" becoming "6", and is
                            // not read from the server.
                            isLike = true;
                            mGoodText.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.zt_good_press), null, null, null);
                            mGoodText.setText("" + (Integer.valueOf(mGoodText.getText().toString()) + 1));
                        }
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }
                });
                break;
        }
    }

    /**
     * 发送评论
     */
    private void sendComment() {
        // Trims the input, so text made only of spaces is refused the same way as empty text.
        String commentStr = mCommentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(commentStr)) {
            ToastUtil.showShort("评论内容无法为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("communityId", communityId);
        // replyId is always "0" here, while the reply dialog sends a real comment id and a floor.
        map.put("replyId", "0");
        map.put("content", commentStr);
        map.put("anonymity", anonymity);
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getZTPostComment(), map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String response) {
                CommonUtils.newInstance().disposeJson(response);
                // The keyboard is hidden whenever a response arrives. The input is cleared and the
                // post reloaded only when code is "0".
                CommonUtils.newInstance().hideInput(ZTPostDetailActivity.this);
                if ("0".equals(code)) {
                    mCommentEdit.setText("");
                    setData();
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /**
     * 评论回复的弹框
     */
    private void setReplyDialog(ZTCommentDetailModel.DataBean dataBean) {
        // The dialog is built from one comment-detail response. The floor is the top comment and
        // commentList holds its replies.
        final ZTCommentDetailModel.DataBean.FloorBean floorBean = dataBean.getFloor();
        final List<ZTCommentDetailModel.DataBean.CommentListBean> commentList = dataBean.getCommentList();
        // One-element arrays let the anonymous listeners change the reply target. It starts at the
        // floor comment, a tap on a reply moves it to that reply, and closing the keyboard moves
        // it back.
        final String[] replyCommentId = {floorBean.getCommentId()}; //回复评论的评论ID
        final String[] replyFloor = {"" + floorBean.getFloor()}; //在哪一楼评论
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_post_reply, null);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();

        final Window dialogWindow = mBottomSheetDialog.getWindow();
        // After setContentView the content sits inside the dialog's sheet container.
        // BottomSheetBehavior.from has to be given that container, and clearing its background
        // lets the layout's own shape show.
        View parent = (View) view.getParent();
        final BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from(parent);
        parent.setBackgroundColor(Color.TRANSPARENT);
        //setPeekHeight 	Set the height of the bottomsheet when it is collapsed.
        mDialogBehavior.setPeekHeight(getWindowHeight());

        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Because collapsed already means fully shown, snapping back on every drag keeps
                // the sheet in place instead of letting it be pulled down.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Bottom Sheet 只要被拖动就立马设置为折叠状态，也就变相的禁止了拖拽的功能
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        RelativeLayout rootRelative = view.findViewById(R.id.detailDetail_root_relative);
        TextView titleText = view.findViewById(R.id.dialogPostReply_title_text);
        // The floor number labels the sheet, so floor 3 gives "3楼回复".
        titleText.setText(floorBean.getFloor() + "楼回复");
        ImageView closeImage = view.findViewById(R.id.dialogPostReply_close_image);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing also fires the OnDismissListener set further down, and that listener
                // calls setData as well.
                mBottomSheetDialog.dismiss();
                setData();
            }
        });
        final CircleImageView headerImage = view.findViewById(R.id.dialogPostReply_header_image);
        CommonUtils.newInstance().setHeaderPicture(floorBean.getImg_path(), headerImage);
        TextView nameText = view.findViewById(R.id.dialogPostReply_name_text);
        nameText.setText(floorBean.getName());
        TextView floorText = view.findViewById(R.id.dialogPostReply_floor_text);
        floorText.setText(floorBean.getFloor() + "楼");
        TextView timeText = view.findViewById(R.id.dialogPostReply_time_text);
        timeText.setText(CommonUtils.newInstance().disposeDateToContent(floorBean.getCreateTime()));
        TextView contentText = view.findViewById(R.id.dialogPostReply_content_text);
        contentText.setText(floorBean.getContent());
        final TextView replyText = view.findViewById(R.id.dialogPostReply_reply_text);
        replyText.setText("全部回复（" + floorBean.getReplyNum() + "）");
        final TextView goodText = view.findViewById(R.id.dialogPostReply_good_text);
        // Set from an integer as text. A successful like then parses this label and adds one.
        goodText.setText("" + floorBean.getLike());
        goodText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("commentId", floorBean.getCommentId());
                // Likes the floor comment itself. Only code "0" changes the icon and the count.
                xUtils.normalPostHttpNo(HttpUrl.getInstance().getZTLike(), map, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String code, String response) {
                        CommonUtils.newInstance().disposeJson(response);
                        if ("0".equals(code)) {
                            goodText.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.zt_good_press), null, null, null);
                            goodText.setText("" + (Integer.valueOf(goodText.getText().toString()) + 1));
                        }
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }
                });
            }
        });

        ScrollViewWithListView listView = view.findViewById(R.id.dialogPostReply_list_view);
        // The adapter holds the list from this response and gets a new one through updateRes after
        // each reply is sent.
        final ZTReplyAdapter replyAdapter = new ZTReplyAdapter(this, commentList, R.layout.item_detail_post_list);
        listView.setAdapter(replyAdapter);

        final EditText replyEdit = view.findViewById(R.id.dialogPostReply_reply_edit);
        replyAdapter.setViewClickListener(new ZTReplyAdapter.OnViewClickListener() {
            @Override
            public void goodClickListener(int position) {
                // The bean is taken from the captured list by position. Its like count is an
                // integer here, so one is added directly, unlike the string count on the post
                // page.
                final ZTCommentDetailModel.DataBean.CommentListBean bean = commentList.get(position);
                Map<String, Object> map = new HashMap<>();
                map.put("commentId", bean.getCommentId());
                xUtils.normalPostHttpNo(HttpUrl.getInstance().getZTLike(), map, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String code, String response) {
                        CommonUtils.newInstance().disposeJson(response);
                        if ("0".equals(code)) {
                            bean.setLike(true);
                            bean.setLike(bean.getLike() + 1);
                            replyAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }
                });
            }

            @Override
            public void replyCommentListener(int position) {
                // Points the next send at the tapped reply's comment id and floor, then opens the
                // keyboard. The layout listener below then shows the input bar.
                replyCommentId[0] = replyAdapter.getItem(position).getCommentId();
                replyFloor[0] = replyAdapter.getItem(position).getFloor() + "";

                CommonUtils.newInstance().showInput(replyEdit);
            }
        });

        final LinearLayout bottomLinear = view.findViewById(R.id.dialogPostReply_bottom_linear);
        // A flag local to the dialog. It starts at "0" each time the dialog opens and does not
        // depend on the page's switch.
        final String[] anonymity = {"0"};  //是否匿名
        //匿名
        SwitchButton switchButton = view.findViewById(R.id.dialogPostReply_switch_button);
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    anonymity[0] = "1";
                } else {
                    anonymity[0] = "0";
                }
            }
        });

        TextView sendText = view.findViewById(R.id.dialogPostReply_send_text);
        sendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed text that is empty is refused, and no request is sent.
                String replyStr = replyEdit.getText().toString().trim();
                if (TextUtils.isEmpty(replyStr)) {
                    ToastUtil.showShort("回复内容不能为空");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // The target comes from the shared arrays: the floor by default, or whichever
                // reply was tapped last.
                map.put("replyId", replyCommentId[0]);
                map.put("communityId", communityId);
                map.put("content", replyStr);
                map.put("floor", replyFloor[0]);
                map.put("anonymity", anonymity[0]);
                xUtils.normalPostHttpNo(HttpUrl.getInstance().getZTPostReply(), map, new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String code, String response) {
                        CommonUtils.newInstance().disposeJson(response);
                        if ("0".equals(code)) {
                            replyEdit.setText("");

                            // The dialog has its own window, so its decor view's token is used to
                            // hide the keyboard. peekDecorView can return null, which is why it is
                            // checked first.
                            InputMethodManager imm = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            View decorView = mBottomSheetDialog.getWindow().peekDecorView();
                            if (null != decorView) {
                                imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                            }

                            // Fetches the floor again, not the reply that was answered, so the
                            // reply count and the list update while the dialog stays open.
                            Map<String, Object> map = new HashMap<>();
                            map.put("commentId", floorBean.getCommentId());
                            map.put("communityId", communityId);
                            xUtils.requestPostHttp(HttpUrl.getInstance().getZTPostCommentDetail(), map, ZTCommentDetailModel.class, new HttpInterface() {
                                @Override
                                public void getSuccess(String response) {

                                }

                                @Override
                                public void getDataList(Object response) {
                                    ZTCommentDetailModel model = (ZTCommentDetailModel) response;
                                    // This local floorBean hides the captured one and is used only
                                    // to refresh the count label.
                                    ZTCommentDetailModel.DataBean.FloorBean floorBean = model.getData().getFloor();
                                    List<ZTCommentDetailModel.DataBean.CommentListBean> list = model.getData().getCommentList();
                                    replyText.setText("全部回复（" + floorBean.getReplyNum() + "）");
                                    replyAdapter.updateRes(list);
                                }

                                @Override
                                public void getError(Throwable ex, boolean isOnCallback) {

                                }

                                @Override
                                public void getCancelled(Callback.CancelledException cex) {

                                }
                            });
                        }
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }
                });
            }
        });


        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setData();  //关掉弹框后刷新帖子详情数据
            }
        });

        // Uses the same 200dp test as the page, measured on the dialog's window. When the keyboard
        // closes, the target goes back to the floor, so the next reply answers the floor unless
        // another reply is tapped.
        rootRelative.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                dialogWindow.getDecorView().getWindowVisibleDisplayFrame(r);
                int screen = dialogWindow.getDecorView().getRootView().getHeight();
                if (screen - r.bottom > dpToPx(ZTPostDetailActivity.this, 200)) {
                    bottomLinear.setVisibility(View.VISIBLE);
                } else {
                    bottomLinear.setVisibility(View.GONE);
                    replyCommentId[0] = floorBean.getCommentId();
                    replyFloor[0] = floorBean.getFloor() + "";
                }
            }
        });
    }

    /**
     * dp转换成px
     */
    public static float dpToPx(Context context, float dp) {
        // Converts using the screen density, so 200dp at density 3.0 gives 600px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 返回窗口高
     */
    private int getWindowHeight() {
        // getRealMetrics reports the full physical display height, including system bar areas, so
        // the peek height covers the whole screen.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Returns two thirds of the display-metrics height using integer division, so 1920 gives 1920
     * - 640 = 1280.
     */
    protected int getPeekHeight() {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        return screenHeight - screenHeight / 3;
    }
}
