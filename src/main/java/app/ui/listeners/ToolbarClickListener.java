/*
 * Click listener with three actions chosen by kind, casting target to match. Kind 0 opens a
 * ColorPickerDialog seeded with a SettingTabForZFlip5Fragment's textColor. Kind 1 calls
 * ColorPickerDialog.onPositive on a dialog, and any other kind calls launchTargetApp on a
 * VigratorAct. A target of the wrong type throws ClassCastException.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import apps.garbenor.R;
import apps.garbenor.VigratorAct;

import app.colorpicker.ui.ColorPickerDialog;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ToolbarClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Launch color picker
                SettingTabForZFlip5Fragment fragment = (SettingTabForZFlip5Fragment) target;

                // The color source here is textColor, and the result goes to a
                // FragmentValueListener rather than the FragmentIndexListener used for
                // backgroundColor in ActionClickListener.
                int color = fragment.textColor;

                SettingTabForZFlip5Fragment.FragmentValueListener listener =
                        new SettingTabForZFlip5Fragment.FragmentValueListener(fragment);

                ColorPickerDialog cp = new ColorPickerDialog();
                cp.color = color;
                cp.selectedColor = color;
                cp.title = null;
                cp.listener = listener;

                FragmentActivity activity = fragment.requireActivity();
                FragmentManager fm = activity.getSupportFragmentManager();
                // Resolving the tag through the fragment, like requireActivity, needs the fragment
                // attached, or these calls throw.
                String tag = fragment.getString(R.string.color_dialog_single_);
                cp.n(fm, tag);
                break;
            }

            case 1: {
                ColorPickerDialog dialog = (ColorPickerDialog) target;
                ColorPickerDialog.onPositive(dialog);
                break;
            }

            default: {
                VigratorAct activity = (VigratorAct) target;

                activity.launchTargetApp();
                break;
            }
        }
    }
}
