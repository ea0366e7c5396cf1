/*
 * Routes a click to one of four actions, chosen by the type code passed with the target object at
 * construction. Type 0 moves a settings fragment's view model to tab 1, and type 1 opens a bottom
 * sheet with a three-column grid of animation themes. Type 2 calls a container fragment's
 * selection-cleared callback. Any other code sends a broadcast restricted by a permission, but
 * only while the keyguard is locked. The object is cast to the class each code expects only when
 * the click happens, so a mismatched pair fails then.
 */
package app.ui.listeners;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cover.animation.AnimationGridAdapter;
import app.cover.animation.AnimationTheme;

import app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_list.WallpaperListFragment;

import callbacks.ThemeSelectCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.branoro.parent.ZFlip5ParentContainerFragment;

import apps.garbenor.LockMe;
import apps.garbenor.R;

import java.util.List;

import app.viewmodel.jobs.MainViewModel;

public final class ActionClickListener4 implements View.OnClickListener {
    public final Object object;
    /**
     * Selects the branch in onClick: 0, 1 and 2 each have their own case, and every other value
     * takes the default.
     */
    public final int type;

    public ActionClickListener4(int type,Object object) {
            this.object = object;
            this.type = type;
    }
    @Override
    public void onClick(View view) {
        // Becomes 1 only when the default branch finds the keyguard locked; the other cases never
        // read it.
        int i = 0;
        switch (type) {
            // A ClassCastException here means the listener was built with type 0 but a different
            // kind of object.
            case 0:
                SettingsTabFragment settingsTabFragment =
                        (SettingsTabFragment) object;
                int tabPosition = SettingsTabFragment.TAB_POSITION;
                MainViewModel mainViewModel = settingsTabFragment.viewModel;
                // The view model may not be set yet, and then the click does nothing.
                if (mainViewModel != null) {
                    mainViewModel.selectTab(1);
                }
                break;
            case 1:
                final WallpaperListFragment wallpaperListFragment = (WallpaperListFragment) object;
                int flags = WallpaperListFragment.FLAGS;
                // requireContext throws if the fragment is no longer attached, so a click after
                // detach fails before any dialog is built.
                Context context_ = wallpaperListFragment.requireContext();
                // Each click builds a new dialog, content view and adapter, and nothing is kept
                // between clicks.
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context_);
                // Inflated without a parent, so the inflater does not apply layout attributes on
                // the sheet's root.
                View view_ = LayoutInflater.from(wallpaperListFragment.requireContext())
                        .inflate(R.layout.bottom_sheet_lottie, null);
                RecyclerView recyclerView_ = view_.findViewById(R.id.recycler_view);
                // The array below holds 43 themes; if all of them reach the grid, three columns
                // give 14 full rows and a last row with one item.
                recyclerView_.setLayoutManager(new GridLayoutManager(wallpaperListFragment.requireContext(), 3));
                Context context = wallpaperListFragment.requireContext();
                // The first five entries pass false as the third argument and the rest pass true.
                // Two entries share the label Meditating Man with different files, so a label
                // alone does not identify a theme.
                List<AnimationTheme> themes = co.b_2.w(new AnimationTheme[]{
                        new AnimationTheme("Welcome", "welcome.json", false),
                        new AnimationTheme("Walking", "human_walking.json", false),
                        new AnimationTheme("Playing", "human_playing.json", false),
                        new AnimationTheme("Circle", "circle_blast.json", false),
                        new AnimationTheme("Lazy Cat", "lazy_cat.json", false),
                        new AnimationTheme("Boxing Boy", "boxing_boy.json", true),
                        new AnimationTheme("Dancing Duck", "dancing_duck.json", true),
                        new AnimationTheme("Walking Dog", "walking_dog.json", true),
                        new AnimationTheme("Palm Tree", "palm_dude.json", true),
                        new AnimationTheme("scooter buds", "scooter_buds.json", true),
                        new AnimationTheme("Lady On Cycle", "cycle_lady.json", true),
                        new AnimationTheme("Golf Swing", "golf_swing.json", true),
                        new AnimationTheme("Sleeping panda", "sleep_panda.json", true),
                        new AnimationTheme("Selfie", "selfie.json", true),
                        new AnimationTheme("Lost in space", "lost_in_space.json", true),
                        new AnimationTheme("SuperHero", "superhero.json", true),
                        new AnimationTheme("Balloon Pup", "balloon_pup.json", true),
                        new AnimationTheme("Bouncing Loader", "bouncing_load.json", true),
                        new AnimationTheme("Butterfly", "butterfly.json", true),
                        new AnimationTheme("Car Ride", "car_ride.json", true),
                        new AnimationTheme("Chameleon", "chameleon_changing_colour.json", true),
                        new AnimationTheme("Colourful Loader", "colorful_loader.json", true),
                        new AnimationTheme("EVE", "e_v_e.json", true),
                        new AnimationTheme("Scroll Cache", "escargot_scroll_cache.json", true),
                        new AnimationTheme(
                                "Girl with Suitcase",
                                "girl_with_suitcase.json",
                                true
                        ),
                        new AnimationTheme(
                                "Industrial Robot",
                                "industrial_robot.json",
                                true
                        ),
                        new AnimationTheme("Loader", "loader_v25.json", true),
                        new AnimationTheme(
                                "Meditating Man",
                                "meditating_man_1.json",
                                true
                        ),
                        new AnimationTheme(
                                "Meditating Man",
                                "meditating_man_2.json",
                                true
                        ),
                        new AnimationTheme(
                                "Meditating Panda",
                                "meditating_panda.json",
                                true
                        ),
                        new AnimationTheme(
                                "Meditating Rabbit",
                                "meditating_rabbit.json",
                                true
                        ),
                        new AnimationTheme("Money", "money.json", true),
                        new AnimationTheme(
                                "Moody Giraffe",
                                "moody_giraffe.json",
                                true
                        ),
                        new AnimationTheme(
                                "Playing Guitar",
                                "playing_guitar.json",
                                true
                        ),
                        new AnimationTheme(
                                "Polar Bear",
                                "polar_bear.json",
                                true
                        ),
                        new AnimationTheme(
                                "Rocket Morphing",
                                "rocket_morphing.json",
                                true
                        ),
                        new AnimationTheme("Sea walk", "sea_walk.json", true),
                        new AnimationTheme("Skull boy", "skull_boy.json", true),
                        new AnimationTheme("Tempus", "tempus.json", true),
                        new AnimationTheme(
                                "Toucan Walk Cycle",
                                "toucan_walk_cycle.json",
                                true
                        ),
                        new AnimationTheme("Chicken", "walking_chicken.json", true),
                        new AnimationTheme("Walking Pencil", "walking_pencil.json", true),
                        new AnimationTheme("Wine Is Love", "wine_is_love.json", true)
                });
                // The callback holds the dialog, which is why the dialog is created before the
                // callback and the adapter.
                ThemeSelectCallback themeClickListener =
                        new ThemeSelectCallback(wallpaperListFragment,bottomSheetDialog);

                AnimationGridAdapter adapter =
                        new AnimationGridAdapter(context, themes, themeClickListener);

                recyclerView_.setAdapter(adapter);

                // The content is set only after the adapter is attached, so the sheet is shown
                // with its grid already wired.
                bottomSheetDialog.setContentView(view_);
                bottomSheetDialog.show();
                break;
            case 2:
                ZFlip5ParentContainerFragment zFlip5ParentContainerFragment =
                        (ZFlip5ParentContainerFragment) object;
                int fragmentFlags = ZFlip5ParentContainerFragment.FLAGS;
                // Invokes the fragment's stored callback with no arguments.
                zFlip5ParentContainerFragment.onSelectionCleared.invoke();
                break;
            default:
                LockMe lockMe = (LockMe) object;
                int lockState = LockMe.NONE;
                // A null KeyguardManager is treated like an unlocked device, and no broadcast is
                // sent.
                KeyguardManager keyguardManager = lockMe.keyguardManager;
                if (keyguardManager != null && keyguardManager.isKeyguardLocked()) {
                    i = 1;
                }
                if (i != 0) {
                    // Only receivers holding the apps.ijp.garbenor.INTERNAL permission get this
                    // broadcast, and nothing is sent while the device is unlocked.
                    lockMe.
                    sendBroadcast(new Intent("loabhibando"),"apps.ijp.garbenor.INTERNAL");
                }
        }
    }
}
