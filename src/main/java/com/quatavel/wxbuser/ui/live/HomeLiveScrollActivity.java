/*
 * Shows a full-screen vertical pager of live items in a RecyclerView, where a PagerSnapHelper
 * settles on one item per swipe. The settled index is kept in positionHome and passed to
 * HomeLiveAdapter.setPosition, both when scrolling stops and on every onResume. initData wires the
 * list, registers the adapter callbacks and loads the data once through getList. The callbacks
 * close the screen, open a bottom popup of an item's goods that can lead to a goods detail page,
 * or open the share dialog. onPause and onDestroy both forward to adapter.onActivityPause.
 */
package com.quatavel.wxbuser.ui.live;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hotapk.fastandrutils.utils.FScreenUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIRequest;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.entity.ShareDataEntity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.ui.helper.GoodsType;
import com.quatavel.wxbuser.ui.helper.ShareDialogHelper;
import com.quatavel.wxbuser.ui.helper.getSize;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.AUtils;
import com.quatavel.wxbuser.utils.toast.T;

import java.util.List;

public class HomeLiveScrollActivity extends AppActivity {


    @BindView(R.id.layout_status)
    LinearLayout layoutStatus;
    @BindView(R.id.ryLive)
    RecyclerView ryLive;

    /**
     * Rebuilt on every initpupopW call, so the close button and goods taps always dismiss the most
     * recently built popup.
     */
    private PopupWindow popupWindow;
    private ImageView ivClose;
    private ListView lv_liveGoods;
    private LiveAdapter liveAdapter;
    private TextView tvAll;

    Window window;
    /**
     * Index of the last page the user settled on or whose goods list was opened; the scroll
     * listener and showList write it, and onResume reads it back.
     */
    private int positionHome = 0;

    @Override
    protected void initUI() {
        super.initUI();
        // Must be set before initColor runs, because initColor reads this field rather than
        // calling getWindow itself.
        window = getWindow();

        // 白色底黑色字
        AUtils.setStatusBarLightMode(mActivity);
        // 黑色底白色字
        initColor(R.color.black);

        // Gives the placeholder view the status bar's height, so the pager starts below the status
        // bar that initColor paints black.
        layoutStatus.getLayoutParams().height = FScreenUtils.getStatusHeight(getContext());
    }

    public void initColor(int beforColor) {
        // setStatusBarColor exists only from API 21, so older devices keep their default bar; the
        // flag is needed for the colour to be drawn at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(beforColor));
        }
    }

    HomeLiveAdapter adapter;
    LinearLayoutManager manager;

    @Override
    protected void initData() {
        super.initData();
        System.out.println("视频播放initData");
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        ryLive.setLayoutManager(manager);
        // Makes each drag or fling come to rest on exactly one item, which is what lets the scroll
        // listener treat the snapped item as the current page.
        final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(ryLive);
        adapter = new HomeLiveAdapter(getContext());
        ryLive.setAdapter(adapter);


        ryLive.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at 0 to match the first page, and only serves to skip setPosition when the
            // list settles back on the page it was already on.
            private int currentPage = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                System.out.println("onScrollStateChanged");
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滚动停止时
                    // Once idle, the snap view is the item the helper aligned, so its adapter
                    // position is the page now on screen; e.g. swiping from page 0 to page 1 gives
                    // position 1, which differs from currentPage 0, so both trackers and the
                    // adapter are updated.
                    View snapView = pagerSnapHelper.findSnapView(manager);
                    int position = manager.getPosition(snapView);
                    if (currentPage != position) {
                        currentPage = position;
                        positionHome = position;
                        adapter.setPosition(position);
                        System.out.println("当前是" + position + "页");
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                System.out.println("onScrolled");
            }
        });

        // Called after the adapter is attached, so the result of the request always has an adapter
        // to land in.
        getList();

        adapter.setViewItemClike(new HomeLiveAdapter.ViewItemClike() {
            @Override
            public void finishActivity() {
                finish();
            }

            @Override
            public void showList(List<LiveGoodsBean> goodsBeanList, int position) {
                // Remembering this page lets onResume reselect it after the user comes back from a
                // goods detail page opened from the popup.
                positionHome = position;
                // An empty goods list opens no popup at all.
                if (goodsBeanList.size() > 0) {
                    initpupopW(goodsBeanList);
                }

            }

            @Override
            public void shareBtn() {
                ShareDataEntity shareDataEntity = new ShareDataEntity("http://www.watch-app.example/app", "示例APP", "专业腕表租赁平台,花少量钱,体验荟萃海量奢品腕表,传承奢侈品牌文化,您的私人钟表顾问。");
                // Shows the share dialog on this activity's fragment manager, filled from the
                // fixed ShareDataEntity built just above.
                ShareDialogHelper.getInstance().setContext(getSupportFragmentManager(), getActivity(), new int[]{4, 0}, 1).initDialog().shareContent(shareDataEntity).show();

            }
        });
    }

    /**
     * Requests the live list with ARXUtils.threadScheduler applied; on success entity.getResult()
     * goes to adapter.addData, and on failure the throwable's message is passed to
     * T.showAnimToast.
     */
    public void getList() {
        APIRequest.getInstance()
                .createApi(APIService.class)
                .getLiveList()
                .compose(ARXUtils.threadScheduler())
                .subscribe(entity -> adapter.addData(entity.getResult()), throwable -> T.showAnimToast(getContext(), throwable.getMessage()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        System.out.println("视频播放onStart");
    }


    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("视频播放onResume");
        if (adapter != null) {
            // Re-selects the remembered page. It stays 0 until the page changes or some item
            // has opened its goods list.
            adapter.setPosition(positionHome);
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        System.out.println("视频播放onRestart");

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_home_live_scroll;
    }


    /**
     * Inflates item_pw_live, fills a fresh LiveAdapter with the goods and shows it as a full-width
     * popup pinned to the bottom at half the height from getSize; e.g. a height of 1920 gives a
     * 960-pixel popup.
     */
    public void initpupopW(List<LiveGoodsBean> goodsBeanList) {
        getSize size = new getSize(getContext());
        int height2 = size.getHeight() / 2;

        View rootView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_pw_live, null, false);
        tvAll = rootView.findViewById(R.id.tv_all);
        ivClose = rootView.findViewById(R.id.iv_live_close);
        lv_liveGoods = rootView.findViewById(R.id.lv_liveGoods);
        liveAdapter = new LiveAdapter(getContext());
        lv_liveGoods.setAdapter(liveAdapter);
        if (goodsBeanList.size() > 0) {
            liveAdapter.addData(goodsBeanList);
        }
        // -1 is MATCH_PARENT for the width, and the final true makes the popup focusable so it
        // takes key input such as back.
        popupWindow = new PopupWindow(rootView, -1, height2, true);
        View root = ryLive;
        // ryLive is only the anchor that supplies a window; Gravity.BOTTOM with zero offsets puts
        // the popup at the bottom edge.
        popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);

        // Count label; e.g. three goods give "(3件)".
        tvAll.setText("(" + goodsBeanList.size() + "件)");

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        liveAdapter.setViewItemClick(new LiveAdapter.ViewItemClick() {
            @Override
            public void onItembtnClick(int goodsType, String goodsId) {
                // Dismissed before routing, so the popup is already gone when the user returns to
                // this screen.
                popupWindow.dismiss();
                ARouter.goGoodsDetails(getContext(), new GoodsType(goodsType, goodsId));
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onDestroy calls the same adapter method, so the adapter gets it on pause and again on
        // destroy.
        adapter.onActivityPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.onActivityPause();
    }
}
