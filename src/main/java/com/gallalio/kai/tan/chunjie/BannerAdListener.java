/*
 * Receives banner ad callbacks for a NewActivity screen. Show, click, switch and ready events are
 * only logged with an empty tag, while a failed load also hides the banner view passed in at
 * construction.
 */
package com.gallalio.kai.tan.chunjie;

import android.util.Log;
import android.view.View;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.json.JSONObject;

class BannerAdListener implements AdViewListener {

    final NewActivity activity;
    private final AdView adView;

    BannerAdListener(NewActivity activity, AdView adView){
        this.activity = activity;
        this.adView = adView;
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
        // GONE rather than INVISIBLE, so the layout gives the failed banner's space back to the
        // rest of the screen.
        adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdClick(JSONObject info) {
        Log.w("", "onAdClick " + info.toString());
    }
}
