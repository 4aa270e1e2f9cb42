/*
 * Shows the detail of one regulations record, picked by the regulationsId extra, and lets the user
 * comment on it, reply to comments and delete their own. onCreate binds views, initView reads the
 * extra and attaches the comment adapter, setData posts the id and fills the header, labelled
 * content, picture grid, post link and comment list from the response, and setListener wires the
 * clicks. Sending or deleting a comment posts to the server and, on code "0", calls setData again
 * to reload everything. A global-layout listener detects the soft keyboard and scrolls so the
 * tapped comment stays visible, sharing location, viewHeight, ifOpenKey, ifMoveView and
 * remarkState with the reply handlers and the scroll listener.
 */
package com.example.zterp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.DetailCommentAdapter;
import com.example.zterp.adapter.RecyclerPictureAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.AndroidBug5497Workaround;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ObservableScrollView;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.DetailDetailModel;
import com.example.zterp.model.MyDynamicModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailDetailActivity extends BaseActivity {

    @BindView(R.id.detailDetail_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.detailDetail_header_circle)
    CircleImageView mHeaderCircle;
    @BindView(R.id.detailDetail_name_text)
    TextView mNameText;
    @BindView(R.id.detailDetail_releaseTime_text)
    TextView mReleaseTimeText;
    @BindView(R.id.detailDetail_area_text)
    TextView mAreaText;
    @BindView(R.id.detailDetail_copy_text)
    TextView mCopyText;
    @BindView(R.id.detailDetail_chat_text)
    TextView mChatText;
    @BindView(R.id.detailDetail_content_text)
    TextView mContentText;
    @BindView(R.id.detailDetail_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.detailDetail_post_text)
    TextView mPostText;
    @BindView(R.id.detailDetail_remark_text)
    TextView mRemarkText;
    @BindView(R.id.detailDetail_list_view)
    ScrollViewWithListView mListView;
    @BindView(R.id.detailDetail_remark_edit)
    EditText mRemarkEdit;
    @BindView(R.id.detailDetail_remark_linear)
    LinearLayout mRemarkLinear;
    @BindView(R.id.detailDetail_item_relative)
    RelativeLayout mItemRelative;
    @BindView(R.id.detailDetail_scroll_view)
    ObservableScrollView mScrollView;

    /**
     * Backed by mData; each reload hands it the new floor list through updateRes rather than
     * building a new adapter.
     */
    private DetailCommentAdapter commentAdapter;
    private List<DetailDetailModel.DataBean.FloorListBean> mData = new ArrayList<>();

    private MyxUtilsHttp xUtils;
    private String regulationsId;
    /**
     * appKey, postId, flag, jMessageId, detailContent and createUserId are copied from the latest
     * response in setData and stay null until the first one arrives; the click handlers read them
     * from here.
     */
    private String appKey;
    private String postId;
    /**
     * replyId and floor are set when another user's comment or reply is tapped, and sendContent
     * only sends them in states "1" and "2".
     */
    private String replyId;
    private String floor;
    private String flag;
    private String jMessageId;
    private String detailContent;
    private String createUserId;
    private String remarkValue;
    /**
     * Chooses the endpoint and parameters in sendContent; the global-layout listener sets it back
     * to "0" every time it sees the keyboard hidden.
     */
    private String remarkState = "0";//0-评论 1-回复 2-回复评论的回复

    private boolean ifOpenKey = false;//判断键盘是否打开
    /**
     * Filled with the window gap measured while the keyboard is hidden, then added to the keyboard
     * gap when deciding how far to scroll.
     */
    private int bottomTabHeight;//底部导航条的高度
    /**
     * Only index 1, the screen y of the tapped view's top, is used; the scroll listener resets it
     * to 0 when it closes the keyboard.
     */
    private int[] location = new int [2];//点击item的坐标
    private int viewHeight = 0;//是item,改变后=item+文本，否=文本
    private boolean ifMoveView = false;//键盘开着的情况下，如果不需要移动页面为false，如果需要为true


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_detail);
        // Binding must come first because the workaround, initView and setListener all use the
        // bound views; initView must precede setData and setListener since both use xUtils and
        // commentAdapter.
        ButterKnife.bind(this);
        AndroidBug5497Workaround.assistActivity(mItemRelative);//监听输入
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("简章详情");
        xUtils = MyxUtilsHttp.getInstance();
        // Set by actionStart and sent as the only parameter of every detail load.
        regulationsId = getIntent().getStringExtra("regulationsId");

        //初始化adapter
        commentAdapter = new DetailCommentAdapter(this, mData, R.layout.item_detail_comment_list);
        mListView.setAdapter(commentAdapter);
    }

    private void setData() {
        Map<String, Object> params = new HashMap<>();
        params.put("regulationsId",regulationsId);
        // The response is parsed into DetailDetailModel and delivered to getDataList; the error
        // and cancel callbacks do nothing, so a failed load leaves the screen as it was.
        xUtils.requestPostHttp(HttpUrl.getInstance().getDetailDetail(), params, DetailDetailModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object t) {
                DetailDetailModel model = (DetailDetailModel) t;
                appKey = model.getData().getAppKey();//简聊参数

                DetailDetailModel.DataBean.RegulationsInfoBean info = model.getData().getRegulations_info();
                postId = info.getPostId();
                // item gathers the fields that the edit button hands to ReleaseDetailActivity.
                item.setRegulationsId(regulationsId);
                item.setContent(info.getContent());
                item.setImg(info.getImg());
                item.setFlag(info.getFlag());
                item.setCity(info.getCity());
                item.setCustomerPost(info.getCustomerPost());
                item.setPostId(info.getPostId());
                item.setLabel(info.getLabel());
                //判断自己是否是创建者
                if (MyApplication.userId.equals(info.getCreateUserId())) {
                    // Only the creator sees the edit label; the click listener itself is attached
                    // for everyone in setListener.
                    mTopTitle.setRightLinearOneValue("编辑");
                }
                //是否可复制
                flag = info.getFlag();//0可复制 1不可复制
                // "1" means not copyable; the same value is kept in flag for the copy click.
                if ("1".equals(item.getFlag())) {
                    mCopyText.setText("不可复制");
                } else {
                    mCopyText.setText("一键复制");
                }

                jMessageId = info.getJMessageId();
                createUserId = info.getCreateUserId();
                CommonUtils.newInstance().setHeaderPicture(info.getImg_path(),mHeaderCircle);
                mNameText.setText(info.getName());
                mReleaseTimeText.setText("发布于" + CommonUtils.newInstance().disposeDateToContentTwo(info.getUpdate_date()));
                mAreaText.setText("来自" + info.getDepartmentName());
                detailContent = item.getContent();


                //标签
                if (!TextUtils.isEmpty(info.getLabel())) {
                    //设置标签
                    String[] labels = item.getLabel().split("·");
                    // Prepends two spaces per label, at least four, so each label has its own
                    // character to cover: with 3 labels the text gets 6 spaces and labels sit on
                    // characters 0, 2 and 4; with 1 label, 4 spaces and only character 0 is used.
                    String mContent = new String(new char[Math.max(4, labels.length * 2)]).replace('\0', ' ') + item.getContent();
                    SpannableString spannableString = new SpannableString(mContent);
                    for (int i = 0; i < labels.length; i++) {
                        Bitmap bitmap ;
                        // The first label is drawn on the blue background at character 0, every
                        // later one on orange at character 2·i, each as an image replacing one
                        // space.
                        if (i == 0) {
                            bitmap = CommonUtils.newInstance().drawTextToBitmap(DetailDetailActivity.this, R.drawable.detail_blue, labels[i]);
                            spannableString.setSpan(new ImageSpan(DetailDetailActivity.this,bitmap),0,1, 1);
                        } else {
                            bitmap = CommonUtils.newInstance().drawTextToBitmap(DetailDetailActivity.this, R.drawable.detail_orange, labels[i]);
                            spannableString.setSpan(new ImageSpan(DetailDetailActivity.this,bitmap),2 * i,2 * i + 1, 1);
                        }
                    }
                    mContentText.setText(spannableString);
                } else {
                    mContentText.setText(item.getContent());
                }

                // Hidden whenever the content is empty, even if labels were set, so labels alone
                // are never shown.
                if (TextUtils.isEmpty(info.getContent())) {
                    mContentText.setVisibility(View.GONE);
                } else {
                    mContentText.setVisibility(View.VISIBLE);
                }

                //图片
                final List<String> mPicture = new ArrayList<>();
                // Image paths are separated by ";"; no paths gives an empty list and an empty
                // grid.
                if (!TextUtils.isEmpty(info.getImg())) {
                    String[] img = info.getImg().split(";");
                    for (int i = 0; i < img.length; i++) {
                        mPicture.add(img[i]);
                    }
                }
                int mSpanCount;
                // A single picture gets 2 columns so it is drawn larger; any other count,
                // including none, gets 3.
                if (mPicture.size() == 1) {
                    mSpanCount = 2;
                } else {
                    mSpanCount = 3;
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(DetailDetailActivity.this, mSpanCount);
                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(gridLayoutManager);
                // Nested scrolling is off so the grid moves with the outer scroll view instead of
                // scrolling on its own.
                mRecyclerView.setNestedScrollingEnabled(false);
                RecyclerPictureAdapter pictureAdapter = new RecyclerPictureAdapter(mPicture,DetailDetailActivity.this,mPicture.size());
                mRecyclerView.setAdapter(pictureAdapter);
                pictureAdapter.setImageClick(new RecyclerPictureAdapter.OnImageClickListener() {
                    @Override
                    public void imageClickListener(int position) {
                        // Opens the viewer at the tapped index with the whole list, so the user
                        // can page through every picture.
                        BigPictureActivity.actionStart(DetailDetailActivity.this,position,mPicture);
                    }
                });


                //发文岗位
                if (TextUtils.isEmpty(item.getCustomerPost())) {
                    mPostText.setVisibility(View.GONE);
                } else {
                    mPostText.setVisibility(View.VISIBLE);
                }
                // The text is set even when the view is hidden, so it stays in step with the
                // latest response.
                mPostText.setText(info.getCustomerPost());

                //总评论数
                mRemarkText.setText("评论（" + info.getCommentCount() + "）");

                //评论区
                List<DetailDetailModel.DataBean.FloorListBean> commentList = model.getData().getFloorList();
                // Replaces all comment rows with the server's floor list, which also shows new and
                // deleted comments after a reload.
                commentAdapter.updateRes(commentList);
            }

            @Override
            public void getError(Throwable t, boolean b) {

            }

            @Override
            public void getSuccess(String str) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }
        });
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑
                ReleaseDetailActivity.actionStart(DetailDetailActivity.this,item,null);
            }
        });
        mHeaderCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转个人详情
                PeopleDetailActivity.actionStart(DetailDetailActivity.this,createUserId);
            }
        });
        //评论回复
        commentAdapter.setCommentItemListener(new DetailCommentAdapter.OnCommentItemListener() {
            @Override
            public void replyReplyListener(int groupPosition, int childPosition, LinearLayout linearLayout) {
                //回复评论的回复
                final DetailDetailModel.DataBean.FloorListBean.ChildrenDataBean bean = commentAdapter.getItem(groupPosition).getChildrenData().get(childPosition);
                // Appending "" turns the id into a string whatever its type, so it can be compared
                // with the logged-in user's id: your own reply offers deletion, anyone else's
                // opens reply mode.
                String commentUserId = bean.getCommentUserId()+"";
                if (MyApplication.userId.equals(commentUserId)) {
                    MyShowDialog.chooseDialog(DetailDetailActivity.this, "是否删除该条回复", new MyShowDialog.SureAndCancelInterface() {
                        @Override
                        public void returnSure(AlertDialog dialog) {
                            dialog.dismiss();
                            deleteComment(bean.getCommentId()+"");
                        }

                        @Override
                        public void returnCancel(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    //评论获取坐标
                    linearLayout.getLocationOnScreen(location);
                    //获取Item的高度
                    viewHeight = linearLayout.getMeasuredHeight()+10;

                    replyId = bean.getCommentId()+"";
                    floor = bean.getFloor()+"";
                    mRemarkLinear.setVisibility(View.VISIBLE);
                    CommonUtils.newInstance().showInput(mRemarkEdit);
                    // The state is changed 500 ms later so that a layout pass made before the
                    // keyboard has risen, which resets remarkState to "0", does not overwrite it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            remarkState = "2";
                        }
                    },500);
                }
            }

            @Override
            public void replyCommentListener(int position, TextView replyText) {
                //回复评论
                final DetailDetailModel.DataBean.FloorListBean bean = commentAdapter.getItem(position);
                String commentUserId = bean.getCommentUserId()+"";
                if (MyApplication.userId.equals(commentUserId)) {
                    MyShowDialog.chooseDialog(DetailDetailActivity.this, "是否删除该条回复", new MyShowDialog.SureAndCancelInterface() {
                        @Override
                        public void returnSure(AlertDialog dialog) {
                            dialog.dismiss();
                            deleteComment(bean.getCommentId()+"");
                        }

                        @Override
                        public void returnCancel(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    //评论获取坐标
                    replyText.getLocationOnScreen(location);
                    //获取Item的高度
                    viewHeight = replyText.getMeasuredHeight()+17;

                    replyId = bean.getCommentId()+"";
                    floor = bean.getFloor()+"";
                    mRemarkLinear.setVisibility(View.VISIBLE);
                    CommonUtils.newInstance().showInput(mRemarkEdit);
                    //500毫秒后状态改变
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            remarkState = "1";
                        }
                    },500);
                }
            }
        });

        //软键盘监听事件
        mItemRelative.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //判断软键盘是否显示
                Rect r = new Rect();
                //获取当前页面窗口的显示范围
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // The gap between the root view's height and the visible bottom is the keyboard
                // height; above 200 dp it counts as open. At density 3, for example, the gap must
                // exceed 600 px.
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                int heightDiffer = screenHeight - r.bottom;
                if(heightDiffer > dpToPx(DetailDetailActivity.this,200)){
                    //软键盘显示
                    ifOpenKey = true;
                    // Distance from the tapped view's bottom to the screen bottom: with screen
                    // 2000, top 1500 and viewHeight 100 it is 400. With a keyboard gap of 800 and
                    // bottomTabHeight 100, 400 is not above 900, so the page scrolls by 500.
                    int mHeight = screenHeight - location[1] - viewHeight;//获取Item底部到屏幕底部距离
                    if (mHeight > heightDiffer+bottomTabHeight) {
                        //键盘移动距离高度小于Item距底部距离
                        ifMoveView = false;
                    } else {
                        //需要上移距离
                        ifMoveView = true;
                        //上移距离：键盘高度+评论区（ 至定点高度 ） 至Item距底部距离
                        int diffDistance =  heightDiffer+bottomTabHeight - mHeight;
                        mScrollView.smoothScrollBy(0,diffDistance);
                        // ifMoveView stays true for 500 ms so that the scroll events from
                        // smoothScrollBy do not make the scroll listener close the keyboard.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ifMoveView = false;
                            }
                        },500);
                    }
                } else {
                    //软键盘隐藏
                    ifOpenKey = false;
                    //记录键盘移动距离
                    bottomTabHeight = heightDiffer;
                    //状态重置
                    remarkState = "0";
                }
            }
        });

        //屏幕滑动监听
        mScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                //打开软键盘不滑动页面的情况下，滑动页面则收起键盘
                if (ifOpenKey && !ifMoveView) {
                    CommonUtils.newInstance().hideInput(DetailDetailActivity.this);
                    mRemarkEdit.setText("");
                    mRemarkEdit.clearFocus();
                    // Clearing the stored position means a later top-level comment does not scroll
                    // toward an old item.
                    location[1] = 0;
                    viewHeight = 0;
                }
            }
        });
    }

    @OnClick({R.id.detailDetail_copy_text, R.id.detailDetail_chat_text, R.id.detailDetail_post_text,
            R.id.detailDetail_remark_text, R.id.detailDetail_send_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detailDetail_copy_text:
                //一键复制
                if ("1".equals(flag)) {
                    ToastUtil.showShort("此简章不可复制");
                } else {
                    //复制内容
                    CommonUtils.newInstance().copyContent(detailContent);
                }
                break;
            case R.id.detailDetail_chat_text:
                //简聊
                ChatActivity.actionStart(this,jMessageId,appKey);
                break;
            case R.id.detailDetail_post_text:
                //跳转发文岗位
                PostDetailActivity.actionStart(this,"正常",postId,"");
                break;
            case R.id.detailDetail_remark_text:
                //回复
                remarkState = "0";
                mRemarkLinear.setVisibility(View.VISIBLE);
                CommonUtils.newInstance().showInput(mRemarkEdit);
                break;
            case R.id.detailDetail_send_text:
                //发送
                remarkValue = mRemarkEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(remarkValue)) {
                    sendContent();
                    CommonUtils.newInstance().hideInput(this);
                } else {
                    ToastUtil.showShort(getResources().getString(R.string.remark_hint));
                }
                break;
        }
    }

    //删除评论及回复
    private void deleteComment(String commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("commentId",commentId);
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getDetailDelete(), params, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String json) {
                // The JSON is passed to disposeJson whatever the code; only code "0" triggers the
                // reload.
                CommonUtils.newInstance().disposeJson(json);
                // Code "0" is the success case; the detail and comment list are then reloaded.
                if ("0".equals(code)) {
                    setData();
                }
            }

            @Override
            public void getError(Throwable t, boolean b) {

            }
        });
    }

    //回复
    private void sendContent() {
        Map<String, Object> params = new HashMap<>();
        String url = "";
        // remarkState is only ever set to "0", "1" or "2" in this class, so one of these cases
        // picks the url.
        switch (remarkState) {
            //评论
            case "0":
                url = HttpUrl.getInstance().getDetailRemark();
                params.put("regulationsId",regulationsId);
                params.put("commentUserId", MyApplication.userId);
                // replyId "0" marks a top-level comment on the regulations record; replies send
                // the target comment's id and floor instead.
                params.put("replyId","0");
                params.put("content",remarkValue);
                break;
                //回复评论
            case "1":
                //回复评论的回复
            case "2":
                url = HttpUrl.getInstance().getDetailReply();
                params.put("regulationsId",regulationsId);
                params.put("commentUserId", MyApplication.userId);
                params.put("replyId",replyId);
                params.put("content",remarkValue);
                params.put("floor",floor);
                break;
        }
        xUtils.normalPostHttpNo(url, params, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String json) {
                CommonUtils.newInstance().disposeJson(json);
                // After success the input is cleared and the whole detail is reloaded, which also
                // refreshes the comment count.
                if ("0".equals(code)) {
                    mRemarkEdit.setText("");
                    setData();
                }
            }

            @Override
            public void getError(Throwable t, boolean b) {
            }
        });
    }

    /**
     * dp转px
     */
    public static float dpToPx(Context context, float valueInDp) {
        // Multiplies by the screen density; 200 dp at density 2.0 gives 400 px.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    /**
     * An image span that centres its drawable on the middle of the text line instead of resting it
     * on the baseline.
     */
    public class CenterAlignImageSpan extends ImageSpan {

        public CenterAlignImageSpan(Drawable drawable) {
            super(drawable);
        }

        public CenterAlignImageSpan(Bitmap b) {
            super(b);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // With baseline y 100, ascent -30 and descent 10 the text middle is (110 + 70) / 2 =
            // 90; a drawable 40 high is moved to 90 - 20 = 70, so it spans 70 to 110.
            int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
            // Saving and restoring keeps the translation from shifting anything drawn after the
            // span.
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Starts this screen; the regulationsId put here is the one initView reads and setData sends.
     */
    public static void actionStart(Context context,String regulationsId) {
        Intent intent = new Intent(context, DetailDetailActivity.class);
        intent.putExtra("regulationsId",regulationsId);
        context.startActivity(intent);
    }

    /**
     * Created with the activity and filled on each detail load, so the edit button passes an empty
     * item if tapped before the first response.
     */
    MyDynamicModel.DataBean.ListBean item = new MyDynamicModel.DataBean.ListBean();
}
