/*
 * Shows a goods picture carousel and opens a full image list when a picture is tapped. The
 * constructors store the URL list, and optionally a video flag and URL, in the argument bundle.
 * onCreateView reads them back, binds the views and calls init, which builds the auto-looping
 * pager and its click handling.
 */
package com.quatavel.wxbuser.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.router.ARouter;
import com.quatavel.wxbuser.utils.viewpager.bean.PageBean;
import com.quatavel.wxbuser.utils.viewpager.indicator.TextIndicator;
import com.quatavel.wxbuser.utils.viewpager.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class GoodsPicFragment extends Fragment {
    @BindView(R.id.itemHeadVp)
    BannerViewPager itemHeadVp;
    @BindView(R.id.vf)
    ViewFlipper vf;
    @BindView(R.id.itemBannerIndicator)
    TextIndicator itemBannerIndicator;
    List<String> imageUrls = null;
    /**
     * False unless the three-argument constructor set it, since a missing key reads back as false.
     */
    boolean havaVideoUrl;
    String videoUrl;

    /**
     * The list is copied, so later changes to the caller's list do not reach the carousel. A null
     * list throws in the copy.
     */
    public GoodsPicFragment(List<String> imageUrls) {
        Bundle args = new Bundle();
        args.putStringArrayList("imageUrls", new ArrayList<>(imageUrls));
        setArguments(args);
    }
    /**
     * Works like the one-argument form but also stores the video flag and URL; the list is copied
     * the same way, and a null list throws.
     */
    public GoodsPicFragment(List<String> imageUrls,boolean havaVideoUrl,String videoUrl) {
        Bundle args = new Bundle();
        args.putStringArrayList("imageUrls", new ArrayList<>(imageUrls));
        args.putBoolean("havaVideoUrl", havaVideoUrl);
        args.putString("videoUrl", videoUrl);
        setArguments(args);
    }

    /**
     * The system rebuilds the fragment through this constructor and gives it back its arguments.
     */
    public GoodsPicFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read here rather than kept from the constructors, so a fragment rebuilt
        // through the no-argument constructor gets its values back.
        imageUrls = getArguments().getStringArrayList("imageUrls");
        havaVideoUrl = getArguments().getBoolean("havaVideoUrl");
        videoUrl = getArguments().getString("videoUrl");
        View view = inflater.inflate(R.layout.fragment_goods_pic, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // Pages advance every 5000 ms and wrap around, with the indicator tracking the current
        // page.
        PageBean build = new PageBean.Builder<String>().data(imageUrls)//数据源
                .indicator(itemBannerIndicator)//底部指示器
                .autoLoop(true)//是否开启自动轮播
                .cycle(true)//是否开启无限循环
                .loopTime(5000)//自动轮播间隔，单位毫秒
                .builder();
        itemHeadVp.setPageListener(build, R.layout.image_layout, (view, data) -> {
            ImageView icon = view.findViewById(R.id.icon);
            FImageUtils.loadImage(getContext(), (String) data, icon);
            icon.setOnClickListener(v -> {
                int position = 0;
                // Finds the tapped URL's index by value. With duplicate URLs the last match wins,
                // and if none matches the index stays 0.
                for (int i = 0; i < imageUrls.size(); i++) {
                    if (imageUrls.get(i).equals((String) data)) {
                        position = i;
                    }
                }
                if (!havaVideoUrl){
                    ARouter.goImageList(getContext(), imageUrls,position);
                }else {
                    // With a video the index shifts by one, matching GoodsVideoFragment, which
                    // opens the same list at 0 with the video flag. For example, the third
                    // picture, i = 2, opens at 3.
                    ARouter.goImageList(getContext(), imageUrls,position+1,havaVideoUrl,videoUrl);
                }

            });
        });

    }


}
