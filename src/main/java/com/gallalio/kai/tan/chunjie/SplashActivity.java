package com.gallalio.kai.tan.chunjie;

import android.os.Bundle;
import android.os.Handler;

import com.gallalio.kai.tan.chunjie.base.BaseActivity;

public class SplashActivity extends BaseActivity {
	
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_layout);
		
		// SplashJumpRunnable runs after 1000 ms on the thread that created the handler.
		handler.postDelayed(new SplashJumpRunnable(this), 1000);
	}

	@Override
	protected void onDestroy() {
		// A splash left within the first second opens nothing and is not held by the handler.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
