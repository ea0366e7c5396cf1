package app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.clockface.ClockFaceHost;
import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabase;
import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabaseTest;
import app.viewmodel.jobs.MainViewModel;
import apps.garbenor.R;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import wallpaper.WallpaperTabLayoutNavHostFragment;

/** J21: the edit screen's Lottie sheet adds a free theme in front and refuses a pro one while the host is not ready. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DordeNiaFragmentTest {
    @After
    public void tearDown() {
        ModuleDatabase.instance.close();
        ModuleDatabase.instance = null;
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 150 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static View cell(int position) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView grid = sheet.findViewById(R.id.recycler_view);
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 3000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theSheetAddsAFreeThemeAndRefusesAProOne() throws Exception {
        ModuleDatabase db = ModuleDatabase.instance = ModuleDatabase.Companion.buildDatabase(RuntimeEnvironment.getApplication(), false);
        ModuleDatabaseTest.firstRows(db.getComboDao().getAll());
        MainViewModel viewModel = new MainViewModel(db.getComboDao(), db.getClockFaceDao(), db.getAppLauncherDao());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_GarbeNor);
        FrameLayout host = new FrameLayout(activity);
        host.setId(android.R.id.custom);
        activity.setContentView(host);
        ClockFaceHost notReady = new ClockFaceHost() {
            public void refresh() { }
            public boolean isReady() { return false; }
            public void release() { }
        };
        WallpaperTabLayoutNavHostFragment tab = WallpaperTabLayoutNavHostFragment.newInstance(viewModel, notReady, 1);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, tab).commitNow();
        NavHostFragment nav = (NavHostFragment) tab.getChildFragmentManager().findFragmentById(R.id.wallpaper_nav_host);
        RecyclerView combos = nav.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.rv_wallpaper_combos);
        waitFor(() -> combos.getAdapter().getItemCount() == 1);
        combos.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        combos.layout(0, 0, 600, 3000);
        combos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_edit_combo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DordeNiaFragment edit = (DordeNiaFragment) nav.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> edit.adapter != null);
        assertEquals(1, edit.wallpaperAssetList.size());

        // "Walking" is free: it goes in front, is selected and the sheet closes.
        edit.binding.btnAnimation.performClick();
        cell(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("human_walking.json", edit.wallpaperAssetList.get(0).getAssetUri());
        assertEquals("human_walking.json", viewModel.getSelectedWallPaper().getValue().getAssetUri());
        assertEquals(2, edit.adapter.getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // "Boxing Boy" is pro: with the host not ready the sheet closes and nothing is added.
        edit.binding.btnAnimation.performClick();
        cell(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, edit.wallpaperAssetList.size());
        assertEquals("human_walking.json", edit.wallpaperAssetList.get(0).getAssetUri());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
