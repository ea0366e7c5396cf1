package app.wallpaper.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo;

import apps.garbenor.R;

/**
 * The wallpaper tab's move from the combo list to the edit screen (DordeNiaFragment), carrying the
 * combo to edit under the key DordeNiaFragmentArgs reads.
 */
public final class ComboSelectedEvent implements NavDirections {
    public final CoverScreenWallPaperCombo currentWallPaperCombo;

    public ComboSelectedEvent(CoverScreenWallPaperCombo currentWallPaperCombo) {
        this.currentWallPaperCombo = currentWallPaperCombo;
    }

    @Override
    public int getActionId() {
        return R.id.action_wallpaperListFragment_to_dordeNiaFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("currentWallPaperCombo", currentWallPaperCombo);
        return bundle;
    }
}
