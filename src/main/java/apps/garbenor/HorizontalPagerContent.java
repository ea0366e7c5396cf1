/*
 * Content lambda for each page of a horizontal pager; it picks one of four renderings from the
 * page index and the integer held in pageState. Pages beyond that value plus one get
 * DistantPageContent, page 0 gets FirstPageContent, and page 1 hosts a nested vertical pager
 * filled by PagerPageContent. The remaining pages, from 2 up to that value plus one, get
 * ViewPageContent over viewsState.
 */
package apps.garbenor;

import android.view.View;

import callbacks.DistantPageContent;
import callbacks.FirstPageContent;
import callbacks.ViewPageContent;

import d0.x1_2;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import x0.s3_2;

public final class HorizontalPagerContent extends yq.Lambda implements xq.Function4 {
    public final s3_2<Integer> pageState;
    public final List<GarbeNorEngine.ChildLifecycle> pageItems;
    public final GarbeNorEngine engine;
    public final s3_2<List<View>> viewsState;
    public final List<GarbeNorEngine.ChildLifecycle> extraItems;

    public HorizontalPagerContent(s3_2<Integer> pageState, List<GarbeNorEngine.ChildLifecycle> pageItems, GarbeNorEngine garbeNorEngine, s3_2<? extends List<? extends View>> viewsState, List<GarbeNorEngine.ChildLifecycle> extraItems) {
        super(4);
        this.pageState = pageState;
        this.pageItems = pageItems;
        this.engine = garbeNorEngine;
        this.viewsState = (s3_2<List<View>>) (s3_2) viewsState;
        this.extraItems = extraItems;
    }

    @Override // xq.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        l0.a0_2 $this$HorizontalPager = (l0.a0_2) p1;
        int page = ((Number) p2).intValue();
        x0.k_2 m = (x0.k_2) p3;
        ((Number) p4).intValue();
        yq.Intrinsics.g($this$HorizontalPager, "$this$HorizontalPager");
        // pageState is read on every call, so the branch a page takes follows the current value.
        int pre = ((Number) this.pageState.getValue()).intValue();
        List items = this.pageItems;
        GarbeNorEngine garbeNorEngine = this.engine;
        // Example: with pageState at 2, page 4 is distant (4 > 3) while page 3 falls through to
        // the view branch. With a value of -1, even page 0 counts as distant.
        if (page > pre + 1) {
            m.e(-370058458);
            // items.get(page) needs page to be below the size of pageItems or it throws; the same
            // holds in the first-page and view-page branches.
            x0.y.a(a5.c_2.a_5.b(items.get(page)), f1.b_2.b(m, 1582715213, new DistantPageContent(garbeNorEngine, $this$HorizontalPager)), m, 56);
            m.G();
        } else {
            if (page <= 1) {
                m.e(-370050386);
                if (page == 0) {
                    m.e(-370050204);
                    x0.y.a(a5.c_2.a_5.b(items.get(page)), f1.b_2.b(m, -600650482, new FirstPageContent(garbeNorEngine)), m, 56);
                    m.G();
                } else if (page != 1) {
                    m.e(-370032988);
                    m.G();
                } else {
                    m.e(-370049811);
                    // dockShown comes from the engine's isDockVisible flow. getVerticalPagerState
                    // is read twice, once as the pager's own state and once inside the value built
                    // for the later argument.
                    StateFlow dockVisible = garbeNorEngine.isDockVisible;
                    boolean dockShown = (Boolean) kj.a_2.u(dockVisible, dockVisible.getValue(), oq.g_2.g, m, 8, 0).getValue();
                    l0.f0_2 pagerState = garbeNorEngine.getVerticalPagerState();
                    androidx.compose.ui.e modifier = androidx.compose.ui.input.nestedscroll.a_2.a(androidx.compose.foundation.layout.g_2.c, androidx.lifecycle.s_2.s(m), null);
                    l0.f0_2 pagerState2 = garbeNorEngine.getVerticalPagerState();
                    x1_2 tween = d0.m_2.c(100, 0, null, 6);
                    // extraItems reaches only this nested pager, through PagerPageContent.
                    l0.o_2.b(pagerState, modifier, null, null, 2, 0.0F, null, l0.m_2.a(pagerState2, tween, m, 46), dockShown, false, null, null, f1.b_2.b(m, -1377018392, new PagerPageContent(garbeNorEngine, this.extraItems)), m, 24576, 384, 3692);
                    m.G();
                }
                m.G();
            } else {
                m.e(-370054023);
                // The page index is passed to ViewPageContent together with viewsState.
                x0.y.a(a5.c_2.a_5.b(items.get(page)), f1.b_2.b(m, 1413270134, new ViewPageContent(this.viewsState, page)), m, 56);
                m.G();
            }
        }
        return kq.Unit.a;
    }
}
