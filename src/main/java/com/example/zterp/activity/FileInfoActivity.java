/*
 * Shows a searchable, sortable, filterable, paged list of entries fetched from one of two
 * endpoints chosen by the title extra, and lets the user open, download or drill into each entry.
 * setData always asks for page 1 and replaces the list. The load-more listener asks for the next
 * page with the same search, type and sort values and appends it. The search box and both filter
 * pickers only update those shared fields and call setData again. The page counter and
 * requestGeneration are shared by both paths, so a reset discards load-more replies that were sent
 * before it.
 */
package com.example.zterp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.FileInfoAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.FileInfoModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业与职位资料
 */
public class FileInfoActivity extends BaseActivity {

    /**
     * The title extra is compared with COMPANY to pick the company endpoint; any other title, POST
     * included, selects the post endpoint.
     */
    public final String COMPANY = "企业资料";
    public final String POST = "职位资料";

    @BindView(R.id.fileInfo_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.fileInfo_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.fileInfo_time_text)
    TextView mTimeText;
    @BindView(R.id.fileInfo_type_text)
    TextView mTypeText;
    @BindView(R.id.fileInfo_list_view)
    ListView mListView;
    @BindView(R.id.fileInfo_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    /**
     * Both come from the launching Intent; title is passed on unchanged when drilling into a
     * nested entry, so the child screen uses the same endpoint.
     */
    private String departmentId, title;
    private MyxUtilsHttp xUtils;

    /**
     * Backing list handed to the adapter; rows are changed only through fileListAdapter.updateRes
     * and addRes.
     */
    private List<FileInfoModel.DataBean.FilesBean> mData = new ArrayList<>();
    private FileInfoAdapter fileListAdapter;
    /**
     * page is the last page number shown; total comes from each page-1 reply and caps load-more,
     * which stops once page would exceed it.
     */
    private int page = 1, total;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Filter values sent with every request; they stay null until the user sets them, so the first
     * load sends no search text or type and an empty sort.
     */
    private String searchValue, typeValue;
    /**
     * orderIndex and typeIndex remember the picked row so the picker dialogs reopen with it
     * preselected.
     */
    private int orderIndex = 0;
    private String orderValue = "";
    private int typeIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_info);
        ButterKnife.bind(this);

        // Views must be bound before initView touches them, and initView must create xUtils and
        // the adapter before setData sends a request and setListener registers on fileListAdapter,
        // or those calls would hit null fields.
        initView();
        setData();
        setListener();
    }

    private void initView(){
        departmentId = getIntent().getStringExtra("departmentId");
        title = getIntent().getStringExtra("title");
        mTopTitle.setTitleValue(title);

        xUtils = MyxUtilsHttp.getInstance();
        fileListAdapter = new FileInfoAdapter(this, mData, R.layout.item_all_file);
        mListView.setAdapter(fileListAdapter);
        mSwipeRefresh.setItemCount(30);
    }

    private void setData(){
        Map<String, Object> map = new HashMap<>();
        // Always page 1: this is the reset path used for the first load, pull-to-refresh, search
        // and both filter pickers.
        map.put("page", 1);
        map.put("departmentId", departmentId);
        map.put("content", searchValue);
        map.put("type", typeValue);
        map.put("sort", orderValue);
        String url = COMPANY.equals(title) ? HttpUrl.getInstance().getCompanyAllInfo() : HttpUrl.getInstance().getPostAllInfo();
        xUtils.requestPostHttp(url, map, FileInfoModel.class, new HttpInterface() {
            @Override
            public void getSuccess(String data) {}

            @Override
            public void getDataList(Object ob) {
                total = ((FileInfoModel) ob).getData().getTotal();
                // Resetting page and bumping the generation only when this reply lands is what
                // drops load-more replies captured under the old generation; e.g. a page-3
                // load-more sent with generation 2 that arrives after this reply finds
                // requestGeneration 3 and is not appended.
                page = 1;
                requestGeneration++;
                List<FileInfoModel.DataBean.FilesBean> listFile = ((FileInfoModel) ob).getData().getFiles();
                fileListAdapter.updateRes(listFile);
                // setData also runs from search and the filters, where no pull is in progress, so
                // the indicator is only cleared when it is showing.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getError(Throwable ex, boolean isOnCallback) {
                // On failure the old rows stay, and page, total and the generation are left
                // unchanged.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {}
        });
    }

    private void setListener(){
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is advanced before the request so the check below sees the page
                // about to be fetched.
                page++;
                if(page <= total) {
                    // Captured so the reply can tell whether setData has reset the list since this
                    // request was sent.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("page", page);
                    map.put("departmentId", departmentId);
                    map.put("content", searchValue);
                    map.put("type", typeValue);
                    map.put("sort", orderValue);
                    String url = COMPANY.equals(title) ? HttpUrl.getInstance().getCompanyAllInfo() : HttpUrl.getInstance().getPostAllInfo();
                    xUtils.requestPostHttp(url, map, FileInfoModel.class, new HttpInterface() {
                        @Override
                        public void getSuccess(String data) {}

                        @Override
                        public void getDataList(Object ob) {
                            List<FileInfoModel.DataBean.FilesBean> listFile = ((FileInfoModel) ob).getData().getFiles();
                            // A stale page from before a reset is not appended, but the loading
                            // indicator is still cleared below.
                            if (generation == requestGeneration) {
                                fileListAdapter.addRes(listFile);
                            }
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getError(Throwable ex, boolean isOnCallback) {
                            mSwipeRefresh.setLoading(false);
                            // Rolls back the increment so the next load-more retries the same
                            // page; skipped after a reset so page 1 is not pushed down to 0.
                            if (generation == requestGeneration) {
                                page--;
                            }
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException cex) {}
                    });
                } else {
                    // Past the last page: undo the increment and show the load_hint message; e.g.
                    // with total 3 and page 3, page becomes 4, fails the check and goes back to 3.
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only actions that carry a key event with IME_NULL or IME_ACTION_SEARCH start a
                // search; with a null event nothing happens. Returning false lets the default
                // editor handling continue.
                if(event != null) {
                    if(actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchValue = mSearchEdit.getText().toString();
                        setData();
                    }
                }
                return false;
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entries with fileFlag 0 open a new instance of this screen for the entry's
                // departmentId with the same title; any other flag hands the entry's type and path
                // to showFile.
                FileInfoModel.DataBean.FilesBean filesBean = fileListAdapter.getItem(position);
                int fileFlag = filesBean.getFileFlag();
                // Concatenation turns the id into the String that actionStart expects.
                String dId = "" + filesBean.getDepartmentId();
                if(fileFlag == 0) {
                    FileInfoActivity.actionStart(FileInfoActivity.this, title, dId);
                } else {
                    CommonUtils.newInstance().showFile(FileInfoActivity.this, filesBean.getType(), filesBean.getFilePath());
                }
            }
        });

        fileListAdapter.setViewClickListener(new FileInfoAdapter.OnViewClickListener() {
            @Override
            public void downloadClickListener(final int position) {
                // The item is looked up only after confirmation, by the position captured at tap
                // time.
                MyShowDialog.chooseDialog(FileInfoActivity.this, "是否下载该文件?", new MyShowDialog.SureAndCancelInterface() {
                    @Override
                    public void returnSure(AlertDialog dialog) {
                        dialog.dismiss();
                        FileInfoModel.DataBean.FilesBean filesBean = fileListAdapter.getItem(position);
                        String type = filesBean.getType();
                        String name = filesBean.getFileName();
                        String size = filesBean.getFileSize();
                        String path = filesBean.getFilePath();

                        // The download endpoint gets the entry's type, name, path and size; its
                        // JSON reply goes to disposeJson, and failures are ignored.
                        Map<String, Object> map = new HashMap<>();
                        map.put("type", type);
                        map.put("fileName", name);
                        map.put("filePath", path);
                        map.put("fileSize", size);
                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getFileDownload(), map, new MyxUtilsHttp.NormalNoInterface() {
                            @Override
                            public void getSuccess(String code, String json) {
                                CommonUtils.newInstance().disposeJson(json);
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
        });
    }

    /**
     * Argument order is title then departmentId, unlike FileListActivity.actionStart and
     * FileNextActivity.actionStart.
     */
    public static void actionStart(Context context, String title, String departmentId) {
        Intent intent = new Intent(context, FileInfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("departmentId", departmentId);
        context.startActivity(intent);
    }

    /**
     * Both filter rows open the shared conditionSelect picker with the remembered index. When a
     * row is chosen from a non-empty list, they store the choice and reload from page 1.
     */
    @OnClick({R.id.fileInfo_time_text, R.id.fileInfo_type_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fileInfo_time_text:
                final List<String> listOrder = CommonUtils.newInstance().getFileOrder();
                CommonUtils.newInstance().conditionSelect(FileInfoActivity.this, listOrder, orderIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if(listOrder.size() > 0) {
                            orderIndex = position;
                            mTimeText.setText(listOrder.get(position));

                            String order = listOrder.get(position);
                            // Only 升序 and 降序 map to asc and desc; any other label keeps the
                            // previous orderValue while the text view still shows the new label.
                            switch (order) {
                                case "升序":
                                    orderValue = "asc";
                                    break;
                                case "降序":
                                    orderValue = "desc";
                                    break;
                            }
                            setData();
                        }
                    }
                });
                break;
            case R.id.fileInfo_type_text:
                final List<String> fileType = CommonUtils.newInstance().getFileType();
                CommonUtils.newInstance().conditionSelect(FileInfoActivity.this, fileType, typeIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if(fileType.size() > 0) {
                            typeIndex = position;
                            // 全部 is sent as an empty type; every other label is sent as the type
                            // value verbatim.
                            if("全部".equals(fileType.get(position))){
                                typeValue = "";
                            }else {
                                typeValue = fileType.get(position);
                            }
                            mTypeText.setText(fileType.get(position));
                            setData();
                        }
                    }
                });
                break;
        }
    }
}
