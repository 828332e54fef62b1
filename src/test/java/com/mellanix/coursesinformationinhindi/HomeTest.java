/*
 * Tests the home screen as the launcher starts it: the category grid, the settings item, the exit
 * dialog on back, the delayed ad loading, the interstitial before every third category tap, and
 * the remove-ads purchase. A product counts as bought only after a test calls recordPurchase on
 * MainActivity.billingHelper. Ads load once their posted callbacks run on the main looper.
 * MainActivity's purchaseCheckThread waits before loading ads; checkPurchase cuts that wait short,
 * and @After runs it so no thread or posted work outlives a test.
 */
package com.mellanix.coursesinformationinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

/** The home screen's jobs (1, 6 to 10), started as the launcher starts the app. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The product that the remove-ads item buys; recording a purchase of this id is what makes
     * that item succeed.
     */
    static final String PRODUCT = "com.purchase.courseinformationinhindi";
    MainActivity home;

    /** Starts the app from its launcher intent, as Android does. */
    static MainActivity launch() {
        // Resolving the intent through the package manager checks that the manifest's launcher
        // entry points at MainActivity, instead of building the activity by name.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mellanix.coursesinformationinhindi");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Lets the purchase check run now instead of after its 2 s wait, then runs what it posted. */
    static void checkPurchase(MainActivity activity) throws InterruptedException {
        // The interrupt ends the wait early, and join makes sure the thread has posted its work
        // before the main looper is idled to run it.
        activity.purchaseCheckThread.interrupt();
        activity.purchaseCheckThread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String nextStarted(MainActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Short class name plus category, for example ".DisplayList2" after a tap on cell 2, or
        // null when nothing has been started yet.
        return next == null ? null : next.getComponent().getShortClassName() + next.getIntExtra("position1", -1);
    }

    void tap(int position) {
        GridView grid = home.findViewById(R.id.gridView);
        grid.performItemClick(null, position, 0);
    }

    @After
    public void stopPurchaseCheck() throws InterruptedException {
        if (home != null) {
            checkPurchase(home);
        }
    }

    @Test
    public void startShowsTitleAndTenCategories() {
        home = launch();
        assertEquals("सभी कोर्सेस की जानकारी ", home.getSupportActionBar().getTitle().toString());
        GridView grid = home.findViewById(R.id.gridView);
        assertEquals(10, grid.getAdapter().getCount());
        for (int i = 0; i < 10; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(home.titles[i], ((TextView) cell.findViewById(R.id.textGrid)).getText().toString());
            ImageView image = cell.findViewById(R.id.imageView);
            assertEquals(home.imageIds[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // titles and imageIds are MainActivity's own arrays, so the loop checks that cell i is
        // bound to entry i; this line fixes the text of the last category.
        assertEquals("शिक्षा क्षेत्र", home.titles[9]);
    }

    @Test
    public void settingsIsTakenAndStartsNothing() {
        home = launch();
        // clickMenuItem returns whether the activity handled the item, so settings is handled yet
        // opens no screen.
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_settings));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Presses back and answers the dialog it shows with the given button. */
    void back(int button) {
        // A full key press, down then up, as a device sends it.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // The dialog's dismissal after a button click is posted, so the looper is idled before
        // isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backAsksBeforeClosing() {
        home = launch();
        back(AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(home).getNextStartedActivity());

        back(AlertDialog.BUTTON_POSITIVE);
        // Confirming the exit starts the home launcher with ACTION_MAIN and CATEGORY_HOME instead
        // of finishing, so isFinishing stays false.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(home.isFinishing());
    }

    @Test
    public void adsLoadAboutTwoSecondsAfterStart() throws InterruptedException {
        home = launch();
        ViewGroup banner = home.findViewById(R.id.native_banner_ad_container);
        // The banner is empty until the check thread ends. join waits out the full delay, and
        // idling then runs the load callback that adds a single ad view.
        assertEquals(0, banner.getChildCount());
        home.purchaseCheckThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, banner.getChildCount());
        // The title holds the ad's advertiser name; the call-to-action button is visible because
        // the ad reports that it has one.
        assertEquals("Stand-in ad", ((TextView) banner.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(View.VISIBLE, banner.findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertTrue(home.interstitialAd.isAdLoaded());
    }

    @Test
    public void everyThirdTapShowsTheInterstitialFirst() throws InterruptedException {
        home = launch();
        // The interstitial is loaded only once the check has run, so checkPurchase comes before
        // the taps.
        checkPurchase(home);
        tap(0);
        assertEquals(".DisplayList0", nextStarted(home));
        tap(1);
        assertEquals(".DisplayList1", nextStarted(home));
        tap(2);
        // On the third tap the loaded interstitial is shown first. Nothing starts, and the ad
        // stays unloaded until the looper runs its displayed and dismissed callbacks, which open
        // the list and load the ad again.
        assertNull(nextStarted(home));
        assertFalse(home.interstitialAd.isAdLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(".DisplayList2", nextStarted(home));
        assertTrue(home.interstitialAd.isAdLoaded());
        // The count starts again: two direct opens, then the ad.
        tap(3);
        assertEquals(".DisplayList3", nextStarted(home));
        tap(4);
        assertEquals(".DisplayList4", nextStarted(home));
        tap(5);
        assertNull(nextStarted(home));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(".DisplayList5", nextStarted(home));
    }

    @Test
    public void thirdTapWithNoInterstitialOpensAtOnce() {
        // Without checkPurchase the interstitial is never loaded, so the third tap opens its list
        // at once.
        home = launch();
        tap(0);
        tap(1);
        tap(7);
        Intent third = shadowOf(home).getNextStartedActivity();
        assertEquals(DisplayList.class.getName(), third.getComponent().getClassName());
        // Cell 7 also shows that both the name and position1 are taken from the tapped cell.
        assertEquals("ITI के बारे में ", third.getStringExtra("name"));
        assertEquals(7, third.getIntExtra("position1", -1));
    }

    @Test
    public void removeAdsBuysTheProduct() throws InterruptedException {
        home = launch();
        RoboMenu menu = new RoboMenu(home);
        home.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.noads).isVisible());
        // Unpaid: the store refuses and nothing changes.
        assertTrue(shadowOf(home).clickMenuItem(R.id.noads));
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());

        // The purchase is kept in shared preferences, so it holds both for this buy and for the
        // restarted activity.
        MainActivity.billingHelper.recordPurchase(PRODUCT);
        shadowOf(home).clickMenuItem(R.id.noads);
        // A successful buy finishes the activity and starts MainActivity again; the old instance's
        // check thread is ended before home is replaced.
        assertTrue(home.isFinishing());
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        checkPurchase(home);

        // Built from the restart intent, the new instance sees the purchase: the item is hidden,
        // and after its check neither the banner nor the interstitial loads.
        home = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        menu = new RoboMenu(home);
        home.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.noads).isVisible());
        checkPurchase(home);
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.native_banner_ad_container)).getChildCount());
        assertFalse(home.interstitialAd.isAdLoaded());
    }
}
