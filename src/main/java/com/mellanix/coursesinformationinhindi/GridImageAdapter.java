/*
 * Fills a GridView with cells that pair the drawable in imageIds with the caption at the same
 * index in titles, reusing recycled cells when the grid supplies them.
 */
package com.mellanix.coursesinformationinhindi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

//custom adapter for gridview
class GridImageAdapter extends BaseAdapter {

	//declaring variables
	private int[] imageIds;
	private String[] titles;
	private Context context;
	private LayoutInflater inflater;



	public GridImageAdapter(Context context, int[] imageIds,String[] titles){
		this.context = context;
		this.imageIds = imageIds;
		this.titles = titles;

	}


	@Override
	public int getCount() {
		// The count comes from imageIds alone, so titles must have at least as many entries, or
		// getView fails at the last indexes.
		return imageIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A cell is inflated only when no recycled view is passed; a reused cell has its image and
		// text overwritten below, so nothing stale remains.
		if(convertView==null){
			inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.gridadapter,null);
		}

		//getting imageview and textview references
		ImageView imageView = convertView.findViewById(R.id.imageView);
		TextView textView = convertView.findViewById(R.id.textGrid);


		//setting image and text in gridadapter
		imageView.setImageResource(imageIds[position]);
		textView.setText(titles[position]);

		return convertView;
	}
}
