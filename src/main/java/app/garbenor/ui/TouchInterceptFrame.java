/*
 * A FrameLayout placed around the engine's content. It screens every touch before its children see
 * it, keeps itself and its children out of accessibility, and rechecks its width after each
 * layout. Touch handling takes the first matching path: BillingSkus.isZeekrDevice(), then the
 * locked-icon case, then the general case. Each path is described at its branch.
 */
package app.garbenor.ui;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.subscribe.billing.BillingSkus;

import apps.garbenor.GarbeNorEngine;
import apps.garbenor.R;

import java.util.ArrayList;

public final class TouchInterceptFrame extends FrameLayout {
    public final GarbeNorEngine engine;

    public TouchInterceptFrame(GarbeNorEngine garbeNorEngine) {
        super(garbeNorEngine);
        this.engine = garbeNorEngine;
    }

    @Override // android.view.ViewGroup, android.view.ViewParent
    public final void addChildrenForAccessibility(ArrayList<View> children) {
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        GestureDetector gestureDetector;
        Intent intent;
        yq.k_2.g(ev, "ev");
        boolean isZeekrDevice = BillingSkus.isZeekrDevice();
        GarbeNorEngine garbeNorEngine = this.engine;
        if (isZeekrDevice) {
            garbeNorEngine.refreshLayout();
            // The expected code is "0" followed by extraItems.size() + 1. For example, 2 extra
            // items give "03", and 9 items give "010".
            boolean b = yq.k_2.b(garbeNorEngine.currentCode, "0" + (garbeNorEngine.extraItems.size() + 1));
            if (b) {
                View view = garbeNorEngine.overlayView;
                // The detector sees the event only when the codes match and the overlay is
                // visible. It does not decide the return value, and the event still goes to the
                // children.
                if ((view != null && view.getVisibility() == 0) && (gestureDetector = garbeNorEngine.gestureDetector) != null) {
                    gestureDetector.onTouchEvent(ev);
                }
            }
            return super.dispatchTouchEvent(ev);
        } else if (garbeNorEngine.osProperties.g() && yq.k_2.b(garbeNorEngine.currentCode, "11") && garbeNorEngine.headerView == null && garbeNorEngine.isFirstLaunch) {
            View view2 = garbeNorEngine.secondaryView;
            if (view2 != null) {
                ImageView lockedIcon = (ImageView) view2.findViewById(R.id.homeLockedIcon);
                if (lockedIcon != null) {
                    lockedIcon.setVisibility(0);
                }
            }
            return true;
        } else {
            // While the engine is inactive, every touch sends the internal broadcast and refreshes
            // the layout before normal dispatch.
            if (!garbeNorEngine.isActive) {
                intent = new Intent("znqkjfd23");
                intent.putExtra("suepbzazhwsi", "aziyadohaind");
                garbeNorEngine.sendBroadcast(intent, "apps.ijp.garbenor.INTERNAL");
                garbeNorEngine.refreshLayout();
            }
            try {
                return super.dispatchTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                garbeNorEngine.coroutineScope.a(e);
                return true;
            }
        }
    }

    @Override // android.view.View
    public final boolean isImportantForAccessibility() {
        // Returning false marks this view as not important, so accessibility services skip it.
        return false;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // Posting defers the width check until this layout pass finishes. The task takes right
        // (i3) before left (i).
        post(new LayoutWidthCheckTask(i3, i, this.engine));
    }

    @Override // android.view.ViewParent
    public final boolean onRequestSendAccessibilityEvent(View child, AccessibilityEvent event) {
        return false;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onVisibilityChanged(View changedView, int i) {
        yq.k_2.g(changedView, "changedView");
        super.onVisibilityChanged(changedView, i);
    }

    @Override // android.view.ViewParent
    public final boolean requestSendAccessibilityEvent(View child, AccessibilityEvent event) {
        yq.k_2.g(child, "child");
        return false;
    }

    @Override // android.view.ViewGroup, android.view.ViewParent
    public final void sendAccessibilityEvent(int i) {
    }

    @Override // android.view.ViewGroup, android.view.ViewParent
    public final void sendAccessibilityEventUnchecked(AccessibilityEvent event) {
    }
}
