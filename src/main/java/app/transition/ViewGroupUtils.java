/*
 * Thin static wrappers that call ViewGroup directly for layout suppression and child drawing
 * order.
 */
package app.transition;

import android.view.ViewGroup;

public final class ViewGroupUtils {
    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }

    /**
     * Returns the index of the child that the group draws at the given drawing position.
     */
    public static int childDrawingOrder(ViewGroup viewGroup, int drawingPosition) {
        return viewGroup.getChildDrawingOrder(drawingPosition);
    }
}
