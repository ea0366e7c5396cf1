/*
 * Handles the choice of an AnimationTheme from the wallpaper list's sheet. For a pro theme whose
 * host exists but is not ready, it only dismisses the dialog and the progress dialog. Otherwise it
 * replaces the fragment's selection with one WallPaperItem made from the theme's resource file and
 * wraps that list in a CoverScreenWallPaperCombo. It then updates the view model when present,
 * posts a ComboSelectedEvent and dismisses the dialog.
 */
package app.wallpaper.callbacks;

import app.clockface.ClockFaceHost;
import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo;
import app.ijp.clockface_moto_razr.db.model.WallPaperItem;
import app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_list.WallpaperListFragment;
import app.cover.animation.AnimationTheme;
import app.viewmodel.jobs.MainViewModel;

import java.util.ArrayList;

import kq.n;

import yq.k_2;

public final class WallpaperSelectAction extends yq.l implements xq.l {
	public final WallpaperListFragment fragment;
	public final com.google.android.material.bottomsheet.b_2 dialog;

	public WallpaperSelectAction(WallpaperListFragment fragment, com.google.android.material.bottomsheet.b_2 dialog) {
		super(1);
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public final Object b(Object obj) {
		AnimationTheme it = (AnimationTheme) obj;
		k_2.g(it, "it");
		if (it.isPro) {
			ClockFaceHost host = this.fragment.callback;
			// A null host lets a pro theme through like a free one; only a present host that is
			// not ready stops it.
			if (host != null && !host.isReady()) {
				this.dialog.dismiss();
				this.fragment.dismissProgressDialog();
				return n.a;
			}
		}
		// Clearing first leaves exactly one selected item, the new one.
		this.fragment.selectedWallpapers.clear();
		System.currentTimeMillis();
		final WallPaperItem wallPaperItem = new WallPaperItem(4, it.resourceFile, null, null, 1.0f, null, null, null, null, null,
				null, null, null, null);
		ArrayList list2 = this.fragment.selectedWallpapers;
		list2.add(wallPaperItem);
		final CoverScreenWallPaperCombo coverScreenWallPaperCombo = new CoverScreenWallPaperCombo(list2);
		MainViewModel mainViewModel = this.fragment.viewModel;
		// Each view-model step is skipped when viewModel is null; the event and the dismissal
		// still happen.
		if (mainViewModel != null) {
			mainViewModel.mutableIsEnabled.setValue(Boolean.TRUE);
		}
		MainViewModel mainViewModel2 = this.fragment.viewModel;
		if (mainViewModel2 != null) {
			mainViewModel2.setWallpaperOffsets("NA", co.b_2.k(new Float[]{Float.valueOf(1.0f), Float.valueOf(160.0f), Float.valueOf(80.0f)}));
		}
		ComboSelectedEvent comboSelectedEvent = new ComboSelectedEvent(coverScreenWallPaperCombo);
		nb.a_2.l(this.fragment).j(comboSelectedEvent);
		this.dialog.dismiss();
		return n.a;
	}

}
