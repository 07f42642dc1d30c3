package com.quatavel.wxbuser.ui.news;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.hotapk.fastandrutils.utils.FStringUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

import java.util.HashMap;
import java.util.Map;

/**
 * Publishes a text post to the news. The extra "type" is the news kind the post goes to (the index
 * of NewsMainFragment's titles; "isFrom" tells where it was opened from).
 */
public class PublishActivity extends AppActivity {

    private int type;
    private EditText contentEt;

    @Override
    protected int layoutId() {
        return R.layout.activity_publish;
    }

    @Override
    protected void initUI() {
        ViewGroup root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        LayoutInflater.from(this).inflate(R.layout.publish_content, root, true);
        super.initUI();
        type = getIntent().getIntExtra("type", 0);
        setTopBarMod(BAR_MOD_TWO_BACK1);
        setTopTitle("发布动态");
        contentEt = findViewById(R.id.publish_content_et);
    }

    @Override
    protected android.view.View.OnClickListener setEndBtnClick() {
        return v -> publish();
    }

    private void publish() {
        String content = contentEt.getText().toString().trim();
        if (FStringUtils.isEmpty(content)) {
            T.showAnimToast(getContext(), "请输入内容");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        map.put("title", content);
        map.put("type", String.valueOf(type));
        APIRequest.getInstance().createApi(APIService.class)
                .sendNews(map)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    if (bean.getStatus() == 1) {
                        T.showAnimToast(getContext(), "发布成功");
                        finish();
                    } else {
                        T.showAnimToast(getContext(), bean.getMsg());
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }
}
