/*
 * Handles three unrelated clicks selected by a fixed case index: opening a text colour picker for
 * a settings tab, updating the lock state for the engine's own package, and pressing the third
 * drawer button on the home page. Like ActionClickListener3 and SwitchClickListener, it keeps no
 * state beyond its index and host, and it forwards each click to the host or to the host's view
 * model or presenter.
 */
package app.ui.listeners;

import android.view.View;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.R;

import app.garbenor.ui.DrawerController;
import app.ui.home.HomePageFragment;

import colorpicker.ColorPickerDialog;
import runtime.Checks;

/**
 * Shared click listener. Case 0 expects a SettingsTabFragment, case 1 a GarbeNorEngine, and any
 * other index a HomePageFragment.
 */
public final class DialogClickListener2
implements View.OnClickListener {
    public final int caseIndex;
    public final Object host;

    public DialogClickListener2(int caseIndex, Object object) {
        this.caseIndex = caseIndex;
        this.host = object;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        Object host = this.host;
        switch (caseIndex) {
            // Mirrors the background colour picker in ActionClickListener3, but it uses the text
            // colour, reports through TextColorListener, and tags the dialog with a string
            // resource instead of the literal "single".
            case 0: {
                SettingsTabFragment fragment = (SettingsTabFragment) host;
                int tabPosition = SettingsTabFragment.TAB_POSITION;
                Checks.checkParameter(fragment, "this$0");
                int textColor = fragment.textColor;
                SettingsTabFragment.TextColorListener colorListener = new SettingsTabFragment.TextColorListener(fragment);
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog();
                colorPickerDialog.selectedColor = textColor;
                colorPickerDialog.defaultColor = textColor;
                colorPickerDialog.presetColors = null;
                colorPickerDialog.colorListener = colorListener;
                colorPickerDialog.show(fragment.requireActivity().getSupportFragmentManager(), fragment.getString(R.string.color_dialog_single_));
                return;
            }
            case 1: {
                GarbeNorEngine engine = (GarbeNorEngine) host;
                int pageSize = GarbeNorEngine.EngineFlags.PAGE_SIZE;
                Checks.checkParameter(engine, "this$0");
                // Passes the engine's own package name with both flags false.
                engine.updateLockState(engine.getPackageName(), false, false);
                return;
            }
            default: {
                HomePageFragment homePage = (HomePageFragment) host;
                int unsetValue = HomePageFragment.UNSET_VALUE;
                Checks.checkParameter(homePage, "this$0");
                DrawerController presenter = homePage.presenter;
                // Skipped while the presenter is null; the first and second buttons are pressed by
                // SwitchClickListener and ActionClickListener3.
                if (presenter != null) {
                    presenter.onThirdButtonClick();
                }
                return;
            }
        }
    }
}
