package com.example.zterp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.adapter.FileListAdapter;
import com.example.zterp.model.FileListModel;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows FileListModel rows through FileListAdapter with the item_company_info_fragment row layout.
 */
public class FileListActivity extends BaseActivity {

    @BindView(R.id.fileList_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.fileList_list_view)
    ListView mListView;
    private FileListAdapter listAdapter;

    private List<FileListModel> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_list);
        ButterKnife.bind(this);

        // initView comes first because it creates the adapter the later steps work with.
        initView();
        setData();
        setListener();
    }

    private void initView() {
        listAdapter = new FileListAdapter(this, mData, R.layout.item_company_info_fragment);
        mListView.setAdapter(listAdapter);
    }

    private void setData() {

    }

    private void setListener() {

    }

    /**
     * Takes no extras; the activity reads nothing from its Intent.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, FileListActivity.class);
        context.startActivity(intent);
    }
}
