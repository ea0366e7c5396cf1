package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import apps.garbenor.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** View binding for layout fragment_setting_tab_for_z_flip5 (SettingTabForZFlip5Fragment). */
public final class FragmentSettingTabForZFlip5Binding {
    public final ScrollView root;
    public final View optionAppSelection;
    public final MaterialCardView backgroundColorPicker;
    public final MaterialCardView textColorPicker;
    public final CheckBox checkboxRemoveWallpaperAfterTimeout;
    public final SwitchMaterial switchBatteryPercentage;
    public final SwitchMaterial switchSignalMeter;
    public final SwitchMaterial switchStatusBar;
    public final SwitchMaterial switchNotificationIcon;
    public final Chip chip12Hr;
    public final Chip chip24Hr;
    public final AutoCompleteTextView dropdownClockfaceTimeout;
    public final RecyclerView rvAppLauncher;
    public final View addNewApp;
    public final View statusBarOptionBatteryPercentage;
    public final View statusBarOptionNotificationIcon;
    public final View statusBarOptionSignalMeter;
    public final View statusBarOptionTimeFormat;

    private FragmentSettingTabForZFlip5Binding(ScrollView root) {
        this.root = root;
        optionAppSelection = root.findViewById(R.id.option_app_selection);
        backgroundColorPicker = root.findViewById(R.id.background_color_picker);
        textColorPicker = root.findViewById(R.id.text_color_picker);
        checkboxRemoveWallpaperAfterTimeout = root.findViewById(R.id.checkbox_remove_wallpaper_after_timeout);
        switchBatteryPercentage = root.findViewById(R.id.switch_battery_percentage);
        switchSignalMeter = root.findViewById(R.id.switch_signal_meter);
        switchStatusBar = root.findViewById(R.id.switch_status_bar);
        switchNotificationIcon = root.findViewById(R.id.switch_notification_icon);
        chip12Hr = root.findViewById(R.id.chip_12_hr);
        chip24Hr = root.findViewById(R.id.chip_24_hr);
        dropdownClockfaceTimeout = root.findViewById(R.id.dropdown_clockface_timeout);
        rvAppLauncher = root.findViewById(R.id.rv_app_launcher);
        addNewApp = root.findViewById(R.id.add_new_app);
        statusBarOptionBatteryPercentage = root.findViewById(R.id.status_bar_option_battery_percentage);
        statusBarOptionNotificationIcon = root.findViewById(R.id.status_bar_option_notification_icon);
        statusBarOptionSignalMeter = root.findViewById(R.id.status_bar_option_signal_meter);
        statusBarOptionTimeFormat = root.findViewById(R.id.status_bar_option_time_format);
    }

    public static FragmentSettingTabForZFlip5Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentSettingTabForZFlip5Binding((ScrollView) inflater.inflate(R.layout.fragment_setting_tab_for_z_flip5, parent, attachToParent));
    }
}
