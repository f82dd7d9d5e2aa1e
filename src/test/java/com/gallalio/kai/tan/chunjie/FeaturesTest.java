/*
 * Exercises each feature end to end under Robolectric, always starting from the launcher activity
 * and following the intents each screen records. The static helpers chain: launch builds the
 * launcher, main idles one second and builds what it asked for, category taps a grid cell on
 * MainActivity, message taps a row on that category screen, and favourites saves modes before
 * opening the favourites screen from the popup menu. Each step builds the next activity from the
 * intent its predecessor sent, so extras travel exactly as the app sets them.
 */
package com.gallalio.kai.tan.chunjie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.gallalio.kai.tan.chunjie.base.AppContext;
import com.gallalio.kai.tan.chunjie.model.CategoryInfo;
import com.gallalio.kai.tan.chunjie.util.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * One test for each feature of the app, each from the app's start as the app joins its screens.
 */
@RunWith(RobolectricTestRunner.class)
public class FeaturesTest {

    /** Starts the activity that the given one asked for, with the intent it sent. */
    static <T extends Activity> T next(Activity from) throws Exception {
        // getNextStartedActivity takes the intent off the shadow's queue, so a later check on the
        // same activity sees only later starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class comes from the intent's explicit component; an implicit intent has none, so
        // this helper serves only explicit starts.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible, so the returned activity has
        // its views attached and laid out.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void idle(long millis) {
        // Advances the paused main looper's clock by the given time and runs every task due by
        // then; idle(0) runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the manifest's launcher activity, as the device does. */
    static Activity launch() throws Exception {
        // The launcher is resolved from the manifest rather than named, so tests also check which
        // screen the manifest launches.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.gallalio.kai.tan.chunjie");
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launch).setup().get();
    }

    static MainActivity main() throws Exception {
        Activity splash = launch();
        // One second is when the first screen posts its start of MainActivity, as
        // splashStartsMainAfterOneSecondAndFinishes checks.
        idle(1000);
        return next(splash);
    }

    static void tap(AdapterView list, int position) {
        // Calls the list's item click listener with a null view, passing the position as the id
        // too.
        list.performItemClick(null, position, position);
    }

    static NewActivity category(int grid, int position) throws Exception {
        MainActivity main = main();
        // grid is a view id, R.id.gridView1 or R.id.gridView2, and position a cell in it.
        tap((AdapterView) main.findViewById(grid), position);
        return next(main);
    }

    static ContentActivity message(int grid, int type, int position) throws Exception {
        // Every call starts the app afresh, so message(grid, type, position) goes launcher, main,
        // category, then content.
        NewActivity list = category(grid, type);
        tap((ListView) list.findViewById(R.id.listView1), position);
        return next(list);
    }

    static ScActivity favourites(String... modes) throws Exception {
        // Saved before main() builds any screen, so the favourites screen reads these modes when
        // it is created.
        AppContext.saveScModes(Arrays.asList(modes));
        MainActivity main = main();
        // Clicks the favourites item in the popup's content view directly, without showing the
        // popup first.
        main.popupMenu.getContentView().findViewById(R.id.popup_menu_sc).performClick();
        return next(main);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String message(List categories, int type, int position) {
        // Looks up the expected message by category index and item index in the parsed lists, to
        // compare with what a screen shows.
        return (String) ((CategoryInfo) categories.get(type)).getItems().get(position);
    }

    static int dot(MainActivity main) {
        // Reads the drawable resource id the page indicator was last set from, so it can be
        // compared with R.drawable ids.
        return shadowOf(main.pointIndicator.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void splashStartsMainAfterOneSecondAndFinishes() throws Exception {
        Activity splash = launch();
        assertEquals(SplashActivity.class, splash.getClass());
        // Half a second in nothing is started yet, and peek leaves the queue untouched; after the
        // full second the start of MainActivity is there and the first screen is finishing.
        idle(500);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idle(500);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainPagesHoldBothGridsAndTheDotFollowsThePage() throws Exception {
        MainActivity main = main();
        // Counts match the twelve zodiac and fourteen relation categories checked in
        // categoriesAreReadOnceInTheGridsOrder.
        assertEquals(12, ((AdapterView) main.findViewById(R.id.gridView1)).getCount());
        assertEquals(14, ((AdapterView) main.findViewById(R.id.gridView2)).getCount());
        assertEquals(R.drawable.viewpage_point1, dot(main));

        // Switching pages must move currentPage and the dot image together.
        main.viewPager.setCurrentItem(1);
        assertEquals(1, main.currentPage);
        assertEquals(R.drawable.viewpage_point2, dot(main));

        // Clicking the dot toggles between the two pages: from page 1 back to 0, then again to 1.
        main.pointIndicator.performClick();
        assertEquals(0, main.viewPager.getCurrentItem());
        assertEquals(0, main.currentPage);
        assertEquals(R.drawable.viewpage_point1, dot(main));

        main.pointIndicator.performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals(R.drawable.viewpage_point2, dot(main));
    }

    @Test
    public void gridIconOpensItsCategory() throws Exception {
        // Cell 4 of gridView1 is 龙, the fifth zodiac name in file order, and the category screen's
        // title shows it.
        NewActivity zodiac = category(R.id.gridView1, 4);
        assertEquals("龙", text(zodiac, R.id.titlebar_name_text));

        NewActivity relation = category(R.id.gridView2, 3);
        assertEquals("客户", text(relation, R.id.titlebar_name_text));
        ListView list = (ListView) relation.findViewById(R.id.listView1);
        // The rows must be the category's items, in file order and with nothing added.
        List messages = ((CategoryInfo) AppContext.getInstance().getCategory2().get(3)).getItems();
        assertEquals(messages.size(), list.getCount());
        assertEquals(messages.get(1), list.getItemAtPosition(1));
    }

    @Test
    public void listRowShowsItsMessage() throws Exception {
        ContentActivity content = message(R.id.gridView2, 3, 1);
        // The content screen keeps the category name as its title and shows the tapped row's
        // message.
        assertEquals("客户", text(content, R.id.titlebar_name_text));
        assertEquals(message(AppContext.getInstance().getCategory2(), 3, 1), text(content, R.id.content_text));
    }

    @Test
    public void smsButtonHandsTheMessageToTheSmsApp() throws Exception {
        ContentActivity content = message(R.id.gridView1, 0, 1);
        content.findViewById(R.id.imageButton_duanxin).performClick();
        // Checks the intent that ShareUtil.sendSms builds, with the body equal to the text on
        // screen.
        Intent sms = shadowOf(content).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getDataString());
        assertEquals(text(content, R.id.content_text), sms.getStringExtra("sms_body"));
    }

    @Test
    public void shareButtonOffersTheMessageToOtherApps() throws Exception {
        ContentActivity content = message(R.id.gridView1, 0, 1);
        content.findViewById(R.id.imageButton_share).performClick();
        Intent chooser = shadowOf(content).getNextStartedActivity();
        // The outer intent is the chooser; the send intent itself travels as its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text(content, R.id.content_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouriteButtonKeepsTheMessageOnce() throws Exception {
        // A favourite is kept as grid-category-item, so gridView2, category 5, row 1 gives 2-5-1;
        // the second tap must report it as already kept and save no duplicate.
        ContentActivity content = message(R.id.gridView2, 5, 1);
        content.findViewById(R.id.imageButton_sc).performClick();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        content.findViewById(R.id.imageButton_sc).performClick();
        assertEquals("已经添加", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("2-5-1"), AppContext.loadScModes());
    }

    @Test
    public void favouritesListOpensAndDeletesKeptMessages() throws Exception {
        // Modes 1-4-1 and 2-3-0 name item 1 of category1 index 4 and item 0 of category2 index 3,
        // listed in saved order.
        ScActivity sc = favourites("1-4-1", "2-3-0");
        ListView list = (ListView) sc.findViewById(R.id.listView1);
        String second = message(AppContext.getInstance().getCategory2(), 3, 0);
        assertEquals(message(AppContext.getInstance().getCategory1(), 4, 1), list.getItemAtPosition(0));
        assertEquals(second, list.getItemAtPosition(1));

        tap(list, 1);
        ContentActivity content = next(sc);
        assertEquals(second, text(content, R.id.content_text));

        // Deleting row 0 rewrites sc_mode with only the remaining mode and shrinks the list at
        // once.
        list.getChildAt(0).findViewById(R.id.imageButton_del).performClick();
        assertEquals("2-3-0", Prefs.getString(sc, "sc_mode", null));
        assertEquals(1, list.getCount());
        // idle(0) runs the main-thread work already queued, after which the first textView_content
        // on the screen shows the remaining message.
        idle(0);
        assertEquals(second, text(sc, R.id.textView_content));
    }

    @Test
    public void menuButtonDropsThePopupAndUpdateSaysLatest() throws Exception {
        MainActivity main = main();
        // The title bar menu icon shows the popup; clicking a menu item dismisses it before
        // acting.
        main.findViewById(R.id.titlebar_menu_img).performClick();
        assertTrue(main.popupMenu.isShowing());
        main.popupMenu.getContentView().findViewById(R.id.popup_menu_update).performClick();
        assertFalse(main.popupMenu.isShowing());
        assertEquals("已经是最新版了", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void secondBackWithinTwoSecondsFinishesMain() throws Exception {
        MainActivity main = main();
        // One ACTION_DOWN event serves both presses; one second apart lies inside the two-second
        // window, so the second press finishes MainActivity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        idle(1000);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void failedBannersAreHidden() throws Exception {
        ContentActivity content = message(R.id.gridView1, 2, 0);
        // AdView reports onAdFailed as soon as it is attached, so every screen holding a banner in
        // R.id.abc must hide it; main() and category() each start the app anew.
        for (Activity activity : new Activity[] { main(), category(R.id.gridView1, 2), content }) {
            View banner = ((ViewGroup) activity.findViewById(R.id.abc)).getChildAt(0);
            assertEquals(View.GONE, banner.getVisibility());
        }
    }

    @Test
    public void categoriesAreReadOnceInTheGridsOrder() throws Exception {
        AppContext app = AppContext.getInstance();
        // The same list object on both calls shows the categories are read once and kept, not
        // reparsed per call.
        assertSame(app.getCategory1(), app.getCategory1());
        // Expected names in file order, which is also grid order; each category needs at least two
        // messages because tests open item 1.
        String[] zodiac = { "狗", "猴", "虎", "鸡", "龙", "马", "牛", "蛇", "鼠", "兔", "羊", "猪" };
        String[] relations = { "父母", "夫妻", "闺蜜", "客户", "老师", "领导", "朋友", "情侣", "亲人", "同事", "晚辈", "兄弟", "学生", "长辈" };
        for (String[] names : new String[][] { zodiac, relations }) {
            List categories = names == zodiac ? app.getCategory1() : app.getCategory2();
            assertEquals(names.length, categories.size());
            for (int i = 0; i < names.length; i++) {
                assertEquals(names[i], ((CategoryInfo) categories.get(i)).getName());
                assertTrue(((CategoryInfo) categories.get(i)).getItems().size() >= 2);
            }
        }
    }
}
