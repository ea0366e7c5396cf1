package app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.clockface.ClockFaceHost;
import app.cover.animation.ClockFaceParentFragment;
import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabase;
import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabaseTest;
import app.ijp.clockface_moto_razr.db.model.ClockFace;
import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo;
import app.ijp.clockface_moto_razr.db.model.WallPaperItem;
import app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_edit.DordeNiaFragment;
import app.viewmodel.jobs.MainViewModel;
import apps.garbenor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import wallpaper.WallpaperTabLayoutNavHostFragment;

/** The editor's wallpaper tab lists the stored combos, opens one for editing, saves and removes combos. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WallpaperListFragmentTest {
    private static final String ANIMATION = "lazy_cat.json";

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

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 3000);
        return list;
    }

    @Test
    public void combosAreListedEditedSavedAndRemoved() throws Exception {
        ModuleDatabase db = ModuleDatabase.instance = ModuleDatabase.Companion.buildDatabase(RuntimeEnvironment.getApplication(), false);
        CoverScreenWallPaperCombo seeded = ModuleDatabaseTest.firstRows(db.getComboDao().getAll()).get(0);
        WallPaperItem lottie = new WallPaperItem(4, ANIMATION, null, null, 1f, null, null, null, null, null, null, null, null, null);
        db.getComboDao().insert(new CoverScreenWallPaperCombo(seeded.getActivationTime() + 1000, new ArrayList<>(Arrays.asList(lottie)), 0));
        MainViewModel viewModel = new MainViewModel(db.getComboDao(), db.getClockFaceDao(), db.getAppLauncherDao());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_GarbeNor);
        FrameLayout host = new FrameLayout(activity);
        host.setId(android.R.id.custom);
        activity.setContentView(host);
        ClockFaceParentFragment editor = new ClockFaceParentFragment();
        editor.setViewModel(viewModel);
        editor.setClockFaceHost(new ClockFaceHost() {
            public void refresh() { }
            public boolean isReady() { return true; }
            public void release() { }
        });
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, editor).commitNow();
        waitFor(() -> editor.getCurrentFace() != null);

        editor.getBinding().tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        WallpaperTabLayoutNavHostFragment tab = (WallpaperTabLayoutNavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        NavHostFragment nav = (NavHostFragment) tab.getChildFragmentManager().findFragmentById(R.id.wallpaper_nav_host);
        RecyclerView combos = nav.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.rv_wallpaper_combos);
        waitFor(() -> combos.getAdapter().getItemCount() == 2);
        assertEquals(2, combos.getAdapter().getItemCount());

        // The newest combo comes first; Edit opens it in the edit screen.
        laidOut(combos).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_edit_combo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.dordeNiaFragment, nav.getNavController().getCurrentDestination().getId());
        DordeNiaFragment edit = (DordeNiaFragment) nav.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> edit.getCurrentCombo() != null);
        assertEquals(ANIMATION, edit.getCurrentCombo().getWallpaperList().get(0).getAssetUri());
        assertEquals(ANIMATION, viewModel.getSelectedWallPaper().getValue().getAssetUri());

        // Save stores the combo with a new activation time and makes it the face's wallpaper list.
        edit.binding.btnSaveWallpaper.performClick();
        waitFor(() -> {
            List<ClockFace> faces = ModuleDatabaseTest.firstRows(db.getClockFaceDao().getAll());
            return ANIMATION.equals(faces.get(faces.size() - 1).getWallpaperCombo().get(0).getAssetUri());
        });
        List<ClockFace> faces = ModuleDatabaseTest.firstRows(db.getClockFaceDao().getAll());
        assertEquals(ANIMATION, faces.get(faces.size() - 1).getWallpaperCombo().get(0).getAssetUri());
        waitFor(() -> ModuleDatabaseTest.firstRows(db.getComboDao().getAll()).stream().anyMatch(c -> ANIMATION.equals(c.getWallpaperList().get(0).getAssetUri()) && c.getActivationTime() != seeded.getActivationTime() + 1000));
        assertEquals(R.id.wallpaperListFragment, nav.getNavController().getCurrentDestination().getId());

        // Delete on the older (seeded) combo removes it from the database.
        waitFor(() -> nav.getChildFragmentManager().getPrimaryNavigationFragment() instanceof WallpaperListFragment
                && nav.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        RecyclerView listAgain = nav.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.rv_wallpaper_combos);
        waitFor(() -> listAgain.getAdapter().getItemCount() == 2);
        assertEquals(2, listAgain.getAdapter().getItemCount());
        laidOut(listAgain).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_delete_combo).performClick();
        waitFor(() -> ModuleDatabaseTest.firstRows(db.getComboDao().getAll()).size() == 1);
        List<CoverScreenWallPaperCombo> left = ModuleDatabaseTest.firstRows(db.getComboDao().getAll());
        assertEquals(1, left.size());
        assertEquals(ANIMATION, left.get(0).getWallpaperList().get(0).getAssetUri());
        assertTrue(left.get(0).getActivationTime() != seeded.getActivationTime() + 1000);
    }
}
