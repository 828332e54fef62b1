/*
 * Pages through the courses of one category, one title and description per page, and keeps the
 * action bar's favourite icon in step with the page shown. onCreate loads the titles, ids and
 * descriptions for category "position1" and opens the pager at "position2". The menu and its click
 * listener both read the pager's current item, so each page change and each favourite toggle calls
 * invalidateOptionsMenu to rebuild the icon for the current course.
 */
package com.mellanix.coursesinformationinhindi;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * The course pages of category "position1", opened at course "position2"; swiping moves between
 * the category's courses. The action bar's favourite item marks or unmarks the shown course.
 */
public class DisplayPage extends AppCompatActivity {

	int position1;
	ArrayList<String> titles;
	/**
	 * Read in the same id order as titles, so ids.get(n) and titles.get(n) both belong to page n;
	 * insertFavourite receives both of them together with the two positions.
	 */
	ArrayList<Integer> ids;
	ViewPager viewPager;
	FavouriteDbHelper favouriteDb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_display_page);
		position1 = getIntent().getIntExtra("position1", 0);
		CoursesDbHelper coursesDb = new CoursesDbHelper(this);
		titles = coursesDb.getTitles(position1);
		ids = coursesDb.getIds(position1);
		favouriteDb = new FavouriteDbHelper(this);

		viewPager = findViewById(R.id.viewPager);
		viewPager.setAdapter(new ScrollPagerAdapter(this, titles, coursesDb.getDescriptions(position1), 0));
		// Must come after setAdapter, because a ViewPager with no adapter ignores setCurrentItem.
		viewPager.setCurrentItem(getIntent().getIntExtra("position2", 0));
		// The favourite item shows the state of the course now shown.
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				invalidateOptionsMenu();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// isFavourite gives 0 for a favourite.
		boolean favourite = favouriteDb.isFavourite(position1, viewPager.getCurrentItem()) == 0;
		menu.add("").setIcon(favourite ? R.drawable.fav : R.drawable.notfav).setOnMenuItemClickListener(favouriteMenuListener).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}

	MenuItem.OnMenuItemClickListener favouriteMenuListener = new MenuItem.OnMenuItemClickListener() {
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			int position2 = viewPager.getCurrentItem();
			// Favourites are looked up by category and page position, so the same test as in
			// onCreateOptionsMenu decides whether this tap removes the course or adds it.
			if (favouriteDb.isFavourite(position1, position2) == 0) {
				favouriteDb.removeFavourite(position1, position2);
			} else {
				favouriteDb.insertFavourite(ids.get(position2), position1, position2, titles.get(position2));
			}
			invalidateOptionsMenu();
			return true;
		}
	};
}
