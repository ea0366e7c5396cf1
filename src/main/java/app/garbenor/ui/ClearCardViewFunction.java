package app.garbenor.ui;

import com.google.android.material.card.MaterialCardView;

/**
 * Empties the card and hides it with GONE (8), so it no longer takes layout space.
 */
public final class ClearCardViewFunction extends yq.l implements xq.l {
    public static final ClearCardViewFunction INSTANCE = new ClearCardViewFunction();

    public ClearCardViewFunction() {
        super(1);
    }

    @Override // xq.l
    public final Object b(Object obj) {
        MaterialCardView it = (MaterialCardView) obj;
        yq.k_2.g(it, "it");
        it.removeAllViews();
        it.setVisibility(8);
        return kq.n.a;
    }
}
