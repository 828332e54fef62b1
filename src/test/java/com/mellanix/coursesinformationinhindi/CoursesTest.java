/*
 * Drives the course screens through Robolectric the way a user would. Each test launches the home
 * screen, taps grid cells, list rows and menu items, and uses next to start whatever activity the
 * last tap requested. The helpers check what the app actually renders: action bar titles, list
 * rows, the page the ViewPager has scrolled to, and the drawable of the favourite icon. The
 * expected titles come from the bundled course database.
 */
package com.mellanix.coursesinformationinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.util.Arrays;

/** The course database and screens (jobs 2 to 5), reached from the home screen by taps. */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {
    MainActivity home;

    @After
    public void stopPurchaseCheck() throws InterruptedException {
        HomeTest.checkPurchase(home);
    }

    /** Starts the activity that the last tap asked for, as Android would. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // Robolectric records started intents instead of starting them. This takes the next unread
        // intent, checks that it targets the expected class, and builds that activity with it so
        // its extras reach onCreate.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static ListView list(Activity activity) {
        return activity.findViewById(R.id.listView);
    }

    /** The title on the page that the ViewPager shows now. */
    static String shownTitle(DisplayPage page) {
        ViewPager pager = page.viewPager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The ViewPager also keeps neighbouring pages as children, so the page shown is the
            // child whose left edge equals the pager's scroll offset; null means no child lines
            // up.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return text(pager.getChildAt(i), R.id.titleitem);
            }
        }
        return null;
    }

    /** Taps the favourite item of the course page's action bar and tells whether it now shows a favourite. */
    static boolean tapFavourite(DisplayPage page) {
        RoboMenu menu = new RoboMenu(page);
        page.onCreateOptionsMenu(menu);
        ((RoboMenuItem) menu.getItem(0)).click();
        // The clicked item keeps the icon it was created with, because the listener only
        // invalidates the menu, so the icon is read from a menu built again.
        menu = new RoboMenu(page);
        page.onCreateOptionsMenu(menu);
        return shadowOf(menu.getItem(0).getIcon()).getCreatedFromResId() == R.drawable.fav;
    }

    DisplayList openCategory(int category) {
        ((GridView) home.findViewById(R.id.gridView)).performItemClick(null, category, 0);
        return next(home, DisplayList.class).get();
    }

    DisplayPage openCourse(int category, int course) {
        DisplayList courses = openCategory(category);
        list(courses).performItemClick(null, course, 0);
        return next(courses, DisplayPage.class).get();
    }

    @Test
    public void firstLaunchUnpacksTheDatabaseOnce() throws InterruptedException {
        File database = new File(RuntimeEnvironment.getApplication().getDatabasePath("coursesinh.sqlite").getPath());
        // The database is absent before launch and present after it, so starting the home screen
        // is what unpacks it.
        assertFalse(database.exists());
        home = HomeTest.launch();
        assertTrue(database.exists());
        // The first category lists BCA, MCA, DCA in id order; the page and favourite tests below
        // depend on this order.
        assertEquals(Arrays.asList("BCA", "MCA", "DCA"), new CoursesDbHelper(home).getTitles(0));

        // Unpacking leaves the zip beside the database. Once the zip is deleted, a second launch
        // must not copy it back, which shows the unpacking does not run again while the database
        // exists.
        File copy = new File(database.getParent(), "coursesinh.zip");
        assertTrue(copy.delete());
        // The first home screen's check thread is finished before home is replaced, since @After
        // only stops the last instance.
        HomeTest.checkPurchase(home);
        home = HomeTest.launch();
        assertFalse(copy.exists());
    }

    @Test
    public void categoryTapListsItsCourses() {
        home = HomeTest.launch();
        DisplayList courses = openCategory(1);
        assertEquals("मेडिकल", courses.getSupportActionBar().getTitle().toString());
        ListView list = list(courses);
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("MBBS", text(row, R.id.text1));
        assertNotNull(row.getAnimation());
    }

    @Test
    public void courseTapShowsItsPageAndSwipingTheNext() {
        home = HomeTest.launch();
        DisplayPage page = openCourse(0, 1);
        // The page opens at the tapped row. setCurrentItem with smoothScroll false jumps straight
        // to page 2, so shownTitle sees it without any animation running.
        assertEquals(1, page.viewPager.getCurrentItem());
        assertEquals("MCA", shownTitle(page));
        page.viewPager.setCurrentItem(2, false);
        assertEquals("DCA", shownTitle(page));
    }

    @Test
    public void favouritesAreMarkedListedOpenedAndUnmarked() {
        home = HomeTest.launch();
        RoboMenu homeMenu = new RoboMenu(home);
        home.onCreateOptionsMenu(homeMenu);
        ((RoboMenuItem) homeMenu.getItem(2)).click();
        ActivityController<FavouriteList> favourites = next(home, FavouriteList.class);
        assertEquals(0, list(favourites.get()).getAdapter().getCount());

        DisplayPage page = openCourse(0, 1);
        assertTrue(tapFavourite(page));
        page.viewPager.setCurrentItem(2, false);
        assertTrue(tapFavourite(page));
        // A third favourite, taken from a different category: row 0 of category 4.
        page = openCourse(4, 0);
        assertTrue(tapFavourite(page));

        // FavouriteList reads its favourites in onResume, so a pause followed by a resume acts as
        // returning to the screen.
        favourites.pause().resume();
        ListView list = list(favourites.get());
        assertEquals(3, list.getAdapter().getCount());
        // The list is expected in marking order, MCA, DCA, then category 4's course, so row 1 is
        // DCA.
        assertEquals("DCA", text(list.getAdapter().getView(1, null, list), R.id.text1));
        list.performItemClick(null, 1, 0);
        page = next(favourites.get(), DisplayPage.class).get();
        assertEquals("DCA", shownTitle(page));

        // Tapping an already marked course unmarks it. The icon turns back, and the list shrinks
        // from three to two, which moves category 4's course up to row 1.
        assertFalse(tapFavourite(page));
        favourites.pause().resume();
        list = list(favourites.get());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("योग प्रशिक्षक", text(list.getAdapter().getView(1, null, list), R.id.text1));
    }
}
