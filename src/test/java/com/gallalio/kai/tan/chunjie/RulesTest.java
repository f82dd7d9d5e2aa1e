/*
 * Covers branches beyond the feature tests, reusing FeaturesTest's helpers so each case starts
 * from the launcher: a late second Back, the market and about menu items, a malformed favourite
 * and deleting the last one.
 */
package com.gallalio.kai.tan.chunjie;

import static com.gallalio.kai.tan.chunjie.FeaturesTest.favourites;
import static com.gallalio.kai.tan.chunjie.FeaturesTest.idle;
import static com.gallalio.kai.tan.chunjie.FeaturesTest.main;
import static com.gallalio.kai.tan.chunjie.FeaturesTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;

import com.gallalio.kai.tan.chunjie.util.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules and branches that the features rest on, beyond each feature's own test.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void backAfterTwoSecondsOnlyWarnsAgain() throws Exception {
        MainActivity main = main();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // 3000 ms passes the 2000 ms deadline set by the first press, so the second press warns
        // again instead of finishing.
        idle(3000);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
    }

    @Test
    public void otherMenuItemsOpenTheMarketAndTheAboutBox() throws Exception {
        MainActivity main = main();
        main.popupMenu.getContentView().findViewById(R.id.popup_menu_haoping).performClick();
        // By default Robolectric records any started intent; the market intent carries the app's
        // own package as the details id.
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.gallalio.kai.tan.chunjie", market.getDataString());
        // checkActivities(true) makes startActivity throw when no activity resolves the intent,
        // which sends the app down its market-not-found path with a toast.
        shadowOf(main.getApplication()).checkActivities(true);
        main.popupMenu.getContentView().findViewById(R.id.popup_menu_haoping).performClick();
        assertEquals("未找到应用市场", ShadowToast.getTextOfLatestToast());

        main.popupMenu.getContentView().findViewById(R.id.popup_menu_aboutus).performClick();
        assertEquals("关于我们", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void favouriteNotOfThreePartsIsIgnoredWhenTapped() throws Exception {
        // 1-0-0-9 has four dash-separated parts instead of three, so tapping its row must start
        // nothing.
        ScActivity sc = favourites("1-0-0-9");
        tap((ListView) sc.findViewById(R.id.listView1), 0);
        assertNull(shadowOf(sc).getNextStartedActivity());
    }

    @Test
    public void deletingTheLastFavouriteSavesAnEmptyValue() throws Exception {
        // Removing the only mode stores an empty string rather than removing the key, so a read
        // with a null default still gives empty.
        ScActivity sc = favourites("2-0-1");
        ListView list = (ListView) sc.findViewById(R.id.listView1);
        list.getChildAt(0).findViewById(R.id.imageButton_del).performClick();
        assertEquals("", Prefs.getString(sc, "sc_mode", null));
        assertEquals(0, list.getCount());
    }
}
