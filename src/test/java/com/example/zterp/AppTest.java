package com.example.zterp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.example.zterp.activity.MainActivity;
import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.SPUtils;
import com.example.zterp.manager.AppStatus;
import com.example.zterp.manager.AppStatusManager;
import com.example.zterp.model.DictionaryModel;
import com.example.zterp.model.WorkModel;
import com.example.zterp.server.StandInServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.HttpTask;

/**
 * Base of the tests: the stand-in server on the port of the base_url setting, reset before each
 * test, the waits that xUtils' background threads need, and what a user does on the screens
 * (open, read, tap, type, pick, confirm).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** A getRemindDialog reply without reminders, so that no reminder dialog pops up. */
    static final String NO_REMINDERS = "{\"code\":\"0\",\"msg\":\"查询成功\",\"data\":{\"msgboxList\":[]}}";

    protected static StandInServer server;

    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    private final DictionaryModel.DataBean dictionaryBefore = MyApplication.dictionary;

    @Before
    public void startServer() throws IOException {
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
        server.reset();
        controllers.clear();
        // What WelcomeActivity does once the splash has passed; screens opened before it bounce back.
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
    }

    /**
     * ButterKnife takes clicks again only once the main looper runs the task its last click
     * posted; a test that stopped before that would leave every later click ignored.
     */
    @Before
    public void takeClicksAgain() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Runs what the last clicks posted (e.g. ButterKnife's re-enabling of clicks) and the replies of
     * the requests still on their way, so that none lands in the next test, and puts back the lookup
     * lists.
     */
    @After
    public void idleAfterTest() throws Exception {
        Field executor = HttpTask.class.getDeclaredField("HTTP_EXECUTOR");
        executor.setAccessible(true);
        ThreadPoolExecutor requests = ((PriorityExecutor) executor.get(null)).getThreadPoolExecutor();
        do {
            waitFor(() -> requests.getActiveCount() == 0 && requests.getQueue().isEmpty());
            idle();
        } while (requests.getActiveCount() > 0 || !requests.getQueue().isEmpty());
        MyApplication.dictionary = dictionaryBefore;
    }

    /** The session that LoginActivity stores from the stand-in's getLogin reply. */
    protected void signIn() {
        SPUtils.putBoolean("login", true);
        SPUtils.putString("phone", "13838001001");
        SPUtils.putString("email", "zhangwei@ztrc.example");
        SPUtils.putString("permString", "internetManage;teamManager;missingRankingDetail");
        SPUtils.putString("teamManagerNum", "3");
        SPUtils.putString("token", "c0ffee5a1d7e4b9e8f3a2b1c0d9e8f7a");
        SPUtils.putString("userId", "10086");
        SPUtils.putString("userName", "张伟");
        SPUtils.putString("departmentId", "11");
        SPUtils.putString("departmentName", "郑州招聘一部");
        SPUtils.putString("city", "郑州");
        SPUtils.putString("isZhaoPin", "1");
        MainActivity.restoreSession();
    }

    /** The lookup lists (dictionary) from the stand-in's getDictionary reply, as the main screen keeps them. */
    protected static void loadDictionary() throws IOException {
        MyApplication.dictionary = new Gson().fromJson(dataFile("getDictionary"), DictionaryModel.class).getData();
    }

    /** The stand-in's data file for the endpoint, as it answers it. */
    protected static String dataFile(String name) throws IOException {
        File file = new File(System.getProperty("standin.data", "stubs/server/data"), name + ".json");
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    // ---- waiting ----

    /** Runs what the main looper has queued. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on by the time, running what falls due (delays, animations, layout). */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds; xUtils answers on its own threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Like waitFor, but moves the clock on a frame each round, so that views lay out. */
    protected static void waitShown(BooleanSupplier condition) {
        waitFor(() -> {
            idleFor(20);
            return condition.getAsBoolean();
        });
    }

    /** Waits (frame by frame) until the texts under the view contain the text, and returns them. */
    protected static String waitText(View view, String text) {
        try {
            waitShown(() -> texts(view).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(view));
        }
        return texts(view);
    }

    /** Waits (frame by frame) until the texts under the view are exactly these. */
    protected static void waitTexts(View view, String expected) {
        try {
            waitShown(() -> texts(view).equals(expected));
        } catch (AssertionError e) {
            throw new AssertionError("expected " + expected + " but was " + texts(view));
        }
    }

    /** Whether the texts under the view contain the text once a frame has passed. */
    protected static boolean shows(View view, String text) {
        idleFor(20);
        return texts(view).contains(text);
    }

    /** Lets pending requests finish and their answers reach the screen. */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        idle();
    }

    // ---- the stand-in server ----

    /** Waits for the server to receive a request on the endpoint and returns its body. */
    protected static JsonObject awaitRequest(String name) {
        waitFor(() -> !server.requests(name).isEmpty());
        List<StandInServer.Request> requests = server.requests(name);
        return requests.get(requests.size() - 1).body;
    }

    /** Does the step and returns the body of the request it sent on the endpoint. */
    protected static JsonObject requestAfter(String name, Runnable step) {
        int before = server.requests(name).size();
        step.run();
        waitFor(() -> server.requests(name).size() > before);
        return server.requests(name).get(before).body;
    }

    /**
     * The data file's reply with its list (data.<key>) grown to 31 rows by repeating its rows: a
     * page of 30 and one more, as {@link #loadsTheSecondPage} expects.
     */
    protected static String longList(String name, String key) throws IOException {
        JsonObject reply = new Gson().fromJson(dataFile(name), JsonObject.class);
        JsonArray rows = reply.getAsJsonObject("data").getAsJsonArray(key);
        JsonArray grown = new JsonArray();
        for (int i = 0; i < 31; i++) {
            grown.add(rows.get(i % rows.size()));
        }
        reply.getAsJsonObject("data").add(key, grown);
        return reply.toString();
    }

    // ---- screens ----

    /** Builds the screen the intent names and brings it to the front, as Android does on startActivity. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        assertNotNull("no screen was started", intent);
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            controllers.put(controller.get(), controller);
            return (T) controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the screen with the extras of the intent its caller builds. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return open(intent.setClass(RuntimeEnvironment.getApplication(), screen));
    }

    /** The lifecycle of a screen opened here, to pause, resume or close it as Android would. */
    protected static ActivityController<? extends Activity> controller(Activity screen) {
        return controllers.get(screen);
    }

    /** The next screen the activity started, skipping system requests (e.g. permissions). */
    protected static Intent nextScreen(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /** Opens the next screen the activity started. */
    protected static <T extends Activity> T next(Activity from) {
        return open(nextScreen(from));
    }

    /** Waits for the screen the activity starts once a request has been answered, and opens it. */
    protected static <T extends Activity> T awaitNext(Activity from) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                intent = shadowOf(from).getNextStartedActivity();
            }
            found[0] = intent;
            return intent != null;
        });
        return open(found[0]);
    }

    /** The next activity the app started from its application context (e.g. after sign-out). */
    protected static Intent nextAppActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    protected static void returnResult(Activity finished, Activity asker) {
        Intent asked = shadowOf(asker).getNextStartedActivityForResult().intent;
        shadowOf(asker).receiveResult(asked, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    /** Answers the picture picker (PictureSelector) the screen started last with the files. */
    protected static void pickFiles(Activity screen, File... files) {
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getPath());
        }
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PictureSelector.EXTRA_RESULT_PATHS, paths));
    }

    /** The main screen once its start-up lookups (dictionary, post filters) have loaded. */
    protected static MainActivity main() {
        MainActivity main = open(MainActivity.class, new Intent());
        waitFor(() -> !MyApplication.postFiltrateData.isEmpty() && MyApplication.dictionary.getEducation() != null);
        return main;
    }

    /** The main screen with a bottom tab (its radio button) tapped. */
    protected static MainActivity mainTab(int radioId) {
        MainActivity main = open(MainActivity.class, new Intent());
        tap(main.findViewById(radioId));
        return main;
    }

    /** Taps a function of the main screen's work tab (in the first group holding it) and opens its screen. */
    protected static <T extends Activity> T fromWorkTab(String function) {
        return fromWorkTab(null, function);
    }

    /** Taps a function in the group of the work tab, as the user does (scrolled to it), and opens its screen. */
    protected static <T extends Activity> T fromWorkTab(String group, String function) {
        MainActivity main = main();
        ExpandableListView list = main.findViewById(R.id.work_expandable_list);
        waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        ExpandableListAdapter groups = list.getExpandableListAdapter();
        for (int i = 0; i < groups.getGroupCount(); i++) {
            WorkModel model = (WorkModel) groups.getGroup(i);
            if (group != null && !group.equals(model.getTitle())) {
                continue;
            }
            for (WorkModel.FunctionModel item : model.getChildList().get(0)) {
                if (item.getName().equals(function)) {
                    list.setSelectedGroup(i);
                    idleFor(100);
                    // the group's cells: its one child row (a grid), not its title
                    int row = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(i, 0));
                    tap(list.getChildAt(row - list.getFirstVisiblePosition()), function);
                    return next(main);
                }
            }
        }
        throw new AssertionError("no " + function + " on the work tab");
    }

    /** Taps an entry of the main screen's "我的" page and opens its screen. */
    protected static <T extends Activity> T fromMine(String entry) {
        return fromMine(open(MainActivity.class, new Intent()), entry);
    }

    /** Taps an entry of the "我的" page of a main screen already open, and opens its screen. */
    protected static <T extends Activity> T fromMine(MainActivity main, String entry) {
        tap(main.findViewById(R.id.main_mine_radio));
        tap(root(main), entry);
        return next(main);
    }

    // ---- reading ----

    /** The whole window of the screen (its decor view). */
    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The whole window of the dialog (its decor view). */
    protected static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** The texts of the shown text views under the view, in layout order, as "|first|second|". */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder("|");
        collect(view, out);
        return out.toString();
    }

    /** The texts the screen shows, as "|first|second|". */
    protected static String texts(Activity activity) {
        return texts(root(activity));
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The text of the text view (or edit box) with the id. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the text view (or edit box) with the id under the view. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first shown text view under the view that reads exactly this text, or null. */
    protected static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The titles of the tabs, separated by spaces. */
    protected static String tabTitles(TabLayout tabs) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.append(tabs.getTabAt(i).getText()).append(' ');
        }
        return out.toString().trim();
    }

    /** The view of the pager page at the position (a FragmentPagerAdapter's fragment). */
    protected static View page(ViewPager pager, int position) {
        return ((FragmentActivity) pager.getContext()).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + position).getView();
    }

    /** The view of the pager page the user sees. */
    protected static View page(ViewPager pager) {
        return page(pager, pager.getCurrentItem());
    }

    /** The view of the screen's pager page the user sees (the fragment whose visible hint is on). */
    protected static View currentPage(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint() && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    /** Row i of a list as its adapter draws it (the row's own buttons work on this view). */
    protected static View row(AdapterView<?> list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** The text of the view with the id in row i. */
    protected static String rowText(AdapterView<?> list, int i, int id) {
        return text(row(list, i), id);
    }

    /** Waits until the list has its first rows. */
    protected static void waitForRows(AdapterView<?> list) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
    }

    // ---- doing ----

    /** Taps the view and lets the main looper run (ButterKnife drops a second click until then). */
    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps the screen's view with the id. */
    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps the shown text where the user would: on it, on the clickable view around it, or on its list row. */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no \"" + text + "\" on screen", view);
        while (!view.isClickable()) {
            View parent = (View) view.getParent();
            if (parent instanceof ListView) {
                ListView list = (ListView) parent;
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            view = parent;
        }
        tap(view);
    }

    /** Taps the text where the user would, anywhere on the screen. */
    protected static void tap(Activity activity, String text) {
        tap(root(activity), text);
    }

    /** Taps row i of a laid-out list, as its OnItemClickListener sees it. */
    protected static void tapRow(AdapterView<?> list, int position) {
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        idle();
    }

    /** Pulls the list's refresh layout down: its spinner shows and its listener runs, as at the end of the gesture. */
    protected static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /**
     * With a first page of 30 rows shown from the endpoint's {@link #longList}, scrolls the list to its
     * end and drags it up there, as the user asks its SwipeRefreshView for more: page 2 is asked
     * for and its one row comes below the first page.
     */
    protected static void loadsTheSecondPage(ListView list, String name) {
        waitFor(() -> list.getCount() == 30);
        list.setSelection(list.getCount() - 1);
        waitShown(() -> list.getLastVisiblePosition() == list.getCount() - 1);
        View layout = (View) list.getParent();
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 100, 0));
        assertEquals(2, awaitRequest(name).get("page").getAsInt());
        waitFor(() -> list.getCount() == 31);
    }

    /** Types the text into the screen's edit box with the id (it replaces what was there). */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types the text into the edit box with the id under the view. */
    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Types the text into the box and presses Enter, which search (and some comment) boxes act on. */
    protected static void enter(EditText box, String text) {
        box.setText(text);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    /** The dialog shown last. */
    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** The content of the popup window shown last (MyPopupWindow). */
    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps 确定 in the app's choose dialog (MyShowDialog.chooseDialog) on screen; returns what it asked. */
    protected static String confirm() {
        Dialog dialog = dialog();
        String text = text(root(dialog), R.id.layout_dynamicDialog_content);
        tap(dialog.findViewById(R.id.layout_dynamicDialog_sure));
        return text;
    }

    /** The columns (wheels) of the picker dialog on screen (the PickerView stand-in). */
    protected static List<NumberPicker> wheels() {
        List<NumberPicker> out = new ArrayList<>();
        collect(root(dialog()), out);
        return out;
    }

    private static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Picks the item in the option picker on screen and confirms it. */
    protected static void pick(String item) {
        NumberPicker picker = wheels().get(0);
        int index = Arrays.asList(picker.getDisplayedValues()).indexOf(item);
        if (index < 0) {
            throw new AssertionError("no \"" + item + "\" in " + Arrays.toString(picker.getDisplayedValues()));
        }
        picker.setValue(index);
        tap(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Turns the columns of the picker on screen to the values (an option's index; year, month, day...) and confirms. */
    protected static void pick(int... values) {
        List<NumberPicker> columns = wheels();
        for (int i = 0; i < values.length; i++) {
            columns.get(i).setValue(values[i]);
        }
        tap(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Turns the first column of the picker on screen by the step (e.g. -1: the year before) and confirms. */
    protected static void pickBy(int step) {
        NumberPicker first = wheels().get(0);
        first.setValue(first.getValue() + step);
        tap(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }
}
