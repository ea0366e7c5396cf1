/*
 * Click handler for one grid item. It passes the item, together with the adapter's showBadges
 * value, to the adapter's onAppClick callback.
 */
package app.garbenor.ui;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final AppDataWithIconDrawable item;
    public final AppGridAdapter owner;

    public ItemClickListener(AppGridAdapter appGridAdapter, AppDataWithIconDrawable appDataWithIconDrawable) {
        this.owner = appGridAdapter;
        this.item = appDataWithIconDrawable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppGridAdapter appGridAdapter = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appGridAdapter, "this$0");
        AppDataWithIconDrawable appDataWithIconDrawable = this.item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDataWithIconDrawable, "$currItem");
        // showBadges is read at click time rather than at bind time, so a later change on the
        // adapter affects clicks on items that are already bound.
        Boolean showBadges = appGridAdapter.showBadges;
        appGridAdapter.onAppClick.invoke(appDataWithIconDrawable, showBadges);
    }
}
