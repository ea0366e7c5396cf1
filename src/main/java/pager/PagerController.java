package pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import apps.garbenor.GarbeNorEngine;

/**
 * The engine's page holder (GarbeNorEngine.adapterHolder): a ViewPager whose pages the engine's
 * jobs move between by position.
 */
public class PagerController extends ViewPager {
    public PagerController(Context context) {
        super(context);
    }

    public PagerController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Moves to the horizontal page; the vertical position is kept by the page itself
    public void moveTo(int horizontal, int vertical, boolean smooth) {
        setCurrentItem(horizontal, smooth);
    }

    // Redraws the pages and moves to the given one
    public void refresh(int horizontal, int vertical, boolean smooth) {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        moveTo(horizontal, vertical, smooth);
    }

    // The engine sets only its own PageAdapter here
    @Override
    public GarbeNorEngine.PageAdapter getAdapter() {
        return (GarbeNorEngine.PageAdapter) super.getAdapter();
    }

    public void setCurrentPage(int page) {
        setCurrentItem(page, false);
    }
}
