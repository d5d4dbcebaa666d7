/*
 * Plays an audio stream from a background service: a start intent with a data URI sets the source
 * and starts playback once async preparation finishes, and the toggle action pauses or resumes the
 * same player.
 */
package com.app.radioapp.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import java.io.IOException;

public class RadioPlayerService extends Service {
    /**
     * Set in onCreate and cleared in onDestroy, so other code gets the running service or null.
     */
    private static RadioPlayerService instance;
    private final MediaPlayer player = new MediaPlayer();

    public static RadioPlayerService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if ("com.famcast.metrofmall.action.TOGGLE_PLAYPAUSE".equals(intent.getAction())) {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        } else if (intent.getData() != null) {
            try {
                player.setDataSource(this, intent.getData());
                // Playback starts in the prepared callback because prepareAsync returns before the
                // stream is ready.
                player.setOnPreparedListener(MediaPlayer::start);
                player.prepareAsync();
            } catch (IOException e) {
                stopSelf();
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        instance = null;
        player.release();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
