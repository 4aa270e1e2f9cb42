package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zterp.activity.FileCabinetActivity;
import com.example.zterp.activity.FileCompanyActivity;
import com.example.zterp.activity.FilePersonActivity;
import com.example.zterp.activity.FileWebViewActivity;
import com.example.zterp.activity.MainActivity;
import com.example.zterp.activity.NotepadListActivity;
import com.example.zterp.activity.NotepadWriteActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J50 file cabinet, J51 notepad. A tall screen, so that every row of a list is laid out. */
@Config(qualifiers = "h2000dp")
public class FileCabinetNotepadTest extends AppTest {
    /** Runs what the last clicks posted, e.g. ButterKnife's re-enabling of clicks, which is shared by all screens. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Taps a function of the work tab (the main screen's first tab); returns the intent it starts. */
    static Intent fromWorkTab(String name) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        waitFor(() -> WorkReportRemindTest.shows(main, name));
        WorkReportRemindTest.clickText(main.findViewById(R.id.main_layout_frame), name);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Starts the screen that the activity started last. */
    static Activity open(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The rows the list shows once a frame has passed. */
    static int rows(Activity activity, int listId) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return ((ListView) activity.findViewById(listId)).getChildCount();
    }

    /** The row of the list (a ListView) that shows this text. */
    static View row(Activity activity, int listId, String text) {
        rows(activity, listId);
        ListView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ArrayList<View> found = new ArrayList<>();
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static void dialogClick(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FilePersonActivity personFiles() {
        FileCabinetActivity cabinet = WorkReportRemindTest.open(fromWorkTab("文件柜"), FileCabinetActivity.class).get();
        cabinet.findViewById(R.id.fileCabinet_person_linear).performClick();
        FilePersonActivity person = (FilePersonActivity) open(cabinet);
        waitFor(() -> rows(person, R.id.filePerson_list_view) == 3);
        return person;
    }

    @Test
    public void uploadedFilesAreListedAndARenameReachesTheServer() throws Exception {
        signIn();
        FilePersonActivity person = personFiles();
        File pdf = folder.newFile("入职须知.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        File png = folder.newFile("团队合影.png");
        Files.write(png.toPath(), new byte[]{1, 2, 3});
        // the backend keeps the uploads in the person's cabinet
        server.answer("getPersonFileInfo", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"total\":1,\"files\":["
                + "{\"fileFlag\":1,\"fileId\":\"1904\",\"folder\":\"0\",\"fileName\":\"入职须知.pdf\",\"filePath\":\"\",\"fileSize\":\"8B\",\"type\":\"pdf\",\"createTime\":\"2026-03-13 10:00\"},"
                + "{\"fileFlag\":1,\"fileId\":\"1905\",\"folder\":\"0\",\"fileName\":\"团队合影.png\",\"filePath\":\"\",\"fileSize\":\"3B\",\"type\":\"png\",\"createTime\":\"2026-03-13 10:00\"}]}}");

        View upload = person.findViewById(R.id.top_image_right_one);
        assertTrue(upload.isShown());
        upload.performClick();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(pdf.getPath());
        paths.add(png.getPath());
        shadowOf(person).receiveResult(shadowOf(person).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PictureSelector.EXTRA_RESULT_PATHS, paths));
        JsonObject body = awaitRequest("uploadCommonPicture");
        assertEquals("入职须知.pdf", body.get("file0").getAsString());
        assertEquals("团队合影.png", body.get("file1").getAsString());
        waitFor(() -> rows(person, R.id.filePerson_list_view) == 2);
        row(person, R.id.filePerson_list_view, "入职须知.pdf");

        // the arrow opens the row's actions; an empty name is refused, a new one keeps the type
        View photo = row(person, R.id.filePerson_list_view, "团队合影.png");
        assertFalse(photo.findViewById(R.id.filePerson_rename_text).isShown());
        photo.findViewById(R.id.filePerson_explain_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(person, R.id.filePerson_list_view, "团队合影.png").findViewById(R.id.filePerson_rename_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialogClick(R.id.addLabel_sure_text);
        assertEquals("请输入有效内容", ShadowToast.getTextOfLatestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.addLabel_content_edit)).setText("三月团建合影");
        dialogClick(R.id.addLabel_sure_text);
        JsonObject rename = awaitRequest("getResetName");
        assertEquals("1905", rename.get("fileId").getAsString());
        assertEquals("三月团建合影.png", rename.get("fileName").getAsString());
    }

    @Test
    public void companyFolderOpensItsFilesAndAPdfOpensThePreview() {
        signIn();
        FileCabinetActivity cabinet = WorkReportRemindTest.open(fromWorkTab("文件柜"), FileCabinetActivity.class).get();
        cabinet.findViewById(R.id.fileCabinet_file_linear).performClick();
        Activity company = open(cabinet);
        waitFor(() -> rows(company, R.id.fileCompany_list_view) == 4);
        WorkReportRemindTest.clickText(company.getWindow().getDecorView(), "苏州驻场部");
        Intent folderIntent = shadowOf(company).getNextStartedActivity();
        assertEquals(FileCompanyActivity.class.getName(), folderIntent.getComponent().getClassName());
        assertEquals("13", folderIntent.getStringExtra("departmentId"));
        WorkReportRemindTest.clickText(company.getWindow().getDecorView(), "2026年员工手册.pdf");
        FileWebViewActivity preview = (FileWebViewActivity) open(company);
        assertEquals("file:///android_asset/pdf.html?http://127.0.0.1:8089/files/contract.pdf",
                shadowOf((android.webkit.WebView) preview.findViewById(R.id.fileWebView_show_web)).getLastLoadedUrl());
    }

    @Test
    public void aSavedNoteReopensWithItsText() {
        signIn();
        ActivityController<NotepadListActivity> list = WorkReportRemindTest.open(fromWorkTab("记事本"), NotepadListActivity.class);
        list.get().findViewById(R.id.notepad_write_linear).performClick();
        Intent writeIntent = shadowOf(list.get()).getNextStartedActivity();
        list.pause();
        ActivityController<NotepadWriteActivity> write = Robolectric.buildActivity(NotepadWriteActivity.class, writeIntent).setup();
        ((EditText) write.get().findViewById(R.id.notepadWrite_content_edit)).setText("周一上午九点带三位候选人去华晟面试");
        write.get().findViewById(R.id.top_linearBackground_right_one).performClick();
        assertEquals("周一上午九点带三位候选人去华晟面试", awaitRequest("getNotepadSave").get("content").getAsString());
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // leaving saves again, now to the note the server named (data.noteId), not as a new one
        write.pause().stop().destroy();
        JsonObject update = awaitRequest("getNotepadDelete");
        assertEquals("4", update.get("noteId").getAsString());
        assertFalse(update.has("delFlag"));
        assertEquals(1, server.requests("getNotepadSave").size());

        // the server now lists the note and answers its detail with the text it received
        server.answer("getNotepadList", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"list\":[{\"id\":\"4\","
                + "\"content\":\"" + update.get("content").getAsString() + "\",\"updateTime\":\"2026-03-13 08:30\"}]}}");
        server.answer("getNotepadDetail", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"noteInfo\":{\"content\":\""
                + update.get("content").getAsString() + "\"}}}");
        list.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor(() -> rows(list.get(), R.id.notepad_list_view) == 1);
        WorkReportRemindTest.clickText(list.get().getWindow().getDecorView(), "周一上午九点带三位候选人去华晟面试");
        Activity reopened = open(list.get());
        assertEquals("4", awaitRequest("getNotepadDetail").get("noteId").getAsString());
        EditText content = reopened.findViewById(R.id.notepadWrite_content_edit);
        waitFor(() -> "周一上午九点带三位候选人去华晟面试".equals(content.getText().toString()));
    }

    @Test
    public void anEmptyNoteIsNotSentAndDeletingReachesTheServer() {
        signIn();
        NotepadListActivity list = WorkReportRemindTest.open(fromWorkTab("记事本"), NotepadListActivity.class).get();
        waitFor(() -> rows(list, R.id.notepad_list_view) == 3);
        list.findViewById(R.id.notepad_write_linear).performClick();
        ActivityController<NotepadWriteActivity> write = Robolectric.buildActivity(NotepadWriteActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        write.get().findViewById(R.id.top_linearBackground_right_one).performClick();
        write.pause().stop().destroy();

        row(list, R.id.notepad_list_view, "华晟半导体叉车司机岗位下周一复招，提前准备叉车证复印件。")
                .findViewById(R.id.itemNotepad_delete_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialogClick(R.id.layout_dynamicDialog_sure);
        JsonObject delete = awaitRequest("getNotepadDelete");
        assertEquals("2", delete.get("noteId").getAsString());
        assertEquals("1", delete.get("delFlag").getAsString());
        assertTrue(server.requests("getNotepadSave").isEmpty());
        assertEquals(1, server.requests("getNotepadDelete").size());
    }
}
