package com.quatavel.wxbuser.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.hotapk.fastandrutils.utils.FImageUtils;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.request.entity.HomeBean;
import com.quatavel.wxbuser.router.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the home page's "about us" gallery: the picture at its index, from the home data's
 * about banners when they are given, else the app's own about picture. A tap opens the about page.
 */
public class HomeImageFragment extends Fragment {

    private static final int[] ABOUT_IMAGES = {R.mipmap.home_about_1, R.mipmap.home_about_2, R.mipmap.home_about_3};

    private int index;
    private List<HomeBean.BannersAboutBean> aboutBeans;

    public HomeImageFragment(int index) {
        this(index, null);
    }

    public HomeImageFragment(int index, List<HomeBean.BannersAboutBean> aboutBeans) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putSerializable("aboutBeans", aboutBeans == null ? null : new ArrayList<>(aboutBeans));
        setArguments(args);
    }

    /**
     * The system rebuilds the fragment through this constructor and gives it back its arguments.
     */
    public HomeImageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        index = getArguments().getInt("index");
        aboutBeans = (List<HomeBean.BannersAboutBean>) getArguments().getSerializable("aboutBeans");
        View view = inflater.inflate(R.layout.fragment_home_image, container, false);
        ImageView imageView = view.findViewById(R.id.home_image_iv);
        if (aboutBeans != null && index < aboutBeans.size()) {
            FImageUtils.loadImage(getContext(), aboutBeans.get(index).getPic(), imageView);
        } else {
            imageView.setImageResource(ABOUT_IMAGES[index % ABOUT_IMAGES.length]);
        }
        imageView.setOnClickListener(v -> ARouter.goAboutDetails(getContext()));
        return view;
    }
}
