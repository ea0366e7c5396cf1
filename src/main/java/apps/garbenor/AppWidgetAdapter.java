/*
 * RecyclerView adapter that shows one button per widget provider in the given list, labelled with
 * the icon and name of the app that owns the provider. Every button shares the single click
 * listener passed in. Each button's tag holds its holder, so the listener can get the bound holder
 * back from the clicked view. getItemCount and onBindViewHolder read the list directly, so changes
 * to it need the usual adapter notifications.
 */
package apps.garbenor;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AppWidgetAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final View.OnClickListener onClickListener;
    public final List<AppWidgetProviderInfo> widgets;

    public AppWidgetAdapter(GarbeNorSettings context, List widgetsSuitableForQuickToggles, GarbeNorSettings.WidgetClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(widgetsSuitableForQuickToggles, "widgetsSuitableForQuickToggles");
        this.context = context;
        // The caller's list is stored by reference, so the adapter shows later changes to it.
        this.widgets = widgetsSuitableForQuickToggles;
        this.onClickListener = onClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.widgets.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppButtonHolder holder = (AppButtonHolder) viewHolder;
        Context context = this.context;
        AppWidgetProviderInfo info = widgets.get(i);
        Unit unit = null;
        ApplicationInfo applicationInfo = null;
        try {
            // Looks up the package that owns the provider; an unknown package leaves
            // applicationInfo null.
            applicationInfo = context.getPackageManager().getApplicationInfo(info.provider.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException unused) {
        }
        // With no ApplicationInfo the button is not touched, so it keeps the icon and text from
        // its previous binding.
        if (applicationInfo != null) {
            Drawable applicationIcon = context.getPackageManager().getApplicationIcon(applicationInfo);
            MaterialButton materialButton = holder.button;
            materialButton.setIcon(applicationIcon);
            materialButton.setText(context.getPackageManager().getApplicationLabel(applicationInfo));
            unit = Unit.INSTANCE;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflation uses a dark Material 3 dynamic-color overlay on the stored context, not the
        // parent's context.
        ContextThemeWrapper appContext = new ContextThemeWrapper(this.context, R.style.ThemeOverlay_Material3_DynamicColors_Dark);
        LayoutInflater from = LayoutInflater.from(appContext);
        // attachToRoot is false because RecyclerView adds the view itself. The layout's root must
        // be a MaterialButton, or the holder's cast fails.
        View appButtonHolder = from.inflate(R.layout.q_app_button, parent, false);
        Intrinsics.checkNotNullExpressionValue(appButtonHolder, "appButtonHolder");
        return new AppButtonHolder(this.onClickListener, appButtonHolder);
    }

    public static final class AppButtonHolder extends RecyclerView.ViewHolder {
        public static final int viewType;
        public final MaterialButton button;

        static {
            viewType = 0;
        }

        public AppButtonHolder(View.OnClickListener onClickListener, View view) {
            super(view);
            Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
            this.button = (MaterialButton) view;
            // Tagging the view with its holder lets the shared listener map a clicked view back to
            // its holder.
            view.setTag(this);
            // Clicks go to the given listener, which must be non-null.
            view.setOnClickListener(onClickListener);
        }
    }
}
