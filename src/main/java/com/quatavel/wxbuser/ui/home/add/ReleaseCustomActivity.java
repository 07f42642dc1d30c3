/*
 * Pairs each SettingView row by index with a title and a request key. Rows 8 and 9 are edited
 * through a dialog, and commit sends every row's text under its key. TITLES, KEYS and settingViews
 * must line up position by position, and settingViews may hold no more than the ten array entries.
 */
package com.quatavel.wxbuser.ui.home.add;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.common.ASignManager;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.SettingView;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Publishing a customisation request: ten rows (brand to phone), each filled in through a small
 * input; save sends them as the demand.
 */
public class ReleaseCustomActivity extends AppActivity {

    /**
     * Index i of TITLES names the row whose value is sent under KEYS[i]; row 8, for example, is
     * shown as TITLES[8] and sent as price.
     */
    private static final String[] TITLES = {"品牌", "系列", "型号", "成色", "款式", "年份", "机芯", "所在地", "预算", "联系电话"};
    private static final String[] KEYS = {"brand", "serie", "model", "quality", "style", "year", "movement", "city", "price", "mobile"};

    View mainScrollView;
    List<SettingView> settingViews;

    @Override
    protected int layoutId() {
        return R.layout.activity_release_custom;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("发布定制");
        for (int i = 0; i < settingViews.size(); i++) {
            settingViews.get(i).setTitle(TITLES[i]);
        }
        // rows 08 and 09 have no binding click of their own
        settingViews.get(8).setOnClickListener(this::click);
        settingViews.get(9).setOnClickListener(this::click);
    }

    void click(View view) {
        // The view must be one of the rows, since its position picks both the dialog title and the
        // input type.
        int index = settingViews.indexOf((SettingView) view);
        SettingView row = settingViews.get(index);
        EditText editText = new EditText(this);
        // The dialog starts from the row's current text, so reopening it shows the last confirmed
        // value.
        editText.setText(row.getContentText());
        // Row 8 (key price) accepts digits with a decimal point and row 9 (key mobile) phone
        // digits; any other row gets plain text input.
        if (index == 8) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (index == 9) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        new AlertDialog.Builder(this)
                .setTitle(TITLES[index])
                .setView(editText)
                .setPositiveButton("确定", (d, w) -> row.setContentText(editText.getText().toString().trim()))
                .setNegativeButton("取消", null)
                .show();
    }

    void commit() {
        if (!ASignManager.getInstance().isSingIn()) {
            ARouter.goSignIn(getContext(), 1);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        // Rows are checked in order, and the first empty one stops the commit with a toast naming
        // it: with rows 0 to 2 filled and row 3 empty, nothing is sent.
        for (int i = 0; i < settingViews.size(); i++) {
            String value = settingViews.get(i).getContentText();
            if (FStringUtils.isEmpty(value)) {
                T.showAnimToast(getContext(), "请填写" + TITLES[i]);
                return;
            }
            map.put(KEYS[i], value);
        }
        APIRequest.getInstance().createApi(APIService.class)
                .commitCustomGoods(map, new String[0])
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    T.showAnimToast(getContext(), bean.getMsg());
                    if (bean.getStatus() == 1) {
                        finish();
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }
}
