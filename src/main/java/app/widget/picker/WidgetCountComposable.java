/*
 * A composable lambda that shows the size of the widget provider list held in widgetsState as
 * text, and shows "0" when the list is null. Unless the skip branch is taken, it opens groups with
 * fixed keys and prepares a layout node from a measure policy built with centerVertically. It then
 * passes the current composer data and key hash to the node and emits the modifier content through
 * LayoutContent.emit. Last, it draws the count with the typography's o style through o3.b and
 * closes the groups with LayoutGroups.end.
 */
package app.widget.picker;

import android.appwidget.AppWidgetProviderInfo;

import androidx.compose.ui.node.d_2$a;

import applier.ApplierChecks;

import e2.n0_2;
import e2.z_2;

import g2.f_2$a_2$a;

import java.util.List;

import layout.LayoutContent;

import p2.e0_2;

import app.playback.BundleParser;

import ui.LayoutGroups;

import v0.o3;
import v0.q3;
import v0.r3_2;

import x0.s3_2;
import x0.x3_2;
import x0.y2_2;
import x0.z1_2;

public final class WidgetCountComposable extends yq.l implements xq.p {
    public final s3_2<List<AppWidgetProviderInfo>> widgetsState;

    public WidgetCountComposable(s3_2<? extends List<? extends AppWidgetProviderInfo>> widgetsState) {
        super(2);

        // The cast only narrows the generic type; the same state object is kept and read again on
        // every composition.
        this.widgetsState = (s3_2<List<AppWidgetProviderInfo>>) (s3_2) widgetsState;
    }

    @Override
    public final Object o(Object gestrueDetector, Object num) {
        x0.k_2 gestrueDetector2 = (x0.k_2) gestrueDetector;
        int intValue = ((Number) num).intValue();
        // The flags masked by 11 must equal exactly 2, and t() must return true, for only v() to
        // run and nothing to be drawn. For example, flags 2 can skip, while flags 3 always draw.
        if ((intValue & 11) == 2 && gestrueDetector2.t()) {
            gestrueDetector2.v();
        } else {
            androidx.compose.ui.e modifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.e.a_2.b);
            j1.b_2 centerVertically = j1.a_2.a_3.e;

            gestrueDetector2.e(733328855);
            n0_2 measurePolicy = i0.g_2.c(centerVertically, false, gestrueDetector2);
            gestrueDetector2.e(-1323940314);
            int compositeKeyHash = gestrueDetector2.D();
            z1_2 currentComposer = gestrueDetector2.z();
            g2.f_2.z.getClass();
            d_2$a factory = g2.f_2.a_2.b_5;
            f1.a_2 composable = z_2.a(modifier);
            // If u() is not an x0.e, ApplierChecks.invalidApplier is called and the method ends
            // with a throw, so no node or text is produced.
            if (!(gestrueDetector2.u() instanceof x0.e)) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            gestrueDetector2.s();

            // m() chooses between K with the node factory and A. Only the K branch receives the
            // factory.
            if (gestrueDetector2.m()) gestrueDetector2.K(factory); else gestrueDetector2.A();
            x3_2.a(gestrueDetector2, measurePolicy, g2.f_2.a_2.f_4);
            x3_2.a(gestrueDetector2, currentComposer, g2.f_2.a_2.e_3);
            f_2$a_2$a setCompositeKeyHash = g2.f_2.a_2.i;

            // BundleParser.applyTo receives the key hash when m() is true, or when yq.k_2.b(g(),
            // compositeKeyHash) is false.
            if (gestrueDetector2.m() || !yq.k_2.b(gestrueDetector2.g(), compositeKeyHash)) BundleParser.applyTo(compositeKeyHash, gestrueDetector2, compositeKeyHash, setCompositeKeyHash);

            LayoutContent.emit(0, composable, new y2_2(gestrueDetector2), gestrueDetector2, 2058660585, -390161146);

            List<? extends AppWidgetProviderInfo> widgets = this.widgetsState.getValue();
            // A null list shows "0", and a list of 12 providers shows "12".
            String text = String.valueOf(widgets != null ? widgets.size() : 0);

            // The typography is read from the composer with the key r3_2.a_5, and its o style is
            // passed to o3.b as the text style.
            q3 typography = (q3) gestrueDetector2.f(r3_2.a_5);
            e0_2 cardStyle = typography.o;

            x0.k_2 composer = gestrueDetector2;
            x0.k_2 textComposer = composer;
            o3.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cardStyle, textComposer, 0, 0, 65534);

            // This comes after the text, so the count is emitted inside the groups that were
            // opened above.
            LayoutGroups.end(gestrueDetector2);
        }
        return kq.n.a;
    }
}
