/*
 * Dispatches a click to one of four behaviours by action code. The behaviours are opening a
 * bottom-sheet grid of Lottie animation themes for the wallpaper editor, firing a swipe-dismiss
 * callback, finishing a cover screen with its typed text, or scrolling the home page's presenter
 * to the top. The theme picker hands each selection to LottieSelectionHandler, which receives the
 * same sheet so it can close it after a pick. The target is stored untyped and cast only when the
 * click arrives.
 */
package dordenia;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cover.animation.AnimationGridAdapter;
import app.cover.animation.AnimationTheme;

import app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_edit.DordeNiaFragment;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.CoverOverride;
import apps.garbenor.R;
import apps.garbenor.SwipeDownToDismiss;

import androidx.appcompat.widget.AppCompatEditText;

import databinding.ActivityBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.garbenor.ui.DrawerController;

import app.ui.home.HomePageFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for a second set of actions. The target type depends on the code: 0 is
 * DordeNiaFragment, 1 is SwipeDownToDismiss, 2 is CoverOverride, and any other code is
 * HomePageFragment. A mismatched pair fails with ClassCastException when clicked.
 */
public final class SecondaryActionClickListener
    implements View.OnClickListener
{

     /**
      * Neither value is validated here, so a wrong pairing only shows up on the first click.
      */
     public SecondaryActionClickListener(int i, Object obj)
    {
       action = i;
        target = obj;
    }

    @Override
    public final void onClick(View view)
    {
        switch(action){
            case 0:
                int i = DordeNiaFragment.DEFAULT_POSITION;
                final DordeNiaFragment fragment = (DordeNiaFragment)this.target;
               
                Intrinsics.checkNotNullParameter(fragment, "$this_run");
   
                // A fresh sheet is built on every click, so each tap opens a new picker.
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fragment.requireContext());
  
                // Inflated without a parent because setContentView below attaches it to the sheet.
                final View bottomSheetView = LayoutInflater.from(fragment.requireContext())
                        .inflate(R.layout.bottom_sheet_lottie, null);
  
                final RecyclerView recyclerView = bottomSheetView.findViewById(R.id.recycler_view);
 
                // Three columns: the 43 themes fill 14 full rows plus one row holding a single
                // item, 15 rows in all.
                recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 3));
         
                // The first five themes are free and the other 38 are pro. Two entries share the
                // title Meditating Man but use different files, and LottieSelectionHandler tells
                // items apart by the asset built from the file, not by the title.
                final List<AnimationTheme> themeList = CollectionsKt.listOf(new AnimationTheme[]{
                new AnimationTheme("Welcome", "welcome.json",false),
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
                new AnimationTheme("Girl with Suitcase", "girl_with_suitcase.json", true),
                new AnimationTheme("Industrial Robot", "industrial_robot.json", true),
                new AnimationTheme("Loader", "loader_v25.json", true),
                new AnimationTheme("Meditating Man", "meditating_man_1.json", true),
                new AnimationTheme("Meditating Man", "meditating_man_2.json", true),
                new AnimationTheme("Meditating Panda", "meditating_panda.json", true),

                new AnimationTheme("Meditating Rabbit", "meditating_rabbit.json", true),
                new AnimationTheme("Money", "money.json", true),
                new AnimationTheme("Moody Giraffe", "moody_giraffe.json", true),
                new AnimationTheme("Playing Guitar", "playing_guitar.json", true),
                new AnimationTheme("Polar Bear", "polar_bear.json", true),
                new AnimationTheme("Rocket Morphing", "rocket_morphing.json", true),
                new AnimationTheme("Sea walk", "sea_walk.json", true),
                new AnimationTheme("Skull boy", "skull_boy.json", true),

                new AnimationTheme("Tempus", "tempus.json", true),
                new AnimationTheme("Toucan Walk Cycle", "toucan_walk_cycle.json", true),
                new AnimationTheme("Chicken", "walking_chicken.json", true),
                new AnimationTheme("Walking Pencil", "walking_pencil.json", true),
                new AnimationTheme("Wine Is Love", "wine_is_love.json", true)
                        });
        
                // The handler gets the sheet so it can dismiss it after a selection, whether the
                // theme is added, already present or blocked as pro.
                final LottieSelectionHandler selectionHandler =
                            new LottieSelectionHandler(fragment, bottomSheetDialog);
             
                final AnimationGridAdapter adapter =
                            new AnimationGridAdapter(fragment.requireContext(), themeList, selectionHandler);
                // The grid adapter passes the tapped theme to the handler.
                recyclerView.setAdapter(adapter);
            
                bottomSheetDialog.setContentView(bottomSheetView);
               // Content is set before show so the sheet opens with the grid in place.
               bottomSheetDialog.show();
                return;
            case 1:
                SwipeDownToDismiss dismissFrameLayout = (SwipeDownToDismiss) target;
                Intrinsics.checkNotNullParameter(dismissFrameLayout, "$superHost");
                if (dismissFrameLayout.getOnDragDismissedListener() != null) dismissFrameLayout.getOnDragDismissedListener().run(); // the dismiss listener was fetched and dropped
                break;
            case 2:
                int noSelection = CoverOverride.NO_SELECTION;
                CoverOverride coverOverride = (CoverOverride)target;
                Intrinsics.checkNotNullParameter(coverOverride, "this$0");
                // Reads the binding through its getter, where ActionClickListener2 reads the field
                // directly. A missing binding or edit text still finishes with the text "null".
                ActivityBinding overrideBinding = coverOverride.getBinding();
                Editable editable = null;
                if(overrideBinding != null){
                    AppCompatEditText editText = overrideBinding.editText;
                    if (editText != null) {
                        editable = editText.getText();
                    }
                }
                // Result code 1 distinguishes this action from the code-0 finish in
                // ActionClickListener2.
                coverOverride.finishWithResult(1, String.valueOf(editable));
                return;
            default:

                // Reached by every code other than 0, 1 and 2, including negatives.
                HomePageFragment homePageFragment = (HomePageFragment)target;
                int unset = HomePageFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(homePageFragment, "this$0");
                DrawerController drawerController = homePageFragment.getPresenter();
                // With no presenter, the click is ignored.
                if(drawerController != null)
                    drawerController.scrollToTop();
                return;
        }
    }

    /**
     * Fixed branch selector, read on each click.
     */
    public final int action;
    /**
     * Held untyped and cast per branch.
     */
    public final Object target;
}
