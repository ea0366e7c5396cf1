/*
 * Orders CoverScreenWallPaperCombo items newest activation first by comparing negated times; for
 * times 5 and 9, -9 is smaller, so 9 sorts first.
 */
package app.wallpaper.callbacks;

import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo;

import java.util.Comparator;

public final class DescendingComboComparator<T> implements Comparator {
	@Override
	public final int compare(Object obj, Object obj2) {
		return Long.compare(-((CoverScreenWallPaperCombo) obj).getActivationTime(), -((CoverScreenWallPaperCombo) obj2).getActivationTime());
	}
}
