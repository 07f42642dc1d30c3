/*
 * Hosts the favourites screen as three tabs over a ViewPager: goods, shops and users, each its own
 * fragment. initUI sets up the top bar with a text button at the end. initData then builds the tab
 * titles, the navigator and the page adapter, in that order, because both the navigator and the
 * adapter's page count read the title array. Tapping the end button flips the shared isEdit flag
 * and the button label, then hands the new mode to the goods fragment only when the first tab is
 * showing.
 */
package com.quatavel.wxbuser.ui.me.collect;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.tools.TabBarTool;
import com.quatavel.wxbuser.utils.magicindicator.MagicIndicator;
import com.quatavel.wxbuser.utils.magicindicator.ViewPagerHelper;
import com.quatavel.wxbuser.utils.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.vmloft.develop.library.tools.router.VMParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：收藏
 */
public class CollectActivity extends AppActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.favoriteGoodsVp)
    ViewPager favoriteGoodsVp;
    /**
     * Tab labels; PageAdapter.getCount reads this array, so it must be filled before the adapter
     * is attached.
     */
    private String[] title;
    private FavoriteGoodsFragment favoriteGoodsFragment;
    private CollectShopFragment collectShopFragment;
    private CollectUserFragment collectUserFragment;

    /**
     * Pages in tab order: index 0 goods, 1 shops, 2 users, matching the getCurrentItem checks in
     * makeEditMod.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts false, so the end button first reads "编辑" and the first tap switches into edit mode.
     */
    private boolean isEdit = false;

    PageAdapter pageAdapter;

    @Override
    public boolean isSupportSwipeBack() {
        return !super.isSupportSwipeBack();
    }

    @Override
    protected void initUI() {
        super.initUI();
        VMParams params = (VMParams) ARouter.getParams(this);
        setTopBarMod(BAR_MOD_TXT_END);
        setEndBtnText("编辑");
        // The top title is set only when the route value what is 0; any other value leaves the
        // title as it is here.
        if (params.what == 0) {
            setTopTitle("我的收藏");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        title = new String[]{"商品", "店铺", "关注"};
        // The navigator is built from the titles and the pager, so tapping a tab can switch pages.
        CommonNavigator commonNavigator = TabBarTool.initTab(getContext(), title, favoriteGoodsVp);
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        favoriteGoodsFragment = new FavoriteGoodsFragment(1);
        collectShopFragment = new CollectShopFragment();
        collectUserFragment = new CollectUserFragment();
        fragments.add(favoriteGoodsFragment);
        fragments.add(collectShopFragment);
        fragments.add(collectUserFragment);
        pageAdapter = new PageAdapter(getSupportFragmentManager(), fragments);
        favoriteGoodsVp.setAdapter(pageAdapter);
        // Links the indicator to the pager's scrolling, so the highlighted tab follows swipes.
        ViewPagerHelper.bind(magicIndicator, favoriteGoodsVp);
    }

    @Override
    protected View.OnClickListener setEndBtnClick() {
        return v -> {
            makeEditMod();
        };
    }

    /**
     * Worked case: with isEdit false and tab 0 showing, the label becomes "完成", isEdit becomes
     * true and the goods fragment gets setChooseMod(true). On tabs 1 and 2 only the flag and label
     * change.
     */
    private void makeEditMod() {
        if (isEdit) {
            setEndBtnText("编辑");
            isEdit = false;
        } else {
            setEndBtnText("完成");
            isEdit = true;
        }
        if (favoriteGoodsVp.getCurrentItem() == 0) {
            favoriteGoodsFragment.setChooseMod(isEdit);
        } else if (favoriteGoodsVp.getCurrentItem() == 1) {

        } else if (favoriteGoodsVp.getCurrentItem() == 2) {

        }

    }

    /**
     * The page count comes from the title array, not the fragment list, so both must keep the same
     * length (three here).
     */
    private class PageAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();

        public PageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            // Copies the entries, so later changes to the activity's list do not change the pages.
            this.fragments.addAll(fragments);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return title.length;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_collect;
    }
}
