/*
 * Page body for a vertical pager. For page index 0, 1 or 2 it composes a different engine-backed
 * lambda (ComposableContentLambda, EnginePageLambda or ComposeViewHost) and passes the matching
 * entry of pages through a5.c_2.a_5.b alongside it. Any other index composes nothing.
 */
package apps.garbenor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.garbenor.ui.ComposableContentLambda;
import app.garbenor.ui.ComposeViewHost;
import ui.EnginePageLambda;

public final class PagerPageContent extends Lambda implements Function4 {
    public final GarbeNorEngine engine;
    public final List<GarbeNorEngine.ChildLifecycle> pages;

    public PagerPageContent(GarbeNorEngine engine, List list) {
        super(4);
        // The list is kept as given. Indexes 0 to 2 are read, so it needs at least three entries
        // or get throws.
        this.pages = list;
        this.engine = engine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        l0.a0_2 VerticalPager = (l0.a0_2) obj;
        int v = ((Number) obj2).intValue();
        x0.k_2 composer = (x0.k_2) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(VerticalPager, "$this$VerticalPager");
        // Each case calls e with its own constant before its work and G after it. The default case
        // makes the same pair with nothing in between, so every index produces exactly one matched
        // e and G.
        switch (v) {
            case 0:
                composer.e(952841615);
                x0.y.a(a5.c_2.a_5.b(this.pages.get(v)), f1.b_2.b(composer, -573159904, new ComposableContentLambda(this.engine)), composer, 56);
                composer.G();
                break;
            case 1:
                composer.e(952844973);
                x0.y.a(a5.c_2.a_5.b(this.pages.get(v)), f1.b_2.b(composer, 503693961, new EnginePageLambda(this.engine)), composer, 56);
                composer.G();
                break;
            case 2:
                composer.e(952852634);
                x0.y.a(a5.c_2.a_5.b(this.pages.get(v)), f1.b_2.b(composer, -1778030488, new ComposeViewHost(this.engine)), composer, 56);
                composer.G();
                break;
            default:
                composer.e(952855279);
                composer.G();
                break;
        }
        return Unit.INSTANCE;
    }
}
