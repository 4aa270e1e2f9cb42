/*
 * Shows four groups of visit labels, each fetched from the same endpoint with a different type
 * value from 0 to 3, lets the user toggle labels, and returns the chosen ones to the caller.
 * actionStart passes earlier choices in. onCreate binds the views, then initView reads those
 * choices, setData starts the four requests, and setListener wires the taps and the save button.
 * Each group's list and adapter are filled only when its response arrives. Selection is kept as
 * the select flag on each DataBean, which drives the colours in getView; a tap in one group clears
 * the other groups, and saving gathers every flagged bean in group order.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.VisitLabelModel;
import com.example.zterp.view.TopTitleView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.xutils.common.Callback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 约访标签
 **/
public class VisitLabelActivity extends BaseActivity {

    @BindView(R.id.visitLabel_top_title)
    TopTitleView mTopTitle;//头部标题
    @BindView(R.id.visitLabel_common_flow)
    TagFlowLayout mCommonFlow;
    @BindView(R.id.visitLabel_miss_flow)
    TagFlowLayout mMissFlow;
    @BindView(R.id.visitLabel_long_flow)
    TagFlowLayout mLongFlow;
    @BindView(R.id.visitLabel_same_flow)
    TagFlowLayout mSameFlow;

    /**
     * One adapter per group. Each stays null until that group's response arrives, which is why
     * every click handler null-checks the other groups' adapters before repainting them.
     */
    private TagAdapter<VisitLabelModel.DataBean> commonTagAdapter;
    private TagAdapter<VisitLabelModel.DataBean> missTagAdapter;
    private TagAdapter<VisitLabelModel.DataBean> longTagAdapter;
    private TagAdapter<VisitLabelModel.DataBean> sameTagAdapter;

    /**
     * Shared HTTP helper, set in initView; setData uses it, so setData must run after initView.
     */
    private MyxUtilsHttp xUtils;

    /**
     * Label lists for type 0, 1, 2 and 3 in that order. They start empty and are replaced by the
     * fetched data, so saving before a group's response arrives adds nothing from that group.
     */
    private List<VisitLabelModel.DataBean> mCommonData = new ArrayList<>();
    private List<VisitLabelModel.DataBean> mMissData = new ArrayList<>();
    private List<VisitLabelModel.DataBean> mLongData = new ArrayList<>();
    private List<VisitLabelModel.DataBean> mSameData = new ArrayList<>();

    /**
     * Labels chosen earlier. initView replaces this with the intent extra, which is null if the
     * caller stored none; it is used only to preselect fetched labels by name.
     */
    private List<VisitLabelModel.DataBean> visitLabel = new ArrayList<>();

    /**
     * Order matters: views must be bound before initView sets the title, and initView must run
     * before setData because it creates xUtils and reads visitLabel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_label);
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("约访标签");//设置标题名字
        // The right-hand button becomes the save action wired in setListener.
        mTopTitle.setRightLinearOneValue("保存");//设置右侧按钮文字

        xUtils = MyxUtilsHttp.getInstance();
        // Unchecked cast of whatever list was stored under the key that actionStart also uses.
        visitLabel = (List<VisitLabelModel.DataBean>) getIntent().getSerializableExtra("visitLabel");
    }

    /**
     * Fires four independent POST requests that differ only in the type value. Their callbacks may
     * come back in any order, and each callback builds only its own group, so the groups can
     * appear one at a time.
     */
    private void setData() {
        //获取 type 0 标签
        Map<String, Object> map = new HashMap<>();
        map.put("type", "0");
        // Only getDataList does any work; the success, error and cancel callbacks are empty, so
        // nothing here reacts to a failed or cancelled request.
        xUtils.requestPostHttp(HttpUrl.getInstance().getVisitLabel(), map, VisitLabelModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String successResponse) {}

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {}

            @Override
            public void getCancelled(Callback.CancelledException cex) {}

            @Override
            public void getDataList(Object o) {
                // Replaces the initial empty list with the beans parsed into VisitLabelModel.
                mCommonData = ((VisitLabelModel) o).getData();

                // Preselects by name: for each earlier label, the first bean in this group with an
                // equal name is flagged. Example: earlier labels [A, B] and fetched [A, C] flag A
                // only, and B may still match in another group. Matching is by name, so the
                // flagged objects are the fetched beans, not the ones passed in.
                if (visitLabel != null && visitLabel.size() > 0) {
                    for (int i = 0; i < visitLabel.size(); i++) {
                        for (int j = 0; j < mCommonData.size(); j++) {
                            if (visitLabel.get(i).getName().equals(mCommonData.get(j).getName())) {
                                mCommonData.get(j).setSelect(true);
                                break;
                            }
                        }
                    }
                }

                // getView reads from the field rather than the item argument. A flagged tag gets
                // blue text with shape one, any other tag gray text with shape two;
                // notifyDataChanged re-runs this to repaint after a toggle.
                commonTagAdapter = new TagAdapter<VisitLabelModel.DataBean>(mCommonData) {
                    @Override
                    public View getView(FlowLayout parent, int position, VisitLabelModel.DataBean selectionContentModel) {
                        TextView tv = (TextView) LayoutInflater.from(VisitLabelActivity.this)
                                .inflate(R.layout.item_post_merit, parent, false);
                        tv.setText(mCommonData.get(position).getName());
                        if (mCommonData.get(position).isSelect()) {
                            tv.setTextColor(getResources().getColor(R.color.blue_radio));
                            tv.setBackground(getResources().getDrawable(R.drawable.filtrate_job_shape_one));
                        } else {
                            tv.setTextColor(getResources().getColor(R.color.gray_normal));
                            tv.setBackground(getResources().getDrawable(R.drawable.filtrate_job_shape_two));
                        }
                        return tv;
                    }
                };
                // Tags become tappable only once the adapter is set, so this group's own click
                // handler can use commonTagAdapter without a null check.
                mCommonFlow.setAdapter(commonTagAdapter);
            }
        });

        //获取 type 1 标签
        Map<String, Object> map1 = new HashMap<>();
        map1.put("type", "1");
        xUtils.requestPostHttp(HttpUrl.getInstance().getVisitLabel(), map1, VisitLabelModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String successResponse) {}

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {}

            @Override
            public void getCancelled(Callback.CancelledException cex) {}

            @Override
            public void getDataList(Object o) {
                // Same steps as the type 0 group, applied to the type 1 list, adapter and layout.
                mMissData = ((VisitLabelModel) o).getData();

                if (visitLabel != null && visitLabel.size() > 0) {
                    for (int i = 0; i < visitLabel.size(); i++) {
                        for (int j = 0; j < mMissData.size(); j++) {
                            if (visitLabel.get(i).getName().equals(mMissData.get(j).getName())) {
                                mMissData.get(j).setSelect(true);
                                break;
                            }
                        }
                    }
                }

                missTagAdapter = new TagAdapter<VisitLabelModel.DataBean>(mMissData) {
                    @Override
                    public View getView(FlowLayout parent, int position, VisitLabelModel.DataBean selectionContentModel) {
                        TextView tv = (TextView) LayoutInflater.from(VisitLabelActivity.this)
                                .inflate(R.layout.item_post_merit, parent, false);
                        tv.setText(mMissData.get(position).getName());
                        if (mMissData.get(position).isSelect()) {
                            tv.setTextColor(getResources().getColor(R.color.blue_radio));
                            tv.setBackground(getResources().getDrawable(R.drawable.filtrate_job_shape_one));
                        } else {
                            tv.setTextColor(getResources().getColor(R.color.gray_normal));
                            tv.setBackground(getResources().getDrawable(R.drawable.filtrate_job_shape_two));
                        }
                        return tv;
                    }
                };
                mMissFlow.setAdapter(missTagAdapter);
            }
        });

        //获取 type 2 标签
        Map<String, Object> map2 = new HashMap<>();
        map2.put("type", "2");
        xUtils.requestPostHttp(HttpUrl.getInstance().getVisitLabel(), map2, VisitLabelModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String successResponse) {}

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {}

            @Override
            public void getCancelled(Callback.CancelledException cex) {}

            @Override
            public void getDataList(Object o) {
                // Same steps as the type 0 group, applied to the type 2 list, adapter and layout.
                mLongData = ((VisitLabelModel) o).getData();

                if (visitLabel != null && visitLabel.size() > 0) {
                    for (int i = 0; i < visitLabel.size(); i++) {
                        for (int j = 0; j < mLongData.size(); j++) {
                            if (visitLabel.get(i).getName().equals(mLongData.get(j).getName())) {
                                mLongData.get(j).setSelect(true);
                                break;
                            }
                        }
                    }
                }

                longTagAdapter = new TagAdapter<VisitLabelModel.DataBean>(mLongData) {
                    @Override
                    public View getView(FlowLayout parent, int position, VisitLabelModel.DataBean selectionContentModel) {
                        TextView tv = (TextView) LayoutInflater.from(VisitLabelActivity.this)
                                .inflate(R.layout.item_post_merit, parent, false);
                        tv.setText(mLongData.get(position).getName());
                        if (mLongData.get(position).isSelect()) {
                            tv.setTextColor(getResources().getColor(R.color.blue_radio));
                            tv.setBackground(getResources().getDrawable(R.drawable.filtrate_job_shape_one));
                        } else {
                            tv.setTextColor(getResources().getColor(R.color.gray_normal));
                            tv.setBackground(getResources().getDrawable(R.drawable.filtrate_job_shape_two));
                        }
                        return tv;
                    }
                };
                mLongFlow.setAdapter(longTagAdapter);
            }
        });

        //获取 type 3 标签
        Map<String, Object> map3 = new HashMap<>();
        map3.put("type", "3");
        xUtils.requestPostHttp(HttpUrl.getInstance().getVisitLabel(), map3, VisitLabelModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String successResponse) {}

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {}

            @Override
            public void getCancelled(Callback.CancelledException cex) {}

            @Override
            public void getDataList(Object o) {
                // Same steps as the type 0 group, applied to the type 3 list, adapter and layout.
                mSameData = ((VisitLabelModel) o).getData();

                if (visitLabel != null && visitLabel.size() > 0) {
                    for (int i = 0; i < visitLabel.size(); i++) {
                        for (int j = 0; j < mSameData.size(); j++) {
                            if (visitLabel.get(i).getName().equals(mSameData.get(j).getName())) {
                                mSameData.get(j).setSelect(true);
                                break;
                            }
                        }
                    }
                }

                sameTagAdapter = new TagAdapter<VisitLabelModel.DataBean>(mSameData) {
                    @Override
                    public View getView(FlowLayout parent, int position, VisitLabelModel.DataBean selectionContentModel) {
                        TextView tv = (TextView) LayoutInflater.from(VisitLabelActivity.this)
                                .inflate(R.layout.item_post_merit, parent, false);
                        tv.setText(mSameData.get(position).getName());
                        if (mSameData.get(position).isSelect()) {
                            tv.setTextColor(getResources().getColor(R.color.blue_radio));
                            tv.setBackground(getResources().getDrawable(R.drawable.filtrate_job_shape_one));
                        } else {
                            tv.setTextColor(getResources().getColor(R.color.gray_normal));
                            tv.setBackground(getResources().getDrawable(R.drawable.filtrate_job_shape_two));
                        }
                        return tv;
                    }
                };
                mSameFlow.setAdapter(sameTagAdapter);
            }
        });
    }

    private void setListener() {
        // Back closes the screen without setting a result.
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VisitLabelActivity.this.finish();
            }
        });
        // Save gathers flagged beans from all four groups in order type 0, 1, 2, 3. A tap clears
        // the other groups, so after any tap only one group contributes, while an untouched
        // preselection can still span several groups.
        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local list shadows the field, so the list passed in is left as it was.
                List<VisitLabelModel.DataBean> visitLabel = new ArrayList<>();
                for (int i = 0; i < mCommonData.size(); i++) {
                    if (mCommonData.get(i).isSelect()) {
                        visitLabel.add(mCommonData.get(i));
                    }
                }
                for (int i = 0; i < mMissData.size(); i++) {
                    if (mMissData.get(i).isSelect()) {
                        visitLabel.add(mMissData.get(i));
                    }
                }
                for (int i = 0; i < mLongData.size(); i++) {
                    if (mLongData.get(i).isSelect()) {
                        visitLabel.add(mLongData.get(i));
                    }
                }
                for (int i = 0; i < mSameData.size(); i++) {
                    if (mSameData.get(i).isSelect()) {
                        visitLabel.add(mSameData.get(i));
                    }
                }

                // The result goes back with RESULT_OK under the same key actionStart uses, and the
                // screen then closes.
                Intent intent = new Intent();
                intent.putExtra("visitLabel", (Serializable) visitLabel);
                VisitLabelActivity.this.setResult(RESULT_OK, intent);
                VisitLabelActivity.this.finish();
            }
        });

        // Toggles the tapped tag, then clears every flag in the other three groups so that the
        // choice comes from one group only. Example: with A flagged in type 1, tapping C in type 0
        // flags C and unflags A, and tapping C again unflags it.
        mCommonFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                mCommonData.get(position).setSelect(!mCommonData.get(position).isSelect());
                commonTagAdapter.notifyDataChanged();

                for (int i = 0; i < mMissData.size(); i++) {
                    mMissData.get(i).setSelect(false);
                }
                if (missTagAdapter != null) {
                    missTagAdapter.notifyDataChanged();
                }

                for (int i = 0; i < mLongData.size(); i++) {
                    mLongData.get(i).setSelect(false);
                }
                if (longTagAdapter != null) {
                    longTagAdapter.notifyDataChanged();
                }

                for (int i = 0; i < mSameData.size(); i++) {
                    mSameData.get(i).setSelect(false);
                }
                if (sameTagAdapter != null) {
                    sameTagAdapter.notifyDataChanged();
                }

                // Returns false; the selection is tracked in the beans, not by the layout.
                return false;
            }
        });

        // Same rule for the type 1 group: toggle the tapped tag, then clear types 0, 2 and 3.
        mMissFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                mMissData.get(position).setSelect(!mMissData.get(position).isSelect());
                missTagAdapter.notifyDataChanged();

                for (int i = 0; i < mCommonData.size(); i++) {
                    mCommonData.get(i).setSelect(false);
                }
                if (commonTagAdapter != null) {
                    commonTagAdapter.notifyDataChanged();
                }

                for (int i = 0; i < mLongData.size(); i++) {
                    mLongData.get(i).setSelect(false);
                }
                if (longTagAdapter != null) {
                    longTagAdapter.notifyDataChanged();
                }

                for (int i = 0; i < mSameData.size(); i++) {
                    mSameData.get(i).setSelect(false);
                }
                if (sameTagAdapter != null) {
                    sameTagAdapter.notifyDataChanged();
                }

                return false;
            }
        });

        // Same rule for the type 2 group: toggle the tapped tag, then clear types 0, 1 and 3.
        mLongFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                mLongData.get(position).setSelect(!mLongData.get(position).isSelect());
                longTagAdapter.notifyDataChanged();

                for (int i = 0; i < mCommonData.size(); i++) {
                    mCommonData.get(i).setSelect(false);
                }
                if (commonTagAdapter != null) {
                    commonTagAdapter.notifyDataChanged();
                }

                for (int i = 0; i < mMissData.size(); i++) {
                    mMissData.get(i).setSelect(false);
                }
                if (missTagAdapter != null) {
                    missTagAdapter.notifyDataChanged();
                }

                for (int i = 0; i < mSameData.size(); i++) {
                    mSameData.get(i).setSelect(false);
                }
                if (sameTagAdapter != null) {
                    sameTagAdapter.notifyDataChanged();
                }

                return false;
            }
        });

        // Same rule for the type 3 group: toggle the tapped tag, then clear types 0, 1 and 2.
        mSameFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                mSameData.get(position).setSelect(!mSameData.get(position).isSelect());
                sameTagAdapter.notifyDataChanged();

                for (int i = 0; i < mCommonData.size(); i++) {
                    mCommonData.get(i).setSelect(false);
                }
                if (commonTagAdapter != null) {
                    commonTagAdapter.notifyDataChanged();
                }

                for (int i = 0; i < mMissData.size(); i++) {
                    mMissData.get(i).setSelect(false);
                }
                if (missTagAdapter != null) {
                    missTagAdapter.notifyDataChanged();
                }

                for (int i = 0; i < mLongData.size(); i++) {
                    mLongData.get(i).setSelect(false);
                }
                if (longTagAdapter != null) {
                    longTagAdapter.notifyDataChanged();
                }

                return false;
            }
        });
    }

    /**
     * 跳转
     */
    public static void actionStart(Activity activity, List<VisitLabelModel.DataBean> visitLabelModels) {
        Intent intent = new Intent(activity, VisitLabelActivity.class);
        // The cast throws if the list's runtime type is not Serializable; an ArrayList passes.
        intent.putExtra("visitLabel", (Serializable) visitLabelModels);
        // Request code 2007 lets the calling activity recognise this screen's result when it
        // returns.
        activity.startActivityForResult(intent, 2007);
    }
}
