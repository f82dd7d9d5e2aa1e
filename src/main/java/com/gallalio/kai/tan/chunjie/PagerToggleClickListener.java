/*
 * On click, switches MainActivity's ViewPager between page 0 and page 1 and sets the matching
 * indicator image.
 */
package com.gallalio.kai.tan.chunjie;

import android.view.View;

class PagerToggleClickListener implements View.OnClickListener {

    final MainActivity activity;

    PagerToggleClickListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The decision rests on currentPage, which MainPageChangeListener writes, not this method;
        // any value other than 0 or 1 does nothing.
        if(activity.currentPage == 0){
            activity.viewPager.setCurrentItem(1);
            activity.pointIndicator.setImageResource(R.drawable.viewpage_point2);
        }else if( activity.currentPage == 1){
            activity.viewPager.setCurrentItem(0);
            activity.pointIndicator.setImageResource(R.drawable.viewpage_point1);
        }
    }

}
