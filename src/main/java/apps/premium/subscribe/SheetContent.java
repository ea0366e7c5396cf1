package apps.premium.subscribe;

import kotlin.Unit;

/**
 * Draws the given sheet's subscribe screen, passing flag 8, unless the skip check at the top
 * holds.
 */
public final class SheetContent extends yq.l implements xq.p {

    public final ValSN sheet;

    public SheetContent(ValSN sheet) {
        super(2);
        this.sheet = sheet;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        x0.k_2 composer = (x0.k_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.t()) {
            composer.v();
        } else {
            ValSN.showSubscribeScreen(this.sheet, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
