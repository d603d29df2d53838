/*
 * Binds Video items to list rows that show only a thumbnail and a title. A row layout is inflated
 * only when the list passes no view to recycle, and its two child views are cached in a ViewHolder
 * set as the row's tag. Every call, including on a reused row, rewrites the title and asks the
 * shared ImageLoader for the item's thumbnail.
 */
package com.milero.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.milero.Models.Video;
import com.milero.milero.R;

import java.util.ArrayList;

public class VideoAdapter extends ArrayAdapter<Video> {

    private LayoutInflater layoutInflater;
    private Activity context;

    public VideoAdapter(Activity context, int viewSourceId, ArrayList<Video> itemList) {
        super(context, viewSourceId, itemList);
        this.context = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        Video row = getItem(position);
        View rowView = convertView;

        ViewHolder viewHolder;

        // With no view to reuse, a row is inflated and its holder attached; a reused row already
        // carries its holder in the tag.
        if (rowView == null) {
            viewHolder = new ViewHolder();

            layoutInflater = context.getLayoutInflater();
            rowView = layoutInflater.inflate(R.layout.video_list_item, null, true);

            viewHolder.txtViewTitle = rowView.findViewById(R.id.txtViewTitle);
            viewHolder.imgViewImage = rowView.findViewById(R.id.imgViewImage);

            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }

        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage(row.thumb, viewHolder.imgViewImage);

        viewHolder.txtViewTitle.setText(row.title.toString());

        return rowView;

    }

    public static class ViewHolder {
        private TextView txtViewTitle;

        private ImageView imgViewImage;
    }
}
