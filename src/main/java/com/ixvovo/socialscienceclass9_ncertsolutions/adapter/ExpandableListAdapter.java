/*
 * Feeds a ListView from a list of Chapter objects, one row each, showing the chapter name in the
 * itemName text of the list_item layout. A row is inflated only when the ListView offers no
 * recycled view, and each item's id is just its position.
 */
package com.ixvovo.socialscienceclass9_ncertsolutions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvovo.socialscienceclass9_ncertsolutions.R;
import com.ixvovo.socialscienceclass9_ncertsolutions.model.Chapter;

import java.util.ArrayList;

/**
 * The ListView adapter of every chapter list: one row per Chapter, showing its name.
 */
public class ExpandableListAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<Chapter> chapters;

    /**
     * The list is kept by reference, so later changes to it appear once the ListView is told to
     * refresh.
     */
    public ExpandableListAdapter(Context mContext, ArrayList<Chapter> chapters) {
        this.mContext = mContext;
        this.chapters = chapters;
    }

    @Override
    public int getCount() {
        return chapters.size();
    }

    @Override
    public Object getItem(int position) {
        return chapters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing the parent with attachToRoot false gives the row the list's layout params
            // without adding it to the parent here.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item, parent, false);
        }
        TextView chapterName = convertView.findViewById(R.id.itemName);
        chapterName.setText(chapters.get(position).getmName());
        return convertView;
    }
}
