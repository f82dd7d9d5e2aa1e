/*
 * Keeps MainActivity's currentPage field and page-dot image in step with its ViewPager as the user
 * swipes. The scroll and scroll-state callbacks only log their arguments.
 */
package com.gallalio.kai.tan.chunjie;

import android.support.v4.view.ViewPager;

import com.gallalio.kai.tan.chunjie.util.Logger;

class MainPageChangeListener implements ViewPager.OnPageChangeListener{

    final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        Logger.log("---onPageSelected:"+position);
        // Only positions 0 and 1 are handled; any other position leaves currentPage and the
        // indicator unchanged. PagerToggleClickListener reads currentPage to choose the page to
        // switch to, so this field has to follow swipes.
        if(position == 0){
            activity.currentPage = 0;
            activity.pointIndicator.setImageResource(R.drawable.viewpage_point1);
        }else if( position == 1){
            activity.currentPage = 1;
            activity.pointIndicator.setImageResource(R.drawable.viewpage_point2);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Logger.log("---onPageScrolled:"+position+"-"+positionOffset+"-"+positionOffsetPixels);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Logger.log("---onPageScrollStateChanged:"+state);
    }
}
