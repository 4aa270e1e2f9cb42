/*
 * Lists one department's personal files in a pull-to-refresh, load-more list, and lets the user
 * search, filter by type, sort, upload images, open, download, rename and delete entries. setData
 * asks the server for page 1 with the current search, type and sort values and replaces the
 * adapter contents. The load-more listener asks for the next page with the same values and appends
 * the result. Changing any filter field ends in setData, and so do a successful rename, delete or
 * upload. requestGeneration ties each load-more reply to the list it was requested for.
 */
package com.example.zterp.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.FilePersonAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.CustomProgressDialog;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.http.UploadPictureInterface;
import com.example.zterp.model.FileListModel;
import com.example.zterp.model.SelectPictureModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilePersonActivity extends BaseActivity {


    @BindView(R.id.filePerson_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.filePerson_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.filePerson_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    @BindView(R.id.filePerson_list_view)
    ListView mListView;
    @BindView(R.id.filePerson_time_text)
    TextView mTimeText;
    @BindView(R.id.filePerson_type_text)
    TextView mTypeText;

    private FilePersonAdapter fileListAdapter;
    private MyxUtilsHttp xUtils;
    /**
     * Backing list given to the adapter. After each page-1 reply it is set to what the adapter's
     * getAllData returns, and the select toggle reads items from it by position.
     */
    private List<FileListModel.DataBean.FilesBean> mData = new ArrayList<>();
    private String departmentId;
    private CustomProgressDialog progressDialog;
    /**
     * Upper limit on how many images the picker may return when adding files.
     */
    private final int SELECT_COUNT = 9;
    /**
     * Local paths of the most recent image selection, filled by the picker callback and read by
     * uploadPicture.
     */
    private List<String> mPicture = new ArrayList<>();
    /**
     * Last page loaded. It is reset to 1 by each successful setData, raised before each load-more
     * request, and lowered again when that request is not sent or fails.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Taken from each page-1 reply. Load-more stops once page would go past it.
     */
    private int total;
    private String searchValue;
    /**
     * Current position in the sort picker, passed back so the picker opens on it; typeIndex does
     * the same for the type picker.
     */
    private int orderIndex = 0;
    /**
     * Sort parameter. It is empty until a sort is picked, then "asc" or "desc".
     */
    private String orderValue = "";
    private int typeIndex = 0;
    /**
     * Type filter. It is null until a type is picked, an empty string for the "全部" choice, and
     * otherwise the picked label.
     */
    private String typeValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_person);
        // Binding has to come before initView, which uses the bound views; setListener then needs
        // the adapter that initView creates.
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("个人文件");
        mTopTitle.setRightImageOneValue(R.drawable.file_download);
        mTopTitle.setRightImageTwoValue(R.drawable.ic_add);
        xUtils = MyxUtilsHttp.getInstance();
        // Extra put by actionStart. It is sent with every list request from this screen.
        departmentId = getIntent().getStringExtra("departmentId");
        progressDialog = new CustomProgressDialog(this);
        fileListAdapter = new FilePersonAdapter(this, mData, R.layout.item_file_list);
        mListView.setAdapter(fileListAdapter);
        mSwipeRefresh.setItemCount(30);
    }

    /**
     * Loads page 1 for the current filters. A reply stores total, resets page, bumps the
     * generation, replaces the adapter contents and stops the refresh spinner. An error only stops
     * the spinner and leaves list and page as they were.
     */
    private void setData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", 1);
        hashMap.put("departmentId", departmentId);
        hashMap.put("content", searchValue);
        hashMap.put("type", typeValue);
        hashMap.put("sort", orderValue);
        xUtils.requestPostHttp(HttpUrl.getInstance().getPersonFileInfo(), hashMap, FileListModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                FileListModel fileListModel = (FileListModel) object;
                total = fileListModel.getData().getTotal();
                // Page and generation change here in the reply, together with the list they
                // describe. A load-more request still in flight then sees a different generation
                // and its reply is not appended.
                page = 1;
                requestGeneration++;
                List<FileListModel.DataBean.FilesBean> list = fileListModel.getData().getFiles();
                fileListAdapter.updateRes(list);
                // Keeps mData pointing at the adapter's list, so position lookups in
                // selectClickListener match the rows shown.
                mData = fileListAdapter.getAllData();
                // setData also runs after search, filter, rename, delete and upload, where no
                // refresh spinner was started, so the spinner is only stopped if it is running.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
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
        mTopTitle.setRightImageTwoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker returns up to SELECT_COUNT images. Each path replaces the previous
                // selection, using the compressed path when the image was compressed and the
                // original path otherwise, and then all of them are uploaded.
                selectPic(SELECT_COUNT, new OnSelectPicInterface() {
                    @Override
                    public void selectPic(List<LocalMedia> listMedia) {
                        LogUtil.getInstance().e("选择的图片=" + new Gson().toJson(listMedia));
                        mPicture.clear();
                        for (int i = 0; i < listMedia.size(); i++) {
                            if (listMedia.get(i).isCompressed()) {
                                mPicture.add(listMedia.get(i).getCompressPath());
                            } else {
                                mPicture.add(listMedia.get(i).getPath());
                            }
                        }
                        uploadPicture();
                    }
                });
            }
        });
        mTopTitle.setRightImageOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到我的文件下载界面
                MyDownloadActivity.actionStart(FilePersonActivity.this);
            }
        });
        // Pull-down reuses setData, so it reloads page 1 with the current filters.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised first and then checked against total. Example: total 3 and page 3
                // gives 4, which is above 3, so the else branch lowers page back to 3, stops
                // loading and shows the hint.
                page++;
                if (page <= total) {
                    // Captures the generation at send time. If a page-1 reply arrives before this
                    // reply, requestGeneration has moved on, so this page is not appended and page
                    // is not touched.
                    final int generation = requestGeneration;
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("page", page);
                    hashMap.put("departmentId", departmentId);
                    hashMap.put("content", searchValue);
                    hashMap.put("type", typeValue);
                    hashMap.put("sort", orderValue);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getPersonFileInfo(), hashMap, FileListModel.class, new HttpInterface() {
                        @Override
                        public void getDataList(Object object) {
                            FileListModel fileListModel = (FileListModel) object;
                            List<FileListModel.DataBean.FilesBean> list = fileListModel.getData().getFiles();
                            if (generation == requestGeneration) {
                                fileListAdapter.addRes(list);
                            }
                            // Loading is cleared for every reply, stale or not, so the footer
                            // never stays stuck.
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getSuccess(String result) {

                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            if (generation == requestGeneration) {
                                // Undoes the increment so the next scroll asks for the same page
                                // again. A stale reply skips this because setData already reset
                                // page to 1.
                                page--;
                            }
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {

                        }
                    });
                } else {
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //注意，这是一定要判断event != null。因为在某些输入法上会返回null。
                if (event != null && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    // The search text is taken as typed and may be empty, which reloads page 1
                    // with empty content.
                    searchValue = mSearchEdit.getText().toString();
                    setData();
                }
                // Returning false leaves the editor action to the default handling as well.
                return false;
            }
        });
        fileListAdapter.setViewClickListener(new FilePersonAdapter.OnViewClickListener() {
            @Override
            public void itemClickListener(int position) {
                // A fileFlag of 0 opens the entry as a folder in FileListActivity by id and name.
                // Any other value hands its type and path to CommonUtils to show the file.
                FileListModel.DataBean.FilesBean filesBean = fileListAdapter.getItem(position);
                if (filesBean.getFileFlag() == 0) {
                    FileListActivity.actionStart(FilePersonActivity.this, filesBean.getFileId(), filesBean.getFileName());
                } else {
                    CommonUtils.newInstance().showFile(FilePersonActivity.this, filesBean.getType(), filesBean.getFilePath());
                }
            }

            @Override
            public void selectClickListener(int position) {
                // Flips the item's select flag and redraws the list. The list is not reloaded.
                mData.get(position).setSelect(!mData.get(position).isSelect());
                fileListAdapter.notifyDataSetChanged();
            }

            @Override
            public void downloadClickListener(int position) {
                // After the user confirms, posts the item's type, name, path and size to the
                // download URL and passes the reply to disposeJson. Errors are ignored and the
                // list is not reloaded.
                MyShowDialog.chooseDialog(FilePersonActivity.this, "是否下载该文件?", new MyShowDialog.SureAndCancelInterface() {
                    @Override
                    public void returnSure(AlertDialog dialog) {
                        dialog.dismiss();
                        // The item is looked up after confirmation, at the position passed when
                        // the row action was tapped.
                        FileListModel.DataBean.FilesBean filesBean = fileListAdapter.getItem(position);
                        String type = filesBean.getType();
                        String fileName = filesBean.getFileName();
                        String fileSize = filesBean.getFileSize();
                        String filePath = filesBean.getFilePath();
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("type", type);
                        hashMap.put("fileName", fileName);
                        hashMap.put("filePath", filePath);
                        hashMap.put("fileSize", fileSize);
                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getFileDownload(), hashMap, new MyxUtilsHttp.NormalNoInterface() {
                            @Override
                            public void getSuccess(String code, String successString) {
                                CommonUtils.newInstance().disposeJson(successString);
                            }

                            @Override
                            public void getError(Throwable ex, boolean isOnCallback) {

                            }
                        });
                    }

                    @Override
                    public void returnCancel(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void renameClickListener(int position) {
                // Id, folder and type are read from the row now. The type is used as the extension
                // of the new name.
                FileListModel.DataBean.FilesBean filesBean = fileListAdapter.getItem(position);
                String fileId = filesBean.getFileId();
                String folder = filesBean.getFolder();
                String type = filesBean.getType();
                resetName(fileId, folder, type);
            }

            @Override
            public void deleteClickListener(int position) {
                // Id and folder are read before the dialog opens, so the request uses the row
                // tapped even if the list changes meanwhile.
                FileListModel.DataBean.FilesBean filesBean = fileListAdapter.getItem(position);
                String fileId = filesBean.getFileId();
                String folder = filesBean.getFolder();
                MyShowDialog.chooseDialog(FilePersonActivity.this, "是否删除该文件?", new MyShowDialog.SureAndCancelInterface() {
                    @Override
                    public void returnSure(AlertDialog dialog) {
                        dialog.dismiss();
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("fileId", fileId);
                        hashMap.put("folder", folder);
                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getFileDelete(), hashMap, new MyxUtilsHttp.NormalNoInterface() {
                            @Override
                            public void getSuccess(String code, String successString) {
                                CommonUtils.newInstance().disposeJson(successString);
                                // The reply message goes to disposeJson whatever the code, but the
                                // list is reloaded only when the code is "0".
                                if ("0".equals(code)) {
                                    setData();
                                }
                            }

                            @Override
                            public void getError(Throwable ex, boolean isOnCallback) {

                            }
                        });
                    }

                    @Override
                    public void returnCancel(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });

            }

            @Override
            public void moveClickListener(int position) {

            }
        });
    }

    /**
     * Opens the rename dialog. The sure button sends the trimmed name with the file's extension
     * appended, and the close image dismisses without a request.
     */
    private void resetName(String fileId, String folder, String type) {
        MyShowDialog.getCustomDialog(this, 0, 190, R.layout.dialog_file_name_reset, new MyShowDialog.BottomDialogInterface() {
            @Override
            public void getLayout(View view, Dialog dialog) {
                // Clearing this flag lets the edit box in the dialog bring up the soft keyboard.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                EditText addLabel_content_edit = view.findViewById(R.id.addLabel_content_edit);
                TextView addLabel_sure_text = view.findViewById(R.id.addLabel_sure_text);
                addLabel_sure_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String newName = addLabel_content_edit.getText().toString().trim();
                        // A blank or all-space name keeps the dialog open and shows a toast
                        // instead of sending.
                        if (!TextUtils.isEmpty(newName)) {
                            dialog.dismiss();
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("fileId", fileId);
                            hashMap.put("folder", folder);
                            // The user types the name without extension. Example: "report" with
                            // type "pdf" is sent as "report.pdf".
                            hashMap.put("fileName", newName + "." + type);
                            xUtils.normalPostHttpNo(HttpUrl.getInstance().getResetName(), hashMap, new MyxUtilsHttp.NormalNoInterface() {
                                @Override
                                public void getSuccess(String code, String successString) {
                                    CommonUtils.newInstance().disposeJson(successString);
                                    if ("0".equals(code)) {
                                        setData();
                                    }
                                }

                                @Override
                                public void getError(Throwable ex, boolean isOnCallback) {

                                }
                            });
                        } else {
                            ToastUtil.showShort("请输入有效内容");
                        }
                    }
                });
                ImageView addLabel_close_image = view.findViewById(R.id.addLabel_close_image);
                addLabel_close_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            }
        });

    }

    /**
     * Shows the progress dialog while uploading every path in mPicture under "ERP". Success passes
     * the reply to disposeJson, dismisses the dialog and reloads on code "0". Error shows a toast
     * and dismisses the dialog.
     */
    private void uploadPicture() {
        progressDialog.show();
        xUtils.uploadPicture(mPicture, "ERP", new UploadPictureInterface() {
            @Override
            public void onSuccess(String result, SelectPictureModel selectPictureModel, String code) {
                CommonUtils.newInstance().disposeJson(result);
                progressDialog.dismiss();
                if ("0".equals(code)) {
                    setData();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showShort("图片上传失败");
                progressDialog.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Entry point for this screen. The departmentId extra is what initView reads and every list
     * request sends.
     */
    public static void actionStart(Context context, String departmentId) {
        Intent intent = new Intent(context, FilePersonActivity.class);
        intent.putExtra("departmentId", departmentId);
        context.startActivity(intent);
    }

    /**
     * Both header texts open a condition picker on their saved index. A pick stores the new index
     * and value, updates the label and reloads page 1.
     */
    @OnClick({R.id.filePerson_time_text, R.id.filePerson_type_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filePerson_time_text:
                List<String> orderList = CommonUtils.newInstance().getFileOrder();
                CommonUtils.newInstance().conditionSelect(FilePersonActivity.this, orderList, orderIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        orderIndex = position;
                        mTimeText.setText(orderList.get(position));
                        // Only these two labels are mapped. Any other label leaves orderValue at
                        // its earlier value but still updates the text and reloads.
                        switch (orderList.get(position)) {
                            case "升序":
                                orderValue = "asc";
                                break;
                            case "降序":
                                orderValue = "desc";
                                break;
                        }
                        setData();
                    }
                });
                break;
            case R.id.filePerson_type_text:
                List<String> typeList = CommonUtils.newInstance().getFileType();
                CommonUtils.newInstance().conditionSelect(FilePersonActivity.this, typeList, typeIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        typeIndex = position;
                        // "全部" is sent as an empty type. Every other label is sent exactly as
                        // shown.
                        if ("全部".equals(typeList.get(position))) {
                            typeValue = "";
                        } else {
                            typeValue = typeList.get(position);
                        }
                        mTypeText.setText(typeList.get(position));
                        setData();
                    }
                });
                break;
        }
    }
}
