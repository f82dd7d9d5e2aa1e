/*
 * Lists every text of one category, chosen by the "data" and "type" intent extras from the
 * inherited category lists, with a banner ad under the list. Item taps go to NewItemClickListener,
 * which receives this activity.
 */
package com.gallalio.kai.tan.chunjie;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.gallalio.kai.tan.chunjie.adapter.TextAdapter;
import com.gallalio.kai.tan.chunjie.base.BaseActivity;
import com.gallalio.kai.tan.chunjie.model.CategoryInfo;

import java.util.List;

public class NewActivity extends BaseActivity {

	private ListView listView;
	private TextAdapter listAdapter;
	private List items;
	int dataSet;
	int typeIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_layout);

		dataSet = getIntent().getIntExtra("data", 1);
		typeIndex = getIntent().getIntExtra("type", 1);
		// A "data" of 1 selects firstCategories and any other value selects secondCategories;
		// without the extra, the default 1 picks the first list.
		items = (dataSet == 1) ? firstCategories : secondCategories;

		((TextView) findViewById(R.id.titlebar_name_text)).setText(((CategoryInfo) items
				.get(typeIndex)).getName());

		listView = (ListView) findViewById(R.id.listView1);
		// The adapter receives the category's items, the row layout, and the ID of the TextView
		// inside that row.
		listAdapter = new TextAdapter(this,
				((CategoryInfo) items.get(typeIndex)).getItems(),
				R.layout.list_item_layout, R.id.textView_content);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(new NewItemClickListener(this));
		loadAd();
	}

	public void loadAd() {
		LinearLayout ll = (LinearLayout) findViewById(R.id.abc);
		AdSettings.setKey(new String[] { "baidu", "中 国 "  });
		AdView adView = new AdView(this, "YOUR_AD_PLACE_ID");
		// Ad events in this activity go to BannerAdListener rather than a per-activity listener.
		adView.setListener(new BannerAdListener(this, adView));
		ll.addView(adView);
	}

}
