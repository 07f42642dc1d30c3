/*
 * Shows a swipeable gallery of pictures. initData takes a list of picture URLs, a start page and
 * an optional video URL from the router parameters, then builds one ViewPager page for each item.
 * The inner adapter reads those activity fields in its constructor, so it must be created only
 * after they are filled.
 */
package com.quatavel.wxbuser.ui.shop;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.ui.live.VideoPlayFragment;
import com.vmloft.develop.library.tools.router.VMParams;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends AppActivity {

    @BindView(R.id.vp_image)
    ViewPager vpImage;

    private List<String> pics;
    /**
     * Stays -1 until initData copies arg0 from the router parameters.
     */
    private int position = -1;
    private boolean ishavaVideoUrl = false;
    private String videoUrl= null;
    private List<Fragment> fragments;
    @Override
    protected void initUI() {
        super.initUI();
        setTopBarMod(BAR_MOD_ONE_BACK);
        setTopTitle("");
        pics = new ArrayList<>();
    }

    @Override
    protected void initData() {
        super.initData();
        VMParams params = (VMParams) ARouter.getParams(getActivity());
        // Replaces the empty list made in initUI; pics must be non-null because its size is used
        // below and in the adapter.
        pics = params.strList;
        position = params.arg0;
        videoUrl = params.str0;
        ShopPageAdapter shopPageAdapter = new ShopPageAdapter(getSupportFragmentManager());
        vpImage.setAdapter(shopPageAdapter);
        // Keeps up to pics.size() pages alive on each side of the current one, so with three
        // pictures no page is destroyed while swiping.
        vpImage.setOffscreenPageLimit(pics.size());
        // position is passed unchanged; when a video page exists it takes index 0 and picture i
        // sits at page i+1, so three pictures plus a video give four pages with the last picture
        // at page 3.
        vpImage.setCurrentItem(position);

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_image;
    }

    private class ShopPageAdapter extends FragmentPagerAdapter {
        public ShopPageAdapter(@NonNull FragmentManager fm) {
            super(fm);
            // Builds the page list once and assigns it to the activity's fragments field, so
            // getItem and getCount only index into that list.
            fragments = new ArrayList<>();
            if (videoUrl != null) {
                fragments.add(new VideoPlayFragment(videoUrl));
            }
            for (int i = 0; i < pics.size(); i++) {
                ImageFragment imageFragment = new ImageFragment(pics.get(i),pics.size(),i);
                fragments.add(imageFragment);
            }
        }
        @NonNull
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
