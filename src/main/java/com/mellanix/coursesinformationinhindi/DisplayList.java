/*
 * Shows the course titles of one category as a list and opens the course pages at the tapped row.
 * The category index arrives as "position1" and is passed on unchanged to DisplayPage, with the
 * row index as "position2". Both screens read the category's lists in id order, so a row index
 * names the same course on each screen.
 */
package com.mellanix.coursesinformationinhindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The courses of the category that MainActivity sends as "position1", under its "name". A tap
 * opens the course pages at that course.
 */
public class DisplayList extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		// A missing extra falls back to category 0, and the same value is reused in every tap
		// below.
		final int position1 = getIntent().getIntExtra("position1", 0);
		getSupportActionBar().setTitle(getIntent().getStringExtra("name"));

		ListView listView = findViewById(R.id.listView);
		listView.setAdapter(new AnimatedListAdapter(this, new CoursesDbHelper(this).getTitles(position1)));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
				Intent intent = new Intent(DisplayList.this, DisplayPage.class);
				intent.putExtra("position1", position1);
				intent.putExtra("position2", position);
				startActivity(intent);
			}
		});
	}
}
