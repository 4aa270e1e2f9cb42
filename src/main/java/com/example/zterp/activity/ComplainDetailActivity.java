/*
 * Shows one complaint with its author, date, text, attached pictures and comments, and lets the
 * user post a comment. The complaint id arrives as the "complainId" intent extra set by
 * actionStart and is sent with every detail request and every comment. setData fetches the detail
 * and fills all views, rebuilding the picture grid and replacing the comment list. A comment
 * answered with code "0" clears the input and calls setData again, so the new comment appears
 * through a full reload. Views must be bound and initView run before setData, which uses xUtils
 * and complainId.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.ComplainCommentAdapter;
import com.example.zterp.adapter.RecyclerPictureAdapter;
import com.example.zterp.helper.AndroidBug5497Workaround;
import com.example.zterp.helper.CircleImageView;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ScrollViewWithListView;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ComplainDetailModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * "投诉详情"界面。
 */
public class ComplainDetailActivity extends BaseActivity {

    @BindView(R.id.complainDetail_root_linear)
    LinearLayout mRootLinear;
    @BindView(R.id.complainDetail_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.complainDetail_header_image)
    CircleImageView mHeaderImage;
    @BindView(R.id.complainDetail_name_text)
    TextView mNameText;
    @BindView(R.id.complainDetail_date_text)
    TextView mDateText;
    @BindView(R.id.complainDetail_complain_text)
    TextView mComplainText;
    @BindView(R.id.complainDetail_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.complainDetail_scroll_list)
    ScrollViewWithListView mScrollList;
    @BindView(R.id.complainDetail_comment_edit)
    EditText mCommentEdit;

    private MyxUtilsHttp xUtils;
    /**
     * Id of the shown complaint; null if the activity was started without the extra.
     */
    private String complainId;
    /**
     * Backing list for the comment adapter; its contents are replaced through updateRes on each
     * reload.
     */
    private List<ComplainDetailModel.DataBean.CommentListBean> mCommentData
            = new ArrayList<>();
    private ComplainCommentAdapter commentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_detail);
        ButterKnife.bind(this);
        // Called after ButterKnife.bind because it is handed the bound mRootLinear.
        AndroidBug5497Workaround.assistActivity(mRootLinear);
        initView();
        // setData runs once here rather than in onResume, so returning to this screen does not
        // refetch; only a successful comment does.
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("投诉详情");
        xUtils = MyxUtilsHttp.getInstance();
        // Must match the key used in actionStart.
        complainId = getIntent().getStringExtra("complainId");

        commentAdapter = new ComplainCommentAdapter(this, mCommentData,
                R.layout.item_work_report_comment);
        mScrollList.setAdapter(commentAdapter);
    }

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("complainId", complainId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getComplainDetail(),
                map, ComplainDetailModel.class, new HttpInterface() {
                    @Override
                    public void getSuccess(String result) {

                    }

                    @Override
                    public void getError(Throwable throwable, boolean b) {

                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cancelledException) {

                    }

                    @Override
                    public void getDataList(Object object) {
                        ComplainDetailModel model = (ComplainDetailModel) object;
                        ComplainDetailModel.DataBean.ComplainInfoBean complainInfo =
                                model.getData().getComplainInfo();
                        //显示详情信息
                        CommonUtils.newInstance().setHeaderPicture(complainInfo.getImg_path(),
                                mHeaderImage);
                        mNameText.setText(complainInfo.getName());
                        mDateText.setText(complainInfo.getCreateTime());
                        mComplainText.setText("投诉内容：\n" + complainInfo.getContent());

                        //要显示的图集
                        List<String> pictures = new ArrayList<>();
                        if (!TextUtils.isEmpty(complainInfo.getImg())) {
                            // Picture paths come as one semicolon-separated string, e.g.
                            // "a.jpg;b.jpg" gives two entries; String.split drops trailing empty
                            // entries, so "a.jpg;" gives one.
                            String[] split = complainInfo.getImg().split(";");
                            // Arrays.asList gives a fixed-size list backed by the split array.
                            pictures = Arrays.asList(split);
                        }
                        int spanCount = 3;
                        // A single picture gets 2 columns instead of 3: one path gives spanCount
                        // 2, while two or three paths give 3.
                        if (pictures.size() == 1) {
                            spanCount = 2;
                        }

                        //如果图集为空，则隐藏RecyclerView
                        if (pictures.size() == 0) {
                            // The hidden grid still gets a layout manager and an empty adapter
                            // below.
                            mRecyclerView.setVisibility(View.GONE);
                        } else {
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }

                        // A new layout manager and adapter are built on every reload, so the grid
                        // always reflects the latest reply.
                        GridLayoutManager manager = new GridLayoutManager(ComplainDetailActivity.this, spanCount);
                        manager.setOrientation(GridLayoutManager.VERTICAL);
                        mRecyclerView.setLayoutManager(manager);
                        // With nested scrolling off, drags on the grid are not dispatched as
                        // nested scrolls to its parents.
                        mRecyclerView.setNestedScrollingEnabled(false);
                        RecyclerPictureAdapter pictureAdapter = new RecyclerPictureAdapter(
                                pictures, ComplainDetailActivity.this, pictures.size());
                        mRecyclerView.setAdapter(pictureAdapter);
                        // Copied to a final local because pictures is reassigned above, and the
                        // anonymous listener can capture only effectively final variables.
                        final List<String> finalPictures = pictures;
                        pictureAdapter.setImageClick(new RecyclerPictureAdapter.OnImageClickListener() {
                            @Override
                            public void imageClickListener(int position) {
                                // Passes the tapped position together with the full path list.
                                BigPictureActivity.actionStart(ComplainDetailActivity.this,
                                        position, finalPictures);
                            }
                        });

                        //显示评论内容
                        List<ComplainDetailModel.DataBean.CommentListBean> commentListBeans =
                                model.getData().getCommentList();
                        // Replaces all comments with the reply's list rather than appending.
                        commentAdapter.updateRes(commentListBeans);
                    }
                });
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplainDetailActivity.this.finish();
            }
        });

        mCommentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A post is triggered only by the IME_NULL or search action with a non-null
                // KeyEvent, so actions reported without a key event are ignored.
                if (event != null && (actionId == EditorInfo.IME_NULL
                        || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    //点击了键盘的确认键
                    String commentStr = mCommentEdit.getText().toString().trim();
                    // Text is trimmed first, so input of only spaces counts as empty and is not
                    // sent.
                    if (TextUtils.isEmpty(commentStr)) {
                        ToastUtil.showShort("评论内容不能为空");
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("content", commentStr);
                        map.put("complainId", complainId);
                        // This call hands back the raw code and JSON string instead of a parsed
                        // model.
                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getComplainComment(),
                                map, new MyxUtilsHttp.NormalNoInterface() {
                                    @Override
                                    public void getError(Throwable throwable, boolean b) {

                                    }

                                    @Override
                                    public void getSuccess(String code, String json) {
                                        // disposeJson runs on json for every response, before
                                        // the code is checked.
                                        CommonUtils.newInstance().disposeJson(json);
                                        // Only code "0" counts as success. The input is then
                                        // cleared, the keyboard hidden and the whole detail
                                        // reloaded to show the new comment.
                                        if ("0".equals(code)) {
                                            //评论成功
                                            mCommentEdit.setText("");
                                            CommonUtils.newInstance().hideInput(ComplainDetailActivity.this);
                                            setData();
                                        }
                                    }
                                });
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs, even after a post.
                return false;
            }
        });
    }

    /**
     * 启动当前Activity
     */
    public static void actionStart(Context context, String complainId) {
        // The id is put under the same "complainId" key that initView reads.
        Intent intent = new Intent(context, ComplainDetailActivity.class);
        intent.putExtra("complainId", complainId);
        context.startActivity(intent);
    }
}
