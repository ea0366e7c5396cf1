package app.wallpaper.callbacks;

import android.os.Build;
import android.view.View;

import app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_list.WallpaperListFragment;

import apps.garbenor.GarbeNorEngine;

import yq.k_2;

/**
 * Dispatches a click by kind: 0 expects a WallpaperListFragment as target, any other value a
 * GarbeNorEngine. A target of the wrong type fails the cast with ClassCastException.
 */
public final class WallpaperClickListener implements View.OnClickListener {

	public final Object target;
	public final int kind;

	public WallpaperClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		switch (this.kind) {
			case 0:
				WallpaperListFragment this_run = (WallpaperListFragment)target;
				int index = WallpaperListFragment.initialIndex;
				k_2.g(this_run, "$this_run");
				// Android 13+ checks the split media permissions, older versions the storage permission
				boolean hasPermission = Build.VERSION.SDK_INT >= 33 ? zr.c_2.a(this_run.requireContext(), this_run.readImagesPermission, this_run.readVideoPermission) : zr.c_2.a(this_run.requireContext(), "android.permission.READ_EXTERNAL_STORAGE");
				// The picker opens only once access is already granted; otherwise the permission
				// request runs instead, so this click never opens the picker without permission.
				if (hasPermission) {
					this_run.openGalleryPicker();
				} else {
					this_run.requestStoragePermission();
				}
				break;
			default:
				GarbeNorEngine this$0 = (GarbeNorEngine)target;
				int engine = GarbeNorEngine.EngineFlags.value;
				k_2.g(this$0, "this$0");
				GarbeNorEngine.Companion companion = GarbeNorEngine.Companion;
				this$0.scheduleUpdate(false);
				break;
		}
	}
}
