/*
 * Makes each prepared MediaPlayer loop, so the video starts again from the beginning whenever it
 * reaches the end.
 */
package app.garbenor.ui;

import android.media.MediaPlayer;

import apps.garbenor.GarbeNorSettings;

public final class VideoLoopPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = GarbeNorSettings.NO_FLAGS;
        mediaPlayer.setLooping(true);
    }
}
