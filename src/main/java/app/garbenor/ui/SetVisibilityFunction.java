package app.garbenor.ui;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * When hidden is true the layout is set to GONE (8) and takes no space. When false it is VISIBLE
 * (0).
 */
public final class SetVisibilityFunction extends yq.l implements xq.l {
    public final boolean hidden;

    public SetVisibilityFunction(boolean z) {
        super(1);
        this.hidden = z;
    }

    @Override // xq.l
    public final Object b(Object obj) {
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) obj;
        yq.k_2.g(linearLayoutCompat, "it");
        linearLayoutCompat.setVisibility(this.hidden ? 8 : 0);
        return kq.n.a;
    }
}
