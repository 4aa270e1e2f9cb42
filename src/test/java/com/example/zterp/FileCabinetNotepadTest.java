/*
 * Robolectric tests for the file cabinet (personal files with upload and rename, personal folders,
 * company department folders, previews in a WebView) and for the notepad (saving, reopening and
 * deleting notes). The class config gives a tall screen so every ListView row is laid out, and the
 * helpers `rows` and `row` depend on that because they look only at laid-out child views. Each
 * test signs in, opens its screen from the work tab and checks the requests the app sends against
 * the test server's replies. A temporary folder supplies real files for the upload picker.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.example.zterp.activity.FileCabinetActivity;
import com.example.zterp.activity.FileCompanyActivity;
import com.example.zterp.activity.FileListActivity;
import com.example.zterp.activity.FilePersonActivity;
import com.example.zterp.activity.FileWebViewActivity;
import com.example.zterp.activity.NotepadListActivity;
import com.example.zterp.activity.NotepadWriteActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** File cabinet, notepad. A tall screen, so that every row of a list is laid out. */
@Config(qualifiers = "h2000dp")
public class FileCabinetNotepadTest extends AppTest {
    /**
     * JUnit creates the folder anew for each test and deletes it afterwards; it holds the files
     * picked for upload.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The rows the list shows once a frame has passed. */
    private static int rows(Activity activity, int listId) {
        // `getChildCount` counts only the row views laid out, not adapter items, so on a short
        // screen it would come out below the data size.
        idleFor(20);
        return ((ListView) activity.findViewById(listId)).getChildCount();
    }

    /** The row of the list (a ListView) that shows this text. */
    private static View row(Activity activity, int listId, String text) {
        // Called only to wait for layout; its count is discarded.
        rows(activity, listId);
        ListView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ArrayList<View> found = new ArrayList<>();
            // `FIND_VIEWS_WITH_TEXT` matches any text view whose text contains the given text,
            // ignoring case, so the first row holding it as part of a longer text also matches.
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return row;
            }
        }
        // Thrown as an `AssertionError` so a missing row fails the test like any assertion.
        throw new AssertionError("no row " + text);
    }

    private FilePersonActivity personFiles() {
        FileCabinetActivity cabinet = fromWorkTab("文件柜");
        cabinet.findViewById(R.id.fileCabinet_person_linear).performClick();
        FilePersonActivity person = next(cabinet);
        // The personal list must show its three default entries before the test goes on.
        waitFor(() -> rows(person, R.id.filePerson_list_view) == 3);
        return person;
    }

    @Test
    public void uploadedFilesAreListedAndARenameReachesTheServer() throws Exception {
        signIn();
        FilePersonActivity person = personFiles();
        File pdf = folder.newFile("入职须知.pdf");
        // Only the file names are asserted, so the content just needs to exist.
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
        pickFiles(person, pdf, png);
        // Each picked file becomes its own part, `file0` then `file1`, in the order picked.
        JsonObject body = awaitRequest("uploadCommonPicture");
        assertEquals("入职须知.pdf", body.get("file0").getAsString());
        assertEquals("团队合影.png", body.get("file1").getAsString());
        waitFor(() -> rows(person, R.id.filePerson_list_view) == 2);
        row(person, R.id.filePerson_list_view, "入职须知.pdf");

        // the arrow opens the row's actions; an empty name is refused, a new one keeps the type
        View photo = row(person, R.id.filePerson_list_view, "团队合影.png");
        // The rename action stays hidden until the row's arrow is tapped.
        assertFalse(photo.findViewById(R.id.filePerson_rename_text).isShown());
        tap(photo.findViewById(R.id.filePerson_explain_image));
        tap(row(person, R.id.filePerson_list_view, "团队合影.png").findViewById(R.id.filePerson_rename_text));
        tap(dialog().findViewById(R.id.addLabel_sure_text));
        // With the dialog field empty, the confirm button shows a toast and the dialog stays open
        // for another try.
        assertEquals("请输入有效内容", ShadowToast.getTextOfLatestToast());
        type(root(dialog()), R.id.addLabel_content_edit, "三月团建合影");
        tap(dialog().findViewById(R.id.addLabel_sure_text));
        JsonObject rename = awaitRequest("getResetName");
        assertEquals("1905", rename.get("fileId").getAsString());
        // Only the base name was typed; the app keeps the file's extension, `.png`, in the name it
        // sends.
        assertEquals("三月团建合影.png", rename.get("fileName").getAsString());
    }

    @Test
    public void aPersonalFolderListsItsEntriesAndAFileThereOpensThePreview() {
        signIn();
        FilePersonActivity person = personFiles();
        tap(person, "面试照片");
        FileListActivity folder = next(person);
        // The folder opens a file list that is loaded by the folder's id as `parentId`.
        assertEquals("1901", awaitRequest("getPersonFileInfo").get("parentId").getAsString());
        waitFor(() -> rows(folder, R.id.fileList_list_view) == 3);
        assertEquals("面试照片", text(folder, R.id.top_text_title));
        tap(folder, "三月面试");
        // A subfolder inside opens another list with its own id rather than a preview.
        assertEquals("1911", nextScreen(folder).getStringExtra("parentId"));
        tap(folder, "王浩面试照.png");
        FileWebViewActivity preview = next(folder);
        // An image file loads its server path straight into the WebView.
        assertEquals("http://127.0.0.1:8089/files/photo.png",
                shadowOf((android.webkit.WebView) preview.findViewById(R.id.fileWebView_show_web)).getLastLoadedUrl());
    }

    @Test
    public void companyFolderOpensItsFilesAndAPdfOpensThePreview() {
        signIn();
        FileCabinetActivity cabinet = fromWorkTab("文件柜");
        cabinet.findViewById(R.id.fileCabinet_file_linear).performClick();
        Activity company = next(cabinet);
        waitFor(() -> rows(company, R.id.fileCompany_list_view) == 4);
        tap(company, "苏州驻场部");
        // The department folder's intent is read without being started; it carries the department
        // id 13.
        Intent folderIntent = shadowOf(company).getNextStartedActivity();
        assertEquals(FileCompanyActivity.class.getName(), folderIntent.getComponent().getClassName());
        assertEquals("13", folderIntent.getStringExtra("departmentId"));
        tap(company, "2026年员工手册.pdf");
        FileWebViewActivity preview = next(company);
        android.webkit.WebView web = preview.findViewById(R.id.fileWebView_show_web);
        // A PDF isn't loaded directly: the bundled `pdf.html` asset page receives the file's
        // address as its query string.
        assertEquals("file:///android_asset/pdf.html?http://127.0.0.1:8089/files/contract.pdf", shadowOf(web).getLastLoadedUrl());
        // the page from the app's files reaches neither other local files nor other sites
        assertFalse(web.getSettings().getAllowFileAccessFromFileURLs());
        assertFalse(web.getSettings().getAllowUniversalAccessFromFileURLs());
    }

    @Test
    public void aSavedNoteReopensWithItsText() {
        signIn();
        NotepadListActivity list = fromWorkTab("记事本");
        list.findViewById(R.id.notepad_write_linear).performClick();
        // The write screen is started from the captured intent while the list is paused, as it
        // would be under a new screen.
        Intent writeIntent = shadowOf(list).getNextStartedActivity();
        controller(list).pause();
        NotepadWriteActivity write = open(writeIntent);
        type(write, R.id.notepadWrite_content_edit, "周一上午九点带三位候选人去华晟面试");
        // The top-right button saves the note.
        write.findViewById(R.id.top_linearBackground_right_one).performClick();
        assertEquals("周一上午九点带三位候选人去华晟面试", awaitRequest("getNotepadSave").get("content").getAsString());
        // Waits for the success toast, so the save reply, which names the note, is handled before
        // leaving.
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // leaving saves again, now to the note the server named (data.noteId), not as a new one
        controller(write).pause().stop().destroy();
        // The second save goes through `getNotepadDelete` with the note id 4 from the save reply
        // and without `delFlag`, while a delete in the next test carries `delFlag` 1.
        JsonObject update = awaitRequest("getNotepadDelete");
        assertEquals("4", update.get("noteId").getAsString());
        assertFalse(update.has("delFlag"));
        // Still one save request, so leaving didn't create a second note.
        assertEquals(1, server.requests("getNotepadSave").size());

        // the server now lists the note and answers its detail with the text it received
        server.answer("getNotepadList", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"list\":[{\"id\":\"4\","
                + "\"content\":\"" + update.get("content").getAsString() + "\",\"updateTime\":\"2026-03-13 08:30\"}]}}");
        server.answer("getNotepadDetail", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"noteInfo\":{\"content\":\""
                + update.get("content").getAsString() + "\"}}}");
        // Resuming the list reloads it, and `idleFor` gives the reload time to finish before rows
        // are counted.
        controller(list).resume();
        idleFor(300);
        waitFor(() -> rows(list, R.id.notepad_list_view) == 1);
        tap(list, "周一上午九点带三位候选人去华晟面试");
        Activity reopened = next(list);
        assertEquals("4", awaitRequest("getNotepadDetail").get("noteId").getAsString());
        EditText content = reopened.findViewById(R.id.notepadWrite_content_edit);
        waitFor(() -> "周一上午九点带三位候选人去华晟面试".equals(content.getText().toString()));
    }

    @Test
    public void anEmptyNoteIsNotSentAndDeletingReachesTheServer() {
        signIn();
        NotepadListActivity list = fromWorkTab("记事本");
        waitFor(() -> rows(list, R.id.notepad_list_view) == 3);
        list.findViewById(R.id.notepad_write_linear).performClick();
        NotepadWriteActivity write = next(list);
        // Saving and leaving an empty note send nothing, as the assertions below check.
        write.findViewById(R.id.top_linearBackground_right_one).performClick();
        controller(write).pause().stop().destroy();

        tap(row(list, R.id.notepad_list_view, "华晟半导体叉车司机岗位下周一复招，提前准备叉车证复印件。")
                .findViewById(R.id.itemNotepad_delete_image));
        confirm();
        JsonObject delete = awaitRequest("getNotepadDelete");
        // Confirming deletes the tapped note, id 2, with `delFlag` 1; there is exactly one request
        // to that endpoint, so leaving the empty note sent none.
        assertEquals("2", delete.get("noteId").getAsString());
        assertEquals("1", delete.get("delFlag").getAsString());
        assertTrue(server.requests("getNotepadSave").isEmpty());
        assertEquals(1, server.requests("getNotepadDelete").size());
    }

    @Test
    public void theNoteDeletedIsTheOneTappedEvenIfTheListReloadsMeanwhile() {
        signIn();
        NotepadListActivity list = fromWorkTab("记事本");
        waitFor(() -> rows(list, R.id.notepad_list_view) == 3);
        // The delete tap opens a confirmation for this note.
        tap(row(list, R.id.notepad_list_view, "华晟半导体叉车司机岗位下周一复招，提前准备叉车证复印件。")
                .findViewById(R.id.itemNotepad_delete_image));
        // While the confirmation is open the list reloads with a newer note on top.
        server.answer("getNotepadList", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"list\":["
                + "{\"id\":\"4\",\"content\":\"新记事\",\"updateTime\":\"2026-03-13 08:30\"},"
                + "{\"id\":\"3\",\"content\":\"周五前回访\",\"updateTime\":\"2026-03-12 17:40\"},"
                + "{\"id\":\"2\",\"content\":\"华晟半导体叉车司机岗位下周一复招，提前准备叉车证复印件。\",\"updateTime\":\"2026-03-10 09:15\"}]}}");
        // Pausing and resuming reloads the list, so the tapped note moves down under the newer
        // one.
        controller(list).pause().resume();
        idleFor(300);
        // Waits until the reload shows the new note, so the confirmation below runs after the rows
        // have changed.
        waitFor(() -> rows(list, R.id.notepad_list_view) == 3 && texts(list).contains("新记事"));
        confirm();
        // The id sent is still 2, so the delete follows the note that was tapped, not whatever
        // note now sits in that row.
        assertEquals("2", awaitRequest("getNotepadDelete").get("noteId").getAsString());
    }
}
