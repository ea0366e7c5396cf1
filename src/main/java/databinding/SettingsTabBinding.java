package databinding;

import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** View binding for layout fragment_settings_tab (SettingsTabFragment looks the views up). */
public final class SettingsTabBinding {
    public final FrameLayout root;
    public final MaterialCardView backgroundColorPicker;
    public final CheckBox removeWallpaperCheckBox;
    public final Chip chip12Hr;
    public final Chip chip24Hr;
    public final AutoCompleteTextView clockFaceTimeoutDropdown;
    public final SwitchMaterial batteryPercentageSwitch;
    public final SwitchMaterial signalMeterSwitch;
    public final MaterialCardView textColorPicker;

    public SettingsTabBinding(FrameLayout root, MaterialCardView backgroundColorPicker, CheckBox removeWallpaperCheckBox, Chip chip12Hr, Chip chip24Hr,
            AutoCompleteTextView clockFaceTimeoutDropdown, SwitchMaterial batteryPercentageSwitch, SwitchMaterial signalMeterSwitch, MaterialCardView textColorPicker) {
        this.root = root;
        this.backgroundColorPicker = backgroundColorPicker;
        this.removeWallpaperCheckBox = removeWallpaperCheckBox;
        this.chip12Hr = chip12Hr;
        this.chip24Hr = chip24Hr;
        this.clockFaceTimeoutDropdown = clockFaceTimeoutDropdown;
        this.batteryPercentageSwitch = batteryPercentageSwitch;
        this.signalMeterSwitch = signalMeterSwitch;
        this.textColorPicker = textColorPicker;
    }
}
