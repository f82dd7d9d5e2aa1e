/*
 * Banner ad callbacks for MainActivity: every event is logged under an empty tag, and a failed
 * load hides the AdView passed to the constructor.
 */
package com.gallalio.kai.tan.chunjie;

import android.util.Log;
import android.view.View;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.json.JSONObject;

class MainAdListener implements AdViewListener {
	final MainActivity activity;
	private final AdView adView;

	MainAdListener(MainActivity mainActivity, AdView adView) {
		this.activity=mainActivity;
		this.adView=adView;
	}

	@Override
	public void onAdSwitch() {
		Log.w("", "onAdSwitch");
	}

	@Override
	public void onAdShow(JSONObject info) {
		Log.w("", "onAdShow " + info.toString());
	}

	@Override
	public void onAdReady(AdView adView) {
		Log.w("", "onAdReady " + adView);

	}

	@Override
	public void onAdFailed(String reason) {
		Log.w("", "onAdFailed " + reason);
		// GONE takes the banner out of the layout, so it stops occupying space instead of leaving
		// a blank area.
		adView.setVisibility(View.GONE);

	}

	@Override
	public void onAdClick(JSONObject info) {
		Log.w("", "onAdClick " + info.toString());
	}

}
