/*
 * Opens ContentActivity for a tapped favorite in ScActivity by splitting the stored entry into
 * three integer extras.
 */
package com.gallalio.kai.tan.chunjie;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ScItemClickListener implements AdapterView.OnItemClickListener{

    final ScActivity activity;

    ScItemClickListener(ScActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // entries have the form "data-type-position"
        String mode = (String) activity.favorites.get(position);
        String[] args = mode.split("-");

        // Entries that do not split into exactly three parts are ignored. A part that is not a
        // number makes parseInt throw NumberFormatException. Example: "2-0-5" gives data 2, type
        // 0, position 5.
        if(args.length == 3){
            Intent intent = new Intent(activity, ContentActivity.class);
            intent.putExtra("data", Integer.parseInt(args[0]));
            intent.putExtra("type",Integer.parseInt(args[1]));
            intent.putExtra("position", Integer.parseInt(args[2]));
            activity.startActivity(intent);
        }
    }
}
