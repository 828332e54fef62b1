/*
 * Supplies ViewPager pages, each showing the title and description at the same index, with the
 * page count taken from titles. Each page is inflated from pageritem, added to the pager and
 * returned as its own key object, which isViewFromObject compares and destroyItem removes.
 */
package com.mellanix.coursesinformationinhindi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

//custom adapter of scrollview
class ScrollPagerAdapter extends PagerAdapter {

    Context context;
    LayoutInflater inflater;

    ArrayList<String> descriptions;
    ArrayList<String> titles;

    public ScrollPagerAdapter(Context context, ArrayList<String> titles, ArrayList<String> descriptions, int imageId) {
        this.context = context;
        this.descriptions = descriptions;
        this.titles = titles;

    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is cast to ScrollView, so the root of the pageritem layout must be a ScrollView,
        // or this cast and the one in destroyItem throw. descriptions must also be at least as
        // long as titles.
        return view == ((ScrollView) object);
    }

    /**
     * This is the View overload; PagerAdapter's ViewGroup overload calls it by default, which is
     * how the pager reaches this code.
     */
    @Override
    public Object instantiateItem(View container, int position) {
        // The adapter's own context gives the inflater, not the container's.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.pageritem, (ViewGroup) container, false);

        TextView titleView = itemView.findViewById(R.id.titleitem);
        TextView descriptionView = itemView.findViewById(R.id.pageritem);

        titleView.setText(titles.get(position));
        descriptionView.setText(descriptions.get(position));

        ((ViewPager) container).addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((ScrollView) object);
    }
}
