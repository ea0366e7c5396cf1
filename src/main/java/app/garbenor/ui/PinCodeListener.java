/*
 * Pager listener that turns each code change into engine actions. The two ints are concatenated
 * into a string, e.g. 1 and 0 give "10", and that string becomes engine.currentCode. On non-Zeekr
 * devices some codes reset secondary state, end early, or scroll the engine's pager holder; on
 * Zeekr devices the keyguard and item count decide which internal broadcast is sent.
 * onPageScrollStateChanged asks the engine to update its widget layout once scrolling reaches
 * state 0 and no touch is active.
 */
package app.garbenor.ui;

import android.app.KeyguardManager;
import android.content.Intent;

import apps.garbenor.GarbeNorEngine;
import app.subscribe.billing.BillingSkus;

import kotlin.jvm.internal.Intrinsics;

public final class PinCodeListener implements pager.PagerController.PageChangeListener {
    public final GarbeNorEngine engine;
    public final EngineTouchLayout touchLayout;

    public PinCodeListener(GarbeNorEngine engine, EngineTouchLayout touchLayout) {
        this.engine = engine;
        this.touchLayout = touchLayout;
    }

    @Override
    public final void onCodeChanged(int a, int b) {
        // The concatenation is not unique; for example, (1, 11) and (11, 1) both give "111".
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        String code = sb.toString();
        GarbeNorEngine self = engine;
        self.getClass();
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        self.currentCode = code;

        boolean is11 = Intrinsics.areEqual(code, "11");
        // resetPin runs for every code except "11"; on non-Zeekr devices it may run a second time
        // in the final else branch below.
        if (!is11) {
            self.resetPin();
        }

        EngineTouchLayout tl = touchLayout;
        tl.getClass();

        if (BillingSkus.isListedDevice()) {
            Intrinsics.areEqual(self.currentCode, "11");
        }

        boolean isZeekr = BillingSkus.isZeekrDevice();
        if (!isZeekr) {
            self.coverMode = false;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(a);
            sb2.append(b);
            String code2 = sb2.toString();
            boolean is10 = Intrinsics.areEqual(code2, "10");
            // "10" is tested before the engine's type code, so it wins even if getTypeCode also
            // returns "10".
            if (is10) {
                self.connected = false;
                self.resetSecondary();
            } else {
                String typeCode = GarbeNorEngine.getTypeCode(self);
                boolean isTypeCode = Intrinsics.areEqual(code2, typeCode);
                if (isTypeCode) return;

                boolean is31 = Intrinsics.areEqual(code2, "31");
                // For "31", the holder is unlocked and scrolled to page 2, with its reversed flag
                // negated as the third argument. If adapterHolder is null, nothing happens.
                if (is31) {
                    pager.PagerController holder = self.adapterHolder;
                    if (holder != null) {
                        int page = 2;
                        int extra = 1;
                        holder.locked = false;
                        holder.scrollTo(page, extra, !holder.reversed, false);
                    }
                } else {
                    self.resetPin();
                }
            }
        } else {
            boolean zeekr = BillingSkus.isZeekrDevice();
            if (zeekr) {
                KeyguardManager km = self.keyguardManager;
                // Counts as locked only when a KeyguardManager exists and reports the keyguard
                // locked.
                boolean locked = false;
                if (km != null) {
                    if (km.isKeyguardLocked()) {
                        locked = true;
                    }
                }
                boolean shouldIntent = false;
                if (locked) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append('0');
                    // The expected code is "0" followed by one more than the extra item count; for
                    // example, 3 extra items give "04".
                    int size = self.extraItems.size() + 1;
                    sb3.append(size);
                    String expected = sb3.toString();
                    boolean match = Intrinsics.areEqual(self.currentCode, expected);
                    shouldIntent = match;
                }
                if (shouldIntent) {
                    Intent intent = new Intent("znqkjfd23");
                    intent.putExtra("suepbzazhwsi", "pchasadeloadhde");
                    // sendBroadcast with a permission delivers only to receivers holding
                    // apps.ijp.garbenor.INTERNAL.
                    self.sendBroadcast(intent, "apps.ijp.garbenor.INTERNAL");
                }

                // While the home view is showing, it is hidden regardless of the code. Otherwise,
                // "0" plus the extra item count (e.g. "03" for 3 items) or "00" sends the second
                // broadcast.
                if (self.isShowing) {
                    self.hideHomeView(true);
                } else {
                    String suffix = "" + '0' + self.extraItems.size();
                    boolean isBaseCode = self.currentCode.contentEquals(suffix)
                            || self.currentCode.contentEquals("00");
                    if (isBaseCode) {
                        Intent intent = new Intent("znqkjfd23");
                        intent.putExtra("suepbzazhwsi", "OLEYaniWtloadhde");
                        self.sendBroadcast(intent, "apps.ijp.garbenor.INTERNAL");
                    }
                }
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        boolean vivo = BillingSkus.isVivo();
        boolean zeekr = BillingSkus.isZeekrDevice();
        if (!vivo && !zeekr) {
            EngineTouchLayout tl = touchLayout;
            tl.getClass();

            boolean showHide = BillingSkus.isListedDevice();
            if (!showHide) {
                // Only a change to state 0 while isDndEnabled is false (EngineTouchLayout clears
                // it on an up) triggers updateWidgetLayout, and only on devices that are not Vivo,
                // Zeekr or listed.
                if (state == 0) {
                    GarbeNorEngine self = engine;
                    boolean dnd = self.isDndEnabled;
                    if (!dnd) {
                        self.updateWidgetLayout();
                    }
                }
            }
        }
    }

    @Override
    public final void onPageSettled() {
    }
}
