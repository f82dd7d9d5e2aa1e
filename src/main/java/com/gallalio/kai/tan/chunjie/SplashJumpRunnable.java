/*
 * Opens MainActivity from the splash screen and finishes the splash activity so Back does not
 * return to it.
 */
package com.gallalio.kai.tan.chunjie;

import android.content.Intent;

class SplashJumpRunnable implements Runnable {
    final SplashActivity activity;

    SplashJumpRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
