/*
 * Plays short raw-resource sounds through one MediaPlayer held by a lazily created singleton; each
 * new sound stops the current one and reuses the same player.
 */
package app.popup;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.vr9.cv62.tvl.application.App;

import java.io.IOException;

public class SoundPlayer {
    public static SoundPlayer instance;
    public MediaPlayer mediaPlayer;


    // 获取单例实例
    public static SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }


    // 播放资源目录下的音频文件
    public void playRawSound(int soundResource) {

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();


        }
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop(); // 停止当前正在播放的音频
            }

            // reset returns the player to its idle state, where setDataSource is accepted.
            mediaPlayer.reset(); // 重置MediaPlayer，准备播放新的音频

            AssetFileDescriptor afd = App.getInstance().getResources().openRawResourceFd(soundResource);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The player keeps its own copy of the descriptor.
            afd.close();
            // prepare blocks until the player is ready. Only IOException is caught; other failures
            // reach the caller.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
