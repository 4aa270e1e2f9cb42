/*
 * Robolectric tests for the culture forum and the store address screens: publishing a post,
 * searching and liking, replying to a floor, commenting on a post, and opening a store's detail.
 * `searchAll` runs an empty search by pressing Enter in the search field, and the like and reply
 * tests start from there. Server replies are swapped in just before the action that reloads them,
 * so the assertions after it see the new data. The tall screen config keeps list rows laid out for
 * lookups by child index.
 */
package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.BottomSheetDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zterp.activity.ReleaseZTPostActivity;
import com.example.zterp.activity.ZTAddressDetailActivity;
import com.example.zterp.activity.ZTPostDetailActivity;
import com.example.zterp.activity.ZTPostSearchActivity;
import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Culture forum, store addresses. */
@Config(qualifiers = "h1200dp")
public class ForumStoreTest extends AppTest {

    /**
     * Dispatches only an Enter key down with the field empty, which searches for every post, then
     * waits for a known post from the reply to show.
     */
    private static ZTPostSearchActivity searchAll() {
        ZTPostSearchActivity search = fromMine("星河文化");
        EditText value = search.findViewById(R.id.ztSearch_search_edit);
        value.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitText(root(search), "鸿达电子食堂怎么样");
        return search;
    }

    @Test
    public void aPublishedPostReachesTheServerWithItsBoardAndAnonymousFlag() {
        signIn();
        ReleaseZTPostActivity release = fromMine("发布帖子");
        View publish = release.findViewById(R.id.top_linearBackground_right_one);
        publish.performClick();
        // The title is checked before the content, each with its own toast; no request goes out
        // while either is missing.
        assertEquals("请填写帖子标题", ShadowToast.getTextOfLatestToast());
        idle();
        type(release, R.id.releaseZT_title_edit, "仁和精密宿舍实拍");
        publish.performClick();
        assertEquals("请填写要发布的内容", ShadowToast.getTextOfLatestToast());
        idle();
        settle();
        assertTrue(server.requests("getSaveZTPost").isEmpty());

        // The board picker opens from this row; the choice at index 2 is sent as `flag` 2.
        release.findViewById(R.id.releaseZT_city_linear).performClick();
        pick(2);
        assertEquals("学习充电站", text(release, R.id.releaseZT_plate_text));
        ((SwitchButton) release.findViewById(R.id.releaseZT_switch_button)).toggle();
        idleFor(1000);
        type(release, R.id.releaseZT_content_edit, "四人间，有空调和独立卫生间。");
        publish.performClick();
        JsonObject post = awaitRequest("getSaveZTPost");
        assertEquals("仁和精密宿舍实拍", post.get("title").getAsString());
        assertEquals("2", post.get("flag").getAsString());
        assertEquals("1", post.get("anonymity").getAsString());
        // No image was picked, so `img` is sent empty.
        assertEquals("", post.get("img").getAsString());
        waitFor(release::isFinishing);
        // On success the screen finishes with `RESULT_OK` for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(release).getResultCode());
    }

    @Test
    public void aLikeReachesTheServerAndCountsOnTheRow() {
        signIn();
        ZTPostSearchActivity search = searchAll();
        // The empty search sends an empty `value` with `flag` 0.
        assertEquals("", awaitRequest("getZTCulture").get("value").getAsString());
        assertEquals("0", awaitRequest("getZTCulture").get("flag").getAsString());
        ListView list = search.findViewById(R.id.ztSearch_list_view);
        // Row 1 holds the post with id 2102, which has five likes.
        TextView like = list.getChildAt(1).findViewById(R.id.itemZTPost_good_text);
        assertEquals("5", like.getText().toString());
        like.performClick();
        assertEquals("2102", awaitRequest("getZTLike").get("communityId").getAsString());
        // After the server answers, the shown count rises by one, from 5 to 6.
        waitFor(() -> "6".equals(text(list.getChildAt(1), R.id.itemZTPost_good_text)));
        // 取消 clears the results and the search text
        search.findViewById(R.id.ztSearch_cancel_text).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals("", text(search, R.id.ztSearch_search_edit));
    }

    @Test
    public void aReplyAndACommentShowInThePostDetail() {
        signIn();
        ZTPostSearchActivity search = searchAll();
        tap(search, "第一次进厂需要准备什么？");
        ZTPostDetailActivity detail = next(search);
        // The post's header counts three comments, and the first floor links to its two replies.
        waitText(root(detail), "查看2条回复");
        assertEquals("评论（3）", text(detail, R.id.ztPostDetail_comment_text));

        // the first floor's replies open in a sheet; a reply to the floor is sent and listed there
        tap(detail, "查看2条回复");
        // The replies are loaded by the floor's comment id.
        assertEquals("2201", awaitRequest("getZTPostCommentDetail").get("commentId").getAsString());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        View sheet = root(dialog());
        waitText(sheet, "还要带银行卡。");
        // Replaced before sending, so the sheet's reload shows three replies including the new
        // one.
        server.answer("getZTPostCommentDetail", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"floor\":{\"commentId\":\"2201\",\"name\":\"王芳\","
                + "\"img_path\":\"\",\"createTime\":\"2026-03-12 08:30\",\"floor\":\"1\",\"content\":\"记得带几张一寸照片，办厂牌要用。\",\"like\":\"4\",\"replyNum\":\"3\"},"
                + "\"commentList\":[{\"commentId\":\"2206\",\"name\":\"张伟\",\"img_path\":\"\",\"createTime\":\"2026-03-13 10:00\",\"floor\":\"1\","
                + "\"content\":\"照片要白底的\",\"like\":0}]}}");
        type(sheet, R.id.dialogPostReply_reply_edit, "照片要白底的");
        sheet.findViewById(R.id.dialogPostReply_send_text).performClick();
        JsonObject reply = awaitRequest("getZTPostReply");
        // A floor reply names the floor's comment as `replyId` along with the floor number.
        assertEquals("2201", reply.get("replyId").getAsString());
        assertEquals("1", reply.get("floor").getAsString());
        assertEquals("照片要白底的", reply.get("content").getAsString());
        waitText(sheet, "全部回复（3）");
        assertTrue(shows(sheet, "照片要白底的"));
        sheet.findViewById(R.id.dialogPostReply_close_image).performClick();

        // an empty comment is refused; a comment is sent and the reloaded post lists it
        detail.findViewById(R.id.ztPostDetail_send_text).performClick();
        // An empty comment is refused with a toast before any request is sent.
        assertEquals("评论内容无法为空", ShadowToast.getTextOfLatestToast());
        idle();
        // Replaced so the post reloaded after the comment counts four comments and lists the new
        // one.
        server.answer("getZTPostDetail", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"community\":{\"title\":\"第一次进厂需要准备什么？\","
                + "\"content\":\"\",\"img\":\"\",\"img_path\":\"\",\"name\":\"匿名用户\",\"createTime\":\"2026-03-12 08:10\",\"like\":\"12\",\"num\":\"4\"},"
                + "\"commentList\":[{\"commentId\":\"2207\",\"name\":\"张伟\",\"img_path\":\"\",\"createTime\":\"2026-03-13 10:05\",\"floor\":\"3\","
                + "\"content\":\"还要带两张银行卡复印件\",\"like\":\"0\",\"num\":\"0\",\"replyNum\":\"0\"}]}}");
        type(detail, R.id.ztPostDetail_comment_edit, "还要带两张银行卡复印件");
        detail.findViewById(R.id.ztPostDetail_send_text).performClick();
        JsonObject comment = awaitRequest("getZTPostComment");
        assertEquals("2101", comment.get("communityId").getAsString());
        // A comment on the post itself sends `replyId` 0, unlike the floor reply above.
        assertEquals("0", comment.get("replyId").getAsString());
        assertEquals("还要带两张银行卡复印件", comment.get("content").getAsString());
        waitFor(() -> "评论（4）".equals(text(detail, R.id.ztPostDetail_comment_text)));
        assertTrue(shows(root(detail), "还要带两张银行卡复印件"));
    }

    @Test
    public void theStoreListOpensAStoreWithItsAddress() {
        signIn();
        Activity stores = fromMine("门店地址");
        waitText(root(stores), "众腾人力苏州吴中门店");
        tap(stores, "众腾人力苏州吴中门店");
        ZTAddressDetailActivity store = next(stores);
        TextView address = store.findViewById(R.id.ztAddressDetail_address_text);
        // Waits for the address text, which is filled from the detail reply.
        waitFor(() -> "苏州市吴中区东吴北路66号".equals(address.getText().toString()));
        assertEquals("2002", awaitRequest("getZTAddressDetail").get("storeId").getAsString());
        // The path text stays hidden on this screen.
        assertFalse(store.findViewById(R.id.ztAddressDetail_path_text).isShown());
        // no map app is installed here, and the share service answers with an error
        store.findViewById(R.id.ztAddressDetail_navigation_image).performClick();
        assertEquals("请安装高德，百度或腾讯地图", ShadowToast.getTextOfLatestToast());
        // The share action is the top bar's right image.
        store.findViewById(R.id.top_text_rightImg_one).performClick();
        waitFor(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
