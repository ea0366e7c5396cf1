/*
 * Routes a view click to one of six behaviours chosen by the action code given at construction,
 * casting the stored target to the type that branch needs. The branches open a details dialog for
 * the wallpaper editor, clear an app-list holder, run a swipe-dismiss callback, finish a cover
 * screen with its typed text, build and show a dialog listing other apps, or call dismiss on a
 * callback. Nothing is checked when the listener is built. The cast and any failure happen only
 * when the click arrives, so the code and target pairing must match wherever instances are
 * created.
 */
package dordenia;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_edit.DordeNiaFragment;

import applist.AppListHolder;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.CoverOverride;
import apps.garbenor.SwipeDownToDismiss;

import androidx.appcompat.widget.AppCompatEditText;

import databinding.ActivityBinding;

import callbacks.DismissCallback;

import dialogs.DialogBuilder;

import gifs.DrawerObserver;

import app.ui.home.HomePageFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import moreapps.MoreApp;
import moreapps.MoreAppClickListener;
import moreapps.MoreAppsKeyListener;

import theme.ThemeConfig;

import app.branoro.parent.ZFlip5ParentContainerFragment;

/**
 * One click listener for several screens. The action code decides what the target must be: 0 is
 * DordeNiaFragment, 1 is ZFlip5ParentContainerFragment, 2 is SwipeDownToDismiss, 3 is
 * CoverOverride, 4 is HomePageFragment, and any other code is DismissCallback. A mismatched pair
 * fails with ClassCastException at click time.
 */
public final class ActionClickListener2 implements View.OnClickListener
{

    /**
     * Keeps the code and target as given. The target is held as Object so one class can serve
     * every branch, which is why each branch casts it back before use.
     */
    public ActionClickListener2(int i, Object obj)
    {
        action = i;
        target = obj;
    }

    @Override
    public final void onClick(View view)
    {
        switch(action)
        {
        case 0: // '\0'
            int i = DordeNiaFragment.DEFAULT_POSITION;
            DordeNiaFragment fragment = (DordeNiaFragment)target;
            Intrinsics.g(fragment, "$this_run");
            int detailsMode = DrawerObserver.DETAILS_MODE;
            // The details dialog is built from the fragment's transform config and gif format
            // combined into one ThemeConfig. It is shown on the activity's fragment manager under
            // the tag "gifs_dialog_details". requireActivity throws IllegalStateException if the
            // fragment is no longer attached to an activity when the click lands.
            DrawerObserver.DetailsDialog.create(ThemeConfig.of(fragment.transformConfig, fragment.gifFormat))
                    .show(fragment.requireActivity().getSupportFragmentManager(), "gifs_dialog_details");
            return;

        case 1: // '\001'
            i = ZFlip5ParentContainerFragment.ZERO_VALUE;
            ZFlip5ParentContainerFragment zFlip5ParentContainerFragment = (ZFlip5ParentContainerFragment)target;
            Intrinsics.g(zFlip5ParentContainerFragment, "this$0");
            AppListHolder appListHolder = zFlip5ParentContainerFragment.layoutState;
            // The holder may be null, and in that case the click does nothing.
            if(appListHolder != null)
                appListHolder.clear();
            return;

        case 2:
            GarbeNorEngine.Constants constants = GarbeNorEngine.companion;
            SwipeDownToDismiss dismissFrameLayout = (SwipeDownToDismiss) target;
            Intrinsics.g(dismissFrameLayout, "$superHost");
            // Runs the drag-dismissed callback only when one is set, so a layout without a
            // listener ignores the click; the getter is read once to test and once to call.
            if (dismissFrameLayout.getOnDragDismissedListener() != null) dismissFrameLayout.getOnDragDismissedListener().run();
            break;
        case 3:
            int noSelection = CoverOverride.NO_SELECTION;
            CoverOverride coverOverride = (CoverOverride)target;
            Intrinsics.g(coverOverride, "this$0");
            ActivityBinding overrideBinding = coverOverride.binding;
            Editable editable = null;
            // Either the binding or its edit text may be absent, and editable then stays null.
            if(overrideBinding != null){
                AppCompatEditText editText = overrideBinding.editText;
                if (editText != null) {
                    editable = editText.getText();
                }
            }
            // String.valueOf on a null Editable yields the four-letter text "null", so a missing
            // field still finishes with a non-null string. Result code 0 separates this button
            // from the one in SecondaryActionClickListener, which sends 1 for the same text.
            coverOverride.finishWithResult(0, String.valueOf(editable));
            return;

        case 4:
            HomePageFragment homepage = (HomePageFragment) target;

// Retrieve the context of the fragment

            Context context2 = homepage.requireContext();
            Intrinsics.f(context2, "requireContext()");

// Inflate the custom dialog layout

            android.view.LayoutInflater inflater = android.view.LayoutInflater.from(context2);
            // Inflated with no parent because the dialog becomes its owner through setView.
            View dialogView = inflater.inflate(apps.garbenor.R.layout.more_apps_dialog_layout, null);

            DialogBuilder builder = new DialogBuilder(context2, 0).setView(dialogView);
            MoreAppsKeyListener moreAppsKeyListener = new MoreAppsKeyListener();
            // The key listener is written straight into the builder's params before create, so the
            // built dialog carries it.
            builder.params.onKeyListener = moreAppsKeyListener;

        // The dialog is created before the list is filled so that each row's click listener can be
        // handed this same dialog instance, letting a row close it.
        AlertDialog dialog = builder.create();
        android.widget.LinearLayout appsContainer = (android.widget.LinearLayout) dialogView.findViewById(apps.garbenor.R.id.apps_container);

        // Six fixed entries, shown in this order. Each carries a display name, an icon drawable, a
        // store link, a package name and a one-line description.
        MoreApp[] moreApps = new MoreApp[]{
                new MoreApp(
                        "AInput",
                        context2.getDrawable(apps.garbenor.R.drawable.ai_input),
                        "https://play.google.com/store/apps/details?id=apps.ijp.ainput",
                        "apps.ijp.ainput",
                        "Get AI-powered message replies and rewrites on your favorite social media apps!"
                ),
                new MoreApp(
                        "Energy Ring: Universal Edition",
                        context2.getDrawable(apps.garbenor.R.drawable.energy_ring),
                        "https://play.google.com/store/apps/details?id=you.in.spark.energy.ring.gen",
                        "you.in.spark.energy.ring.gen",
                        "Battery, Cam/Mic/GPS Access indicator around your punch-hole camera lens!"
                ),
                new MoreApp(
                        "DepthFX Wallpaper",
                        context2.getDrawable(apps.garbenor.R.drawable.depth_fx),
                        "https://play.google.com/store/apps/details?id=apps.ijp.depthfx.wallpaper",
                        "apps.ijp.depthfx.wallpaper",
                        "iOS style, but better, depth effect for your wallpapers!"
                ),
                new MoreApp(
                        "Rizzin\u2019",
                        context2.getDrawable(apps.garbenor.R.drawable.rizzin),
                        "https://play.google.com/store/apps/details?id=apps.ijp.rizzin",
                        "apps.ijp.rizzin",
                        "Get 5x more dates with live rizz replies, rewrites & tips directly in your chats"
                ),
                new MoreApp(
                        "Comebacks",
                        context2.getDrawable(apps.garbenor.R.drawable.comebacks),
                        "https://play.google.com/store/apps/details?id=apps.ijp.comebacks",
                        "apps.ijp.comebacks",
                        "Dominate any chat with instant comebacks, savage roasts & rizz within your apps."
                ),
                new MoreApp(
                        "Energy Bar - Curved Edition!",
                        context2.getDrawable(apps.garbenor.R.drawable.energy_bar_ce),
                        "https://play.google.com/store/apps/details?id=apps.ijp.energy.bar.curved.edition",
                        "apps.ijp.energy.bar.curved.edition",
                        "A color coded pulsating battery indicator!"
                )
        };

// Populate the apps container

                for (final MoreApp app : (List<MoreApp>) co.b_2.w(moreApps)) {
                           // Each row is inflated against the container so it gets that
                           // container's layout params, but with attachToRoot false. It is added
                           // explicitly once its views are filled, so rows appear in array order.
                           View appItem = android.view.LayoutInflater.from(context2).inflate(apps.garbenor.R.layout.item_app, appsContainer, false);
                    android.widget.ImageView appIcon = appItem.findViewById(apps.garbenor.R.id.app_icon);
                    android.widget.TextView appName = appItem.findViewById(apps.garbenor.R.id.app_name);
                    android.widget.TextView appSubtitle = appItem.findViewById(apps.garbenor.R.id.app_subtitle);

                    appIcon.setImageDrawable(app.icon);
                    appName.setText(app.name);
                    appSubtitle.setText(app.description);

                    // Each row's listener receives its own app, the shared context and the shared
                    // dialog.
                    appItem.setOnClickListener(new MoreAppClickListener(app, context2, dialog));
                    appsContainer.addView(appItem);
                }

                // Shown only after every row is added, so the dialog opens fully populated.
                dialog.show();
                break;
            default:

                 // Any code outside 0 to 4, negatives included, lands here.
                 DismissCallback dismissCallback = (DismissCallback)target;
                dismissCallback.dismiss();
                return;

                }
        }

    /**
     * Selects the branch in onClick and stays fixed for the life of the listener.
     */
    public final int action;
    /**
     * Cast at click time to the type its action code demands.
     */
    public final Object target;
}
