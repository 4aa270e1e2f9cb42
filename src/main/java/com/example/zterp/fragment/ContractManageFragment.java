/*
 * Shows a paged, searchable list of contracts for one data category and sends each row action to
 * the detail, attachment, re-sign, edit or termination flow. setData asks for page 1 using the
 * current search text, contract type, category flag and manage/query type. It replaces the adapter
 * rows and resets page and total. Load-more asks for the next page with the same filters and
 * appends the rows. requestGeneration links the two: each successful page-1 reply increments it,
 * and a load-more reply changes rows and page only while the generation it captured is still
 * current. Reloads follow visibility changes, resume with ContractManageActivity.isRefreshAgain
 * set, pull-to-refresh, search, filter selection and a successful termination.
 */
package com.example.zterp.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.zterp.R;
import com.example.zterp.activity.AddContractActivity;
import com.example.zterp.activity.ContractAccessoryActivity;
import com.example.zterp.activity.ContractAgainActivity;
import com.example.zterp.activity.ContractDetailActivity;
import com.example.zterp.activity.ContractManageActivity;
import com.example.zterp.adapter.ContractManageAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LazyLoadFragment;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ContractManageModel;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.model.FiltrateModel;
import com.example.zterp.view.SwipeRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class ContractManageFragment extends LazyLoadFragment {

    @BindView(R.id.fragmentContractManage_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.fragmentContractManage_filtrate_image)
    ImageView mFiltrateImage;
    @BindView(R.id.fragmentContractManage_hintOutDate_text)
    TextView mHintOutDateText;
    @BindView(R.id.fragmentContractManage_list_view)
    ListView mListView;
    @BindView(R.id.fragmentContractManage_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    Unbinder unbinder;

    private ContractManageAdapter manageAdapter;
    /**
     * Handed to the adapter at construction; after that, rows change through updateRes and addRes
     * on the adapter.
     */
    private List<ContractManageModel.DataBean.ListBean> mData = new ArrayList<>();

    private MyxUtilsHttp xUtils;

    private View inflate;

    /**
     * Holds the single contract-type filter group built in initView; it is passed to the filter
     * screen each time the filter image is clicked.
     */
    private List<FiltrateModel.DataBean> filtrateData = new ArrayList<>();
    private String contractType = "";           //合同类型

    private String flag;        //数据标志
    /**
     * Set from each successful page-1 reply and compared against page in load-more. For example,
     * with total 3 and page 3, the next load-more makes page 4, which fails the check, so page
     * goes back to 3 and a toast is shown.
     */
    private int total = 0;
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    private String type = "1";      //管理传1，查询传0
    /**
     * Stays null until the first search action, and that null is put into the request params as
     * is.
     */
    private String searchValue;     //搜索框内容

    /**
     * 实例化
     */
    public static ContractManageFragment newInstance(String flag, String pageType) {
        // Both values are read back in initView, so the fragment needs these arguments before its
        // view is created.
        Bundle bundle = new Bundle();
        bundle.putString("flag", flag);
        bundle.putString("pageType", pageType);
        ContractManageFragment fragment = new ContractManageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field, so inflation, binding and listener setup run once
        // per fragment instance; later calls return the same view, which onDestroyView detaches
        // from its old parent.
        if (null == inflate) {
            inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_contract_manage, container, false);
            unbinder = ButterKnife.bind(this, inflate);
            initView();
            setListener();
        }
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is static and is cleared before reloading, so only the first fragment to resume
        // after it is set reloads on it.
        if (ContractManageActivity.isRefreshAgain) {       //需要刷新时重新获取数据
            ContractManageActivity.isRefreshAgain = false;
            setData();
        }
    }

    /**
     * 初始化布局
     */
    private void initView() {
        flag = getArguments().getString("flag");
        String pageType = getArguments().getString("pageType");
        // Only the "已到期" category shows the expiry hint text.
        if ("已到期".equals(flag))
            mHintOutDateText.setVisibility(View.VISIBLE);
        else
            mHintOutDateText.setVisibility(View.GONE);

        // Any other pageType, including null, leaves type at its default "1".
        if ("manage".equals(pageType))
            type = "1";
        else if ("inquire".equals(pageType))
            type = "0";

        xUtils = MyxUtilsHttp.getInstance();
        manageAdapter = new ContractManageAdapter(getContext(), mData, R.layout.item_contract_manage, pageType);
        mListView.setAdapter(manageAdapter);
        mSwipeRefresh.setItemCount(30);

        // Builds one filter group whose options copy only the dictName of each dictionary contract
        // type, in dictionary order.
        FiltrateModel.DataBean bean = new FiltrateModel.DataBean();
        List<FiltrateModel.DataBean.ListBean> listBeans = new ArrayList<>();
        List<DictionaryModel.DataBean.ContractTypeBean> contractTypes = MyApplication.dictionary.getContractType();
        for (int i = 0; i < contractTypes.size(); i++) {
            FiltrateModel.DataBean.ListBean lBean = new FiltrateModel.DataBean.ListBean();
            lBean.setDictName(contractTypes.get(i).getDictName());
            listBeans.add(lBean);
        }
        bean.setRadio(0);
        bean.setList(listBeans);
        bean.setHeadName("合同类型");
        bean.setType("job_categoryList");
        filtrateData.add(bean);
    }

    /**
     * 获取列表数据
     */
    private void setData() {
        // Always requests page "1" as a String, while load-more sends page as an int.
        Map<String, Object> params = new HashMap<>();
        params.put("content", searchValue);
        params.put("contractType", contractType);
        params.put("dataType", flag);
        params.put("page", "1");
        params.put("type", type);
        xUtils.requestPostHttp(HttpUrl.getInstance().getContractManage(), params, ContractManageModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object t) {
                ContractManageModel rb = (ContractManageModel) t;
                // total, page and the generation change only on a successful reply; a failed
                // refresh leaves paging state as it was and only stops the indicator.
                total = rb.getData().getTotal();
                page = 1;
                requestGeneration++;
                List<ContractManageModel.DataBean.ListBean> listBeans = rb.getData().getList();
                // Replaces all rows. The refresh indicator is also stopped when the request fails.
                manageAdapter.updateRes(listBeans);
                if (mSwipeRefresh.isRefreshing())
                    mSwipeRefresh.setRefreshing(false);
            }

            @Override
            public void getSuccess(String str) {

            }

            @Override
            public void getError(Throwable throwable, boolean b) {
                if (mSwipeRefresh.isRefreshing())
                    mSwipeRefresh.setRefreshing(false);
            }

            @Override
            public void getCancelled(Callback.CancelledException e) {

            }
        });
    }

    /**
     * 设置点击监听
     */
    private void setListener() {
        // Pull-to-refresh reuses setData, so it also resets paging to page 1 when it succeeds.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });

        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the check and rolled back in the else branch or on a
                // current-generation error, so it stays at the last page actually loaded.
                page++;
                if (page <= total) {
                    // Captured before the request so the reply can tell whether a page-1 reload
                    // happened while it was in flight.
                    final int generation = requestGeneration;
                    Map<String, Object> params = new HashMap<>();
                    params.put("content", searchValue);
                    params.put("contractType", contractType);
                    params.put("dataType", flag);
                    params.put("page", page);
                    params.put("type", type);
                    xUtils.requestPostHttp(HttpUrl.getInstance().getContractManage(), params, ContractManageModel.class, new HttpInterface() {
                        @Override
                        public void getDataList(Object t) {
                            ContractManageModel rb = (ContractManageModel) t;
                            List<ContractManageModel.DataBean.ListBean> listBeans = rb.getData().getList();
                            // A stale reply is dropped, but the loading indicator is still cleared
                            // below.
                            if (generation == requestGeneration) {
                                manageAdapter.addRes(listBeans);
                            }
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getSuccess(String str) {

                        }

                        @Override
                        public void getError(Throwable throwable, boolean b) {
                            // The rollback is skipped for a stale reply because a reload in
                            // between has already set page to 1.
                            if (generation == requestGeneration) {
                                page--;
                            }
                            mSwipeRefresh.setLoading(false);
                        }

                        @Override
                        public void getCancelled(Callback.CancelledException e) {

                        }
                    });
                } else {
                    page--;
                    mSwipeRefresh.setLoading(false);
                    ToastUtil.showShort(getString(R.string.load_hint));
                }
            }
        });

        // Every row action looks up the row by its adapter position, and the navigating actions
        // pass only its contractId to the target activity.
        manageAdapter.setViewClickListener(new ContractManageAdapter.OnViewClickListener() {
            @Override
            public void itemClickListener(int position) {           //列表用户点击
                ContractManageModel.DataBean.ListBean model = manageAdapter.getItem(position);
                String contractId = model.getContractId();
                ContractDetailActivity.actionStart(getActivity(), contractId);
            }

            @Override
            public void invoiceInfoClickListener(int position) {           //发票内容点击
                final ContractManageModel.DataBean.ListBean model = manageAdapter.getItem(position);
                // model is final so the dialog callback can fill the client name, invoice type and
                // invoice item from it.
                MyShowDialog.getCustomDialog(getContext(), 0, 0, R.layout.dialog_invoice_info, new MyShowDialog.BottomDialogInterface() {
                    @Override
                    public void getLayout(View dialogView, final Dialog dialog) {
                        ImageView closeImage = dialogView.findViewById(R.id.dialogInvoiceInfo_closeDialog_image);
                        closeImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {           //关闭弹窗
                                dialog.dismiss();
                            }
                        });

                        TextView companyNameText = dialogView.findViewById(R.id.dialogInvoiceInfo_companyName_text);
                        companyNameText.setText(model.getClientName());

                        TextView invoiceTypeText = dialogView.findViewById(R.id.dialogInvoiceInfo_invoiceType_text);
                        invoiceTypeText.setText(model.getInvoiceType());

                        TextView invoiceProText = dialogView.findViewById(R.id.dialogInvoiceInfo_invoiceProject_text);
                        invoiceProText.setText(model.getInvoiceItem());
                    }
                });
            }

            @Override
            public void contractAccessoryClickListener(int position) {           //合同附件点击
                ContractManageModel.DataBean.ListBean model = manageAdapter.getItem(position);
                String contractId = model.getContractId();
                ContractAccessoryActivity.actionStart(getActivity(), contractId);
            }

            @Override
            public void contractAgainClickListener(int position) {           //再次签约点击
                ContractManageModel.DataBean.ListBean model = manageAdapter.getItem(position);
                String contractId = model.getContractId();
                ContractAgainActivity.actionStart(getActivity(), contractId);
            }

            @Override
            public void contractEndClickListener(final int position) {           //合同终止点击
                final ContractManageModel.DataBean.ListBean model = manageAdapter.getItem(position);
                // After confirmation, posts the contractId with status "1". The response body
                // always goes to disposeJson, and the list reloads only when the returned status
                // is "0".
                MyShowDialog.chooseDialog(getContext(), "确定终止该合同吗？", new MyShowDialog.SureAndCancelInterface() {
                    @Override
                    public void returnSure(AlertDialog dialog) {
                        dialog.dismiss();
                        Map<String, Object> params = new HashMap<>();
                        params.put("contractId", model.getContractId());
                        params.put("status", "1");
                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getEditDeleteContract(), params, new MyxUtilsHttp.NormalNoInterface() {
                            @Override
                            public void getSuccess(String status, String str) {
                                CommonUtils.newInstance().disposeJson(str);
                                if ("0".equals(status)) {
                                    setData();
                                }
                            }

                            @Override
                            public void getError(Throwable throwable, boolean b) {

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
            public void itemEditClickListener(int position) {       //重新编辑点击

                ContractManageModel.DataBean.ListBean model = manageAdapter.getItem(position);
                AddContractActivity.actionStart(getActivity(), model.getContractId());
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Acts only when a KeyEvent is present. It returns false, so the event is not
                // consumed and default editor handling still runs.
                if (keyEvent != null) {
                    // Both a raw Enter key (IME_NULL) and the keyboard search action read the box
                    // text into searchValue and reload page 1.
                    if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        searchValue = mSearchEdit.getText().toString();
                        setData();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Only the filter image is routed here, through the binding class's click listener.
     */
    @OnClick({R.id.fragmentContractManage_filtrate_image})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragmentContractManage_filtrate_image:
                CommonUtils.newInstance().postFiltration(getActivity(), filtrateData, new CommonUtils.OnFiltrateData() {
                    @Override
                    public void getFiltrateData(List<String> contractTypes, List<String> listTwo, List<String> listThree, List<String> listFour, List<String> listFive) {
                        // Only the first selected contract type is used and the other lists are ignored. An
                        // empty selection clears the type filter.
                        if (contractTypes.size() != 0)
                            contractType = contractTypes.get(0);
                        else
                            contractType = "";
                        // Reloads page 1 with the new contract type while keeping the current
                        // search text.
                        setData();
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the cached view from its container so the next onCreateView can return it
        // inside a new container.
        if (null != inflate) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding waits for onDestroy because the bound view is reused across view recreation.
        if(null != unbinder) {
            unbinder.unbind();
        }
    }

    /**
     * Intentionally empty; loading is driven by onFragmentVisibleChange.
     */
    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // isVisible is ignored, so page 1 is reloaded both when the fragment becomes visible and
        // when it is hidden.
        setData();
    }
}
