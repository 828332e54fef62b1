/*
 * Shows each string of the list as a text row inflated from the listview layout, and plays a
 * slide-down animation on each row as it is handed to the list.
 */
package com.mellanix.coursesinformationinhindi;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class AnimatedListAdapter extends ArrayAdapter<String>{
   private final Activity activity;
   private final ArrayList<String> items;

   public AnimatedListAdapter(Activity context, ArrayList<String> items) {
      super(context, R.layout.listview, items);
      this.activity = context;
      this.items = items;
   }

   @Override
   public View getView(int position, View view, ViewGroup parent) 
   {
      android.view.LayoutInflater inflater = activity.getLayoutInflater();
      // A new row is inflated on every call and the passed-in view is not reused, so the animation
      // replays each time a row is bound, including when scrolling back to it.
      View rowView = inflater.inflate(R.layout.listview, null,true);

      //this code gets references to objects in the listview.xml file
      TextView nameTextField = rowView.findViewById(R.id.text1);
      nameTextField.setText(items.get(position));

      rowView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.down_from_top));
      return rowView;
   }
}
