/*
 * Builds and shows a bottom-anchored DialogPlus with a header, a list of SelectBean options and an
 * optional footer, and keeps what the user picks. The Context constructor prepares the builder. An
 * init method then chooses the list mode: single-choice rows, multi-choice rows, or group tags.
 * Optional footer and listener methods extend the builder, and show creates the dialog from it and
 * displays it. Row taps update selectBeans or singleBean, which callers read back through the
 * getters. Single-choice taps also record attr_id to id in the static listSpace map, which every
 * instance shares.
 */
package com.quatavel.wxbuser.ui.helper;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.hotapk.fastandrutils.utils.FConvertUtils;
import cn.hotapk.fastandrutils.widget.widget.RTextView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.utils.adapter.base.BaseQuickAdapter;
import com.quatavel.wxbuser.utils.adapter.base.BaseViewHolder;
import com.quatavel.wxbuser.utils.aligntextview.Justified;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlus;
import com.quatavel.wxbuser.utils.dialog.dialogplus.DialogPlusBuilder;
import com.quatavel.wxbuser.utils.dialog.dialogplus.ListHolder;
import com.quatavel.wxbuser.utils.dialog.dialogplus.OnDismissListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//底部选择框
public class BottomDialogHelper {
    private Context context;
    private DialogPlus dialogPlus;
    /**
     * When true, a single-choice tap closes the dialog right after recording the pick.
     */
    boolean isAutoClose = true;
    /**
     * Chooses multi-choice (true) or single-choice rows in ExLayoutAdapter; it is set by
     * initExLayoutDialog.
     */
    private boolean selectMod = false;
    /**
     * Read only in show, where it replaces the click handler on the footer's contentTv.
     */
    private BottomButtonListener buttonListener;
    private BottomSelectListener selectListener;
    /**
     * Current multi-choice picks. Membership is by reference, because SelectBean does not override
     * equals.
     */
    List<SelectBean> selectBeans;
    /**
     * Current single-choice pick; rows are compared to it by id.
     */
    SelectBean singleBean;

    /**
     * This map is static, so its entries outlive the dialog and all instances share them. Each
     * single-choice tap stores its option's attr_id mapped to its id, and a later tap with the
     * same attr_id overwrites the earlier entry.
     */
    public static Map<String, Object> listSpace = new HashMap<>();


    /**
     * The constructor, the init methods and the footer methods configure this builder; show calls
     * create on it to produce dialogPlus.
     */
    private DialogPlusBuilder dialogPlusBuilder;

    public void setButtonListener(BottomButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    /**
     * Leaves context and the builder null, so the init, footer, listener and show methods need an
     * instance made with the Context constructor.
     */
    public BottomDialogHelper() {
    }

    public BottomDialogHelper(Context context) {
        this.context = context;

        // The expanded height is 470 dp converted to pixels for the screen density, and the
        // dialog_header layout sits above the rows.
        dialogPlusBuilder = DialogPlus.newDialog(context)
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setExpanded(true, FConvertUtils.dip2px(470))
                .setHeader(R.layout.dialog_header, true);
    }

    public void setListener(OnDismissListener onDismissListener) {
        dialogPlusBuilder.setOnDismissListener(onDismissListener);
    }

    public void setSelectListener(BottomSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Starts with empty picks because selectBeans and singleBean are replaced, so setSelectBeans
     * or setSelectBean must come after this call to preselect anything. The fresh singleBean has a
     * null id, so no single-choice row shows as checked until one is tapped.
     */
    public BottomDialogHelper initExLayoutDialog(boolean selectMod, List<SelectBean> beans) {

        this.selectMod = selectMod;

        selectBeans = new ArrayList<>();
        singleBean = new SelectBean();

        ExLayoutAdapter adapter = new ExLayoutAdapter(R.layout.dialog_item_text_select, beans);

        dialogPlusBuilder
                .setContentHolder(new ListHolder(1, context))
                .setAdapter(adapter);

        return this;
    }

    //添加确认
    public void addCommitBtn(BottomButtonListener onClickListener) {
        // The click handler reads dialogPlus, which show assigns before the footer can be seen and
        // clicked.
        View inflate = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_footer, null);
        View btn = inflate.findViewById(R.id.commitBtn);
        dialogPlusBuilder.setFooter(inflate);
        btn.setOnClickListener(view -> {
            Log.e("dianjile", "dfhniaewhf");
            dialogPlus.dismiss();//消失
            if (onClickListener != null) {
                onClickListener.onBottomClickListener();
            }
        });
    }


    //添加自定义视图
    public BottomDialogHelper addCustomVIew(int layout, BottomButtonListener onClickListener) {
        // The layout must contain a TextView with id contentTv. Its text is built from HTML that
        // wraps the quoted phrase in a colored, underlined font tag.
        View inflate = LayoutInflater.from(context)
                .inflate(layout, null);

        TextView viewById = inflate.findViewById(R.id.contentTv);
        viewById.setText(Html.fromHtml("如您所在的鉴定机构不在选择范围内，可点击“申请鉴定机构入驻”进行机构认证，认证成功后即可进行鉴定。 ".replace(
                "“申请鉴定机构入驻”", "<font color=\"#E0B54D\"><u>“申请鉴定机构入驻”</u></font>"
        )));

        // Tapping contentTv closes the dialog first, then calls the listener if one was given.
        inflate.findViewById(R.id.contentTv).setOnClickListener(v -> {
            Log.e("contentTv = ", "setOnClickListener");
            dialogPlus.dismiss();

            if (onClickListener != null)
                onClickListener.onBottomClickListener();

        });

        dialogPlusBuilder.setFooter(inflate);
        return this;
    }


    public void setSelectBean(SelectBean selectBean) {
        // Stored by reference. Single-choice rows compare against it by id, so any bean with a
        // matching id marks that row.
        singleBean = selectBean;
    }
    public void setSelectBeans(List<SelectBean> selectBeans) {
        // Copies into a new list so that toggling rows does not change the caller's list. The
        // elements are still shared, and multi-choice rows match only these exact instances.
        this.selectBeans = new ArrayList<>();
        this.selectBeans.addAll(selectBeans);
    }

    public void setIsAutoClose(boolean isAutoClose) {
        this.isAutoClose = isAutoClose;
    }

    /**
     * Returns the live list, which later taps keep changing.
     */
    public List<SelectBean> getSelectBeans() {
        return selectBeans;
    }

    public SelectBean getSingleBean() {
        return singleBean;
    }

    public void show(String title, String... hint) {

        // Every call creates a new dialog from the builder.
        dialogPlus = dialogPlusBuilder.create();

        // The dialog_header root must be a SettingView for this cast. With no header the method
        // returns without showing the dialog.
        SettingView header = (SettingView) dialogPlusBuilder.getHolder().getHeader();
        if (header == null) return;
        //隐藏返回键
        header.setTitle(title, true);

        // Only the first hint is used; any further hints are ignored.
        if (hint != null && hint.length > 0) {
            header.setContentHint(hint[0]);
        }

        // The header's more-image acts as a close button.
        header.setMoreImgListener(view -> {
            dialogPlus.dismiss();
        });


        // With a buttonListener, this replaces any click listener already on the footer's
        // contentTv, including the one from addCustomVIew. Without one, the existing listener is
        // kept. With a buttonListener, the footer must contain contentTv.
        View footer = dialogPlusBuilder.getHolder().getFooter();
        if (footer != null && buttonListener != null) {
            footer.findViewById(R.id.contentTv)
                    .setOnClickListener(view -> {
                        if (buttonListener != null) {
                            dialogPlus.dismiss();
                            buttonListener.onBottomClickListener();
                        }

                    });

        }


        dialogPlus.show();


    }

    //hide
    public void dismiss() {
        // Does nothing before show or when the dialog is already hidden.
        if (dialogPlus != null && dialogPlus.isShowing()) {
            dialogPlus.dismiss();
        }
    }

    //初始化分组选择
    public BottomDialogHelper initGroupDialog(List<SelectBean> beans) {

        // Resets only the multi-choice picks, which the group rows use; singleBean is left as it
        // was.
        selectBeans = new ArrayList<>();

        GroupAdapter adapter = new GroupAdapter(R.layout.dialog_item_group_select, beans);

        dialogPlusBuilder
                .setContentHolder(new ListHolder(4, context))
                .setAdapter(adapter);

        return this;


    }

    //统一样式的选择适配器
    private class ExLayoutAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {

        public ExLayoutAdapter(int layoutResId, List<SelectBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectBean item) {
            CheckBox checkBox = helper.getView(R.id.itemCheckBox);
            TextView itemText = helper.getView(R.id.itemText);
            TextView itemSmText = helper.getView(R.id.itemSmText);

            itemText.setText(item.getName());
            itemSmText.setText(item.getRemark());

            //多选
            if (selectMod) {

                // A tap toggles membership and rebinds every row, so all checkboxes match the
                // list. For example, a second tap on the same item removes it.
                helper.itemView.setOnClickListener(view -> {
                    if (selectBeans.contains(item))
                        selectBeans.remove(item);
                    else
                        selectBeans.add(item);

                    notifyDataSetChanged();
                });

                // Each bind sets the checkbox explicitly, since row views are reused for other
                // items.
                if (selectBeans.contains(item)) {
                    checkBox.setSelected(true);
                    checkBox.setChecked(true);
                } else {
                    checkBox.setSelected(false);
                    checkBox.setChecked(false);
                }
            }
            //单选
            else {

                helper.itemView.setOnClickListener(view -> {
                    System.out.println("点击了单选");
                    System.out.println("选择的id" + item.name + "," + item.id + "," + item.attr_id);
                    // Recorded before the dialog may close, so the pick stays in listSpace after
                    // dismissal.
                    listSpace.put(item.attr_id, item.id);

                    singleBean = item;
                    notifyDataSetChanged();

                    // With isAutoClose false, the dialog stays open and the user can change the
                    // pick.
                    if (isAutoClose)
                        dismiss();
                });
                // Rows match the pick by id; for example, a singleBean id of "7" checks the row
                // whose id is "7". Item ids must be non-null because equals is called on them.
                if (!item.getId().equals(singleBean.getId())) {
                    System.out.println("确认了单选");

                    checkBox.setSelected(false);
                    checkBox.setChecked(false);
                } else {
                    System.out.println("没有确认了单选");

                    checkBox.setSelected(true);
                    checkBox.setChecked(true);
                }

            }

        }
    }

    //统一样式的选择适配器
    private class GroupAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {

        public GroupAdapter(int layoutResId, List<SelectBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectBean item) {
            Log.d(TAG, item.getName());
            RTextView tv = helper.getView(R.id.selectItemTv);

            tv.setText(Justified.justifyString(item.getName(), 4));

            // Uses the same toggle as the multi-choice list, but shows selection by border and
            // text color instead of a checkbox.
            helper.itemView.setOnClickListener(view -> {
                if (selectBeans.contains(item))
                    selectBeans.remove(item);
                else
                    selectBeans.add(item);

                notifyDataSetChanged();
            });

            if (selectBeans.contains(item)) {
                tv.getHelper().setBorderColorNormal(context.getResources().getColor(R.color.app_gold_2));
                tv.getHelper().setTextColorNormal(context.getResources().getColor(R.color.app_gold_2));
            } else {
                tv.getHelper().setBorderColorNormal(context.getResources().getColor(R.color.app_grey_b2));
                tv.getHelper().setTextColorNormal(context.getResources().getColor(R.color.app_grey_b2));
            }
        }
    }

    /**
     * Holds one option, whose attr_id groups options for the listSpace map. equals is not
     * overridden, so list lookups use identity.
     */
    public static class SelectBean implements Serializable {
        String id;
        String name;
        String remark;
        String attr_id;

        public SelectBean() {

        }

        public SelectBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public SelectBean(String id, String name, String remark, String attr_id) {
            this.id = id;
            this.name = name;
            this.remark = remark;
            this.attr_id = attr_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAttr_id() {
            return attr_id;
        }

        public void setAttr_id(String attr_id) {
            this.attr_id = attr_id;
        }
    }

    public interface BottomButtonListener {
        public void onBottomClickListener();
    }

    public interface BottomSelectListener {
        public void onBottomSelectListener();
    }

}
