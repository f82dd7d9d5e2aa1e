/*
 * Turns Back presses into a two-step exit: handleKeyDown compares the current uptime with a stored
 * deadline, finishing the held activity while still before it, otherwise setting a fresh deadline
 * and showing a warning toast.
 */
package com.gallalio.kai.tan.chunjie.util;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;

/**
 * The first Back only warns; a second Back within EXIT_INTERVAL finishes the activity.
 */
public class BackKeyHandler {

    private static final long EXIT_INTERVAL = 2000;

    private final Activity activity;
    /**
     * Starts at 0 and uptime is positive, so the first press always takes the warning branch.
     */
    private long exitDeadline;

    public BackKeyHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        long now = SystemClock.uptimeMillis();
        // Example: a press at 10000 ms sets the deadline to 12000, a press at 11000 finishes, and
        // a press at 13000 only warns again.
        if (now < exitDeadline) {
            activity.finish();
        } else {
            exitDeadline = now + EXIT_INTERVAL;
            ToastUtil.show(activity, "再按一次退出程序");
        }
        return true;
    }
}
