package databinding;

import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding for settings_page_fragment_n2_incomplete.xml, written by hand: SettingsFragment.onCreate looks the views up and
 * builds it with this constructor.
 */
public final class IncompleteLayoutBinding {
    public final ScrollView root;
    public final AutoCompleteTextView appDrawerFilter;
    public final AutoCompleteTextView gridColNum;
    public final AutoCompleteTextView sTimeout;
    public final LinearLayoutCompat setLandscapeLockedApps;
    public final LinearLayoutCompat setPortraitLockedApps;
    public final LinearLayoutCompat ticker;

    public IncompleteLayoutBinding(ScrollView root, AutoCompleteTextView appDrawerFilter, AutoCompleteTextView gridColNum, AutoCompleteTextView sTimeout, LinearLayoutCompat setLandscapeLockedApps, LinearLayoutCompat setPortraitLockedApps, LinearLayoutCompat ticker) {
        this.root = root;
        this.appDrawerFilter = appDrawerFilter;
        this.gridColNum = gridColNum;
        this.sTimeout = sTimeout;
        this.setLandscapeLockedApps = setLandscapeLockedApps;
        this.setPortraitLockedApps = setPortraitLockedApps;
        this.ticker = ticker;
    }

    public ScrollView getRoot() {
        return root;
    }
}
