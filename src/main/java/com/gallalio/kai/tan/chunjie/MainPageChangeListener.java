package com.gallalio.kai.tan.chunjie;

import android.support.v4.view.ViewPager;

import com.gallalio.kai.tan.chunjie.util.Logger;

/**
 * Keeps activity.currentPage and the dot indicator in step with swipes, so
 * PagerToggleClickListener flips in the right direction.
 */
class MainPageChangeListener implements ViewPager.OnPageChangeListener{

    final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int i) {
        Logger.log("---onPageSelected:"+i);
        // Only pages 0 and 1 are handled; any other index leaves the state and image unchanged.
        if(i == 0){
            activity.currentPage = 0;
            activity.pointIndicator.setImageResource(R.drawable.viewpage_point1);
        }else if( i == 1){
            activity.currentPage = 1;
            activity.pointIndicator.setImageResource(R.drawable.viewpage_point2);
        }
    }

    /**
     * Scroll callbacks only log.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {
        Logger.log("---onPageScrolled:"+i+"-"+v+"-"+i1);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        Logger.log("---onPageScrollStateChanged:"+i);
    }
}
