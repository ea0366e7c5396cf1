package databinding;

import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding for settings_page_fragment.xml, written by hand: SettingsFragment.onCreate looks the views up and
 * builds it with this constructor.
 */
public final class FullLayoutBinding {
    public final ScrollView root;
    public final AutoCompleteTextView appDrawerFilter;
    public final AutoCompleteTextView dotAutoComplete;
    public final MaterialCheckBox dynaCheck;
    public final AppCompatImageView edgeColorPicker;
    public final SwitchMaterial enableLockScreenSwitch;
    public final MaterialCheckBox gradCheck;
    public final AutoCompleteTextView gridColNum;
    public final SwitchMaterial hideNotificationSwitch;
    public final Slider lDuration;
    public final SwitchMaterial ledSwitch;
    public final MaterialCardView notificationDotCard;
    public final SwitchMaterial notificationDotSwitch;
    public final SwitchMaterial qwertyDefaultSwitch;
    public final AutoCompleteTextView sTimeout;
    public final LinearLayoutCompat setLandscapeLockedApps;
    public final LinearLayoutCompat setPortraitLockedApps;
    public final LinearLayoutCompat ticker;
    public final MaterialCardView tickerHost;
    public final SwitchMaterial uniAppSwitch;
    public final RecyclerView voipCompList;
    public final MaterialCardView voipConfigCard;
    public final RecyclerView voipWipList;
    public final Slider wLight;

    public FullLayoutBinding(ScrollView root, AutoCompleteTextView appDrawerFilter, AutoCompleteTextView dotAutoComplete, MaterialCheckBox dynaCheck, AppCompatImageView edgeColorPicker, SwitchMaterial enableLockScreenSwitch, MaterialCheckBox gradCheck, AutoCompleteTextView gridColNum, SwitchMaterial hideNotificationSwitch, Slider lDuration, SwitchMaterial ledSwitch, MaterialCardView notificationDotCard, SwitchMaterial notificationDotSwitch, SwitchMaterial qwertyDefaultSwitch, AutoCompleteTextView sTimeout, LinearLayoutCompat setLandscapeLockedApps, LinearLayoutCompat setPortraitLockedApps, LinearLayoutCompat ticker, MaterialCardView tickerHost, SwitchMaterial uniAppSwitch, RecyclerView voipCompList, MaterialCardView voipConfigCard, RecyclerView voipWipList, Slider wLight) {
        this.root = root;
        this.appDrawerFilter = appDrawerFilter;
        this.dotAutoComplete = dotAutoComplete;
        this.dynaCheck = dynaCheck;
        this.edgeColorPicker = edgeColorPicker;
        this.enableLockScreenSwitch = enableLockScreenSwitch;
        this.gradCheck = gradCheck;
        this.gridColNum = gridColNum;
        this.hideNotificationSwitch = hideNotificationSwitch;
        this.lDuration = lDuration;
        this.ledSwitch = ledSwitch;
        this.notificationDotCard = notificationDotCard;
        this.notificationDotSwitch = notificationDotSwitch;
        this.qwertyDefaultSwitch = qwertyDefaultSwitch;
        this.sTimeout = sTimeout;
        this.setLandscapeLockedApps = setLandscapeLockedApps;
        this.setPortraitLockedApps = setPortraitLockedApps;
        this.ticker = ticker;
        this.tickerHost = tickerHost;
        this.uniAppSwitch = uniAppSwitch;
        this.voipCompList = voipCompList;
        this.voipConfigCard = voipConfigCard;
        this.voipWipList = voipWipList;
        this.wLight = wLight;
    }

    public ScrollView getRoot() {
        return root;
    }
}
