/*
 * Dispatches one click to one of four behaviours chosen by the case index fixed at construction,
 * and casts the host to the type that case expects: index 0 a SettingsTabFragment, 1 a
 * ZFlip5ParentContainerFragment, 2 a ScreenOnTimeCardViewProvider, and any other value a
 * HomePageFragment. Each case reads state on its host and forwards to the host, its view model or
 * its presenter. The listener keeps no state beyond its two final fields. A host of the wrong type
 * for its index fails with a ClassCastException at the first cast.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ijp.clockface_moto_razr.db.model.ClockFace;
import app.ijp.clockface_moto_razr.db.model.MiniWidget;

import apps.garbenor.R;

import app.charging.ScreenOnTimeCardViewProvider;
import app.garbenor.ui.DrawerController;
import app.ui.home.HomePageFragment;
import app.branoro.parent.ZFlip5ParentContainerFragment;

import colorpicker.ColorPickerDialog;
import dialogs.DialogBuilder;
import lang.Pair2;
import resize.DialogBinding;
import runtime.Checks;
import app.viewmodel.jobs.MainViewModel;
import viewutil.ViewFinder;
import widget.complication.WidgetUtils;


public final class ActionClickListener3
implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls to the
     * HomePageFragment branch.
     */
    public final int caseIndex;
    public final Object host;

    public ActionClickListener3(int caseIndex, Object host) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        MiniWidget selectedWidget = null;
        Object match = null;
        Object host = this.host;
        switch (caseIndex) {
            // Opens a single colour picker that uses the fragment's current background colour as
            // both the selected and the default colour, with no preset palette; the chosen colour
            // comes back through BackgroundColorListener.
            case 0: {
                SettingsTabFragment fragment = (SettingsTabFragment) host;
                int tabPosition = SettingsTabFragment.TAB_POSITION;
                Checks.checkParameter(fragment, "this$0");
                int backgroundColor = fragment.backgroundColor;
                SettingsTabFragment.BackgroundColorListener colorListener = new SettingsTabFragment.BackgroundColorListener(fragment);
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog();
                colorPickerDialog.selectedColor = backgroundColor;
                colorPickerDialog.defaultColor = backgroundColor;
                colorPickerDialog.presetColors = null;
                colorPickerDialog.colorListener = colorListener;
                colorPickerDialog.show(fragment.requireActivity().getSupportFragmentManager(), "single");
                return;
            }
            case 1: {
                ZFlip5ParentContainerFragment fragment = (ZFlip5ParentContainerFragment) host;
                int zeroValue = ZFlip5ParentContainerFragment.ZERO_VALUE;
                Checks.checkParameter(fragment, "this$0");
                DialogBinding dialogBinding = fragment.dialogBinding;
                // Nothing happens, not even the button changes below, until the resize dialog
                // binding exists.
                if (dialogBinding != null) {
                    ClockFace clockFace = fragment.clockFace;
                    if (clockFace != null) {
                        Iterable complications = clockFace.getComplications();
                        if (complications != null) {
                            // The first complication whose app widget id equals
                            // appWidgetIdToSelect wins; with no match, match stays null and no
                            // widget is cleared or updated.
                            for (Object complication : complications) {
                                if (((MiniWidget) complication).getAppWidgetId() == fragment.appWidgetIdToSelect) {
                                    match = complication;
                                    break;
                                }
                            }
                            selectedWidget = (MiniWidget) match;
                            match = selectedWidget;
                        }
                    }
                    if (match != null) {
                        // Free-form widgets are not placed on the cell grid, so only grid widgets
                        // have their cells cleared; a start index of "23" frees the cells from row
                        // 2, column 3 for the widget's layout type.
                        if (!selectedWidget.getFlagFreeFormWidget()) {
                            // the start index holds the row and column as its first two digits
                            Integer row = Integer.parseInt(String.valueOf(selectedWidget.getStartIndex().charAt(0)));
                            Integer column = Integer.parseInt(String.valueOf(selectedWidget.getStartIndex().charAt(1)));
                            fragment.clearCells(new Pair2<>(row, column), WidgetUtils.parseLayoutType(selectedWidget.getType()));
                        }
                        MainViewModel mainViewModel = fragment.mainViewModel;
                        if (mainViewModel != null) {
                            mainViewModel.updateMiniWidget(selectedWidget, "Resize MiniWidget");
                        }
                    }
                    // The dialog switches to resize mode whether or not a widget matched: the
                    // frame and the Done button become visible (0) and the Resize button is
                    // removed from layout (8).
                    View resizeFrame = dialogBinding.resizeFrame;
                    if (resizeFrame != null) {
                        resizeFrame.setVisibility(0);
                    }
                    View doneButton = dialogBinding.doneButton;
                    if (doneButton != null) {
                        doneButton.setVisibility(0);
                    }
                    View resizeButton = dialogBinding.resizeButton;
                    if (resizeButton != null) {
                        resizeButton.setVisibility(8);
                    }
                }
                return;
            }
            case 2: {
                // The dialog's code lives in the card provider (its own click lambda).
                ((ScreenOnTimeCardViewProvider) host).showChartDialog();
                return;
            }
            // Presses the second drawer button; SwitchClickListener case 5 and
            // DialogClickListener2's default case press the first and third on the same presenter,
            // and nothing happens while it is null.
            default: {
                HomePageFragment homePage = (HomePageFragment) host;
                int unsetValue = HomePageFragment.UNSET_VALUE;
                Checks.checkParameter(homePage, "this$0");
                DrawerController presenter = homePage.presenter;
                if (presenter != null) {
                    presenter.onSecondButtonClick();
                }
                return;
            }
        }
    }
}
