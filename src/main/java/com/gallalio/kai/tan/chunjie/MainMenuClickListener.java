/*
 * Dispatches taps on MainActivity's popup menu entries by view ID. The entries open favourites,
 * show fixed dialogs, open the market listing or exit the app.
 */
package com.gallalio.kai.tan.chunjie;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class MainMenuClickListener implements View.OnClickListener {
	final MainActivity activity;
	MainMenuClickListener(MainActivity mainActivity) {
		this.activity=mainActivity;
	}
	@Override
	public void onClick(View v) {
		// Dismissed before anything else, so the menu is not left open behind a dialog or on
		// return from ScActivity.
		activity.popupMenu.dismiss();
		switch (v.getId()) {
		case R.id.popup_menu_sc:
			activity.startActivity(new Intent(activity, ScActivity.class));
			break;
		case R.id.popup_menu_update:
			new AlertDialog.Builder(activity)
					.setTitle("检测更新").setMessage("已经是最新版了")
					.create().show();
			break;
		case R.id.popup_menu_haoping:
			activity.openMarket();
			break;
		case R.id.popup_menu_aboutus:
			new AlertDialog.Builder(activity)
					.setTitle("关于我们").setMessage("联系QQ：123456789")
					.create().show();
			break;
		case R.id.popup_menu_exit:
			activity.finish();
			// After finish, System.exit(0) ends the whole process rather than only this activity.
			System.exit(0);
			break;
		}
	}
}
