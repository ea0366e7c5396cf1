/*
 * Shows installed apps as checkable cards in a RecyclerView, with one adapter per list kind given
 * by listType (-1, 0, 1 or 2). The apps are sorted once at construction. Each bind marks a card
 * checked when selectedApps contains the app's package wrapped in the class for that type:
 * HiddenApps, FavApps, LandscapeApps or PortraitApps. The same listType picks the card's checked
 * icon, and clicks go to an AppToggleListener that gets the holder, listType, selectedApps and the
 * sorted apps list.
 */
package app.garbenor.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import apps.garbenor.R;

import app.widget.data.AppData;
import app.widget.data.FavApps;
import app.widget.data.HiddenApps;
import app.widget.data.LandscapeApps;
import app.widget.data.PortraitApps;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

public final class InstalledAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Shared with every holder's click listener. Bind reads it each time, so rebinding after it
     * changes shows the new check state.
     */
    public final List<Object> selectedApps;
    public final int listType;
    /**
     * Replaced by the sorted list in the constructor. Each holder keeps the list object that was
     * current when it was created.
     */
    public List<AppData> apps;

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final MaterialTextView label;
        public final ImageView icon;
        public final MaterialCardView card;

        /**
         * list holds the selection and list2 the apps; both are handed as they are to the click
         * listener.
         */
        public AppViewHolder(Context context, View view, List<Object> list, List<AppData> list2, int i) {
            super(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "appList");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "installedApps");
            // Tagging the root with the holder lets code that has only the view get back to it.
            view.setTag(this);
            MaterialTextView materialTextView = (MaterialTextView) view.findViewById(R.id.appLabel);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(materialTextView, "itemView.findViewById(R.id.appLabel)");
            this.label = materialTextView;
            ImageView imageView = (ImageView) view.findViewById(R.id.appLauncherIcon);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.appLauncherIcon)");
            this.icon = imageView;
            // The root view must itself be a MaterialCardView or this cast throws.
            MaterialCardView materialCardView = (MaterialCardView) view;
            this.card = materialCardView;
            // listType picks the checked icon: -1 gives remove_circle, 0 star, 1 the landscape
            // lock and 2 the portrait lock. Any other value leaves the card's default icon.
            if (-1 == i) {
                materialCardView.setCheckedIcon(context.getDrawable(R.drawable.ic_baseline_remove_circle_24));
            } else if (i == 0) {
                materialCardView.setCheckedIcon(context.getDrawable(R.drawable.ic_baseline_star_24));
            } else if (1 == i) {
                materialCardView.setCheckedIcon(context.getDrawable(R.drawable.ic_baseline_screen_lock_landscape_24));
            } else if (2 == i) {
                materialCardView.setCheckedIcon(context.getDrawable(R.drawable.ic_baseline_screen_lock_portrait_24));
            }
            materialCardView.setOnClickListener(new AppToggleListener(this, i, list, list2));
        }
    }

    public InstalledAppAdapter(Context context, List list, ArrayList arrayList, int i) {
        this.context = context;
        this.apps = list;
        this.selectedApps = arrayList;
        this.listType = i;
        // Only checks that a PackageManager is returned; the value is not kept.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context.getPackageManager(), "context.packageManager");
        // sortedWith returns a new sorted list, so the caller's list keeps its order and the
        // positions below refer to the sorted order.
        this.apps = kotlin.collections.CollectionsKt.sortedWith(list, new AppSortComparator<>());
    }

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder c0Var, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) c0Var;
        List<AppData> list = this.apps;
        int i2 = this.listType;
        // Builds the key for this row; for example, listType 0 and package p give FavApps(p). The
        // contains check below depends on these classes comparing by value.
        Object hiddenApps = i2 == -1 ? new HiddenApps(list.get(i).appPackage) : i2 == 0 ? new FavApps(list.get(i).appPackage) : i2 == 1 ? new LandscapeApps(list.get(i).appPackage) : i2 == 2 ? new PortraitApps(list.get(i).appPackage) : "";
        appViewHolder.card.setChecked(this.selectedApps.contains(hiddenApps));
        appViewHolder.label.setText(list.get(i).appName);
        Context context = this.context;
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        Bitmap bitmap = list.get(i).appIcon;
        // Loads the stored bitmap into the icon through Glide on every bind, so a recycled holder
        // always gets the icon for its current position.
        // Glide's load(Bitmap), which skips the disk cache (it was inlined here).
        com.bumptech.glide.Glide.with(context).load(bitmap).into(appViewHolder.icon);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflated with the parent but not attached (false), so the layout params come from the
        // parent and RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.single_app_icon_for_hide, recyclerView, false);
        Context context = this.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "appIconLayout");
        // Each new holder gets the apps list current at this moment; see the apps field.
        return new AppViewHolder(context, inflate, this.selectedApps, this.apps, this.listType);
    }
}
