/*
 * Click listener for four unrelated actions chosen by kind, with target cast to the type each
 * action needs. Kind 0 opens a ColorPickerDialog seeded with a SettingTabForZFlip5Fragment's
 * backgroundColor. Kind 1 sends a delete key to an EditText, and kind 2 copies a T9IMEView's
 * selection onto its inputField. Any other kind toggles a MaterialDatePicker between text and
 * calendar input. A kind paired with the wrong target type throws ClassCastException on click.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.colorpicker.ui.ColorPickerDialog;

import apps.garbenor.R;
import apps.garbenor.T9IMEView;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values other than 0, 1 and 2 all take the date-picker branch.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // Launch color picker
                SettingTabForZFlip5Fragment fragment = (SettingTabForZFlip5Fragment) target;
                int color = fragment.backgroundColor;

                SettingTabForZFlip5Fragment.FragmentIndexListener dialogListener =
                        new SettingTabForZFlip5Fragment.FragmentIndexListener(fragment);
                ColorPickerDialog cp = new ColorPickerDialog();
                // The picker opens with both its current and selected color at the fragment's
                // backgroundColor, and its result goes to a FragmentIndexListener bound to the
                // same fragment.
                cp.color = color;
                cp.selectedColor = color;
                cp.title = null;
                cp.listener = dialogListener;

                FragmentActivity activity = fragment.requireActivity();
                FragmentManager fm = activity.getSupportFragmentManager();
                // The fixed tag "single" is used here, whereas ToolbarClickListener takes its tag
                // from a string resource.
                cp.n(fm, "single");
                break;
            }
            case 1: {
                // Send backspace key event
                EditText input = (EditText) target;
                // Action 0 is KeyEvent.ACTION_DOWN, so only a key-down for delete is dispatched to
                // the field.
                input.dispatchKeyEvent(new KeyEvent(0, KeyEvent.KEYCODE_DEL));
                break;
            }
            case 2: {
                // Apply the view's selection to the input field
                T9IMEView ime = (T9IMEView) target;
                EditText inputField = ime.inputField;
                // When the view has no input field, the click does nothing.
                if (inputField != null) {
                    inputField.setSelection(
                            ime.getSelectionStart(),
                            ime.getSelectionEnd()
                    );
                }
                break;
            }
            default: {
                // Toggle date picker input mode
                MaterialDatePicker<?> picker = (MaterialDatePicker<?>) target;
                picker.A0.setEnabled(picker.o().z0());
                picker.y0.toggle();
                // INPUT_MODE_TEXT becomes INPUT_MODE_CALENDAR, and any other value becomes
                // INPUT_MODE_TEXT.
                picker.n0 =
                        (picker.n0 == MaterialDatePicker.INPUT_MODE_TEXT)
                                ? MaterialDatePicker.INPUT_MODE_CALENDAR
                                : MaterialDatePicker.INPUT_MODE_TEXT;

                Context ctx = picker.y0.getContext();
                // The description names the mode the toggle switches to next: in text mode it
                // offers calendar input, otherwise text input.
                picker.y0.setContentDescription(
                        picker.n0 == MaterialDatePicker.INPUT_MODE_TEXT
                                ? ctx.getString(R.string.mtrl_picker_toggle_to_calendar_input_mode)
                                : ctx.getString(R.string.mtrl_picker_toggle_to_text_input_mode)
                );

                picker.s();
                break;
            }
        }
    }
}
