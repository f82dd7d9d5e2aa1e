package com.gallalio.kai.tan.chunjie.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * Each page object is the View itself, taken from the list by position.
 */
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
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Identity comparison works because instantiateItem returns the view it added.
        return arg0 == arg1;
    }

    //arg0:parent container, arg1:position, arg2:item(view)
    @Override
    public void destroyItem(View arg0, int arg1, Object arg2) {
        ((ViewPager)arg0).removeView((View)views.get(arg1));
    }

    @Override
    public Object instantiateItem(View arg0, int arg1) {
        ((ViewPager)arg0).addView((View)views.get(arg1), 0);
        return views.get(arg1);
    }

}
