/*
 * RecyclerView adapter that shows app entries either as a list or as a grid of icons with optional
 * names. onCreateViewHolder picks a layout from listMode and device checks, and AppViewHolder's
 * constructor scales grid icon size and label text by the ratio of a reference column count to the
 * configured columns. onBindViewHolder fills each holder's count badge, icon, label, selection
 * background and click listener from the item at its position. updateApps replaces the whole list
 * and redraws every row, and both getItemCount and binding read the same apps field.
 */
package app.garbenor.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import apps.garbenor.R;
import app.subscribe.billing.BillingSkus;
import app.widget.data.AppData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AppGridAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder. updateApps swaps in a new reference and
     * calls notifyDataSetChanged.
     */
    public List<AppDataWithIconDrawable> apps;
    public final boolean listMode;
    public final boolean showNames;
    public final int columns;
    /**
     * Called with an item's package name during binding, only while showCounts is true; the
     * returned number decides whether the badge shows.
     */
    public final Function1<String, Integer> badgeCountFor;
    public boolean showCounts;
    /**
     * Takes an item and a boolean. Binding passes the adapter and the item to ItemClickListener
     * rather than calling this directly.
     */
    public final Function2<AppDataWithIconDrawable, Boolean, Unit> onAppClick;
    public boolean showBadges;
    public boolean isSelecting;

    /**
     * Only context and appList are null-checked; badgeCountFor and onAppClick are stored as given.
     */
    public AppGridAdapter(
            Context context,
            List appList,
            boolean listMode,
            boolean showNames,
            int columns,
            Function1 badgeCountFor,
            boolean showCounts,
            Function2 onAppClick) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appList, "appList");
        this.context = context;
        isSelecting = false;
        apps = appList;
        this.listMode = listMode;
        this.showNames = showNames;
        this.columns = columns;
        this.badgeCountFor = badgeCountFor;
        this.showCounts = showCounts;
        this.onAppClick = onAppClick;
    }

    @Override
    public final int getItemCount() {
        return apps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only AppViewHolder instances.
        AppViewHolder holder_ = (AppViewHolder) holder;
        AppDataWithIconDrawable item = (AppDataWithIconDrawable) apps.get(position);

        // With showCounts false, the badge views are not touched here, so a recycled holder keeps
        // the badge visibility from its previous binding.
        if (showCounts) {
            String pkg = item.appData.appPackage;
            int count = ((Number) badgeCountFor.invoke(pkg)).intValue();
            View badge = holder_.badgeCard;
            // A count of 0 hides the badge with INVISIBLE (4), which keeps its space in the
            // layout. Any other value, e.g. 7, sets the text "7" and makes it VISIBLE (0);
            // negative counts are shown too.
            if (count == 0) {
                badge.setVisibility(4);
            } else {
                MaterialTextView t = holder_.badge;
                String countStr = String.valueOf(count);
                t.setText(countStr);
                badge.setVisibility(0);
            }
        }

        View container = holder_.container;
        // Every view lookup in the holder may be null because the layouts differ, so each use is
        // guarded.
        if (container != null) {
            // A new listener is attached on each bind so it captures the item now at this
            // position, not one from an earlier binding of a recycled view.
            container.setOnClickListener(new ItemClickListener(this, item));
        }

        ImageView icon = holder_.icon;
        if (icon != null) {
            icon.setImageDrawable(item.appIconDrawable);
        }

        MaterialTextView name = holder_.name;
        // List mode always sets the label text and never changes its visibility. setSelected(true)
        // is what a marquee-ellipsized TextView needs in order to scroll.
        if (this.listMode) {
            if (name != null) {
                name.setText(item.appData.appName);
            }
            if (name != null) {
                name.setSelected(true);
            }
        } else {
            if (this.showNames) {
                if (name != null) {
                    name.setVisibility(0);
                }
                if (name != null) {
                    name.setText(item.appData.appName);
                }
                if (name != null) {
                    name.setSelected(true);
                }
            } else if (name != null) {
                // GONE (8) removes the label's space entirely, so the grid cell shrinks to the
                // icon.
                name.setVisibility(8);
            }
            // The selection background is handled in grid mode only. Clearing it for unselected
            // items also removes a background left on a recycled holder.
            AppData data = item.appData;
            if (!data.isSelected) {
                if (icon != null) {
                    icon.setBackground(null);
                }
                item.appData.isSelected = false;
            } else {
                if (icon != null) {
                    Context ctx = context;
                    Resources res = ctx.getResources();
                    int resId = R.drawable.item_grid_back;
                    // The drawable is looked up through the adapter's stored context, not the
                    // holder's view.
                    Drawable bg = res.getDrawable(resId);
                    icon.setBackground(bg);
                }
                item.appData.isSelected = true;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        int layoutId;
        // List mode takes precedence over the device check, so the razr layout is used only for
        // grid mode on devices where isZeekrDevice is true.
        if (listMode) {
            layoutId = R.layout.single_app_in_list_layout;
        } else if (BillingSkus.isZeekrDevice()) {
            layoutId = R.layout.razr_single_app_icon_layout;
        } else {
            layoutId = R.layout.single_app_icon_layout;
        }
        View v = inflater.inflate(layoutId, parent, false);
        // Throws if inflation produced null, before any further setup of the view.
        Intrinsics.checkNotNullExpressionValue(v, "from(parent.context).inf\u2026   parent,false\n        )");
        // In grid mode on devices where isSpecialBrand is true, the icon's horizontal padding is
        // doubled, e.g. 8px left/right becomes 16px, with top and bottom unchanged. This happens
        // before AppViewHolder resizes the icon.
        if (BillingSkus.isSpecialBrand()) {
            View iconView = v.findViewById(R.id.appIconInDrawer);
            ImageView icon = (ImageView) iconView;
            if (icon != null && !listMode) {
                int l = icon.getPaddingLeft() * 2;
                int t = icon.getPaddingTop();
                int r = icon.getPaddingRight() * 2;
                int b = icon.getPaddingBottom();
                icon.setPadding(l, t, r, b);
            }
        }
        return new AppViewHolder(v);
    }

    /**
     * showBadges is stored alongside the new list; every row is rebound, with no per-item diffing.
     */
    public final void updateApps(List<AppDataWithIconDrawable> installedAppList, boolean showBadges) {
        Intrinsics.checkNotNullParameter(installedAppList, "installedAppList");
        this.showBadges = showBadges;
        apps = installedAppList;
        notifyDataSetChanged();
    }

    /**
     * Inner (non-static) class, because sizing reads the adapter's listMode, showNames and
     * columns.
     */
    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public final MaterialTextView badge;
        public final MaterialCardView badgeCard;
        public final ImageView icon;
        public final MaterialTextView name;
        public final LinearLayout container;

        public AppViewHolder(View itemView) {
            super(itemView);
            View iconView = itemView.findViewById(R.id.appIconInDrawer);
            ImageView icon = (ImageView) iconView;
            // Grid icon width and height equal a base dimension times reference columns divided by
            // actual columns. For example, if grid_col_4 resolves to 80px and columns is 5, then
            // 80 × 4/5 = 64px. On Zeekr the reference is 3 columns, and the base dimension depends
            // on showNames.
            if (!AppGridAdapter.this.listMode) {
                Context context = icon.getContext();
                float widthRatio;
                float dimension;
                if (BillingSkus.isZeekrDevice()) {
                    Resources res = context.getResources();
                    int razrCol3 = R.dimen.razr_grid_col_3;
                    int col3 = R.dimen.razr_grid_col_3_name;
                    // With names shown, razr_grid_col_3_name is used; otherwise razr_grid_col_3.
                    int dimRes = AppGridAdapter.this.showNames ? col3 : razrCol3;
                    dimension = res.getDimension(dimRes);
                    float columns = (float) AppGridAdapter.this.columns;
                    widthRatio = 3.0F / columns;
                } else {
                    Resources res = context.getResources();
                    int col4 = R.dimen.grid_col_4;
                    dimension = res.getDimension(col4);
                    float columns = (float) AppGridAdapter.this.columns;
                    widthRatio = 4.0F / columns;
                }
                float targetSize = dimension * widthRatio;
                icon.getLayoutParams().width = Math.round(targetSize);
                icon.getLayoutParams().height = Math.round(targetSize);
            }
            this.icon = icon;

            View nameView = itemView.findViewById(R.id.appNameInDrawer);
            MaterialTextView name = (MaterialTextView) nameView;
            // Label text size is scaled by the same ratio as the icon; for example, a 12 base size
            // with 6 columns gives 12 × 4/6 = 8.
            if (!AppGridAdapter.this.listMode) {
                if (BillingSkus.isZeekrDevice()) {
                    Resources res = name.getResources();
                    int textSizeRes = R.dimen.razr_app_name_text_size_grid_3;
                    float textSize = res.getDimension(textSizeRes);
                    float columns = (float) AppGridAdapter.this.columns;
                    float factor = 3.0F / columns;
                    float scaled = factor * textSize;
                    name.setTextSize(scaled);
                } else {
                    Resources res = name.getResources();
                    int textSizeRes = R.dimen.app_name_text_size_grid_4;
                    float textSize = res.getDimension(textSizeRes);
                    float columns = (float) AppGridAdapter.this.columns;
                    float factor = 4.0F / columns;
                    float scaled = factor * textSize;
                    name.setTextSize(scaled);
                }
            }
            this.name = name;

            View containerView = itemView.findViewById(R.id.theApp);
            this.container = (LinearLayout) containerView;

            View badgeTextView = itemView.findViewById(R.id.notificationCount);
            MaterialTextView badgeText = (MaterialTextView) badgeTextView;
            Context ctx = badgeText.getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "context");
            // Badge text color comes from colorOnPrimary in a dark Material3 dynamic-colors
            // overlay on the badge's context. resolveAttribute with resolveRefs true leaves the
            // final color in typedValue.data.
            int darkTheme = R.style.ThemeOverlay_Material3_DynamicColors_Dark;
            TypedValue typedValue = new TypedValue();
            ContextThemeWrapper themed = new ContextThemeWrapper(ctx, darkTheme);
            Resources.Theme theme = themed.getTheme();
            int colorOnPrimary = R.attr.colorOnPrimary;
            theme.resolveAttribute(colorOnPrimary, typedValue, true);
            badgeText.setTextColor(typedValue.data);
            this.badge = badgeText;

            View badgeCardView = itemView.findViewById(R.id.notificationBadge);
            MaterialCardView badgeCard = (MaterialCardView) badgeCardView;
            Context cardCtx = badgeCard.getContext();
            Intrinsics.checkNotNullExpressionValue(cardCtx, "context");
            // The card takes colorPrimary from its own context; if the attribute cannot be
            // resolved, the default 0 is used.
            int bg = com.google.android.material.color.MaterialColors.getColor(cardCtx, androidx.appcompat.R.attr.colorPrimary, 0);
            badgeCard.setCardBackgroundColor(bg);
            this.badgeCard = badgeCard;
        }
    }
}
