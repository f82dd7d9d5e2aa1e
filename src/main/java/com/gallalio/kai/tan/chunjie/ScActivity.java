/*
 * Shows the saved favourites by turning each stored key back into its text from the inherited
 * category lists. Deleting a row removes its key, saves the list and rebuilds the texts. favorites
 * holds the keys and favoriteTexts the matching texts in the same order, so one list position
 * indexes both.
 */
package com.gallalio.kai.tan.chunjie;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.gallalio.kai.tan.chunjie.adapter.DeletableAdapter;
import com.gallalio.kai.tan.chunjie.base.AppContext;
import com.gallalio.kai.tan.chunjie.base.BaseActivity;
import com.gallalio.kai.tan.chunjie.model.CategoryInfo;

import java.util.ArrayList;
import java.util.List;

public class ScActivity extends BaseActivity implements DeletableAdapter.OnDeleteListener {

	private ListView listView;
	private DeletableAdapter favoriteAdapter;
	/**
	 * One list object is kept for the activity's whole life because the adapter receives it in
	 * onCreate; loadFavorites clears and refills it rather than replacing it.
	 */
	private List favoriteTexts = new ArrayList();
	List favorites;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sc_layout);

		((TextView) findViewById(R.id.titlebar_name_text)).setText("我的收藏");

		loadFavorites();
		listView = (ListView) findViewById(R.id.listView1);
		favoriteAdapter = new DeletableAdapter(this, favoriteTexts,
				R.layout.list_item1_layout, R.id.textView_content);
		favoriteAdapter.setOnDeleteListener(this);
		listView.setAdapter(favoriteAdapter);
		listView.setOnItemClickListener(new ScItemClickListener(this));
	}

	private void loadFavorites() {
		favoriteTexts.clear();
		favorites = AppContext.loadScModes();
		// each entry is "dataSet-typeIndex-position"
		for (Object mode : favorites) {
			String[] modeNumbers = ((String) mode).split("-");
			// For "1-3-5" the parts are 1, 3 and 5, giving firstCategories.get(3) and then its
			// item 5. A first part other than 1 reads secondCategories instead.
			CategoryInfo categoryInfo = Integer.parseInt(modeNumbers[0]) == 1 ? (CategoryInfo) firstCategories.get(Integer.parseInt(modeNumbers[1])) : (CategoryInfo) secondCategories.get(Integer.parseInt(modeNumbers[1]));
			favoriteTexts.add((String) categoryInfo.getItems().get(Integer.parseInt(modeNumbers[2])));
		}
	}

	@Override
	public void onDelete(int position) {
		// position indexes favorites correctly because favoriteTexts, which the list shows, was
		// built from it in the same order.
		favorites.remove(position);
		AppContext.saveScModes(favorites);
		loadFavorites();
		favoriteAdapter.notifyDataSetChanged();
	}

}
