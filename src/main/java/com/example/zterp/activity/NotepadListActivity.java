/*
 * Lists the user's notes from the server and reloads them on pull-to-refresh, on every resume and
 * after a successful delete. It also opens a note for editing and starts a new one from the write
 * bar. setData always requests the whole list with no parameters and replaces the adapter
 * contents, and every path that changes the list goes through it. initView must come before
 * setData and setListener, because it creates the adapter they use. Note ids reach
 * NotepadWriteActivity as strings, and an empty string means a new note.
 */
package com.example.zterp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.zterp.R;
import com.example.zterp.adapter.NotepadListAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.NotepadListModel;
import com.example.zterp.view.SwipeRefreshView;
import com.example.zterp.view.TopTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 记事本列表
 */

public class NotepadListActivity extends BaseActivity {

    @BindView(R.id.notepad_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.notepad_write_linear)
    LinearLayout mWriteLinear;
    @BindView(R.id.notepad_list_view)
    ListView mListView;
    @BindView(R.id.notepad_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;

    /**
     * Wraps mData. updateRes replaces its rows, and getItem is read by both the click and delete
     * handlers.
     */
    private NotepadListAdapter notepadAdapter;
    private MyxUtilsHttp xUtils;
    private List<NotepadListModel.DataBean.ListBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notepad);
        ButterKnife.bind(this);
        initView();
        setData();
        setListener();
    }

    /**
     * Also runs right after onCreate, so a launch requests the list twice. Returning from the
     * write screen triggers a reload that shows the saved text. The Handler is created here on the
     * main thread, so setData runs there 300 ms later.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setData();
            }
        }, 300);
    }



    private void initView() {
        mTopTitle.setTitleValue("记事本");
        xUtils = MyxUtilsHttp.getInstance();
        notepadAdapter = new NotepadListAdapter(this, mData, R.layout.item_notepad_list);
        mListView.setAdapter(notepadAdapter);
        mSwipeRefresh.setItemCount(30);
    }

    private void setData() {
        // Empty parameters: no paging, and the whole list arrives in one reply.
        HashMap<String, Object> map = new HashMap<>();
        xUtils.requestPostHttp(HttpUrl.getInstance().getNotepadList(), map, NotepadListModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                NotepadListModel listModel = (NotepadListModel) object;
                List<NotepadListModel.DataBean.ListBean> list = listModel.getData().getList();
                notepadAdapter.updateRes(list);
                if (mSwipeRefresh.isRefreshing()) mSwipeRefresh.setRefreshing(false);
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getError(Throwable throwable, boolean b) {
                // On failure the rows already shown stay, and only the spinner stops.
                if (mSwipeRefresh.isRefreshing()) mSwipeRefresh.setRefreshing(false);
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

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // This list has no header view, so i is used directly as the adapter index.
                NotepadListModel.DataBean.ListBean item = notepadAdapter.getItem(i);
                String noteId = item.getId() + "";
                NotepadWriteActivity.actionStart(NotepadListActivity.this, noteId);
            }
        });

        notepadAdapter.setViewClickListener(new NotepadListAdapter.OnViewClickListener() {
            @Override
            public void deleteClickListener(final int position) {
                // The item is resolved when the delete button is clicked, so a reload while the
                // dialog is open does not change which note is deleted.
                final NotepadListModel.DataBean.ListBean item = notepadAdapter.getItem(position);
                MyShowDialog.chooseDialog(NotepadListActivity.this, "是否删除？", new MyShowDialog.SureAndCancelInterface() {
                    @Override
                    public void returnSure(AlertDialog dialog) {
                        dialog.dismiss();
                        String noteId = item.getId() + "";
                        Map<String, Object> map = new HashMap<>();
                        map.put("noteId", noteId);
                        // delFlag "1" is sent with the note id. The list is reloaded only when the
                        // reply code is "0", while disposeJson gets the body whatever the code.
                        map.put("delFlag", "1");
                        xUtils.normalPostHttpNo(HttpUrl.getInstance().getNotepadDelete(), map, new MyxUtilsHttp.NormalNoInterface() {
                            @Override
                            public void getSuccess(String code, String result) {
                                if ("0".equals(code)) setData();
                                CommonUtils.newInstance().disposeJson(result);
                            }

                            // Failures are ignored: the dialog is already dismissed and the list
                            // is left unchanged.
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
        });
    }

    /**
     * Takes no extras; the list is loaded from the server alone.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, NotepadListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Reached through the binding's click listener on the write bar. Passing "" makes
     * NotepadWriteActivity start empty and open the keyboard.
     */
    @OnClick(R.id.notepad_write_linear)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.notepad_write_linear:
                NotepadWriteActivity.actionStart(this, "");
                break;
        }
    }
}
