/*
 * Plays one video inside a fragment: the URL travels in the arguments bundle under "url", is read
 * back in onCreateView, and initPlay sets up the player and starts it at once, with the thumbnail
 * hidden and the full-screen button invisible. Playback is stopped when the fragment pauses, and
 * the player's back-press handler runs before its view is destroyed.
 */
package com.quatavel.wxbuser.ui.live;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FImageUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.quatavel.wxbuser.R;

public class VideoPlayFragment extends Fragment {
    private String url=null;
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard videoplayer;

    /**
     * The system needs this constructor to recreate the fragment, and gives it back its arguments.
     */
    public VideoPlayFragment(){
    }

    /**
     * Keeps the URL in the arguments rather than a field, so it survives the system recreating the
     * fragment through the empty constructor.
     */
    @SuppressLint("ValidFragment")
    public VideoPlayFragment(String param1) {
        Bundle args = new Bundle();
        args.putString("url", param1);
        setArguments(args);
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_video_play, container, false);
        ButterKnife.bind(this, view);
        // Requires arguments, so the empty constructor needs a bundle supplied separately.
        url = getArguments().getString("url");

        initPlay(url);
        return view;
    }

    public void initPlay(String videolsit){
        videoplayer.thumbImageView.setVisibility(View.GONE);
        videoplayer.setUp(videolsit
                , 0, "");
        System.out.println("这里的值");

        FImageUtils.loadImage(getContext(),url,videoplayer.thumbImageView);
        videoplayer.fullscreenButton.setVisibility(View.INVISIBLE);
        videoplayer.startVideo();
    }
    @Override
    public void onDestroyView() {
        JZVideoPlayer.backPress();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // releaseAllVideos is static, so it acts on every player, not only this fragment's.
        JZVideoPlayer.releaseAllVideos();
    }
}
