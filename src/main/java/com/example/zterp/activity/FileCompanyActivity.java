/*
 * Shows a paged, searchable list of company files for one department, where tapping a folder opens
 * another instance of this screen and tapping a file opens it or offers a download. setData always
 * asks the server for page 1 with the current search, type and sort values and replaces the list,
 * while load-more asks for the next page with the same values and appends. page, total and
 * loadGeneration are shared by both paths: each successful first-page load bumps loadGeneration,
 * so a load-more response that was already in flight is discarded. Filter and search handlers
 * store their value in a field before calling setData, so later pages reuse it.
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
import com.example.zterp.adapter.FileCompanyAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.FileCompanyModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 公司文件列表
public class FileCompanyActivity extends BaseActivity {
    @BindView(R.id.fileCompany_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.fileCompany_search_edit)
    EditText mSearchEdit;           //查询输入框
    @BindView(R.id.fileCompany_time_text)
    TextView mTimeText;
    @BindView(R.id.fileCompany_type_text)
    TextView mTypeText;
    @BindView(R.id.fileCompany_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    @BindView(R.id.fileCompany_list_view)
    ListView mListView;

    /**
     * Set from each first-page response; onLoadMore compares the next page number against it, so
     * it acts as a page count, and while it is still 0 every load-more is refused.
     */
    private int total;                                  //总页数
    /**
     * Page most recently requested: setData resets it to 1 on success, and onLoadMore raises it
     * before a request and lowers it again on failure or past the end.
     */
    private int page;                                   //当前加载页数
    private MyxUtilsHttp xUtils;
    private List<FileCompanyModel.DataBean.FilesBean> mData = new ArrayList<>();
    private FileCompanyAdapter fileListAdapter;         //列表适配器
    /**
     * Read from the launching intent; it is null if the activity was started without the extra.
     */
    private String departmentId;
    /**
     * Null until the first search, so the first requests send a null content value.
     */
    private String searchValue;                         //搜索输入框内容
    /**
     * Remembers the chosen position so the sort dialog reopens on it; orderValue stays "" until a
     * sort is picked.
     */
    private int orderIndex = 0;                         //文件排序位置
    private String orderValue = "";                     //文件排序值
    private int typeIndex = 0;                          //文件类型选择位置
    /**
     * Null until a type is chosen; picking "全部" stores "" instead of the label.
     */
    private String typeValue;                           //文件类型选择值
    /**
     * Counts successful first-page loads; a load-more records it before sending and acts on its
     * response only if it is unchanged.
     */
    private int loadGeneration;                         //列表加载批次


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_company);
        ButterKnife.bind(this);
        // initView must come first because setData and setListener both use xUtils and
        // fileListAdapter, which it creates.
        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("公司文件");
        mTopTitle.setRightImageOneValue(R.drawable.file_download);
        departmentId = getIntent().getStringExtra("departmentId");

        xUtils = MyxUtilsHttp.getInstance();
        fileListAdapter = new FileCompanyAdapter(this, mData, R.layout.item_all_file);
        mListView.setAdapter(fileListAdapter);

        mSwipeRefresh.setItemCount(30);
    }

    //加载数据
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        // Always page 1; the query keys here must match those in onLoadMore, or later pages would
        // be fetched with different filters.
        map.put("page", 1);
        map.put("departmentId", departmentId);
        map.put("userDepartmentId", MyApplication.departmentId);
        map.put("content", searchValue);
        map.put("type", typeValue);
        map.put("sort", orderValue);
        xUtils.requestPostHttp(HttpUrl.getInstance().getBelongCompanyFileInfo(), map, FileCompanyModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object dataList) {
                FileCompanyModel companyModel = (FileCompanyModel) dataList;
                total = companyModel.getData().getTotal();
                // Every search, filter change or pull-to-refresh that succeeds restarts from page
                // 1, and the list is replaced, not appended.
                page = 1;
                // Example: a load-more for page 3 records generation 4, then a search succeeds and
                // raises it to 5; when the page-3 response arrives, 4 no longer matches, so it is
                // neither appended nor rolled back.
                loadGeneration++;
                List<FileCompanyModel.DataBean.FilesBean> files = companyModel.getData().getFiles();
                fileListAdapter.updateRes(files);

                // The spinner is on only after a pull-to-refresh; search and filter calls also end
                // here but have nothing to stop.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getSuccess(String success) {

            }

            @Override
            public void getError(Throwable throwable, boolean b) {
                // On failure the list, page and total are left unchanged; only the refresh spinner
                // stops.
                if (mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void getCancelled(Callback.CancelledException e) {

            }
        });
    }

    //设置监听器
    private void setListener() {
        //标题栏监听
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopTitle.setRightImageOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDownloadActivity.actionStart(FileCompanyActivity.this);
            }
        });

        //搜索框监听
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only callbacks that carry a KeyEvent start a search; an action delivered with a
                // null event does nothing.
                if (event != null) {
                    if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchValue = mSearchEdit.getText().toString();
                        setData();
                    }
                }
                // Returning false leaves the event to the editor's default handling.
                return false;
            }
        });

        //下拉刷新监听
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });

        //上拉加载监听
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the check so it holds the page being requested; with total 3
                // and page 3 it becomes 4, fails the check, and the else branch sets it back to 3.
                page++;
                if (page <= total) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("page", page);
                    map.put("departmentId", departmentId);
                    map.put("userDepartmentId", MyApplication.departmentId);
                    map.put("content", searchValue);
                    map.put("type", typeValue);
                    map.put("sort", orderValue);
                    // Records which first-page load this request belongs to, so the callbacks can
                    // tell if the list has since been replaced.
                    final int generation = loadGeneration;
                    xUtils.requestPostHttp(HttpUrl.getInstance().getBelongCompanyFileInfo(), map, FileCompanyModel.class, new HttpInterface() {
                        @Override
                        public void getDataList(Object dataList) {
                            FileCompanyModel companyModel = (FileCompanyModel) dataList;
                            List<FileCompanyModel.DataBean.FilesBean> files = companyModel.getData().getFiles();
                            // Appends only if no first-page load has succeeded since this request
                            // was sent.
                            if (generation == loadGeneration) {
                                fileListAdapter.addRes(files);
                            }
                            // The loading indicator is cleared even when the response is
                            // discarded.
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getSuccess(String success) {

                        }

                        @Override
                        public void getError(Throwable throwable, boolean b) {
                            mSwipeRefresh.setLoading(false);
                            if (generation == loadGeneration) {
                                // Rolling back makes the next load-more ask for the same page
                                // again; it is skipped when a new first-page load has already
                                // reset page.
                                page--;
                            }
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException e) {

                        }
                    });
                } else {
                    // Past the last page: undo the increment, stop loading and show the
                    // end-of-list hint.
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                }
            }
        });

        //列表点击事件
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FileCompanyModel.DataBean.FilesBean item = fileListAdapter.getItem(position);
                // Flag 0 opens the folder as a new activity keyed by the item's departmentId, so
                // each folder level sits on the back stack; any other value opens the file by its
                // type and path.
                int fileFlag = item.getFileFlag(); //文件夹标志位(0 是文件夹, 其他为文件)
                // Concatenation turns the id into the String extra that actionStart expects.
                String departmentId = item.getDepartmentId() + "";
                if (fileFlag == 0) {
                    actionStart(FileCompanyActivity.this, departmentId);
                } else {
                    CommonUtils.newInstance().showFile(FileCompanyActivity.this, item.getType(), item.getFilePath());
                }
            }
        });

        //列表中点击监听
        fileListAdapter.setViewClickListener(new FileCompanyAdapter.OnViewClickListener() {
            @Override
            public void downloadClickListener(final int position) {
                //点击下载
                MyShowDialog.chooseDialog(FileCompanyActivity.this, "是否下载该文件?", new MyShowDialog.SureAndCancelInterface() {
                    @Override
                    public void returnSure(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        // The item is looked up by position when the user confirms, so it reflects
                        // the list at that moment, not when the button was tapped.
                        FileCompanyModel.DataBean.FilesBean filesBean = fileListAdapter.getItem(position);
                        String type = filesBean.getType();
                        String fileName = filesBean.getFileName();
                        String fileSize = filesBean.getFileSize();
                        String filePath = filesBean.getFilePath();
                        Map<String, Object> map = new HashMap<>();
                        map.put("type", type);
                        map.put("fileName", fileName);
                        map.put("filePath", filePath);
                        map.put("fileSize", fileSize);
                        // The success JSON goes to CommonUtils.disposeJson; errors are ignored
                        // here.
                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getFileDownload(), map, new MyxUtilsHttp.NormalNoInterface() {
                            @Override
                            public void getSuccess(String code, String json) {
                                //处理下载返回的数据
                                CommonUtils.newInstance().disposeJson(json);
                            }

                            @Override
                            public void getError(Throwable throwable, boolean b) {

                            }
                        });
                    }

                    @Override
                    public void returnCancel(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                });


            }
        });

    }

    /**
     * Used both by callers outside and for folder navigation within this screen; departmentId is
     * the only extra this screen reads.
     */
    public static void actionStart(Context context, String departmentId) {
        Intent intent = new Intent(context, FileCompanyActivity.class);
        intent.putExtra("departmentId", departmentId);
        context.startActivity(intent);
    }

    /**
     * FileCompanyActivity_ViewBinding wires both text views to this method, which switches on the
     * clicked view's id.
     */
    @OnClick({R.id.fileCompany_time_text, R.id.fileCompany_type_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fileCompany_time_text:
                //文件排序
                final List<String> fileOrder = CommonUtils.newInstance().getFileOrder();
                CommonUtils.newInstance().conditionSelect(this, fileOrder, orderIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        // Guards against an empty option list, so a selection without options
                        // changes nothing.
                        if (fileOrder.size() > 0) {
                            orderIndex = position;
                            mTimeText.setText(fileOrder.get(position));
                            // Only the two labels set orderValue; any other label keeps the
                            // previous value, initially "".
                            switch (fileOrder.get(position)) {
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
            case R.id.fileCompany_type_text:
                //文件类型
                final List<String> fileType = CommonUtils.newInstance().getFileType();
                CommonUtils.newInstance().conditionSelect(this, fileType, typeIndex, new CommonUtils.OnConditionInterface() {
                    @Override
                    public void contentListener(int position) {
                        if (fileType.size() > 0) {
                            typeIndex = position;
                            // "全部" is sent as an empty type value rather than as the label itself.
                            if ("全部".equals(fileType.get(position))) {
                                typeValue = "";
                            } else {
                                typeValue = fileType.get(position);
                            }
                            mTypeText.setText(fileType.get(position));
                            // Each new type choice reloads from page 1 with the updated filter.
                            setData();
                        }
                    }
                });
                break;
        }
    }
}
