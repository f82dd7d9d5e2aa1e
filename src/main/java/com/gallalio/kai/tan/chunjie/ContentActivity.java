/*
 * Shows one greeting text, chosen from an inherited category list by three intent extras. Buttons
 * send it by SMS, share it, or save it as a favourite, and a banner ad sits below. onCreate
 * resolves the list, the category and the item once and keeps them in fields that onClick reuses.
 * Favourites are stored through AppContext as string keys, which ScActivity later parses back into
 * the same text.
 */
package com.gallalio.kai.tan.chunjie;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.gallalio.kai.tan.chunjie.base.AppContext;
import com.gallalio.kai.tan.chunjie.base.BaseActivity;
import com.gallalio.kai.tan.chunjie.model.CategoryInfo;
import com.gallalio.kai.tan.chunjie.util.ShareUtil;
import com.gallalio.kai.tan.chunjie.util.ToastUtil;

import java.util.List;

public class ContentActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Set from the intent extra "data": a value of 1 selects firstCategories, any other value
	 * selects secondCategories, and a missing extra counts as 1.
	 */
	private int dataSet;
	private int typeIndex;
	private int position;
	private List contents;
	private TextView contentText;
	private List items;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_content_layout);

		dataSet = getIntent().getIntExtra("data", 1);
		typeIndex = getIntent().getIntExtra("type", 0);
		position = getIntent().getIntExtra("position", 0);

		items = (dataSet == 1) ? firstCategories : secondCategories;

		contents = ((CategoryInfo) items.get(typeIndex)).getItems();

		((TextView) findViewById(R.id.titlebar_name_text)).setText(((CategoryInfo) items
				.get(typeIndex)).getName());

		contentText = (TextView) findViewById(R.id.content_text);
		// The same element is cast to CharSequence here and to String in onClick, so the category
		// items are expected to be strings.
		contentText.setText((CharSequence) contents.get(position));

		findViewById(R.id.imageButton_duanxin).setOnClickListener(this);
		findViewById(R.id.imageButton_share).setOnClickListener(this);
		findViewById(R.id.imageButton_sc).setOnClickListener(this);
		loadAd();

	}

	public void loadAd() {
		LinearLayout ll = (LinearLayout) findViewById(R.id.abc);
		// The ad key is set before the AdView is built, and ContentAdListener hides the view if
		// loading fails.
		AdSettings.setKey(new String[] { "baidu", "中 国 "  });
		AdView adView = new AdView(this, "YOUR_AD_PLACE_ID");
		adView.setListener(new ContentAdListener(this, adView));
		ll.addView(adView);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageButton_duanxin:
			ShareUtil.sendSms(this, (String) contents.get(position));
			break;
		case R.id.imageButton_share:
			ShareUtil.share(this, (String) contents.get(position));
			break;
		case R.id.imageButton_sc:
			// favourites are stored as "dataSet-typeIndex-position"
			String scMode = dataSet + "-" + typeIndex + "-" + position;

			List modes = AppContext.loadScModes();

			if (!modes.contains(scMode)) {
				modes.add(scMode);
				AppContext.saveScModes(modes);
				ToastUtil.show(this, "添加成功");
			} else {
				ToastUtil.show(this, "已经添加");
			}
			break;
		}
	}

}
