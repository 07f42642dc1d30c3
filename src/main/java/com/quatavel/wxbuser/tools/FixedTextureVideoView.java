/*
 * Plays one video at a time through a MediaPlayer drawn on this view's SurfaceTexture. A player is
 * built only once both a path and a surface exist. If setVideoPath comes before the surface is
 * ready, the path is stored and onSurfaceTextureAvailable opens it later. Preparation runs
 * asynchronously: until the prepared callback sets prepared, playback calls are ignored and the
 * getters return 0, while start and pause only record playWhenReady for the callback to act on.
 * Destroying the surface releases both the player and the surface.
 */
package com.quatavel.wxbuser.tools;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.quatavel.wxbuser.ui.live.MessagePost;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.Locale;

/**
 * Video on a TextureView, looping, sized to a fixed width and height once setFixedSize is given.
 * With setVideoPath(path, true) the length is posted as a MessagePost (formatted end time and the
 * length in ms) once the video is ready.
 */
public class FixedTextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    private MediaPlayer mediaPlayer;
    private Surface surface;
    private String path;
    private boolean postEndTime;
    /**
     * Set only by the prepared callback and cleared by release; it guards every player call that
     * needs a prepared player.
     */
    private boolean prepared;
    /**
     * Holds the last start or pause request, so a request made before preparation takes effect
     * once the player is ready.
     */
    private boolean playWhenReady;
    /**
     * Kept here so a player created later gets the same mute state through applyVolume.
     */
    private boolean volumeOn = true;
    private int fixedWidth;
    private int fixedHeight;

    public FixedTextureVideoView(Context context) {
        this(context, null);
    }

    public FixedTextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setFixedSize(int width, int height) {
        fixedWidth = width;
        fixedHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sizes must be positive; otherwise the usual TextureView measuring applies.
        if (fixedWidth > 0 && fixedHeight > 0) {
            setMeasuredDimension(fixedWidth, fixedHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * @param postEndTime true to post the video length as a MessagePost once it is ready
     */
    public void setVideoPath(String path, boolean postEndTime) {
        this.path = path;
        this.postEndTime = postEndTime;
        // Drops any previous player first, so at most one player is held.
        release();
        openVideo();
    }

    private void openVideo() {
        // Called from both setVideoPath and onSurfaceTextureAvailable; whichever of the two runs
        // second does the work.
        if (path == null || surface == null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setSurface(surface);
        mediaPlayer.setLooping(true);
        applyVolume();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (postEndTime) {
                int duration = mp.getDuration();
                // Duration is in ms and calculateTime receives whole seconds, e.g. 75500 ms gives
                // 75 and "01:15".
                EventBus.getDefault().post(new MessagePost(calculateTime(duration / 1000), duration));
            }
            if (playWhenReady) {
                mp.start();
            }
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        playWhenReady = true;
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    /**
     * Resumes playback if it is not running.
     */
    public void play() {
        // isPlaying is also false before preparation, so play then only sets playWhenReady.
        if (!isPlaying()) {
            start();
        }
    }

    public void pause() {
        playWhenReady = false;
        if (mediaPlayer != null && prepared) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void seekTo(int msec) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(msec);
        }
    }

    public int getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * @param on false mutes the video
     */
    public void setVolume(boolean on) {
        volumeOn = on;
        applyVolume();
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            float v = volumeOn ? 1f : 0f;
            mediaPlayer.setVolume(v, v);
        }
    }

    /**
     * Seconds as "mm:ss", or "hh:mm:ss" from one hour on.
     */
    public String calculateTime(int time) {
        int hour = time / 3600;
        // Example: 3725 s gives hour 1, minute 2, second 5, formatted as "01:02:05".
        int minute = time % 3600 / 60;
        int second = time % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    private void release() {
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        // An existing player is moved to the new surface; otherwise a stored path is opened now.
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        } else {
            openVideo();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        release();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself, since nothing
        // here uses it after this point.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
