/*
 * Dialog fragment that shows apps in a four-column grid, with a title chosen by selectedType, a
 * close button and a save button. Factory.newInstance fills the view model, the full app list, the
 * current selection and the type before the fragment is shown. onCreateView needs allApps and
 * appList to be set and builds an InstalledAppAdapter from them plus selectedType. The save button
 * is wired to a MultiActionClickListener that receives this fragment and the view binding.
 */
package app.garbenor.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.garbenor.GarbeNorViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.widget.data.AppData;

import databinding.AppGridItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class AttributionSelectionFragment extends DialogFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Assigned only by Factory.newInstance and possibly null; getViewModel throws when it is null,
     * while onCreateView just leaves the grid without an adapter.
     */
    public GarbeNorViewModel viewModel;
    /**
     * The adapter gets its own copy of this list, so changes made through the adapter's list do
     * not reach this field.
     */
    public List<Object> appList;
    /**
     * Full app list handed to the adapter as is; onCreateView throws
     * UninitializedPropertyAccessException if it was never set.
     */
    public List<AppData> allApps;
    /**
     * Picks the title and is passed to the adapter: -1, the default, gives hide_apps, and 0, 1 and
     * 2 pick the other three titles.
     */
    public int selectedType = -1;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getTheme() {
        return apps.garbenor.R.style.ThemeOverlay_Material3_MaterialAlertDialog;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(1);
        return dialog;
    }

    /**
     * Non-null accessor that throws UninitializedPropertyAccessException when Factory was given no
     * view model.
     */
    public final GarbeNorViewModel getViewModel() {
        GarbeNorViewModel garbeNorViewModel = viewModel;
        if (garbeNorViewModel != null) {
            return garbeNorViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("garbeNorViewModel");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching, because the fragment framework adds the returned root to the
        // container.
        View inflate = layoutInflater.inflate(apps.garbenor.R.layout.attribution_selection_fragment, viewGroup, false);
        // i always holds the id being looked up, so the NullPointerException at the end names the
        // view that failed. The four views are checked in order, and the first missing one stops
        // the chain.
        int i = apps.garbenor.R.id.appAttributionTypeText;
        MaterialTextView materialTextView = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (materialTextView != null) {
            i = apps.garbenor.R.id.closeHideAppsSelectionDialog;
            MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
            if (materialButton != null) {
                i = apps.garbenor.R.id.hideAppsGrid;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                if (recyclerView != null) {
                    i = apps.garbenor.R.id.saveSelectedAppsToHide;
                    MaterialButton materialButton2 = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                    if (materialButton2 != null) {
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
                        // Binding over the root and the four found views; it is handed to the save
                        // button's listener.
                        AppGridItem appGridItem = new AppGridItem(linearLayoutCompat, materialTextView, materialButton, recyclerView, materialButton2);
                        // ClickDispatcher kind 1 (left out of the build, other kinds reach unbuilt screens): closes the picker.
                        materialButton.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
                        int i2 = this.selectedType;
                        // Title by selection type; other values keep the layout's text.
                        if (i2 == -1) {
                            materialTextView.setText(apps.garbenor.R.string.hide_apps);
                        } else if (i2 == 0) {
                            materialTextView.setText(apps.garbenor.R.string.fav_apps);
                        } else if (i2 == 1) {
                            materialTextView.setText(apps.garbenor.R.string.landscape_locked_apps);
                        } else if (i2 == 2) {
                            materialTextView.setText(apps.garbenor.R.string.portrait_locked_apps);
                        }
                        // The save button gets kind 0 together with this fragment and the binding.
                        materialButton2.setOnClickListener(new MultiActionClickListener(this, appGridItem, 0));
                        // Four columns per row: for example, 10 apps fill two full rows and two
                        // cells of a third.
                        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                        GarbeNorViewModel garbeNorViewModel = this.viewModel;
                        if (garbeNorViewModel != null) {
                            Context requireContext = requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            List<AppData> list = this.allApps;
                            if (list == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("allApps");
                                throw null;
                            }
                            List<Object> list2 = this.appList;
                            if (list2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appList");
                                throw null;
                            }
                            // The adapter receives allApps unchanged, a fresh ArrayList copy of
                            // appList, and the current selectedType.
                            recyclerView.setAdapter(new InstalledAppAdapter(requireContext, list, new java.util.ArrayList<>(list2), this.selectedType));
                        }
                        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "view.root");
                        return linearLayoutCompat;
                    }
                }
            }
        }
        // Reached only when one of the four required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static final class Factory {

        /**
         * Sets the fields directly on a new instance. allApps and appList must be non-null or
         * checkNotNullParameter throws at once, while the view model may be null.
         */
        public static AttributionSelectionFragment newInstance(GarbeNorViewModel garbeNorViewModel, List<AppData> list, ArrayList<Object> arrayList, int i) {
            Intrinsics.checkNotNullParameter(list, "allApps");
            Intrinsics.checkNotNullParameter(arrayList, "appList");
            AttributionSelectionFragment attributionSelectionFragment = new AttributionSelectionFragment();
            attributionSelectionFragment.viewModel = garbeNorViewModel;
            attributionSelectionFragment.allApps = list;
            attributionSelectionFragment.appList = arrayList;
            attributionSelectionFragment.selectedType = i;
            return attributionSelectionFragment;
        }
    }
}
