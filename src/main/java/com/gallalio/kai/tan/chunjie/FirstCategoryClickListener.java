/*
 * Opens NewActivity when a row of the list it is attached to is tapped, sending 1 under "data" and
 * the tapped row's position under "type".
 */
package com.gallalio.kai.tan.chunjie;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FirstCategoryClickListener implements AdapterView.OnItemClickListener{

    final MainActivity activity;

    FirstCategoryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Intent intent = new Intent(activity, NewActivity.class);
        // This constant 1 is the only difference from SecondCategoryClickListener, which sends 2.
        intent.putExtra("data", 1);
        intent.putExtra("type", position);
        activity.startActivity(intent);
    }
}
