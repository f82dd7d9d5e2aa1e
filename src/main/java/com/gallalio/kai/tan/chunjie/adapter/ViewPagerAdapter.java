/*
 * Pages a ViewPager through a list of prebuilt views. A page's view is added when the page is
 * instantiated and removed when it is destroyed, and each view is its own page key.
 */
package com.gallalio.kai.tan.chunjie.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter{

    List views;

    public ViewPagerAdapter(List views){
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page's view itself as the
        // key.
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager)container).removeView((View)views.get(position));
    }

    /**
     * Each position has exactly one view object, so it must have been removed by destroyItem
     * before the pager asks for the same page again.
     */
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager)container).addView((View)views.get(position), 0);
        return views.get(position);
    }

}
