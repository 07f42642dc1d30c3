/*
 * Lists the dealer's goods from getPeerList and opens a dialog for the tapped one. Tapping a row
 * calls peerDetails with the row's id. On status 1 that reply becomes a PeerSpotEntity shown in
 * the dialog. An open check gets two buttons that call peerReply, and a successful reply triggers
 * load again. Each request toasts the server message, or the error text, when it fails.
 */
package com.quatavel.wxbuser.ui.message;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.app.App;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.PeerEntity;
import com.quatavel.wxbuser.tools.PriceHelper;
import com.quatavel.wxbuser.ui.helper.PlainListAdapter;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;

/**
 * Stock checks (查货): the signed-in dealer's goods on the peer market (我的同行); a tap shows the
 * check asked on those goods, and one still open (status "0") is answered in stock or sold.
 */
public class SpotActivity extends AppActivity {

    /**
     * The details of one stock check: the goods asked about and who asked.
     */
    public static class PeerSpotEntity {
        /**
         * The check's id; the reply buttons send it to peerReply.
         */
        private String id;
        private String name;
        private String pic;
        private String price;
        private String username;
        private String mobile;
        /**
         * "0" means the check is still open and the reply buttons are offered; any other value
         * shows only a dismiss button.
         */
        private String status;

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

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * It is created before load is first called, so the list reply always has somewhere to go.
     */
    private PlainListAdapter<PeerEntity> adapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("查货");
        RecyclerView recyclerView = findViewById(R.id.plain_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PlainListAdapter<>((row, item) -> {
            FImageUtils.loadImage(getContext(), item.getPic(), row.image);
            row.title.setText(item.getName());
            // The price string is formatted by PriceHelper before display.
            row.sub.setText(PriceHelper.priceToString(item.getPrice()));
            row.end.setVisibility(View.VISIBLE);
            // Any status other than "0", null included, shows as already replied.
            row.end.setText("0".equals(item.getStatus()) ? "待回复" : "已回复");
        }, item -> showDetails(item.getId()));
        recyclerView.setAdapter(adapter);
        load();
    }

    private void load() {
        APIRequest.getInstance().createApi(APIService.class)
                .getPeerList(App.getToken(), 1, 0)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    if (bean.getStatus() == 1) {
                        adapter.setData(bean.getResult());
                    } else {
                        T.showAnimToast(getContext(), bean.getMsg());
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }

    private void showDetails(String id) {
        APIRequest.getInstance().createApi(APIService.class)
                .peerDetails(App.getToken(), id)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    // A failed lookup shows the message and opens no dialog.
                    if (bean.getStatus() != 1) {
                        T.showAnimToast(getContext(), bean.getMsg());
                        return;
                    }
                    PeerSpotEntity spot = bean.getResult();
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                            .setTitle(spot.getName())
                            .setMessage(String.format("%s %s 询问是否有货\n价格：%s", spot.getUsername(), spot.getMobile(),
                                    PriceHelper.priceToString(spot.getPrice())));
                    if ("0".equals(spot.getStatus())) {
                        // "有货" answers 1 and "已售" answers 2; either button sends the reply and
                        // closes the dialog.
                        builder.setPositiveButton("有货", (d, w) -> reply(spot.getId(), 1))
                                .setNegativeButton("已售", (d, w) -> reply(spot.getId(), 2));
                    } else {
                        builder.setPositiveButton("知道了", null);
                    }
                    builder.show();
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }

    private void reply(String id, int status) {
        APIRequest.getInstance().createApi(APIService.class)
                .peerReply(App.getToken(), id, status)
                .compose(ARXUtils.threadScheduler())
                .subscribe(bean -> {
                    T.showAnimToast(getContext(), bean.getMsg());
                    // Reloads only after a successful reply, so the row's label reflects the
                    // server's new status.
                    if (bean.getStatus() == 1) {
                        load();
                    }
                }, e -> T.showAnimToast(getContext(), e.getMessage()));
    }
}
