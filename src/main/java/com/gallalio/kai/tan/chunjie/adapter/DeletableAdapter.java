/*
 * Backs a list whose rows show a text item and a delete button, and reports taps on that button by
 * position to a registered OnDeleteListener. Rows use a layout and text view id given by the
 * caller, but the button is looked up by R.id.imageButton_del, so the layout must contain that id.
 * The adapter never changes its items itself; removing an entry and refreshing is up to the
 * listener.
 */
package com.gallalio.kai.tan.chunjie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gallalio.kai.tan.chunjie.R;

import java.util.List;

public class DeletableAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private int layoutId;
    private int textId;
    private List items;
    private OnDeleteListener listener;

    public DeletableAdapter(Context context, List items, int layoutId, int textId) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutId = layoutId;
        this.textId = textId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View oldView, ViewGroup viewGroup) {
        DeletableViewHolder holder;
        // With no view to recycle, the row is inflated and its two child views are cached in a
        // holder stored in the view's tag. A recycled row reuses that holder without any
        // findViewById calls.
        if(oldView == null){
            oldView = inflater.inflate(layoutId, null);
            holder = new DeletableViewHolder();
            holder.textView = (TextView) oldView.findViewById(textId);
            holder.deleteButton = (ImageButton) oldView.findViewById(R.id.imageButton_del);
            oldView.setTag(holder);
        }else{
            holder = (DeletableViewHolder)oldView.getTag();
        }
        // Each item must be a CharSequence such as a String; any other type fails this cast with
        // ClassCastException.
        holder.textView.setText((CharSequence)items.get(i));
        // A new listener is set on every bind because a recycled row may now show a different
        // position.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(i));
        return oldView;
    }

    public void setOnDeleteListener(OnDeleteListener listener){
        this.listener = listener;
    }

    class DeleteClickListener implements View.OnClickListener{

        private int position;

        DeleteClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Throws NullPointerException if setOnDeleteListener has not been called before a
            // delete tap.
            listener.onDelete(position);
        }
    }

    public static class DeletableViewHolder {
        public TextView textView;
        public ImageButton deleteButton;
    }

    public interface OnDeleteListener{
        void onDelete(int position);
    }
}
