/*
 * Search screen for duplicate checks in the roster, with two modes chosen by a radio group: name,
 * where state is "0", and ID card number, where state is "1". Each mode keeps its own search
 * history in a LitePal table with at most five distinct entries, shown newest first in a list that
 * shares the one mData for both modes. Inquire checks the input, card numbers by format, stores it
 * in the current mode's history, and opens CheckRepetitionDetailActivity with the state and the
 * value. Delete clears only the current mode's table. The field state ties the radio group,
 * inquire and delete together, so it must change before the matching history is reloaded.
 */
package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.CheckRepetitionAdapter;
import com.example.zterp.helper.MyCardJudge;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.model.CheckRepetitionCardModel;
import com.example.zterp.model.CheckRepetitionModel;
import com.example.zterp.model.CheckRepetitionNameModel;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class CheckRepetitionActivity extends BaseActivity {

    @BindView(R.id.checkRepetition_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.checkRepetition_name_button)
    RadioButton mNameButton;
    @BindView(R.id.checkRepetition_card_button)
    RadioButton mCardButton;
    @BindView(R.id.checkRepetition_radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.checkRepetition_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.checkRepetition_list_view)
    ListView mListView;

    /**
     * Holds "0" for name mode and "1" for card mode; the initial "0" matches the name history
     * loaded in initView.
     */
    private String state = "0", searchValue;

    private CheckRepetitionAdapter repetitionAdapter;

    /**
     * One list for both modes; sendNameData and sendCardData clear it and refill it from their
     * tables.
     */
    private List<CheckRepetitionModel> mData = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_repetition);
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("花名册查重");

        // The adapter must exist before sendNameData, which notifies it.
        repetitionAdapter = new CheckRepetitionAdapter(this, mData, R.layout.item_check_repetition);
        mListView.setAdapter(repetitionAdapter);

        sendNameData();
    }

    private void setData() {

    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.checkRepetition_name_button:
                        // State is set before the reload, so a later inquire or delete acts on the
                        // table now shown.
                        state = "0";

                        mSearchEdit.setHint("查询姓名");
                        // Clears any text typed in the other mode so it is not searched under the
                        // new one.
                        mSearchEdit.setText("");

                        sendNameData();
                        break;
                    case R.id.checkRepetition_card_button:
                        state = "1";

                        mSearchEdit.setHint("查询身份证号");
                        mSearchEdit.setText("");

                        sendCardData();
                        break;
                }
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a history row puts it in the search box with the cursor at the end,
                // ready for inquire.
                String tempContent = mData.get(position).getContent();
                mSearchEdit.setText(tempContent);
                mSearchEdit.setSelection(tempContent.length());
            }
        });


    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, CheckRepetitionActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.checkRepetition_delete_image, R.id.checkRepetition_inquire_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkRepetition_delete_image:
                // Deletes only the current mode's table and leaves the other mode's history in
                // place.
                switch (state) {
                    case "0":
                        LitePal.deleteAll(CheckRepetitionNameModel.class);
                        mData.clear();
                        repetitionAdapter.notifyDataSetChanged();
                        break;
                    case "1":
                        LitePal.deleteAll(CheckRepetitionCardModel.class);
                        mData.clear();
                        repetitionAdapter.notifyDataSetChanged();
                        break;
                }
                break;
            case R.id.checkRepetition_inquire_text:
                searchValue = mSearchEdit.getText().toString();
                // TextUtils.isEmpty rejects only null or zero length, so a value of spaces is
                // still searched and saved.
                if (!TextUtils.isEmpty(searchValue)) {
                    switch (state) {
                        case "0":
                            saveNameToLocal(searchValue);
                            // Saved to history before the detail screen opens, and the box is
                            // cleared afterwards.
                            CheckRepetitionDetailActivity.actionStart(this, state, searchValue);
                            mSearchEdit.setText("");
                            break;
                        case "1":
                            // An invalid card number shows a toast and is neither saved nor
                            // searched.
                            if (MyCardJudge.IDCard(searchValue)) {
                                saveCardToLocal(searchValue);
                                CheckRepetitionDetailActivity.actionStart(this, state, searchValue);
                                mSearchEdit.setText("");
                            } else {
                                ToastUtil.showShort("身份证号格式不正确!");
                            }
                            break;
                    }
                } else {
                    ToastUtil.showShort("搜索内容不能为空!");
                }
                break;
        }
    }

    /**
     * 姓名保存至本地
     */
    private void saveNameToLocal(String name) {
        // An exact match already stored returns early, so there is no duplicate row and no list
        // refresh.
        List<CheckRepetitionNameModel> nameModelList = LitePal.findAll(CheckRepetitionNameModel.class);
        //判断是否已经存储过
        for (int i = 0; i < nameModelList.size(); i++) {
            if (name.equals(nameModelList.get(i).getContent())) {
                return;
            }
        }
        //存储不能超过5个
        if (nameModelList.size() > 4) {
            // With five or more rows, the first row findAll returns is deleted; with a,b,c,d,e
            // stored, searching f removes a and leaves b,c,d,e,f. Deleting by content=? removes
            // every row holding that text.
            LitePal.deleteAll(CheckRepetitionNameModel.class, "content=?", nameModelList.get(0).getContent());
        }

        CheckRepetitionNameModel nameModel = new CheckRepetitionNameModel();
        nameModel.setContent(name);
        nameModel.save();

        // Refreshes the list so the new entry shows at the top.
        sendNameData();
    }

    /**
     * 发送姓名数据
     */
    public void sendNameData() {
        //每次发送前都将数据清除重新添加
        mData.clear();
        // Rows are read from the table again, so the list always matches what is stored.
        List<CheckRepetitionNameModel> nameModelList = LitePal.findAll(CheckRepetitionNameModel.class);
        if (nameModelList.size() > 0) {
            // Iterates backwards so the row findAll returns last, the most recently saved, is
            // shown first.
            for (int i = nameModelList.size() - 1; i >= 0; i--) {
                CheckRepetitionModel repetitionModel = new CheckRepetitionModel();
                repetitionModel.setContent(nameModelList.get(i).getContent());
                // The isShow flag is carried into the list model along with the text.
                repetitionModel.setShow(nameModelList.get(i).isShow());
                mData.add(repetitionModel);
            }
        }
        repetitionAdapter.notifyDataSetChanged();
    }

    /**
     * 身份证号保存至本地
     */
    private void saveCardToLocal(String cardNumber) {
        // Same history rule as saveNameToLocal, applied to the card table: no duplicates, at most
        // five rows, oldest returned row dropped.
        List<CheckRepetitionCardModel> cardModelList = LitePal.findAll(CheckRepetitionCardModel.class);

        //判断是否已经存储过
        for (int i = 0; i < cardModelList.size(); i++) {
            if (cardNumber.equals(cardModelList.get(i).getContent())) {
                return;
            }
        }
        //存储不能超过5个
        if (cardModelList.size() > 4) {
            // Evicts by content of the first row findAll returns, removing every row with that
            // number.
            LitePal.deleteAll(CheckRepetitionCardModel.class, "content=?", cardModelList.get(0).getContent());
        }

        CheckRepetitionCardModel cardModel = new CheckRepetitionCardModel();
        cardModel.setContent(cardNumber);
        cardModel.save();

        // Reloads the card list, which is the one shown, since this runs only in card mode.
        sendCardData();
    }

    /**
     * 发送身份证数据
     */
    public void sendCardData() {
        //每次发送前都将数据清除重新添加
        mData.clear();
        // Rebuilds mData from the card table, replacing whatever the name mode put there.
        List<CheckRepetitionCardModel> cardModelList = LitePal.findAll(CheckRepetitionCardModel.class);
        if (cardModelList.size() > 0) {
            // Reversed like the name list, so the latest saved number appears first.
            for (int i = cardModelList.size() - 1; i >= 0; i--) {
                CheckRepetitionModel repetitionModel = new CheckRepetitionModel();
                repetitionModel.setContent(cardModelList.get(i).getContent());
                repetitionModel.setShow(cardModelList.get(i).isShow());
                mData.add(repetitionModel);
            }
        }
        repetitionAdapter.notifyDataSetChanged();
    }


}
