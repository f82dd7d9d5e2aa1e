/*
 * Home screen with two ViewPager pages, each holding a grid of category icons, plus a title-bar
 * popup menu, a banner ad and back-key handling. onCreate builds the popup first, wires the menu
 * button to it, then builds the pages and loads the ad. Grid taps, page changes, indicator taps,
 * menu items and ad events each go to a separate listener class that receives this activity. Some
 * of those listeners read its package-private fields such as popupMenu. The back key is handed to
 * BackKeyHandler instead of the default behaviour.
 */
package com.gallalio.kai.tan.chunjie;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.gallalio.kai.tan.chunjie.adapter.ImageAdapter;
import com.gallalio.kai.tan.chunjie.adapter.ViewPagerAdapter;
import com.gallalio.kai.tan.chunjie.base.BaseActivity;
import com.gallalio.kai.tan.chunjie.util.BackKeyHandler;
import com.gallalio.kai.tan.chunjie.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

	private ViewPagerAdapter pagerAdapter;

	/**
	 * Twelve drawables for the first page's grid, passed to its ImageAdapter.
	 */
	public static final int[] gridIconsOne = new int[] { R.drawable.grid1_gou,
			R.drawable.grid1_hou, R.drawable.grid1_hu, R.drawable.grid1_ji,
			R.drawable.grid1_long, R.drawable.grid1_ma, R.drawable.grid1_niu,
			R.drawable.grid1_she, R.drawable.grid1_shu, R.drawable.grid1_tu,
			R.drawable.grid1_yang, R.drawable.grid1_zhu };

	/**
	 * Fourteen selector drawables for the second page's grid.
	 */
	public static final int[] gridIconsTwo = new int[] {
			R.drawable.grid_fumu_selector, R.drawable.grid_fuqi_selector,
			R.drawable.grid_guimi_selector, R.drawable.grid_kehu_selector,
			R.drawable.grid_laoshi_selector, R.drawable.grid_lingdao_selector,
			R.drawable.grid_pengyou_selector, R.drawable.grid_qinglv_selector,
			R.drawable.grid_qinren_selector, R.drawable.grid_tongshi_selector,
			R.drawable.grid_wanbei_selector, R.drawable.grid_xiongdi_selector,
			R.drawable.grid_xuesheng_selector, R.drawable.grid_zhangbei_selector };

	private List pages = new ArrayList();
	ViewPager viewPager;
	private View firstPage;
	private View secondPage;
	int currentPage;

	ImageView pointIndicator;
	private GridView firstGrid;
	private ImageAdapter firstGridAdapter;
	private GridView secondGrid;
	private ImageAdapter secondGridAdapter;
	private View popupView;
	/**
	 * Created by the field initialisers, so it already exists when initPopupListeners attaches it
	 * to the five menu entries.
	 */
	private View.OnClickListener popupClickListener = new MainMenuClickListener(
			this);
	/**
	 * MainMenuClickListener reads it to dismiss the menu and MenuButtonListener reads it to show
	 * the menu. It is set in initPopup, which onCreate runs before registering the menu button
	 * listener.
	 */
	PopupWindow popupMenu;
	private BackKeyHandler backKeyHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_layout);
		backKeyHandler = new BackKeyHandler(this);
		initPopup();
		findViewById(R.id.titlebar_menu_img).setOnClickListener(
				new MenuButtonListener(this));
		initPages();
		loadAd();
	}

	public void loadAd() {
		LinearLayout ll = (LinearLayout) findViewById(R.id.abc);
		AdSettings.setKey(new String[] { "baidu", "中 国 " });
		AdView adView = new AdView(this, "YOUR_AD_PLACE_ID");
		adView.setListener(new MainAdListener(this, adView));
		ll.addView(adView);
	}

	private void initPages() {
		pointIndicator = (ImageView) findViewById(R.id.viewpager_point);
		
		// Inflated with no parent; they reach the screen only as entries of the pages list given
		// to ViewPagerAdapter.
		firstPage = getLayoutInflater().inflate(R.layout.view1, null);
		secondPage = getLayoutInflater().inflate(R.layout.view2, null);

		firstGrid = (GridView) firstPage.findViewById(R.id.gridView1);
		firstGridAdapter = new ImageAdapter(this, R.layout.grid_item1_layout,
				R.id.imageView1, gridIconsOne);
		firstGrid.setAdapter(firstGridAdapter);
		firstGrid.setOnItemClickListener(new FirstCategoryClickListener(this));

		secondGrid = (GridView) secondPage.findViewById(R.id.gridView2);
		secondGridAdapter = new ImageAdapter(this, R.layout.grid_item2_layout,
				R.id.imageView2, gridIconsTwo);
		secondGrid.setAdapter(secondGridAdapter);
		secondGrid
				.setOnItemClickListener(new SecondCategoryClickListener(this));

		// Added in this order, so firstPage comes first in the list given to the adapter.
		pages.add(firstPage);
		pages.add(secondPage);

		pagerAdapter = new ViewPagerAdapter(pages);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setAdapter(pagerAdapter);

		viewPager.setOnPageChangeListener(new MainPageChangeListener(this));
		pointIndicator.setOnClickListener(new PagerToggleClickListener(this));
	}

	private void initPopup() {
		popupView = getLayoutInflater().inflate(R.layout.popupwindowmenu, null);
		initPopupListeners();

		// 300 pixels wide and as tall as its content. The last argument makes it focusable, so it
		// takes key and touch focus while showing.
		popupMenu = new PopupWindow(popupView, 300,
				LinearLayout.LayoutParams.WRAP_CONTENT, true);
		popupMenu.setTouchable(true);
		popupMenu.setOutsideTouchable(true);
		// An empty BitmapDrawable gives the window a non-null background, which PopupWindow needs
		// on older Android versions before outside touches and the back key can dismiss it.
		popupMenu.setBackgroundDrawable(new BitmapDrawable(getResources(),
				(Bitmap) null));
	}

	private void initPopupListeners() {
		popupView.findViewById(R.id.popup_menu_aboutus).setOnClickListener(
				popupClickListener);
		popupView.findViewById(R.id.popup_menu_exit).setOnClickListener(
				popupClickListener);
		popupView.findViewById(R.id.popup_menu_haoping).setOnClickListener(
				popupClickListener);
		popupView.findViewById(R.id.popup_menu_sc).setOnClickListener(
				popupClickListener);
		popupView.findViewById(R.id.popup_menu_update).setOnClickListener(
				popupClickListener);
	}

	public void openMarket() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The market: URI asks whichever store app handles it to open this package's listing.
		intent.setData(Uri.parse("market://details?id=com.gallalio.kai.tan.chunjie"));//这里的参数是你的应用程序的包名
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			ToastUtil.show(this, "未找到应用市场");
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Only the back key goes to BackKeyHandler, and its return value decides whether the
			// event is consumed.
			return backKeyHandler.handleKeyDown(keyCode, event);
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
