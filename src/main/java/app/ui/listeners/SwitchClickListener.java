/*
 * Routes one click to one of seven behaviours picked by the case index set at construction, and
 * casts the host to the type each case needs. Case 0 builds an app picker for a
 * SettingTabForZFlip5Fragment. Case 1 saves the wallpaper combo being edited in a
 * DordeNiaFragment. Case 2 starts speech recognition in a CoverOverride. Case 3 opens battery
 * optimisation settings. Case 4 notifies a WidgetListAdapter's listener. Case 5 presses the first
 * home drawer button. Any other index clears a SearchHolder's search field. The locals declared
 * before the switch hold defaults that only case 1 and case 2 overwrite.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo;
import app.ijp.clockface_moto_razr.db.model.WallPaperItem;
import app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_edit.DordeNiaFragment;

import apps.garbenor.CoverOverride;
import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;

import app.garbenor.ui.DrawerController;
import app.garbenor.ui.WidgetListAdapter;
import app.ui.home.HomePageFragment;

import com.airbnb.lottie.LottieAnimationView;

import dao.AppDataForSelection;
import dialogs.DialogBuilder;
import events.EventDispatcher;
import lang.UnitValue;
import launcher.AppListHolder;
import runtime.Checks;
import scopes.ViewModelScopes;
import search.SearchHolder;
import updates.UpdateEvent;
import app.viewmodel.jobs.MainViewModel;
import app.viewmodel.jobs.UpdateWallpaperCoroutine;
import databinding.ActivityBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class SwitchClickListener
implements View.OnClickListener {
    /**
     * Fixed per instance; every index from 6 upward reaches the SearchHolder branch.
     */
    public final int caseIndex;
    public final Object host;

    public SwitchClickListener(int caseIndex, Object host) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        View animationView = null;
        // Starts at 1 and is cleared only by case 1, when the combo has no wallpaper items.
        int hasItems = 1;
        // Stays 0 when case 1 updates with no selected combo, which gives the rewritten combo id
        // 0.
        int comboId = 0;
        Object host = this.host;
        switch (caseIndex) {
            case 0: {
                SettingTabForZFlip5Fragment fragment = (SettingTabForZFlip5Fragment) host;
                int defaultValue = SettingTabForZFlip5Fragment.DEFAULT_VALUE;
                Checks.checkParameter(fragment, "this$0");
                ArrayList<AppDataForSelection> selectableApps = new ArrayList<>();
                // Entries whose name is "None" are left out, so the dialog lists only real apps.
                for (Object option : fragment.appOptions) {
                    if (!Checks.isEqual(((AppDataForSelection) option).appName, "None")) {
                        selectableApps.add((AppDataForSelection) option);
                    }
                }
                AppListHolder appListHolder = fragment.appListHolder;
                DialogBuilder builder;
                LinearLayout container;
                ScrollView scrollView;
                // -1 means there is no limit on the number of launcher apps
                if ((appListHolder != null ? appListHolder.getLimit() : 0) == -1) {
                    // Both branches build the same vertical list inside a scroll view with
                    // 20-pixel margins; they differ only in the listener attached to each row.
                    builder = new DialogBuilder(fragment.requireContext(), 0);
                    builder.setTitle("Select App");
                    container = new LinearLayout(fragment.requireContext());
                    container.setOrientation(1);
                    container.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    scrollView = new ScrollView(fragment.requireContext());
                    ViewGroup.MarginLayoutParams scrollParams = new LinearLayout.LayoutParams(-1, -2);
                    scrollParams.setMargins(20, 20, 20, 20);
                    scrollView.setLayoutParams(scrollParams);
                    for (AppDataForSelection appDataForSelection : selectableApps) {
                        LinearLayout row = new LinearLayout(fragment.requireContext());
                        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
                        rowParams.setMargins(10, 20, 10, 20);
                        // 16 is Gravity.CENTER_VERTICAL, so the icon and the name line up on the
                        // row's middle.
                        rowParams.gravity = 16;
                        row.setLayoutParams(rowParams);
                        row.setOrientation(0);
                        ImageView iconView = new ImageView(fragment.requireContext());
                        // Icons are fixed at 100 by 100 pixels, and the name follows with a
                        // 50-pixel left margin.
                        iconView.setLayoutParams(new LinearLayout.LayoutParams(100, 100));
                        TextView textView = new TextView(fragment.requireContext());
                        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-2, -2);
                        textParams.gravity = 16;
                        textParams.setMargins(50, 0, 0, 0);
                        textView.setLayoutParams(textParams);
                        iconView.setImageDrawable(appDataForSelection.appIcon);
                        textView.setText(appDataForSelection.appName);
                        row.addView(iconView);
                        row.addView(textView);
                        // With no limit, rows use AppChoiceClickListener, while the limited branch
                        // below uses AppSelectionClickListener with index 0.
                        row.setOnClickListener(new AppChoiceClickListener(appDataForSelection, fragment));
                        container.addView(row);
                    }
                } else {
                    // Counts the launcher items already chosen, before any dialog is built.
                    int size = fragment.appLauncherItems.size();
                    AppListHolder limitHolder = fragment.appListHolder;
                    // With a limit of 4, a list of 4 items reports onLimitReached and returns; a
                    // list of 3 falls through and shows the picker.
                    if (size >= (limitHolder != null ? limitHolder.getLimit() : 0)) {
                        AppListHolder fullHolder = fragment.appListHolder;
                        if (fullHolder != null) {
                            fullHolder.onLimitReached();
                        }
                        return;
                    }
                    builder = new DialogBuilder(fragment.requireContext(), 0);
                    builder.setTitle("Select App");
                    container = new LinearLayout(fragment.requireContext());
                    container.setOrientation(1);
                    container.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    scrollView = new ScrollView(fragment.requireContext());
                    ViewGroup.MarginLayoutParams scrollParams = new LinearLayout.LayoutParams(-1, -2);
                    scrollParams.setMargins(20, 20, 20, 20);
                    scrollView.setLayoutParams(scrollParams);
                    for (AppDataForSelection appDataForSelection : selectableApps) {
                        LinearLayout row = new LinearLayout(fragment.requireContext());
                        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
                        rowParams.setMargins(10, 20, 10, 20);
                        rowParams.gravity = 16;
                        row.setLayoutParams(rowParams);
                        row.setOrientation(0);
                        ImageView iconView = new ImageView(fragment.requireContext());
                        iconView.setLayoutParams(new LinearLayout.LayoutParams(100, 100));
                        TextView textView = new TextView(fragment.requireContext());
                        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-2, -2);
                        textParams.gravity = 16;
                        textParams.setMargins(50, 0, 0, 0);
                        textView.setLayoutParams(textParams);
                        iconView.setImageDrawable(appDataForSelection.appIcon);
                        textView.setText(appDataForSelection.appName);
                        row.addView(iconView);
                        row.addView(textView);
                        row.setOnClickListener(new AppSelectionClickListener(appDataForSelection, 0, fragment));
                        container.addView(row);
                    }
                }
                // The filled container goes into the scroll view only after every row is added,
                // and the scroll view becomes the dialog's content.
                scrollView.addView(container);
                builder.setView(scrollView);
                (fragment.dialog = builder.create()).show();
                return;
            }
            case 1: {
                DordeNiaFragment fragment = (DordeNiaFragment) host;
                int defaultPosition = DordeNiaFragment.DEFAULT_POSITION;
                Checks.checkParameter(fragment, "this$0");
                CoverScreenWallPaperCombo combo = fragment.selectedCombo;
                Collection wallpapers;
                // Saving needs at least one wallpaper item; a missing combo, a null list or an
                // empty list each ends in the toast at the bottom of this case.
                if (combo == null || (wallpapers = combo.getWallpaperItems()) == null || wallpapers.isEmpty()) {
                    hasItems = 0;
                }
                if (hasItems != 0) {
                    // One timestamp is taken up front and used by whichever of the update or
                    // insert paths runs.
                    long currentTimeMillis = System.currentTimeMillis();
                    MainViewModel viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        viewModel.resetEditState();
                    }
                    // The item being edited is saved first, tagged "FAB BTN", and only when both
                    // it and the view model exist.
                    WallPaperItem selectedItem = fragment.selectedItem;
                    if (selectedItem != null) {
                        MainViewModel itemViewModel = fragment.viewModel;
                        if (itemViewModel != null) {
                            itemViewModel.saveWallpaperItem(selectedItem, "FAB BTN");
                            UnitValue unit = UnitValue.INSTANCE;
                        }
                    }
                    CoverScreenWallPaperCombo currentCombo = fragment.selectedCombo;
                    Integer currentId;
                    if (currentCombo != null) {
                        currentId = currentCombo.getId();
                    } else {
                        currentId = null;
                    }
                    // an id of -1 marks a combo that has not been stored yet
                    if (currentId == null || currentId.intValue() != -1) {
                        // A combo with id 7 takes this path and is rewritten as a new combo with
                        // id 7, the current time and the fragment's wallpaperList; with no
                        // selected combo the id is 0.
                        CoverScreenWallPaperCombo existingCombo = fragment.selectedCombo;
                        if (existingCombo != null) {
                            comboId = existingCombo.getId();
                        }
                        MainViewModel updateViewModel = fragment.viewModel;
                        if (updateViewModel != null) {
                            CoverScreenWallPaperCombo updatedCombo = new CoverScreenWallPaperCombo(currentTimeMillis,
                                    fragment.wallpaperList, comboId);
                            BuildersKt.c(ViewModelScopes.scopeOf(updateViewModel), Dispatchers.b, null,
                                    new UpdateWallpaperCoroutine(updateViewModel, updatedCombo, null), 2);
                        }
                    } else {
                        MainViewModel insertViewModel = fragment.viewModel;
                        Long insertedId;
                        if (insertViewModel != null) {
                            // The insert passes id 0 and uses the returned id, so an insert
                            // returning 12 gives the selected combo id 12, and the next click
                            // updates it instead of inserting again.
                            insertedId = insertViewModel.insertCombo(
                                    new CoverScreenWallPaperCombo(currentTimeMillis, fragment.wallpaperList, 0));
                        } else {
                            insertedId = null;
                        }
                        if (insertedId != null) {
                            CoverScreenWallPaperCombo newCombo = fragment.selectedCombo;
                            if (newCombo != null) {
                                newCombo.setId((int) insertedId.longValue());
                            }
                        } else {
                            // Without a view model no id comes back, and the combo keeps -1, so a
                            // later click takes the insert path again.
                            CoverScreenWallPaperCombo newCombo = fragment.selectedCombo;
                            if (newCombo != null) {
                                newCombo.setId(-1);
                            }
                        }
                    }
                    // Reads selectedCombo again, after its id may have changed, and saves its
                    // wallpaper items as a list.
                    CoverScreenWallPaperCombo savedCombo = fragment.selectedCombo;
                    if (savedCombo != null) {
                        List<WallPaperItem> items = savedCombo.getWallpaperItems();
                        if (items != null) {
                            MainViewModel listViewModel = fragment.viewModel;
                            if (listViewModel != null) {
                                listViewModel.saveWallpaperItems(items);
                            }
                        }
                    }
                    // Editing ends in three steps: the edit flag goes false, the selected item is
                    // cleared, and an UpdateEvent is dispatched from the fragment.
                    MainViewModel stateViewModel = fragment.viewModel;
                    if (stateViewModel != null) {
                        stateViewModel.isEditing.setValue(Boolean.FALSE);
                    }
                    MainViewModel selectionViewModel = fragment.viewModel;
                    if (selectionViewModel != null) {
                        selectionViewModel.setSelectedItem(null);
                    }
                    UpdateEvent event = new UpdateEvent();
                    EventDispatcher.from(fragment).dispatch(event);
                } else {
                    // Length 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.requireContext(),
                            fragment.getString(R.string.message_on_no_wallpaper_item_in_list), 0).show();
                }
                return;
            }
            case 2: {
                CoverOverride override = (CoverOverride) host;
                int noSelection = CoverOverride.NO_SELECTION;
                Checks.checkParameter(override, "this$0");
                // Listening uses the recognizerIntent stored on the override; a null recognizer
                // skips only this step, and the animation is still shown.
                SpeechRecognizer recognizer = override.recognizer;
                if (recognizer != null) {
                    recognizer.startListening(override.recognizerIntent);
                }
                ActivityBinding binding = override.binding;
                if (binding != null) {
                    animationView = binding.animation;
                }
                if (animationView != null) {
                    // 0 is View.VISIBLE; the Lottie view is shown and then played, and each step
                    // checks for a null binding on its own.
                    animationView.setVisibility(0);
                }
                ActivityBinding currentBinding = override.binding;
                if (currentBinding != null) {
                    LottieAnimationView animation = currentBinding.animation;
                    if (animation != null) {
                        animation.playAnimation();
                    }
                }
                return;
            }
            case 3: {
                androidx.fragment.app.p fragment = (OverlayPermissionFragment) host;
                int defaultValue = OverlayPermissionFragment.DEFAULT_VALUE;
                Checks.checkParameter(fragment, "this$0");
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; it is added to the intent before the
                // settings screen is started from the fragment.
                Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                intent.addFlags(268435456);
                fragment.startActivity(intent);
                return;
            }
            case 4: {
                WidgetListAdapter adapter = (WidgetListAdapter) host;
                int viewType = WidgetListAdapter.FooterHolder.viewType;
                Checks.checkParameter(adapter, "this$0");
                Context context = adapter.context;
                // Passes the adapter's own context and false to its item click listener, which is
                // called directly and so must be non-null here.
                adapter.clickListener.onItemClick(context, false);
                return;
            }
            case 5: {
                HomePageFragment homePage = (HomePageFragment) host;
                int unsetValue = HomePageFragment.UNSET_VALUE;
                Checks.checkParameter(homePage, "this$0");
                DrawerController presenter = homePage.presenter;
                // Presses the first drawer button; the second and third are pressed by
                // ActionClickListener3 and DialogClickListener2.
                if (presenter != null) {
                    presenter.onFirstButtonClick();
                }
                return;
            }
            default: {
                SearchHolder searchHolder = (SearchHolder) host;
                EditText searchField = searchHolder.searchField;
                // notifyCleared runs whenever the search field exists, even if its text was null
                // and nothing was cleared.
                if (searchField != null) {
                    Editable text = searchField.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchHolder.notifyCleared();
                }
                return;
            }
        }
    }
}
