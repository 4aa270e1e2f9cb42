/*
 * Lets the user pick job highlights from the dictionary's highlight entries and returns the picks
 * to the caller. actionStart passes the current picks under "meritList" and starts this screen for
 * result code 2003; initView makes one tag per dictionary entry and marks those whose text matches
 * a passed pick. Tapping a tag flips its flag and redraws the layout, and "保存" returns the
 * selected tags under "merit" with RESULT_OK. Picks whose text is not a dictionary entry are
 * dropped and never come back in the result.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.model.PostMeritModel;
import com.example.zterp.view.TopTitleView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * describe: 职位亮点
 */
public class PostMeritActivity extends BaseActivity {

    @BindView(R.id.postMerit_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.postMerit_tag_flow)
    TagFlowLayout mTagFlow;

    private TagAdapter<PostMeritModel> tagAdapter;
    /**
     * Every tag in display order; its isSelect flags are the only record of what is picked.
     */
    private List<PostMeritModel> mData = new ArrayList<>();
    /**
     * Replaced by the dictionary's list when present and read only while building mData.
     */
    private List<DictionaryModel.DataBean.PostBrightBean> postBright = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_merit);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("职位亮点");
        mTopTitle.setRightLinearOneValue("保存");
        // Without the dictionary or its highlight list, mData stays empty and no tags are shown.
        if (MyApplication.dictionary != null) {
            postBright = MyApplication.dictionary.getPostBright();
            if (postBright != null) {
                for (int i = 0; i < postBright.size(); i++) {
                    PostMeritModel model = new PostMeritModel();
                    model.setContent(postBright.get(i).getDictName());
                    mData.add(model);
                }
            }
        }
        // A null or empty list leaves every tag unselected. Example: tags A, B, C and passed picks
        // C and X mark only C; X is ignored.
        List<PostMeritModel> list = (List<PostMeritModel>) getIntent().getSerializableExtra("meritList");
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < mData.size(); j++) {
                    // Matching is by content text; break stops at the first equal tag, so one pick
                    // marks at most one tag even if a name repeats.
                    if (list.get(i).getContent().equals(mData.get(j).getContent())) {
                        mData.get(j).setSelect(true);
                        break;
                    }
                }
            }
        }
    }

    private void setData() {
        tagAdapter = new TagAdapter<PostMeritModel>(mData) {
            @Override
            public View getView(FlowLayout parent, int position, PostMeritModel model) {
                TextView tv = (TextView) LayoutInflater.from(PostMeritActivity.this).inflate(R.layout.item_post_merit, parent, false);
                // Each tag view is inflated fresh on every redraw, and its colour and background
                // depend on the isSelect flag alone.
                tv.setText(mData.get(position).getContent());
                if (mData.get(position).isSelect()) {
                    tv.setTextColor(getResources().getColor(R.color.blue_radio));
                    tv.setBackground(getResources().getDrawable(R.drawable.filtrate_job_shape_one));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.gray_normal));
                    tv.setBackground(getResources().getDrawable(R.drawable.filtrate_job_shape_two));
                }
                return tv;
            }
        };
        mTagFlow.setAdapter(tagAdapter);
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
                // Collects selected tags in display order, which is dictionary order, not the
                // caller's order; with nothing selected an empty list is still returned with
                // RESULT_OK.
                List<PostMeritModel> list = new ArrayList<>();
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isSelect()) {
                        list.add(mData.get(i));
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("merit", (Serializable) list);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        mTagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes mData because the adapter was built from it; the full redraw
                // makes the tapped tag's colours follow its new flag.
                mData.get(position).setSelect(!mData.get(position).isSelect());
                tagAdapter.notifyDataChanged();
                return false;
            }
        });
    }

    private void addDialog() {
        MyShowDialog.getCustomDialog(PostMeritActivity.this, 0, 190, R.layout.dialog_add_label, new MyShowDialog.BottomDialogInterface() {
            @Override
            public void getLayout(View layout, final Dialog dialog) {
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                final EditText contentEdit = layout.findViewById(R.id.addLabel_content_edit);
                TextView sureText = layout.findViewById(R.id.addLabel_sure_text);
                sureText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String content = contentEdit.getText().toString().trim();
                        if (!TextUtils.isEmpty(content) && content.length() < 8) {
                            PostMeritModel model = new PostMeritModel();
                            model.setContent(content);
                            mData.add(mData.size() - 1, model);
                            tagAdapter.notifyDataChanged();
                            dialog.dismiss();
                        } else {
                            ToastUtil.showShort("内容不符合要求");
                        }
                    }
                });
                ImageView closeImage = layout.findViewById(R.id.addLabel_close_image);
                closeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * @param activity 传递activity
     */
    public static void actionStart(Activity activity, List<PostMeritModel> list) {
        // The list is cast to Serializable for the extra, so it must be a Serializable List such
        // as ArrayList, or null; the result arrives in the caller's onActivityResult under request
        // code 2003.
        Intent intent = new Intent(activity, PostMeritActivity.class);
        intent.putExtra("meritList", (Serializable) list);
        activity.startActivityForResult(intent, 2003);
    }
}
