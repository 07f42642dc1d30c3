/*
 * Feeds a list widget from a list of maps, one row per map. Each map holds an "icon" resource id
 * and a "title" text. getView inflates a fresh row on every call and fills it from the map at that
 * position.
 */
package com.quatavel.wxbuser.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatavel.wxbuser.R;

import java.util.List;
import java.util.Map;

public class MeAdapter extends BaseAdapter {
    private Context context;
    private List<Map<String, Object>> mapList;

    public MeAdapter(Context context, List<Map<String, Object>> mapList) {
        this.context = context;
        this.mapList = mapList;
    }


    @Override
    public int getCount() {
        // mapList must be non-null. The caller's list is kept, not copied, so later changes to it
        // change what getCount and getView return.
        return mapList.size();
    }

    @Override
    public Object getItem(int position) {
        return mapList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = View.inflate(context, R.layout.item_me_info, null);
        ViewHolder viewHolder = new ViewHolder(itemView);
        itemView.setTag(viewHolder);

        // The icon value's toString must be a decimal integer, such as an Integer resource id, or
        // parseInt throws NumberFormatException. A missing "icon" or "title" key throws
        // NullPointerException.
        viewHolder.iv_info_icon.setImageResource(Integer.parseInt(mapList.get(position).get("icon").toString()));
        viewHolder.tv_info_title.setText(mapList.get(position).get("title").toString());

        return itemView;
    }

    class ViewHolder {

        LinearLayout layout_info;
        ImageView iv_info_icon;
        TextView tv_info_title;

        public ViewHolder(View view) {
            layout_info = view.findViewById(R.id.layout_info);
            iv_info_icon = view.findViewById(R.id.iv_info_icon);
            tv_info_title = view.findViewById(R.id.tv_info_title);
        }
    }


}
