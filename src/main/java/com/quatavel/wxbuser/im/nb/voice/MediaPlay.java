/*
 * Plays one audio source at a time through a single shared static MediaPlayer. playAudio creates
 * the player on first use or resets it, then loads the source, prepares it synchronously and
 * starts it. stop, onPause and onResume act on that same player, and onRelease frees it so the
 * next playAudio builds a new one.
 */
package com.quatavel.wxbuser.im.nb.voice;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MediaPlay {
    private static MediaPlayer mp;
    private static boolean isPause;

    /**播放音频**/
    public static void playAudio(String playUrl, MediaPlayer.OnCompletionListener onCompletionListener) {
        if(mp==null){
            //如果MediaPlay为空（没有初始化） 则创建一个MediaPlay
            mp=new MediaPlayer();
            // On an error the player is reset and the pause flag is cleared. Returning false makes
            // MediaPlayer also call the completion listener.
            mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mp.reset();
                    isPause=false;
                    return false;
                }
            });
        }else{
            //如果存在则重置，的到一个最初始的对象
            mp.reset();
        }

        isPause=false;
        try {
            //设置数据源 可以是本地文件，也可以是网络地址
            mp.setDataSource(playUrl);
            //设置播放的类型 这里是乐曲
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setOnCompletionListener(onCompletionListener);
            //将音频文件准备，mp.prepare状态转为on ready状态
            mp.prepare();
            //开始播放音频，将mp的状态切换为stared状态
            mp.start();
        } catch (IOException e) {
            // An IOException leaves nothing playing, so the caller is told through the completion listener.
            e.printStackTrace();
            if(onCompletionListener!=null){
                onCompletionListener.onCompletion(mp);
            }
        }
    }

    public static void stop(){
        if(mp!=null){
            mp.stop();
            isPause=false;
        }
    }

    public static void onPause(){
        if(mp!=null){
            if(mp.isPlaying()) {
                mp.pause();
                isPause=true;
            }
        }
    }


    public static void onResume(){
        if(mp!=null){
            // Both the flag and a stopped player are required, so onResume without an earlier
            // onPause, or called twice, does nothing.
            if(isPause && !mp.isPlaying()) {
                mp.start();
                 isPause =false;
            }
        }
    }

    public static void onRelease(){
        if(mp!=null){
            mp.release();
            isPause=false;
            mp=null;
        }
    }
}
