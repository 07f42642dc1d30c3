/*
 * Plays a goods video inline and opens the full image list, starting on the video, when the player
 * or the big play icon is tapped. The URL and image list travel in the argument bundle and are
 * read back in onCreateView before init sets up the player and starts playback. Leaving the screen
 * stops playback: onPause releases the players and onDestroy runs the player's back handling
 * before the fragment is torn down.
 */
package com.quatavel.wxbuser.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.router.ARouter;

import java.util.ArrayList;
import java.util.List;

public class GoodsVideoFragment extends Fragment {
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard videoplayer;
    @BindView(R.id.iv_bigPlay)
    ImageView ivBigPlay;
    private String url = null;
    private List<String> imageUrls = null;

    public GoodsVideoFragment() {
    }

    public GoodsVideoFragment(String url, List<String> imageUrls) {
        Bundle args = new Bundle();
        args.putString("url", url);
        // The list is copied into the bundle; a null list throws here.
        args.putStringArrayList("imageUrls", new ArrayList<>(imageUrls));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        url = getArguments().getString("url");
        imageUrls = getArguments().getStringArrayList("imageUrls");
        View view = inflater.inflate(R.layout.fragment_goods_video, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    public void init() {
        System.out.println("fragment的url" + url);
        videoplayer.thumbImageView.setVisibility(View.GONE);
        videoplayer.setUp(url, 0, "");
        FImageUtils.loadImage(getContext(), url, videoplayer.thumbImageView);
        // INVISIBLE hides the button but keeps its space in the layout.
        videoplayer.fullscreenButton.setVisibility(View.INVISIBLE);
        videoplayer.startVideo();//执行此方法自动播放
        videoplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("点击了视频");
                // Index 0 with the video flag set opens the list on the video; the picture pages
                // use their index plus one for the same reason.
                ARouter.goImageList(getContext(), imageUrls, 0, true, url);
            }
        });
        ivBigPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.goImageList(getContext(), imageUrls, 0, true, url);
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // releaseAllVideos is a static call that acts on the player library as a whole, not just
        // on this fragment's player.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        JZVideoPlayer.backPress();
        super.onDestroy();
    }
}
