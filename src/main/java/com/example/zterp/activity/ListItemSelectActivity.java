/*
 * Lets the user pick entries from a list and hands the choice back to the calling screen through
 * setResult. The "title" extra picks one of two modes. With "选择开票项目" it loads invoice items from
 * MyApplication.dictionary and pre-marks those named in the ";"-separated "selectValue" extra;
 * taps toggle marks, and the right title button returns the marked names. With "选择签约合同" it posts a
 * request for contracts, shows each one as an item, and returns the tapped one's name and id at
 * once. onCreate must call initView before setData, because setData uses the adapter and xUtils
 * that initView creates.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.InvoiceProjectSelectAdapter;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.model.DictionaryModel.DataBean.InvoiceItemBean;
import com.example.zterp.model.SignContractModel;
import com.example.zterp.view.TopTitleView;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListItemSelectActivity extends BaseActivity {
    @BindView(R.id.invoiceProjectSelect_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.invoiceProjectSelect_list_view)
    ListView mListView;
    private MyxUtilsHttp xUtils;
    /**
     * Starts as the empty list given to the adapter in initView. The invoice mode points it at the
     * dictionary's list, and the contract mode refills it in place.
     */
    private List<InvoiceItemBean> itemList=new ArrayList<>();
    private InvoiceProjectSelectAdapter selectAdapter;
    /**
     * The ";"-separated names passed in through actionStart; null or empty means nothing is
     * pre-marked.
     */
    private String selectValue;
    /**
     * Picks the mode, and also supplies the top title and the text of the toast shown when nothing
     * is chosen.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_project_select);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }


    private void initView() {
        selectValue=getIntent().getStringExtra("selectValue");
        title=getIntent().getStringExtra("title");
        mTopTitle.setTitleValue(title);
        xUtils = MyxUtilsHttp.getInstance();
        selectAdapter = new InvoiceProjectSelectAdapter(this, itemList, R.layout.item_invoice_project_select);
        mListView.setAdapter(selectAdapter);
    }
    private void setData(){
        // The mode check is an exact string match, so any other title runs neither branch and the
        // list stays empty.
        if ("选择开票项目".equals(title)){
            mTopTitle.setRightLinearOneValue("确定");
            itemList = MyApplication.dictionary.getInvoiceItem();
            // Clears the flag on every item first, so only names listed in selectValue end up
            // marked.
            for (int i = 0; i <itemList.size() ; i++) {
                itemList.get(i).setSelect(false);
            }
            if(!TextUtils.isEmpty(selectValue)){
                // Matching is exact per name: "A;B" marks items named A and B, while "A; B" looks
                // for " B" and misses B. Names not in the list are skipped, and every item sharing
                // a listed name is marked.
                String[] str = selectValue.split(";");
                for (int i = 0; i <str.length ; i++) {
                    for (int j = 0; j <itemList.size() ; j++) {
                        if (str[i].equals(itemList.get(j).getDictName())){
                            itemList.get(j).setSelect(true);
                        }
                    }
                }
            }
            // itemList now refers to the dictionary's list rather than the one given to the
            // adapter in initView, so the new list is passed over explicitly.
            selectAdapter.updateRes(itemList);
        }else if("选择签约合同".equals(title)){
            // The contract request carries no parameters; the empty map is posted as is.
            Map<String,Object> map = new HashMap<>();
            xUtils.requestPostHttp(HttpUrl.getInstance().getSelectAignContract(), map, SignContractModel.class, new HttpInterface() {
                @Override
                public void getSuccess(String json) {

                }

                @Override
                public void getDataList(Object object) {
                    // Each contract is wrapped in an InvoiceItemBean, with the client name as
                    // display name and the contract id as id, so one adapter and one click handler
                    // serve both modes. The list is cleared first so a reply replaces earlier
                    // contents.
                    List<SignContractModel.DataBean.ListBean> list = ((SignContractModel) object).getData().getList();
                    itemList.clear();
                    for (int i = 0; i <list.size() ; i++) {
                        DictionaryModel.DataBean.InvoiceItemBean invoiceItemBean = new DictionaryModel.DataBean.InvoiceItemBean();
                        invoiceItemBean.setDictName(list.get(i).getClientName());
                        invoiceItemBean.setId(list.get(i).getContractId());
                        itemList.add(invoiceItemBean);
                    }
                    // In this mode itemList is still the list passed to the adapter's constructor,
                    // so only a redraw is requested.
                    selectAdapter.notifyDataSetChanged();
                }

                // A cancel or an error leaves the list as it was, which is empty on a first load.
                @Override
                public void getCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void getError(Throwable ex, boolean isOnCallback) {

                }
            });
        }

    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prefixes each marked name with ";" and then drops the first character. For
                // example, marked A and C give ";A;C" and return "A;C", the same format setData
                // splits on the way in.
                List<InvoiceItemBean> allData = selectAdapter.getAllData();
                String select ="";
                for (int i = 0; i <allData.size() ; i++) {
                    if (allData.get(i).isSelect()){
                        select = select+";"+allData.get(i).getDictName();
                    }
                }
                // With nothing marked, select stays "", so a toast made of "请" plus the title asks
                // for a choice and the screen stays open.
                if(!TextUtils.isEmpty(select)){
                    Intent intent = new Intent();
                    intent.putExtra("projectSelect",select.substring(1));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }else {
                    ToastUtil.showShort("请"+title);
                }
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                InvoiceItemBean item = selectAdapter.getItem(i);
                // In invoice mode the tap only flips the mark and redraws. In contract mode the
                // screen returns the tapped item's name under "projectSelect" and its id under
                // "idSelect", then closes.
                item.setSelect(!item.isSelect());
                if ("选择开票项目".equals(title)){
                    selectAdapter.notifyDataSetChanged();
                }else if("选择签约合同".equals(title)){
                    Intent intent = new Intent();
                    intent.putExtra("projectSelect",item.getDictName());
                    intent.putExtra("idSelect",item.getId());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }
    public static void actionStart(Activity activity, String title, String invoiceProject) {
        Intent intent = new Intent(activity, ListItemSelectActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("selectValue", invoiceProject);
        // Callers read the result in onActivityResult under request code 3041; invoiceProject
        // arrives as selectValue.
        activity.startActivityForResult(intent, 3041);
    }

}
