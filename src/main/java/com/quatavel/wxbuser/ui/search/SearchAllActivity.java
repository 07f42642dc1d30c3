/*
 * Shows search results in a pager whose single page is a ComPageFragment built from the router
 * parameters. initUI reads the passed text, turns tagged values into filter fields such as brand,
 * category or price, and only then calls loadTab, so those fields are set before ShopPageAdapter
 * hands them to the fragment. Afterwards the end button pushes the edited text into each page, and
 * a result with request code 1 passes a chosen brand id and name to the first page.
 */
package com.quatavel.wxbuser.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

public class SearchAllActivity extends AppActivity {

    @BindView(R.id.searchViewPager)
    ViewPager searchViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    private String[] title = {"腕表租赁"};
    private String[] titleM = {"综合商品", "同行放货", "商家店铺"};
    private List<Fragment> fragments = new ArrayList<>();
    private String key;
    /**
     * Set by the watcher on every change; decides whether the end button closes the screen or
     * reruns the search.
     */
    private boolean isEditContent = false;
    private int positon=0;
    private String branerId="";
    private String nameAll="";
    private String space="";
    private String price="";
    /**
     * Chooses the tab titles in loadTab; initUI fixes it at 2.
     */
    private int userType;
    private String type="";
    private String cateId="";
    @Override
    protected int layoutId() {
        return R.layout.activity_search_all;
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_SEARCH);
        setTopSearch();
        userType = 2;
        // The watcher is attached before setText(key) below, so that call already puts the end
        // button into search mode.
        getSearchView().addTextChangedListener(setTwListener());
        VMParams params = (VMParams) ARouter.getParams(SearchAllActivity.this);
        key=params.str0;
        // Text of the form "tag,position[,cateId]" is parsed. For example, "cate,0,12" gives an
        // empty key, type "cate", cateId "12" and position 0. Other text, such as a typed keyword
        // with a comma, is used as the key unchanged.
        if(key.matches("[^,]*,\\d+(,.*)?")){
            String[] s = key.split(",");
            key=s[0];
            if(key.equals("null")){
                key="";
            }
            // Drops the first and last character of str1; for example, "[5]" becomes "5".
            if(key.equals("xilie")){
                branerId = params.str1;
                branerId = branerId.substring(1, branerId.length() - 1);
                key="";
            }
            if (key.equals("sex")){
                space=params.str1;
                key="";
            }
            if (key.equals("set")){
                price=params.str1;
                key="";
            }
            if(key.equals("fuhao")){
                branerId="137";
                key="";
            }
            if(key.equals("xulin")){
                key="";
                type="lease";
            }
            if(key.equals("pinpai")){
                key="";
                type="pinpai";
            }
            if(key.equals("cate")){
                key="";
                type="cate";
                cateId=s[2];
            }
            // Parsed for every tagged text, whichever tag branch ran above.
            positon=Integer.parseInt(s[1]);
        }
        getSearchView().setText(key);
        loadTab();

    }

    /**
     * Returns the parsed key, which is empty when a tag was passed.
     */
    public String getKey(){
        return key;
    }
    @Override
    protected void initData() {
        super.initData();
    }

    private void loadTab() {
        Context context = getContext();
        // With userType 2 the one-entry title array is used, which matches the single fragment
        // that ShopPageAdapter supplies.
        int type = userType;
        String[] tabTitles = title;
        if (type == 1 || type == 3) {
            tabTitles = titleM;
        }
        CommonNavigator commonNavigator = TabBarTool.initTab(context, tabTitles, searchViewPager);
        searchViewPager.setAdapter(new ShopPageAdapter(getSupportFragmentManager()));
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, searchViewPager);
    }

    /**
     * Pages 0 and 1 are cast to ComPageFragment and later ones to ShopPageFragment, and each is
     * told the new text and whether it is the visible page; with the current adapter only page 0
     * exists.
     */
    @Override
    protected View.OnClickListener setEndBtnClick() {
        return v -> {
            if (! isEditContent) {
                System.out.println("点击了搜索按钮!isEditContent");
                finish();
            } else {
                System.out.println("点击了搜索按钮else");
                String key = getSearchView().getText().toString();
                System.out.println("点击了搜索按钮"+key);
                System.out.println("图片鲜果"+fragments.size());
                System.out.println("图片鲜果"+fragments.size());
                for (int i = 0; i < fragments.size(); i++) {
                    boolean isHome = searchViewPager.getCurrentItem() == i;
                    if(i==0||i==1){
                        ComPageFragment homePageFragment = (ComPageFragment) fragments.get(i);
                        homePageFragment.searchTextChange(key,isHome);
                    }else {
                        ShopPageFragment homePageFragment = (ShopPageFragment) fragments.get(i);
                        homePageFragment.searchTextChange(key,isHome);
                    }
                }

            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: id "[42]" becomes "42" and name "A/B" becomes "A"; both are kept and passed to
        // the first page.
        if (requestCode == 1 && data != null) {
            System.out.println("回来了");
            Bundle bundle = data.getExtras();
            String id=bundle.getString("id");
            id=id.substring(1,id.length()-1);
            Object name=bundle.get("name");
            System.out.println("返回值id"+id);
            System.out.println("返回值name"+name.toString().split("/")[0]);
            branerId=id;
            nameAll=name.toString().split("/")[0];
            ComPageFragment cfragment = (ComPageFragment) fragments.get(0);
            cfragment.getBranIdAll(branerId,nameAll);
        }

    }

    private TextWatcher setTwListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isEditContent = true;
                setEndBtnText("搜索");
            }
        };
    }

    /**
     * Rebuilds the fragments list when constructed. After the activity is recreated, the
     * FragmentManager may already hold a ComPageFragment that the pager reuses instead of calling
     * getItem. Keeping that instance in the list lets setEndBtnClick and onActivityResult reach
     * the page actually on screen.
     */
    private class ShopPageAdapter extends FragmentPagerAdapter {

        public ShopPageAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            Fragment restored = null;
            for (Fragment f : fm.getFragments()) {
                if (f instanceof ComPageFragment) {
                    restored = f;
                }
            }
            fragments.add(restored != null ? restored
                    : new ComPageFragment(1, key,branerId,nameAll,space,price,type,cateId));
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
