/*
 * Reacts to pager page changes on GarbeNorEngine. Entering page 10 clears pendingIds, entering
 * page 30 with no gridAdapter sends the pager to item 2, and any other page drops gridAdapter.
 */
package app.garbenor.ui;

import apps.garbenor.GarbeNorEngine;

import kotlin.jvm.internal.Intrinsics;

import pager.PagerController;

public final class PageChangeListener implements PagerController.OnPageChangeListener {
    public final GarbeNorEngine engine;

    public PageChangeListener(GarbeNorEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void onPageChanged(int group, int index) {
        // Joins the two numbers as text, so group 3 with index 0 gives "30" and group 1 with index
        // 0 gives "10".
        String pageID = "" + group + index;

        if (Intrinsics.areEqual(pageID, "10")) {
            this.engine.pendingIds.clear();
        }

        if (Intrinsics.areEqual(pageID, "30")) {
            if (this.engine.gridAdapter == null) {
                PagerController pager = this.engine.adapterHolder;
                if (pager != null) {
                    pager.setCurrentItem(2, 0, true);
                }
            }
        } else {
            this.engine.gridAdapter = null;

        }

    }

    @Override
    public final void onPageReset() {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }


}
