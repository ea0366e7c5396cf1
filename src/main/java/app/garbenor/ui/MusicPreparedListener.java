/*
 * Turns on looping for a MediaPlayer as soon as it is prepared; it does not start playback itself.
 */
package app.garbenor.ui;

import android.media.MediaPlayer;

import apps.garbenor.OverlayPermissionFragment;

public final class MusicPreparedListener implements MediaPlayer.OnPreparedListener {

    @Override
    public final void onPrepared(MediaPlayer player) {
        int position = OverlayPermissionFragment.DEFAULT_VALUE;
        player.setLooping(true);
    }

}
