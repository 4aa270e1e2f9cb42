/*
 * Edits one note. With a note id it loads the saved text; otherwise it starts empty. In both cases
 * it opens the soft keyboard. saveNotepad posts the text when Done in the title bar is tapped, and
 * again when the activity is destroyed. notepadId is the state these paths share: it comes from
 * the intent, is replaced by the id returned after a save, and decides which request a later save
 * sends.
 */
package com.example.zterp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zterp.R;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.NotepadDetailModel;
import com.example.zterp.view.TopTitleView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 写记事本
 */

public class NotepadWriteActivity extends BaseActivity {

    @BindView(R.id.notepadWrite_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.notepadWrite_content_edit)
    EditText mContentEdit;

    private MyxUtilsHttp xUtils;
    /**
     * Null or empty while the note has never been stored; otherwise the id sent as noteId.
     */
    private String notepadId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notepad_write);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("写笔记");
        mTopTitle.setRightLinearOneValue("完成");
        xUtils = MyxUtilsHttp.getInstance();
        notepadId = getIntent().getStringExtra("notepadId");
        // A null extra and the "" passed by the list's write bar both count as a new note.
        if (!TextUtils.isEmpty(notepadId)) {
            setData();
        } else {
            // The keyboard for an empty note opens after a 200 ms delay. An existing note opens it
            // only once its text has loaded.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.newInstance().showInput(mContentEdit);
                }
            }, 200);
        }
    }

    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("noteId", notepadId);
        xUtils.requestPostHttp(HttpUrl.getInstance().getNotepadDetail(), map, NotepadDetailModel.class, new HttpInterface() {
            @Override
            public void getDataList(Object object) {
                NotepadDetailModel detailModel = (NotepadDetailModel) object;
                NotepadDetailModel.DataBean.NoteInfoBean info = detailModel.getData().getNoteInfo();
                mContentEdit.setText(info.getContent());
                // The cursor is placed after the last character, so typing continues the note.
                mContentEdit.setSelection(info.getContent().length());
                CommonUtils.newInstance().showInput(mContentEdit);
            }

            @Override
            public void getSuccess(String result) {

            }

            @Override
            public void getCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void getError(Throwable throwable, boolean b) {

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
        mTopTitle.setRightLinearOneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State "1" marks the Done path, the only one that hides the keyboard on success.
                saveNotepad("1");
            }
        });
    }

    private void saveNotepad(final String state) {
        String content = mContentEdit.getText().toString();
        // Empty text sends nothing. An empty note is never created, and clearing all text from an
        // existing note is not sent.
        if (TextUtils.isEmpty(content)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        String url;
        // Without an id the content goes to the save URL. With an id, noteId is added and the
        // request goes to the URL from getNotepadDelete.
        if (TextUtils.isEmpty(notepadId)) {
            url = HttpUrl.getInstance().getNotepadSave();
        } else {
            url = HttpUrl.getInstance().getNotepadDelete();
            map.put("noteId", notepadId);
        }
        xUtils.normalPostHttpNo(url, map, new MyxUtilsHttp.NormalNoInterface() {
            @Override
            public void getSuccess(String code, String result) {
                CommonUtils.newInstance().disposeJson(result);
                // The reply is parsed again to read code and data. Non-JSON text or a missing key
                // lands in the catch and leaves notepadId unchanged.
                try {
                    JSONObject obj = new JSONObject(result);
                    String code1 = obj.getString("code");
                    if ("0".equals(code1)) {
                        JSONObject jsonObject = obj.getJSONObject("data");
                        // Storing the returned id means a later save, such as the one in onDestroy
                        // after Done, sends noteId and takes the second URL instead of creating
                        // another note.
                        if (jsonObject.has("noteId")) notepadId = jsonObject.getString("noteId");
                        if ("1".equals(state)) CommonUtils.newInstance().hideInput(NotepadWriteActivity.this);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Throwable throwable, boolean b) {

            }
        });
    }

    public static void actionStart(Activity context, String noteId) {
        Intent intent = new Intent(context, NotepadWriteActivity.class);
        intent.putExtra("notepadId", noteId);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends whatever text the field holds at teardown, with state "2", after super.onDestroy
        // has run.
        saveNotepad("2");
    }
}
