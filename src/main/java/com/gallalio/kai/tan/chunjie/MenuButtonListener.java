/*
 * Opens MainActivity's popup menu anchored just below the tapped title-bar button.
 */
package com.gallalio.kai.tan.chunjie;

import android.view.View;

class MenuButtonListener implements View.OnClickListener {
	final MainActivity activity;
	MenuButtonListener(MainActivity mainActivity) {
		this.activity=mainActivity;
	}
	@Override
	public void onClick(View v) {
		activity.popupMenu.showAsDropDown(v);
	}
}
