/*
 * Shows each string of the list as a plain text row from the listview layout, without the
 * animation AnimatedListAdapter adds.
 */
package com.mellanix.coursesinformationinhindi;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ArticleListAdapter extends ArrayAdapter<String>{
   private final Activity activity;
   private final ArrayList<String> items;

   public ArticleListAdapter(Activity context, ArrayList<String> items, ArrayList<Integer> pos1, ArrayList<Integer> pos2) {
      super(context, R.layout.listview, items);
      this.activity = context;
      this.items = items;
   }

   @Override
   public View getView(int position,View view,ViewGroup parent) 
   {
      android.view.LayoutInflater inflater = activity.getLayoutInflater();
      // Each call inflates a fresh row and does not reuse the passed-in view; position indexes
      // items directly, so it has to stay below items.size().
      View rowView = inflater.inflate(R.layout.listview, null,true);

      //this code gets references to objects in the listview.xml file
      TextView nameTextField = rowView.findViewById(R.id.text1);
      nameTextField.setText(items.get(position));

      return rowView;
   }
}
