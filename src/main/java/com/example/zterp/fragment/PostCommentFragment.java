/*
 * Shows the comment floors of one post in a list inside a scroll view and lets the user post a
 * top-level comment, reply to a floor, reply to a reply, or delete their own entries. setData
 * loads the floors into the adapter. Tapping an entry either offers deletion, when it is the
 * user's own, or records the target's id, floor and on-screen position and opens the keyboard. A
 * global layout listener detects the keyboard from the visible window height, scrolls the tapped
 * entry above it, and resets the reply state when it closes. Sending posts to the comment or reply
 * endpoint chosen by remarkState and then reloads the list.
 */
package com.example.zterp.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.zterp.R;
import com.example.zterp.activity.PostDetailActivity;
import com.example.zterp.adapter.PostCommentAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ObservableScrollView;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.PostCommentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class PostCommentFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.fragmentPostComment_scroll_view)
    ObservableScrollView mScrollView;
    @BindView(R.id.fragmentPostComment_list_view)
    ScrollViewWithListView mListView;
    @BindView(R.id.fragmentPostComment_remark_edit)
    EditText mRemarkEdit;
    @BindView(R.id.fragmentPostComment_send_text)
    TextView mSendText;
    @BindView(R.id.fragmentPostComment_remark_linear)
    LinearLayout mRemarkLinear;
    @BindView(R.id.fragmentPostComment_item_relative)
    RelativeLayout mItemRelative;
    /**
     * Root view kept across view destruction, so onCreateView inflates, binds, loads and attaches
     * listeners only once per fragment instance.
     */
    private View inflate;
    private List<PostCommentModel.DataBean.FloorListBean> mData = new ArrayList<>();
    private MyxUtilsHttp xUtils;
    private String postId;
    private PostCommentAdapter commentAdapter;
    //记录评论状态，0直接评论，1回复楼层，2回复回复
    private String remarkState = "0";
    /**
     * Trimmed input captured by onViewClicked and read by sendContent.
     */
    private String remarkValue;
    /**
     * Id and floor of the tapped reply target; they are sent only when remarkState is "1" or "2".
     */
    private String replyId;
    private String floor;
    /**
     * True while the layout listener sees the keyboard open; the scroll listener closes the
     * keyboard only in that state.
     */
    private boolean ifOpenKey = false;
    //记录点击项的位置信息
    private int[] location = new int[2];
    //记录点击项的高度
    private int viewHeight = 0;
    //记录底部TabHost的高度
    private int bottomTabHeight;
    /**
     * Set to true for 500 ms after an automatic scroll, so the scroll listener does not treat that
     * scroll as a user gesture and close the keyboard.
     */
    private boolean ifMoveView = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is reused on later calls, so binding and the network load are not repeated when
        // the fragment returns from the back stack.
        if (inflate == null) {
            inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_post_comment, container, false);
            unbinder = ButterKnife.bind(this, inflate);
            initView();
            setData();
            setListener();
        }
        return inflate;
    }

    private void initView() {
        xUtils = MyxUtilsHttp.getInstance();
        // The host activity must be PostDetailActivity; any other host throws ClassCastException
        // here.
        postId = ((PostDetailActivity) getActivity()).getPostId();
        commentAdapter = new PostCommentAdapter(getActivity(), mData, R.layout.item_detail_comment_list);
        mListView.setAdapter(commentAdapter);
    }

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("postId", postId);

        // The floor list from the response is handed to the adapter. The error and cancel
        // callbacks are empty, so a failed load leaves the current list unchanged.
        xUtils.requestPostHttp(HttpUrl.getInstance().getPostRemarkContent(), map, PostCommentModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object model) {
                PostCommentModel postComment = (PostCommentModel) model;
                List<PostCommentModel.DataBean.FloorListBean> floorList = postComment.getData().getFloorList();
                commentAdapter.updateRes(floorList);
            }

            @Override
            public void getSuccess(String string) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    private void setListener() {
        //评论或回复点击事件
        commentAdapter.setCommentItemListener(new PostCommentAdapter.OnCommentItemListener() {
            @Override
            public void replyCommentListener(int position, final TextView replyText) {
                // getItem(position) gives the top-level floor. The id is turned into a string with
                // + "" so it can be compared with MyApplication.userId.
                final PostCommentModel.DataBean.FloorListBean floorListBean = commentAdapter.getItem(position);
                String commentUserId = floorListBean.getCommentUserId() + "";
                //如果点击回复的是自己，则弹出取消或确定删除对话框
                if (MyApplication.userId.equals(commentUserId)) {
                    MyShowDialog.chooseDialog(getActivity(), "是否删除该条评论", new MyShowDialog.SureAndCancelInterface() {
                        @Override
                        public void returnSure(AlertDialog dialog) {
                            dialog.dismiss();
                            deleteComment(floorListBean.getCommentId() + "");
                        }

                        @Override
                        public void returnCancel(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // The screen position and height of the tapped reply text are stored for the
                    // layout listener, which reads them once the keyboard opens. A fixed 17 is
                    // added to the measured height.
                    replyText.getLocationOnScreen(location);
                    viewHeight = replyText.getMeasuredHeight() + 17;

                    replyId = floorListBean.getCommentId() + "";
                    floor = floorListBean.getFloor() + "";
                    CommonUtils.newInstance().showInput(mRemarkEdit);
                    // The state becomes "1" only after 500 ms. Layout passes that run before the
                    // keyboard opens take the closed branch and reset remarkState to "0", and the
                    // delay keeps them from overwriting the new state.
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            remarkState = "1";
                        }
                    };
                    handler.postDelayed(runnable, 500);
                }
            }

            @Override
            public void replyReplyListener(final int parent, int children, LinearLayout linearLayout) {
                // parent indexes the adapter's floors and children indexes that floor's
                // childrenData, so both must be in range for the tapped row.
                PostCommentModel.DataBean.FloorListBean parentFloor = commentAdapter.getItem(parent);
                final PostCommentModel.DataBean.FloorListBean.ChildrenDataBean childrenDataBean = parentFloor.getChildrenData().get(children);
                String commentUserId = childrenDataBean.getCommentUserId() + "";
                //如果点击回复的是自己，则弹出取消或确定删除对话框
                if (MyApplication.userId.equals(commentUserId)) {
                    MyShowDialog.chooseDialog(getActivity(), "是否删除该条回复", new MyShowDialog.SureAndCancelInterface() {
                        @Override
                        public void returnSure(AlertDialog dialog) {
                            dialog.dismiss();
                            deleteComment(childrenDataBean.getCommentId() + "");
                        }

                        @Override
                        public void returnCancel(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // The whole reply row is measured here rather than a text view, with 10 added
                    // to its height.
                    linearLayout.getLocationOnScreen(location);
                    //记录点击项的高度
                    viewHeight = linearLayout.getMeasuredHeight() + 10;

                    replyId = childrenDataBean.getCommentId() + "";
                    floor = childrenDataBean.getFloor() + "";
                    CommonUtils.newInstance().showInput(mRemarkEdit);
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            remarkState = "2";
                        }
                    };
                    // As above, the delayed switch to "2" survives the layout passes that still
                    // see the keyboard closed.
                    handler.postDelayed(runnable, 500);
                }

            }
        });
        //监听弹出键盘
        mItemRelative.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r内放的是软键盘之外的区域
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //获取根视图的高度
                int screenHeight = getActivity().getWindow().getDecorView().getRootView().getHeight();
                // The visible frame shrinks when the keyboard opens. With screenHeight 1920 and
                // r.bottom 1080, heightDiff is 840, which exceeds 200 dp (600 px at density 3), so
                // the keyboard counts as open.
                int heightDiff = screenHeight - r.bottom;
                //当软键盘弹出时高度大于200
                if (heightDiff > dpToPx(getActivity(), 200)) {
                    //软键盘打开检测高度变化情况
                    ifOpenKey = true;
                    //点击项底部距离屏幕底部的高度
                    int total = screenHeight - location[1] - viewHeight;
                    //点击项位置只使用一次
                    location[1] = 0;
                    viewHeight = 0;
                    // With bottomTabHeight 144 and heightDiff 840, the threshold is 984; 340 is
                    // below it, so the view scrolls by 840 + 144 - 340 = 644.
                    if (total > bottomTabHeight + heightDiff) {
                        //判断距离底部高度与软键盘+底部TabHeight的高度
                        ifMoveView = false;
                    } else {
                        ifMoveView = true;
                        //软键盘关闭后底部Tab高度恢复，所以总的滚动距离为剩余距离+键盘高度
                        int scrollDistance = heightDiff + bottomTabHeight - total;
                        //如果要回复的地方距离底部高度小于软键盘的高度则滚动至合适的位置
                        mScrollView.smoothScrollBy(0, scrollDistance);
                        //防止滑动时又触发滚动页面导致键盘关闭的问题
                        Handler handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                ifMoveView = false;
                            }
                        };
                        handler.postDelayed(runnable, 500);
                    }

                } else {
                    ifOpenKey = false;
                    //软键盘关闭检测高度变化情况
                    bottomTabHeight = heightDiff;
                    //键盘关闭后还原状态
                    remarkState = "0";
                }
            }
        });
        // A user scroll while the keyboard is open hides the keyboard, discards the draft, and
        // forgets the tapped position.
        mScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                //如果键盘为打开状态并且不是因为自动滑动而导致的列表滚动
                if (ifOpenKey && !ifMoveView) {
                    CommonUtils.newInstance().hideInput(getActivity());
                    mRemarkEdit.setText("");
                    mRemarkEdit.clearFocus();
                    location[1] = 0;
                    viewHeight = 0;
                }
            }
        });
    }

    //删除指定评论或回复
    private void deleteComment(String commentId) {
        // Deletes by comment id. A state of "0" is treated as success and reloads the list; other
        // states and errors leave it as is.
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getPostDelete(), map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String state, String json) {
                CommonUtils.newInstance().disposeJson(json);
                if ("0".equals(state)) {
                    setData();
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /**
     * Converts dp to pixels using the display density; for example, 200 dp at density 3 gives 600
     * px.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @OnClick(R.id.fragmentPostComment_send_text)
    public void onViewClicked() {
        // Whitespace-only input trims to empty and shows the hint toast instead of sending.
        remarkValue = mRemarkEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(remarkValue)) {
            sendContent();
            CommonUtils.newInstance().hideInput(getActivity());
        } else {
            ToastUtil.showShort(getResources().getString(R.string.remark_hint));
        }
    }

    /**
     * remarkState picks the request. "0" posts a top-level comment with replyId "0" and no floor;
     * "1" and "2" share the reply endpoint and also send the recorded replyId and floor. Any other
     * value leaves url empty.
     */
    private void sendContent() {
        String url = "";
        Map<String, Object> map = new HashMap<>();
        switch (remarkState) {
            case "0":
                url = HttpUrl.getInstance().getPostRemark();
                map.put("postId", postId);
                map.put("commentUserId", MyApplication.userId);
                map.put("replyId", "0");
                map.put("content", remarkValue);
                break;
            case "1"://回复某个评论的评论
            case "2"://回复回复
                url = HttpUrl.getInstance().getPostReply();
                map.put("postId", postId);
                map.put("commentUserId", MyApplication.userId);
                map.put("replyId", replyId);
                map.put("content", remarkValue);
                map.put("floor", floor);
                break;
        }

        xUtils.normalPostHttpNo(url, map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String state, String json) {
                CommonUtils.newInstance().disposeJson(json);
                if ("0".equals(state)) {
                    //发送成功后清空输入框并更新数据
                    mRemarkEdit.setText("");
                    setData();
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The kept root view is detached from its old container so the next onCreateView can
        // return it again without a parent conflict.
        if (inflate != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding happens in onDestroy rather than onDestroyView because the bound view outlives
        // each view destruction.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
