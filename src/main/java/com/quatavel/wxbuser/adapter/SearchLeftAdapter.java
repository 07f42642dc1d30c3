package com.quatavel.wxbuser.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatavel.wxbuser.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The category list at the left of the search and shop screens: each entry's "name", with the
 * selected one highlighted.
 */
public class SearchLeftAdapter extends BaseAdapter {
    private final Context context;
    private final List<Map<String, String>> data = new ArrayList<>();
    private int itemPosition = 0;

    public SearchLeftAdapter(Context context) {
        this.context = context;
    }

    public void addData(List<Map<String, String>> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Marks the selected entry; the caller refreshes the list.
     */
    public void setItemPosition(int position) {
        itemPosition = position;
    }

    /**
     * Selects an entry and shows it selected.
     */
    public void setPosition(int position) {
        itemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_search_left, null);
        }
        TextView nameTv = convertView.findViewById(R.id.search_left_name);
        nameTv.setText(data.get(position).get("name"));
        nameTv.setSelected(position == itemPosition);
        convertView.setSelected(position == itemPosition);
        return convertView;
    }
}
