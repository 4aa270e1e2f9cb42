/*
 * Screen for composing a new post or editing an existing one, with text, up to SELECT_COUNT
 * pictures, a city, up to two labels, a switch-driven flag and a post id. initView fills the city
 * and label choices from the shared dictionary. When an "item" extra is present, initView also
 * prefills the form and keeps its regulationsId. Listeners and dialogs write into shared fields
 * (flag, selectLabel, postId, deleteList, mPicture), and submission reads them. Submitting uploads
 * local pictures first when there are any, then uploadNoPicture posts the form to the update or
 * release URL, and the screen closes when errno is "0".
 */
package com.example.zterp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.RecyclerIntoCauseAdapter;
import com.example.zterp.adapter.SelectPictureAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.http.UploadPictureInterface;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.model.MyDynamicModel;
import com.example.zterp.model.PostSelectModel;
import com.example.zterp.model.SelectPictureModel;
import com.example.zterp.model.VisitLabelModel;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.suke.widget.SwitchButton;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleaseDetailActivity extends BaseActivity {


    /**
     * Caps the total number of pictures, and also limits how many the picker may return in
     * imageClick.
     */
    public static final int SELECT_COUNT = 9;//选择图片张数
    @BindView(R.id.releaseDetail_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.releaseDetail_content_edit)
    EditText mContentEdit;
    @BindView(R.id.releaseDetail_labelShow_text)
    TextView mLabelShowText;
    @BindView(R.id.releaseDetail_label_text)
    TextView mLabelText;
    @BindView(R.id.releaseDetail_recycler_view)
    RecyclerView mRecyclerView;//图片
    @BindView(R.id.releaseDetail_city_text)
    TextView mCityText;
    @BindView(R.id.releaseDetail_switch_button)
    SwitchButton mSwitchButton;
    @BindView(R.id.releaseDetail_post_text)
    TextView mPostText;


    private SelectPictureAdapter pictureAdapter;
    /**
     * initView and the picker callback keep an empty string as the last entry, which acts as the
     * add slot, so size() minus one is the real picture count and a size of 1 means no pictures.
     */
    private List<String> mPicture = new ArrayList<>();
    private MyxUtilsHttp xUtils;
    private CustomProgressDialog progressDialog;
    private String contentValue;
    /**
     * Empty means a new post. It is set from the edited item, and a non-empty value sends the
     * submission to the update URL.
     */
    private String regulationsId = "";

    private String postId;//岗位ID
    /**
     * Remote image URLs (entries containing "http") that the user removed; they are sent joined by
     * ';' as oldImg.
     */
    private List<String> deleteList = new ArrayList<>();
    private List<String> cityList = new ArrayList<>();//城市列表数据
    /**
     * The last chosen city index, passed back to the picker so it opens on the previous choice.
     */
    private int cityIndex = 0;//城市选择下标


    private List<VisitLabelModel.DataBean> mLabelData = new ArrayList<>();//标签内容
    /**
     * "1" while the switch is on and "0" otherwise; edit mode copies the item's flag.
     */
    private String flag = "0";
    /**
     * Chosen label names joined by '·', e.g. "A·B"; it is sent as label and also parsed to
     * preselect labels in edit mode.
     */
    private String selectLabel = "";//选中的标签

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_detail);
        ButterKnife.bind(this);
        // initView must run before setListener, which registers listeners on the pictureAdapter
        // created in initView.
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("发布简章");
        mTopTitle.setRightLinearOneValue("发布");
        xUtils = MyxUtilsHttp.getInstance();
        progressDialog = new CustomProgressDialog(this);
        // Without a loaded dictionary both choice lists stay empty, and the city picker callback
        // then ignores any selection.
        if (MyApplication.dictionary != null) {
            //所在城市
            List<DictionaryModel.DataBean.RegulationsCityBean> regulationsCity = MyApplication.dictionary.getRegulationsCity();
            if (regulationsCity != null && regulationsCity.size() > 0) {
                for (int i = 0; i < regulationsCity.size(); i++) {
                    cityList.add(regulationsCity.get(i).getDictName());
                }
            }

            List<DictionaryModel.DataBean.RegulationsLabelBean> regulationsLabel = MyApplication.dictionary.getRegulationsLabel();
            if (regulationsLabel != null && regulationsLabel.size() > 0) {
                for (int i = 0; i < regulationsLabel.size(); i++) {
                    VisitLabelModel.DataBean dataBean = new VisitLabelModel.DataBean();
                    dataBean.setName(regulationsLabel.get(i).getDictName());
                    mLabelData.add(dataBean);
                }
            }
        }
        // Default city from the application, overwritten below when editing.
        mCityText.setText(MyApplication.city);//所在城市


        //选择的岗位
        PostSelectModel post = (PostSelectModel) getIntent().getSerializableExtra("post");
        // A missing post hides the post text; edit mode below may show it again.
        if (null != post){
            postId = post.getId();
            mPostText.setText(post.getName());
        }else{
            mPostText.setVisibility(View.GONE);
        }


        //判断是修改过来的还是发布请求过来的
        MyDynamicModel.DataBean.ListBean listBean = (MyDynamicModel.DataBean.ListBean) getIntent().getSerializableExtra("item");
        // Edit mode: these values override the defaults set above, including postId from the post
        // extra.
        if (listBean != null) {
            regulationsId = listBean.getRegulationsId();

            mContentEdit.setText(listBean.getContent());
            if (!TextUtils.isEmpty(listBean.getImg())) {
                // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList to let
                // the add slot and picker results be appended; "a.jpg;b.jpg" becomes [a.jpg,
                // b.jpg].
                String[] split = listBean.getImg().split(";");
                mPicture = new ArrayList<>(Arrays.asList(split));
            }

            if ("1".equals(listBean.getFlag())) {
                mSwitchButton.setChecked(true);
            } else {
                mSwitchButton.setChecked(false);
            }
            // flag mirrors the item as it is, while the switch shows on only for "1".
            flag = listBean.getFlag();


            mCityText.setText(listBean.getCity());//所在城市
            postId = listBean.getPostId();

            if(TextUtils.isEmpty(listBean.getCustomerPost())){
                mPostText.setVisibility(View.GONE);
            }else{
                mPostText.setVisibility(View.VISIBLE);
            }
            mPostText.setText(listBean.getCustomerPost());

            selectLabel = listBean.getLabel();
            mLabelShowText.setText(listBean.getLabel());
        }
        // Appended after any prefill so the add slot is last: no pictures gives [""], and two
        // gives [a, b, ""].
        mPicture.add("");//添加控制位


        //设置图片
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        pictureAdapter = new SelectPictureAdapter(mPicture, this, mPicture.size());
        pictureAdapter.setHasStableIds(true);
        // Turning off change animations makes changed picture cells rebind in place instead of
        // cross-fading.
        DefaultItemAnimator animator = (DefaultItemAnimator) mRecyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);

        mRecyclerView.setAdapter(pictureAdapter);

        // Runs after mLabelData is built so the saved labels can be matched: "A·C" marks the
        // entries named A and C as selected, and names not in the dictionary are ignored.
        if (!TextUtils.isEmpty(selectLabel)) {
            String[] split = selectLabel.split("·");
            for (int i = 0; i < mLabelData.size(); i++) {
                for (int z = 0; z < split.length; z++) {
                    if (mLabelData.get(i).getName().equals(split[z])) {
                        mLabelData.get(i).setSelect(true);
                    }
                }
            }
        }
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
                // The trimmed text is kept in contentValue for uploadNoPicture. Blank text with
                // only the add slot present (size <= 1) means there is nothing to send.
                contentValue = mContentEdit.getText().toString().trim();
                if (TextUtils.isEmpty(contentValue) && mPicture.size() <= 1) {
                    ToastUtil.showShort("请填写要发布的内容");
                    return;
                }
                // Dismissed by whichever upload callback ends the chain.
                progressDialog.show();
                if (mPicture.size() > 1) {
                    uploadWithPicture();
                } else {
                    uploadNoPicture("");
                }
            }
        });

        mSwitchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    flag = "1";
                } else {
                    flag = "0";
                }
            }
        });


        pictureAdapter.setImageClickListener(new SelectPictureAdapter.OnImageClickListener() {
            @Override
            public void imageClick(int position) {
                // A pick starts only from the last cell (the add slot) and only while the adapter
                // count is below 10. The request asks for SELECT_COUNT minus the real pictures:
                // with 3 pictures (size 4), up to 6 more.
                if (pictureAdapter.getItemCount() < 10) {
                    if (position == pictureAdapter.getItemCount() - 1) {
                        selectPic(SELECT_COUNT - (mPicture.size() - 1), new OnSelectPicInterface() {
                            @Override
                            public void selectPic(List<LocalMedia> selectList) {
                                LogUtil.getInstance().e("选择的图片=" + new Gson().toJson(selectList));
                                // Drops the add slot and appends the new paths, using the
                                // compressed path when the picker compressed the file, until there
                                // are SELECT_COUNT entries. It then puts the slot back at the end.
                                mPicture.remove(pictureAdapter.getItemCount() - 1);
                                for (int i = 0; i < selectList.size() && mPicture.size() < SELECT_COUNT; i++) {
                                    if (selectList.get(i).isCompressed()) {
                                        mPicture.add(selectList.get(i).getCompressPath());
                                    } else {
                                        mPicture.add(selectList.get(i).getPath());
                                    }
                                }
                                mPicture.add("");//控制位
                                pictureAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                } else {
                    ToastUtil.showShort("最多选择" + SELECT_COUNT + "张图片");
                }
            }

            @Override
            public void closeImage(int position) {
                String item = pictureAdapter.getItem(position);
                // Only remote URLs are recorded for deletion on the server; local paths are just
                // removed from the list.
                if (item.contains("http")) {
                    deleteList.add(item);
                }
                pictureAdapter.removeItem(position);
            }
        });

        mPostText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostSelectActivity.actionStart(ReleaseDetailActivity.this,"替换","","",null);
            }
        });
    }

    /**
     * 带图片的上传
     */
    private void uploadWithPicture() {
        //带图片分享的
        xUtils.uploadPicture(mPicture, "ERP", new UploadPictureInterface() {
            @Override
            public void onSuccess(String imagePaths, SelectPictureModel pictureModel, String code) {
                // Only "0" goes on to submit the post.
                if ("0".equals(code)) {
                    // The paths returned by the uploader become the img field of the post request.
                    uploadNoPicture(imagePaths);
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // A failed upload ends the chain without posting the form.
                ToastUtil.showShort("图片上传失败");
                progressDialog.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 无图片上传
     */
    private void uploadNoPicture(String imagePaths) {
        // Removed remote URLs are joined by ';': entries u1 and u2 build ";u1;u2", and
        // substring(1) gives "u1;u2". With none, the result is an empty string.
        String oldImg = "";
        if (deleteList.size() != 0) {
            for (int i = 0; i < deleteList.size(); i++) {
                oldImg += ";" + deleteList.get(i);
            }
            oldImg = oldImg.substring(1);
        }

        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("content", contentValue);
        // Empty when no pictures were chosen.
        stringMap.put("img", imagePaths);
        stringMap.put("oldImg", oldImg);
        stringMap.put("city", mCityText.getText().toString());
        stringMap.put("flag", flag);
        stringMap.put("postId", postId);//岗位ID
        stringMap.put("label", selectLabel);//标签，以·连接

        String requestUrl;
        // A non-empty regulationsId makes the request an update of that entry; otherwise a new
        // entry is released.
        if (!TextUtils.isEmpty(regulationsId)) {//修改请求
            stringMap.put("regulationsId", regulationsId);
            requestUrl = HttpUrl.getInstance().getUpdateDetail();
        } else {
            requestUrl = HttpUrl.getInstance().getReleaseDetail();
        }

        xUtils.normalPostHttpNo(requestUrl, stringMap, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String errno, String data) {
                // The response goes to disposeJson whatever errno is. The screen closes only on
                // "0", so a failed post keeps the form for another try.
                CommonUtils.newInstance().disposeJson(data);
                progressDialog.dismiss();
                if ("0".equals(errno)) {
                    finish();
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                progressDialog.dismiss();
            }
        });
    }


    /**
     * A null listBean opens an empty form, and a null post hides the post text.
     */
    public static void actionStart(Context context, MyDynamicModel.DataBean.ListBean listBean,PostSelectModel post) {
        Intent intent = new Intent(context, ReleaseDetailActivity.class);
        intent.putExtra("item", listBean);
        intent.putExtra("post", post);
        context.startActivity(intent);
    }


    @OnClick({R.id.releaseDetail_label_text, R.id.releaseDetail_city_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.releaseDetail_city_linear: //所在城市
                // The keyboard is hidden first so it does not cover the picker. The callback
                // stores the index so the next opening starts there.
                CommonUtils.newInstance().hideInput(this);
                CommonUtils.newInstance().conditionSelect(this, cityList, cityIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (cityList.size() > 0) {
                            cityIndex = position;
                            mCityText.setText(cityList.get(position));
                        }
                    }
                });
                break;
            case R.id.releaseDetail_label_text://选择标签
                MyShowDialog.getCustomDialog(this, 0, 0, R.layout.dialog_detail_label, new MyShowDialog.BottomDialogInterface() {
                    @Override
                    public void getLayout(View contentView, final Dialog dialog) {
                        ImageView close = (ImageView) contentView.findViewById(R.id.detailLabel_close_image);
                        RecyclerView labelRecycler = (RecyclerView) contentView.findViewById(R.id.detailLabel_recycler_view);


                        GridLayoutManager gridLayoutManager = new GridLayoutManager(ReleaseDetailActivity.this, 2);
                        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        labelRecycler.setLayoutManager(gridLayoutManager);
                        final RecyclerIntoCauseAdapter causeAdapter = new RecyclerIntoCauseAdapter(mLabelData, ReleaseDetailActivity.this);

                        labelRecycler.setAdapter(causeAdapter);

                        causeAdapter.setItemClick(new RecyclerIntoCauseAdapter.OnItemClickListener() {
                            @Override
                            public void itemClickListener(int position) {
                                // Toggles first, then counts. If this makes three selected, the
                                // toggle is undone and a toast is shown, so at most two labels
                                // stay selected. For example, with A and B on, tapping C counts 3
                                // and C is switched back off.
                                mLabelData.get(position).setSelect(!mLabelData.get(position).isSelect());

                                int count = 0;
                                for (int i = 0; i < mLabelData.size(); i++) {
                                    if (mLabelData.get(i).isSelect()) {
                                        count++;
                                    }
                                }
                                if (count >= 3) {
                                    mLabelData.get(position).setSelect(false);
                                    ToastUtil.showShort("最多选择两条数据");
                                } else {
                                    causeAdapter.notifyDataSetChanged();
                                }
                            }
                        });

                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Labels are committed only when the dialog is closed with this
                                // button: selected names in mLabelData order are joined, "·A·C" is
                                // trimmed to "A·C", and the result is shown.
                                selectLabel = "";
                                for (int i = 0; i < mLabelData.size(); i++) {
                                    if (mLabelData.get(i).isSelect()) {
                                        selectLabel += "·" + mLabelData.get(i).getName();
                                    }
                                }
                                if (!TextUtils.isEmpty(selectLabel)) {
                                    selectLabel = selectLabel.substring(1);
                                }
                                LogUtil.getInstance().e(selectLabel);

                                mLabelShowText.setText(selectLabel);
                                dialog.dismiss();
                            }
                        });

                    }
                });
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 2009 replaces the post id and name; other results
        // leave them unchanged.
        if (resultCode == RESULT_OK && requestCode == 2009) {
            postId = data.getStringExtra("postId");
            mPostText.setText(data.getStringExtra("postName"));//岗位名称
        }

    }

    private void setData() {

    }
}
