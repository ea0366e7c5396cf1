/*
 * Two-argument Kotlin lambda that sets the captured MaterialCardView's background to the color int
 * given as the first argument.
 */
package app.garbenor.ui;

import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardColorSetter extends Lambda implements Function2 {
    public final MaterialCardView $cardView;

    public CardColorSetter(MaterialCardView materialCardView) {
        super(2);
        this.$cardView = materialCardView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number. The second must be a non-null String, though its
        // value is ignored.
        int intValue = ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter((String) obj2, "<anonymous parameter 1>");
        this.$cardView.setCardBackgroundColor(intValue);
        return Unit.INSTANCE;
    }
}
