/*
 * Opens ContentActivity for a tapped row in NewActivity's list, forwarding the activity's dataSet
 * and typeIndex together with the row position.
 */
package com.gallalio.kai.tan.chunjie;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class NewItemClickListener implements AdapterView.OnItemClickListener {

    final NewActivity activity;

    NewItemClickListener(NewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Intent intent = new Intent(activity, ContentActivity.class);
        intent.putExtra("data", activity.dataSet);
        intent.putExtra("type", activity.typeIndex);
        // These are the same three extras that ScItemClickListener builds from a stored
        // "data-type-position" favorite.
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
