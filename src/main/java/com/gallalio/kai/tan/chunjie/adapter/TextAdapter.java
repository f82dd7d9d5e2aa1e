/*
 * Shows each element of a list as the text of one row, using a layout and TextView id given by the
 * caller. Rows are recycled with a TextViewHolder stored in the view's tag. It works like
 * DeletableAdapter but has no delete button.
 */
package com.gallalio.kai.tan.chunjie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class TextAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private int layoutId;
    private int textId;
    private List items;

    public TextAdapter(Context context, List items, int layoutId, int textId) {
        inflater = LayoutInflater.from(context);
        // The caller's list is kept by reference, so getCount and getView read any later changes
        // to it.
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
        TextViewHolder holder;
        if(oldView == null){
            oldView = inflater.inflate(layoutId, null);
            holder = new TextViewHolder();
            holder.textView = (TextView) oldView.findViewById(textId);
            oldView.setTag(holder);
        }else{
            holder = (TextViewHolder)oldView.getTag();
        }
        // Each element must be a CharSequence such as a String; any other type fails this cast
        // with ClassCastException.
        holder.textView.setText((CharSequence)items.get(i));
        return oldView;
    }

    public static class TextViewHolder {
        public TextView textView;
    }
}
