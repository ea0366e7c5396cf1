/*
 * RecyclerView adapter whose rows each show the label, icon and switch for one package in
 * voipApps. It keeps references to the lists it is given, not copies, so updateApps or any change
 * the caller makes to those same lists shows at the next bind. Each VoipAppViewHolder makes one
 * VoipAppToggleListener from the selected list, and every bind reattaches that listener.
 */
package app.garbenor.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.data.VoipApps;

import apps.garbenor.GarbeNorViewModel;
import apps.garbenor.R;
import apps.ijp.garbenor.db.OSProperties;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists VoIP apps with one switch each (the VoIP list, which shared the name AppGridAdapter with
 * the drawer adapter; its callers name it VoipAppsAdapter). voipApps holds every row shown, and selectedApps holds the
 * switched-on ones. Membership in selectedApps sets each switch's state.
 */
public final class VoipAppsAdapter extends RecyclerView.Adapter {
    public final List<VoipApps> selectedApps;

    public final List<VoipApps> voipApps;

    public final DrawerController settingsProvider;

    public final GarbeNorViewModel viewModel;

    public final Context context;


    @Override
    public final int getItemCount() {
        // No rows are reported when the properties exist and getVanisb() is true; for example, 5
        // apps with vanisb true gives 0. Null properties fall through to voipApps.size().
        OSProperties properties = settingsProvider.getProperties();
        boolean flag = false;
        if (properties != null) {
            boolean vanisb = properties.getVanisb();
            if (vanisb) {
                flag = true;
            } else {
                flag = false;
            }
        }

        return flag ? 0 : voipApps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int adapterPosition = position;
        VoipAppViewHolder viewHolder = (VoipAppViewHolder) holder;
        List<VoipApps> voipAppsList = voipApps;
        Context context = this.context;
        // If the package is not installed, getApplicationInfo throws and neither the label nor the
        // switch is set. A reused holder then keeps the text and state of the row it showed
        // before.
        try {
            MaterialTextView appName = viewHolder.appName;
            CharSequence toString = context.getPackageManager()
                    .getApplicationLabel(context.getPackageManager()
                            .getApplicationInfo(voipAppsList.get(adapterPosition).appPackage, 0)).toString();
            appName.setText(toString);
            // contains matches through VoipApps.equals, so the switch state depends on that
            // class's equality.
            boolean contains = selectedApps.contains(voipAppsList.get(adapterPosition));
            SwitchMaterial appSwitch = viewHolder.appSwitch;
            // The listener is removed before setChecked because setChecked calls any attached
            // OnCheckedChangeListener. Otherwise each bind would be reported as a user toggle.
            appSwitch.setOnCheckedChangeListener(null);
            appSwitch.setChecked(contains);
            SwitchMaterial appSwitch2 = viewHolder.appSwitch;
            appSwitch2.setOnCheckedChangeListener(viewHolder.switchListener);
        } catch (PackageManager.NameNotFoundException e) {

        }
        // The icon lookup has its own try, so a missing label does not stop the icon from being
        // set. A failed icon lookup leaves the previous icon in place.
        try {
            MaterialButton appLogo = viewHolder.appLogo;
            appLogo.setIcon(context.getApplicationContext().getPackageManager().getApplicationIcon(voipAppsList.get(position).appPackage));
        } catch (PackageManager.NameNotFoundException e2) {

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View cidAppRow = LayoutInflater.from(context).inflate(R.layout.voip_app_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(cidAppRow, "cidAppRow");
        // selectedApps is passed as the holder's voipAppsList and voipApps as its voipCompList.
        return new VoipAppViewHolder(cidAppRow, selectedApps, voipApps, viewModel, settingsProvider);
    }

    public static final class VoipAppViewHolder extends RecyclerView.ViewHolder {
        public final MaterialButton appLogo;

        public final MaterialTextView appName;

        public final SwitchMaterial appSwitch;

        public final List<VoipApps> voipCompList;

        public final VoipAppToggleListener switchListener;

        public VoipAppViewHolder(View itemView, List<VoipApps> voipAppsList, List<VoipApps> voipCompList, GarbeNorViewModel viewModel, DrawerController settingsProvider) {
            super(itemView);
            Intrinsics.checkNotNullParameter(voipAppsList, "voipAppsList");
            Intrinsics.checkNotNullParameter(voipCompList, "voipCompList");
            Intrinsics.checkNotNullParameter(viewModel, "garbeNorViewModel");
            Intrinsics.checkNotNullParameter(settingsProvider, "pagesHolder");
            this.voipCompList = voipCompList;
            this.viewModel = viewModel;
            this.pagesHolder = settingsProvider;
            // The holder is stored as the row view's tag, so itemView.getTag() returns it.
            itemView.setTag(this);
            View findViewById = itemView.findViewById(R.id.voipAppLogo);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.voipAppLogo)");
            this.appLogo = (MaterialButton) findViewById;
            View findViewById2 = itemView.findViewById(R.id.voipAppName);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.voipAppName)");
            this.appName = (MaterialTextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.voipAppSwitch);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.voipAppSwitch)");
            this.appSwitch = (SwitchMaterial) findViewById3;
            // The toggle listener receives voipAppsList, which is the adapter's selectedApps, not
            // voipCompList.
            this.switchListener = new VoipAppToggleListener(this, voipAppsList);
            this.appSwitch.setOnCheckedChangeListener(switchListener);
        }

        public final DrawerController pagesHolder;

        public final GarbeNorViewModel viewModel;
    }

    /**
     * The list is changed in place, so the holders' listeners keep the same object. No notify call
     * is made, so the switches change only when rows are bound again. Passing selectedApps itself
     * empties it, because clear runs before addAll.
     */
    public final void updateApps(List<VoipApps> voipApps) {
        Intrinsics.checkNotNullParameter(voipApps, "voipApps");
        selectedApps.clear();
        selectedApps.addAll(voipApps);
    }

    /**
     * The second argument becomes selectedApps and the third becomes voipApps. Context and
     * settingsProvider are not null-checked here; a null settingsProvider makes getItemCount
     * throw.
     */
    public VoipAppsAdapter(Context context, List<VoipApps> voipAppsList, List<VoipApps> voipCompList, GarbeNorViewModel viewModel, DrawerController settingsProvider) {
        super();
        Intrinsics.checkNotNullParameter(voipAppsList, "voipAppsList");
        this.settingsProvider = settingsProvider;
        this.voipApps = voipCompList;
        this.context = context;
        this.selectedApps = voipAppsList;
        this.viewModel = viewModel;
    }
}
