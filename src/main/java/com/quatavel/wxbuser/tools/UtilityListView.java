/*
 * Sizes a ListView to the summed height of all its rows plus dividers, so the list itself no
 * longer needs to scroll.
 */
package com.quatavel.wxbuser.tools;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 描述：动态设置ListView的高度
 */
public class UtilityListView {
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        //获取ListView对应的adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter the layout params are left untouched.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            //listAdapter.getCount()返回数据项的数目

            //计算子项view 的宽高

            View listViewItem = listAdapter.getView(i, null, listView); //listAdapter.getView(int position, View convertView, ViewGroup parent)用来获取每一个Item的View的。

            // A spec of 0 is MeasureSpec.UNSPECIFIED with size 0, so each row reports its own
            // natural height with no parent limit.
            listViewItem.measure(0, 0); //查看源码会发现measure是final类型的方法，方法是用来丈量一个View的宽度和高度。当然如果你对自定义View比较熟悉就会知道view的测量其实是个比较复杂的过程。这里提一下参数的含义就是提供给 onMeasure（）的父类规格的限制。

            //统计所有子项的总高度

            totalHeight += listViewItem.getMeasuredHeight(); //listViewItem.getMeasuredHeight()用来获取View测量的高度。
        }
        // getLayoutParams() must be non-null here. Example: three 100px rows with a 2px divider
        // give 300 + 2 × 2 = 304. Math.max keeps an empty adapter at 0 rather than a negative
        // divider count.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        //listView.getDividerHeight()获取子项间分隔符占用的高度
        //params.height最后得到整个ListView完整显示需要的高度
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
}
