/*
 * A shared, stateless one-argument function that strips every child from a MaterialCardView and
 * hides the card.
 */
package app.garbenor.ui;

import com.google.android.material.card.MaterialCardView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearCardViewFunction extends Lambda implements Function1 {
    public static final ClearCardViewFunction INSTANCE = new ClearCardViewFunction();

    public ClearCardViewFunction() {
        super(1);
    }

    @Override // xq.l
    public final Object invoke(Object obj) {
        MaterialCardView it = (MaterialCardView) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.removeAllViews();
        // 8 is View.GONE, so the emptied card also gives up its layout space.
        it.setVisibility(8);
        return Unit.INSTANCE;
    }
}
