/*
 * Opens NewActivity when a row is tapped, sending 2 under "data" and the tapped row's position
 * under "type".
 */
package com.gallalio.kai.tan.chunjie;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SecondCategoryClickListener implements AdapterView.OnItemClickListener{
    final MainActivity activity;

    SecondCategoryClickListener(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Intent intent = new Intent(activity, NewActivity.class);
        intent.putExtra("data", 2);
        intent.putExtra("type", position);
        activity.startActivity(intent);
    }
}
