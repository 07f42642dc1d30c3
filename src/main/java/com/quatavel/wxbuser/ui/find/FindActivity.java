/*
 * Fetches the first page of articles once in initUI and binds each article's picture, title and
 * author name into a plain list row. A tap opens the article details with the article's id and the
 * whole item serialized to JSON.
 */
package com.quatavel.wxbuser.ui.find;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.ArticleEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.GsonUtils;
import com.quatavel.wxbuser.ui.helper.PlainListAdapter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

/**
 * 今日发现: the articles of the info list; a tap opens the article with its JSON for sharing.
 */
public class FindActivity extends AppActivity {

    @Override
    protected int layoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("今日发现");
        RecyclerView recyclerView = findViewById(R.id.plain_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The subtitle shows the article's author name.
        PlainListAdapter<ArticleEntity.ListBean> adapter = new PlainListAdapter<>((row, item) -> {
            FImageUtils.loadImage(getContext(), item.getPic(), row.image);
            row.title.setText(item.getTitle());
            row.sub.setText(item.getUsername());
        }, item -> ARouter.goInfoDetails(getContext(), item.getId(), GsonUtils.entityToGson(item)));
        recyclerView.setAdapter(adapter);
        // Requests page 1 with 20 rows, so at most 20 articles are shown and there is no paging.
        APIRequest.getInstance().createApi(APIService.class)
                .getInfo(App.getToken(), 1, 20, "")
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // Status 1 is success; any other status shows the server's message.
                    if (bean.getStatus() == 1) {
                        adapter.setData(bean.getResult().getList());
                    } else {
                        T.showAnimToast(getContext(), bean.getMsg());
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }
}
