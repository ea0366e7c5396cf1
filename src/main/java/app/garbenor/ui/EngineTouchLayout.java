/*
 * Pager subclass that feeds the engine's touch state. Except on devices where isZeekrDevice is
 * true, where events go straight to the pager, each touch event is re-created with raw screen
 * coordinates before the pager sees it. A down sets engine.isDndEnabled, an up in onTouchEvent
 * clears it, and moves (plus ups during interception) ask the engine to run updateWidgetLayout2.
 * PinCodeListener reads isDndEnabled to skip layout updates while a touch is active, and
 * BillingSkus device flags select the pager's device modes.
 */
package app.garbenor.ui;

import android.view.MotionEvent;
import android.view.View;

import apps.garbenor.GarbeNorEngine;
import app.subscribe.billing.BillingSkus;

public final class EngineTouchLayout extends pager.PagerController {
    public final GarbeNorEngine engine;

    public EngineTouchLayout(GarbeNorEngine engine) {
        super(engine);
        this.engine = engine;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Zeekr devices skip everything below, including the isDndEnabled changes.
        if (BillingSkus.isZeekrDevice()) return super.onInterceptTouchEvent(event);

        // Re-create the event in screen coordinates.
        MotionEvent translated = null;
        if (event != null) {
            long time = event.getEventTime();
            // getRawX/getRawY give screen-relative coordinates, so the pager sees the touch as if
            // the view were at the screen origin; only the primary pointer is carried over.
            translated = MotionEvent.obtain(
                    event.getDownTime(), time,
                    event.getAction(), event.getRawX(), event.getRawY(), event.getMetaState());
        }

        boolean result = super.onInterceptTouchEvent(translated);
        boolean actionDown = event != null && event.getAction() == MotionEvent.ACTION_DOWN;
        GarbeNorEngine engine = this.engine;

        // A down while the overlay view is INVISIBLE returns false even though the pager has
        // already seen it. Otherwise isDndEnabled stays true until onTouchEvent receives an up.
        if (actionDown) {
            View v = engine.overlayView;
            if (v != null && v.getVisibility() == View.INVISIBLE) {
                return false;
            }
            engine.isDndEnabled = true;
        } else {
            boolean isUp = event != null && event.getAction() == MotionEvent.ACTION_UP;
            boolean isMove = !isUp && event != null && event.getAction() == MotionEvent.ACTION_MOVE;
            if (isUp || isMove) {
                GarbeNorEngine.Companion companion = GarbeNorEngine.Companion;
                engine.updateWidgetLayout2();
            }
        }
        return result;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // An IndexOutOfBoundsException from the pager's layout is swallowed, so the layout pass
        // ends without it propagating.
        try {
            super.onLayout(changed, l, t, r, b);
        } catch (IndexOutOfBoundsException e) {
            // ignore
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (BillingSkus.isZeekrDevice()) return super.onTouchEvent(event);

        // Re-create the event in screen coordinates.
        MotionEvent translated = null;
        if (event != null) {
            long time = event.getEventTime();
            translated = MotionEvent.obtain(
                    event.getDownTime(), time,
                    event.getAction(), event.getRawX(), event.getRawY(), event.getMetaState());
        }

        boolean result = false;
        boolean isUp = event != null && event.getAction() == MotionEvent.ACTION_UP;
        GarbeNorEngine engine = this.engine;

        // Engine state is updated before the pager handles the event.
        if (isUp) {
            engine.isDndEnabled = false;
        } else {
            boolean isMove = event != null && event.getAction() == MotionEvent.ACTION_MOVE;
            if (isMove) {
                GarbeNorEngine.Companion companion = GarbeNorEngine.Companion;
                engine.updateWidgetLayout2();
            } else if (event != null) {
                event.getAction();
            }
        }

        // A NullPointerException from the pager, for example when event is null and translated is
        // therefore null, is printed and the method returns false.
        try {
            result = super.onTouchEvent(translated);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public final boolean isAlternateDeviceMode() {
        // True for Samsung devices not on the listed set, or for any Oppo device.
        return (BillingSkus.isSamsung() && !BillingSkus.isListedDevice()) || BillingSkus.isOppoDevice();
    }

    @Override
    public final boolean isListedDeviceMode() {
        return BillingSkus.isListedDevice();
    }
}
