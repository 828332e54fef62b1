package com.mellanix.coursesinformationinhindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * The saved favourites by name; a tap opens the course pages at that course. The list is read
 * again each time the screen is shown, so it follows marks made on the course pages.
 */
public class FavouriteList extends AppCompatActivity {

	ListView listView;
	FavouriteDbHelper favouriteDb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		listView = findViewById(R.id.listView);
		favouriteDb = new FavouriteDbHelper(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		final ArrayList<Integer> pos1 = favouriteDb.getFirstPositions();
		final ArrayList<Integer> pos2 = favouriteDb.getSecondPositions();
		listView.setAdapter(new ArticleListAdapter(this, favouriteDb.getFavouriteNames(), pos1, pos2));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
				Intent intent = new Intent(FavouriteList.this, DisplayPage.class);
				intent.putExtra("position1", pos1.get(position));
				intent.putExtra("position2", pos2.get(position));
				startActivity(intent);
			}
		});
	}
}
