/*
 * Collects a text and picked pictures, then posts them with sendNews. Picking starts
 * SelectImageHelper with request code 101. The result is turned by makeUrls into uploaded file
 * urls, which are appended to pics and shown in the MultiView. The top bar's end button calls
 * publish. publish rejects empty text and sends token, text, type and the joined urls. It closes
 * the screen only when the status is 1.
 */
package com.quatavel.wxbuser.ui.news;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.hotapk.fastandrutils.utils.FStringUtils;
import cn.lemon.multi.MultiView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.UpLoadEntity;
import com.quatavel.wxbuser.tools.SelectImageHelper;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Publishes a text post to the news, with the pictures picked for it (uploaded first, sent as the
 * comma-separated "pic"). The extra "type" is the news kind the post goes to (the index
 * of NewsMainFragment's titles; "isFrom" tells where it was opened from).
 */
public class PublishActivity extends AppActivity {

    /**
     * Read from the "type" extra, 0 when absent, and sent unchanged as the post's type.
     */
    private int type;
    private EditText contentEt;
    private MultiView picsMv;
    /**
     * Each pick appends to this list and nothing removes from it, so several picks of up to 9
     * images can add up to more than 9.
     */
    private final List<String> pics = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.activity_publish;
    }

    @Override
    protected void initUI() {
        // Inflates publish_content into the first child of the content view, so that the ids
        // looked up below exist. This happens before super.initUI runs.
        ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        LayoutInflater.from(this).inflate(R.layout.publish_content, root, true);
        super.initUI();
        type = getIntent().getIntExtra("type", 0);
        setTopBarMod(BAR_MOD_TWO_BACK1);
        setTopTitle("发布动态");
        contentEt = findViewById(R.id.publish_content_et);
        picsMv = findViewById(R.id.publish_pics_mv);
        findViewById(R.id.publish_add_pic).setOnClickListener(v -> SelectImageHelper.selectMaxImage(this, 101, 9));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code 101 is handled; resultCode is handed on to makeUrls
        // unchecked.
        if (requestCode == 101) {
            SelectImageHelper.makeUrls(resultCode, data, new SelectImageHelper.SelectImgsListener() {
                @Override
                public void onSelectImgsComplete(UpLoadEntity upLoadEntity) {
                    for (UpLoadEntity.DataBean img : upLoadEntity.getData()) {
                        pics.add(img.getFileurl());
                    }
                    // The whole list is passed each time, so earlier picks stay shown next to the
                    // new ones.
                    picsMv.setImages(pics);
                }

                @Override
                public void onSelectImgsError(String msg) {
                    T.showAnimToast(getContext(), msg);
                }
            });
        }
    }

    @Override
    protected android.view.View.OnClickListener setEndBtnClick() {
        return v -> publish();
    }

    private void publish() {
        // Trimmed first, so text made only of spaces is rejected as empty.
        String content = contentEt.getText().toString().trim();
        if (FStringUtils.isEmpty(content)) {
            T.showAnimToast(getContext(), "请输入内容");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        // The post's text goes under "title"; no separate content field is sent.
        map.put("title", content);
        map.put("type", String.valueOf(type));
        // Urls "u1" and "u2" become "u1,u2". With no pictures the value is an empty string rather
        // than a missing key.
        map.put("pic", TextUtils.join(",", pics));
        APIRequest.getInstance().createApi(APIService.class)
                .sendNews(map)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // Only status 1 closes the screen; otherwise the text and pictures stay in
                    // place for another try.
                    if (bean.getStatus() == 1) {
                        T.showAnimToast(getContext(), "发布成功");
                        finish();
                    } else {
                        T.showAnimToast(getContext(), bean.getMsg());
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }
}
