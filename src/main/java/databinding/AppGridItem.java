package databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for attribution_selection_fragment.xml, written by hand: the app picker looks the
 * views up and builds it; its save button reads the app grid from it.
 */
public final class AppGridItem {
    public final LinearLayoutCompat root;
    public final MaterialTextView appAttributionTypeText;
    public final MaterialButton closeHideAppsSelectionDialog;
    public final RecyclerView hideAppsGrid;
    public final MaterialButton saveSelectedAppsToHide;

    public AppGridItem(LinearLayoutCompat root, MaterialTextView appAttributionTypeText, MaterialButton closeHideAppsSelectionDialog, RecyclerView hideAppsGrid, MaterialButton saveSelectedAppsToHide) {
        this.root = root;
        this.appAttributionTypeText = appAttributionTypeText;
        this.closeHideAppsSelectionDialog = closeHideAppsSelectionDialog;
        this.hideAppsGrid = hideAppsGrid;
        this.saveSelectedAppsToHide = saveSelectedAppsToHide;
    }
}
