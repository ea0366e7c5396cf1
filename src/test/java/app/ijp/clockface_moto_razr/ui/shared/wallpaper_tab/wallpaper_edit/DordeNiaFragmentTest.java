package app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_edit;

import static apps.ijp.garbenor.db.GarbeNorDatabaseTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.cover.animation.ClockFaceParentFragment;
import app.ijp.clockface_moto_razr.db.app_db.ModuleDatabase;
import app.viewmodel.jobs.MainViewModel;
import apps.garbenor.GarbeNorSettings;
import apps.garbenor.R;
import apps.ijp.garbenor.db.GarbeNorDatabase;
import apps.ijp.garbenor.db.OSProperties;

import com.google.android.material.tabs.TabLayout;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * On the Razr editor's wallpaper edit screen the Lottie sheet adds a free theme in front,
 * refuses a pro one to a free user with the pro-version notice, and adds it for a licensed one.
 */
@RunWith(RobolectricTestRunner.class)
public class DordeNiaFragmentTest {
    @After
    public void tearDown() {
        GarbeNorDatabase.Companion.getINSTANCE().close();
        GarbeNorDatabase.Companion.setINSTANCE(null);
        ModuleDatabase.instance.close();
        ModuleDatabase.instance = null;
    }

    private static View laidOut(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the theme sheet and taps the theme at this position. */
    private static void pickTheme(DordeNiaFragment edit, int position) {
        edit.binding.btnAnimation.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        laidOut(sheet.findViewById(R.id.recycler_view), position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theSheetAddsAFreeThemeAndAProOneOnlyForALicensedUser() throws Exception {
        ShadowBuild.setDevice("OP5607L1");
        ShadowBuild.setBrand("OPPO");
        GarbeNorSettings settings = Robolectric.buildActivity(GarbeNorSettings.class).setup().get();
        idleUntil(() -> settings.getOsProperties() != null);
        shadowOf(settings).clickMenuItem(R.id.coverDesigner);
        shadowOf(Looper.getMainLooper()).idle();
        ClockFaceParentFragment editor = (ClockFaceParentFragment) settings.getSupportFragmentManager().findFragmentById(R.id.mainLayout);
        TabLayout tabs = editor.getBinding().tabLayout;
        tabs.selectTab(tabs.getTabAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment nav = (NavHostFragment) editor.getPreviewFragment().getChildFragmentManager().findFragmentById(R.id.wallpaper_nav_host);
        RecyclerView combos = nav.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.rv_wallpaper_combos);
        idleUntil(() -> combos.getAdapter().getItemCount() == 1);
        laidOut(combos, 0).findViewById(R.id.btn_edit_combo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DordeNiaFragment edit = (DordeNiaFragment) nav.getChildFragmentManager().getPrimaryNavigationFragment();
        idleUntil(() -> edit.adapter != null);
        MainViewModel viewModel = edit.viewModel;
        assertEquals(1, edit.wallpaperAssetList.size());

        // "Walking" is free: it goes in front, is selected and the sheet closes.
        pickTheme(edit, 1);
        assertEquals("human_walking.json", edit.wallpaperAssetList.get(0).getAssetUri());
        assertEquals("human_walking.json", viewModel.getSelectedWallPaper().getValue().getAssetUri());
        assertEquals(2, edit.adapter.getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // "Dancing Duck" is pro: a free user gets the pro-version notice, the sheet closes and
        // nothing is added.
        pickTheme(edit, 6);
        assertEquals(settings.getString(R.string.sdp_led), ShadowToast.getTextOfLatestToast());
        assertEquals(2, edit.wallpaperAssetList.size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Once the stored properties carry a licence, the same tap adds it.
        GarbeNorDatabase db = GarbeNorDatabase.Companion.getInstance(settings.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.dao().updateOSProperties(new OSProperties("licensed@mail.example"), cont));
        idleUntil(() -> settings.getOsProperties().getValer().equals("licensed@mail.example"));
        pickTheme(edit, 6);
        assertEquals("dancing_duck.json", edit.wallpaperAssetList.get(0).getAssetUri());
        assertEquals(3, edit.adapter.getItemCount());

        // Back without saving ends the edit: the preview no longer shows the edited item.
        nav.getNavController().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(viewModel.isEditing.getValue());
        assertNull(viewModel.getSelectedWallPaper().getValue());
    }
}
