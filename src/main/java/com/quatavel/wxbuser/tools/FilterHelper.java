/*
 * Builds a DialogPlus panel once, in the constructor: it opens from the end edge at full height,
 * with a transparent background and a ListHolder as its content. show displays that same dialog
 * each time it is called. The private FilterBean and FilterAdapter define section rows whose view
 * type depends on whether a row is a money filter.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.utils.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.adapter.base.entity.SectionMultiEntity;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ListHolder;

import java.util.List;

@Deprecated
public class FilterHelper {
    private DialogPlus filterDialogPlus;

    public FilterHelper(Context context) {
        filterDialogPlus = DialogPlus.newDialog(context)
                .setGravity(Gravity.END)
                .setContentWidth(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setContentHeight(LinearLayout.LayoutParams.MATCH_PARENT)
                .setCancelable(true)
                .setContentBackgroundResource(R.color.app_transparent)
                .setContentHolder(new ListHolder(3, context))
                .create();

    }

    public void show() {
        filterDialogPlus.show();
    }

    private class FilterBean extends SectionMultiEntity {
        public static final int TYPE0 = 0;
        public static final int TYPE1 = 1;
        String id;
        String name;
        String other;

        boolean isChecked;
        boolean isMoney;

        /**
         * isHeader decides whether the entry is a section title carrying header text or an
         * ordinary filter row.
         */
        public FilterBean(boolean isHeader, String header) {
            super(isHeader, header);
        }

        @Override
        public int getItemType() {
            // Money rows map to type 0, and all other rows map to type 1.
            return isMoney ? TYPE0 : TYPE1;
        }
    }

    private class FilterAdapter extends BaseSectionMultiItemQuickAdapter<FilterBean, BaseViewHolder> {

        public FilterAdapter(int layoutResId, List<FilterBean> data) {
            super(layoutResId, data);
            // Registers the money-row layout for type 0. No layout is registered for type 1 in
            // this constructor.
            addItemType(0, R.layout.item_filter_money);
        }

        @Override
        protected void convert(BaseViewHolder holder, FilterBean item) {

        }

        @Override
        protected void convertHead(BaseViewHolder holder, FilterBean item) {

        }
    }
}
