package app.viewmodel.jobs;

import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo;

import java.util.Comparator;

/**
 * Orders wallpaper combos as the combo list shows them: the most recently activated first.
 */
public final class WallpaperComboComparator<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        return Long.compare(((CoverScreenWallPaperCombo) b).getActivationTime(), ((CoverScreenWallPaperCombo) a).getActivationTime());
    }
}
