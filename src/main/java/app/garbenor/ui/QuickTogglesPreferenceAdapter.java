/*
 * RecyclerView adapter that lists quick toggles followed by one footer row. Each toggle row shows
 * a localized label and the toggle's switch state. Its delete and routine buttons are hidden when
 * the toggle's packageName is this app's package. Switch, delete and drag-handle events go to
 * QuickToggleListener, ToggleClickListener and HolderTouchListener. The footer's add-routine area
 * reaches callback.onAddRoutineClicked through ClickListener kind 0, and tapping a row's card
 * reports that toggle's id to callback.onPositionChanged. quickToggles is read on every call, so
 * changes to it must be paired with the matching RecyclerView notify calls.
 */
package app.garbenor.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.garbenor.bindings.BixbyFooterBinding;
import app.garbenor.listeners.ClickListener2;
import app.widget.data.QuickToggles;

import apps.garbenor.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuickTogglesPreferenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final GarbeNorCallback callback;
    public final Context context;
    public final ViewHolderBindListener dragListener;
    /**
     * View type ids: the footer is 1 and every toggle row is 2. onCreateViewHolder tells them
     * apart by comparing with footerViewType.
     */
    public final int footerViewType = 1;
    public boolean isEditable;
    /**
     * Maps fixed English toggle names to localized strings. A label that is not one of the seven
     * keys is shown as stored.
     */
    public final Map<String, String> labelMap;
    public final int itemViewType = 2;

    public ArrayList<QuickToggles> quickToggles;

    public QuickTogglesPreferenceAdapter(Context context2, ArrayList<QuickToggles> arrayList, GarbeNorCallback garbeNorCallback, ViewHolderBindListener viewHolderBindListener, boolean z10) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(arrayList, "quickTogglesList");
        Intrinsics.checkNotNullParameter(garbeNorCallback, "garbeNorCallback");
        Intrinsics.checkNotNullParameter(viewHolderBindListener, "onStartDragListener");
        this.context = context2;
        this.quickToggles = arrayList;
        this.callback = garbeNorCallback;
        this.dragListener = viewHolderBindListener;
        this.isEditable = z10;
        // The strings are resolved once from the given context, so later locale or configuration
        // changes do not update them.
        this.labelMap = MapsKt.mapOf(new Pair<>("Bluetooth", context2.getString(R.string.bluetooth_toggle)), new Pair<>("Flashlight", context2.getString(R.string.flashlight_toggle)), new Pair<>("DND", context2.getString(R.string.dnd_toggle)), new Pair<>("Flex Mode", context2.getString(R.string.fl_text)), new Pair<>("Caffeinate", context2.getString(R.string.caffinate)), new Pair<>("Power Dialog", context2.getString(R.string.power_dialog_toggle)), new Pair<>("Sound/Brightness Control", context2.getString(R.string.stock_down_title)));
    }

    // One extra position for the footer
    @Override
    public final int getItemCount() {
        // With 3 toggles the count is 4 and position 3 is the footer. An empty list still yields
        // 1, the footer alone.
        return this.quickToggles.size() + 1;
    }

    @Override
    public final int getItemViewType(int i10) {
        // Only the position equal to the list size is the footer; every smaller position is a
        // toggle row.
        return i10 == this.quickToggles.size() ?
                this.footerViewType : this.itemViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        // Footer holders are fully wired in their constructor, so binding one does nothing.
        if (!(viewHolder instanceof QuickTogglesPreferenceAdapter.FooterViewHolder)) {
            QuickTogglesPreferenceAdapter.ToggleViewHolder toggleViewHolder = (QuickTogglesPreferenceAdapter.ToggleViewHolder) viewHolder;
            // Toggles provided by this app itself hide the delete and routine buttons
            toggleViewHolder.deleteButton.setVisibility(Intrinsics.areEqual(this.quickToggles.get(i10).packageName, this.context.getPackageName()) ?
                    View.INVISIBLE : View.VISIBLE);
            // INVISIBLE rather than GONE keeps the buttons' space in the layout.
            toggleViewHolder.routineButton.setVisibility(Intrinsics.areEqual(this.quickToggles.get(i10).packageName, this.context.getPackageName()) ?
                    View.INVISIBLE : View.VISIBLE);
            String bixbyWidgetLabel = this.quickToggles.get(i10).bixbyWidgetLabel;
            String label;
            // For example "DND" shows R.string.dnd_toggle, while a label such as "Timer" has no
            // map entry and is shown unchanged.
            if ((label = this.labelMap.get(bixbyWidgetLabel)) == null) {
                label = bixbyWidgetLabel;
            }
            toggleViewHolder.labelView.setText(label);
            SwitchMaterial switchView = toggleViewHolder.switchView;
            // The old listener is cleared first because setChecked fires OnCheckedChangeListener.
            // Otherwise a recycled holder would report this state through the listener of the row
            // it showed before.
            switchView.setOnCheckedChangeListener(null);
            switchView.setChecked(this.quickToggles.get(i10).quickToggleSwitch);
            // These listeners capture the position at bind time. A row that moves without a rebind
            // keeps its old index.
            // The switch reports its state and the delete button removes the row (the two
            // listeners were swapped).
            switchView.setOnCheckedChangeListener(new QuickToggleListener(this, i10));
            toggleViewHolder.deleteButton.setOnClickListener(new ToggleClickListener(this, i10));
            // The drag handle's listener receives the holder itself rather than a bind-time index.
            toggleViewHolder.dragHandle.setOnTouchListener(new HolderTouchListener(this, viewHolder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i10) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context2 = parent.getContext();
        // Rows are inflated through a dark Material 3 dynamic-color theme overlay, regardless of
        // the parent's theme.
        LayoutInflater from = LayoutInflater.from(new ContextThemeWrapper(context2, R.style.ThemeOverlay_Material3_DynamicColors_Dark));
        if (i10 == this.footerViewType) {
            // attachToRoot is false because RecyclerView adds the item view itself.
            View inflate = from.inflate(R.layout.bixby_footer, parent, false);
            // Each required child is looked up in turn, with i11 set to its id beforehand.
            // addNewCard, forProperAlignment and guideline2 are only checked for presence and are
            // not kept in the binding.
            int i11 = R.id.addNewCard;
            if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.addNewCard)) != null) {
                i11 = R.id.addRoutine;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.addRoutine);
                if (constraintLayout != null) {
                    i11 = R.id.forProperAlignment;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.forProperAlignment)) != null) {
                        i11 = R.id.guideline2;
                        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline2)) != null) {
                            i11 = R.id.routineSettings;
                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.routineSettings);
                            if (materialButton != null) {
                                BixbyFooterBinding binding = new BixbyFooterBinding(
                                        (ConstraintLayout) inflate,
                                        constraintLayout,
                                        materialButton
                                );
                                return new QuickTogglesPreferenceAdapter.FooterViewHolder(binding);
                            }
                        }
                    }
                }
            }
            // i11 holds the id of the first view that was not found
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i11)));
        }
        // Unlike the footer, a toggle row's children are looked up inside ToggleViewHolder.
        View view = from.inflate(R.layout.quick_toggle_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "appView");
        return new QuickTogglesPreferenceAdapter.ToggleViewHolder(view);
    }

    /**
     * Inner class, so its listeners can reach the enclosing adapter. ClickListener kind 0 forwards
     * the add-routine tap to callback.onAddRoutineClicked.
     */
    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        public static final int footerType = 0;

        public FooterViewHolder(BixbyFooterBinding binding) {
            super(binding.root);
            binding.addRoutine.setOnClickListener(new ClickListener(0, QuickTogglesPreferenceAdapter.this));
            binding.routineSettings.setOnClickListener(new ClickListener2(1, QuickTogglesPreferenceAdapter.this));
        }
    }

    /**
     * Only labelView and dragHandle are null-checked at construction. The delete button, switch
     * and routine button are stored as found.
     */
    public final class ToggleViewHolder extends RecyclerView.ViewHolder {
        public static final int itemType = 0;
        public final MaterialButton deleteButton;
        public final ImageView dragHandle;
        public final TextView labelView;
        public final MaterialButton routineButton;
        public final SwitchMaterial switchView;

        public ToggleViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.thirdPartyText);
            Intrinsics.checkNotNullExpressionValue(findViewById, "listItemView.findViewById(R.id.thirdPartyText)");
            this.labelView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.forProperAlignment);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "listItemView.findViewById(R.id.forProperAlignment)");
            this.dragHandle = (ImageView) findViewById2;
            this.deleteButton = (MaterialButton) view.findViewById(R.id.deleteBtn);
            this.switchView = (SwitchMaterial) view.findViewById(R.id.widgetSwitch);
            View findViewById3 = view.findViewById(R.id.toggleLabelHolder);
            MaterialCardView materialCardView = (MaterialCardView) findViewById3;
            this.routineButton = (MaterialButton) view.findViewById(R.id.routineSettings);
            // The holder is stored as the card's tag so the click handler can recover it from the
            // clicked view.
            findViewById3.setTag(this);
            // A tap reports the row's toggle id, except for the app's own toggle: the branch (kind 2)
            // of the shared ClickListenerD dispatcher, whose other branches reach unbuilt screens.
            materialCardView.setOnClickListener(v -> {
                // Unlike the bind-time indices, the position is read at click time. NO_POSITION,
                // returned when the holder has no current adapter position, makes the tap a no-op.
                int position = ((ToggleViewHolder) v.getTag()).getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && !Intrinsics.areEqual(quickToggles.get(position).packageName, context.getPackageName())) {
                    // Reports the toggle's id, not its position.
                    callback.onPositionChanged(quickToggles.get(position).id);
                }
            });
        }
    }
}
