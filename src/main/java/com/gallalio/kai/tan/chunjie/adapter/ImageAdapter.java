/*
 * Feeds an AdapterView from an array of drawable resource ids, one row per id. Each id is shown in
 * the ImageView found by the given id in the given row layout. Rows are recycled through an
 * ImageViewHolder kept in the view's tag.
 */
package com.gallalio.kai.tan.chunjie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private int layoutId;
    private int imageId;
    private int[] images;

    public ImageAdapter(Context context, int layoutId, int imageId, int[] images) {
        inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.imageId = imageId;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the resource id boxed as an Integer, not a loaded image.
        return images[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ImageViewHolder holder;
        // Null means there is no view to recycle, so the row is inflated and its ImageView is
        // looked up once and cached in the tag.
        if(view == null){
            view = inflater.inflate(layoutId, null);
            holder = new ImageViewHolder();
            holder.imageView = (ImageView) view.findViewById(imageId);
            view.setTag(holder);
        }else{
            holder = (ImageViewHolder)view.getTag();
        }
        holder.imageView.setImageResource(images[i]);
        return view;
    }

    public static class ImageViewHolder {
        public ImageView imageView;
    }
}
