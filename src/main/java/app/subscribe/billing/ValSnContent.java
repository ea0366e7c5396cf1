package app.subscribe.billing;

import kotlin.Unit;

import apps.premium.subscribe.ValSN;

public final class ValSnContent extends yq.l implements xq.p {
    public final ValSN valSn;
    
    public ValSnContent(ValSN valSN){
        super( 2 );
        this.valSn = valSN;
    }


        @Override
        public final Object o( Object p1, Object p2 ) {
            x0.k_2 composer = ( x0.k_2 ) p1;
            // Outside the skip case, draws the button with SubscribeButtonTexts.yesButton, whose
            // click runs a ValSnClickAction bound to this valSn.
            if ( ( ( ( Number ) p2 ).intValue() & 11 ) != 2 || !composer.t() ) {
                v0.g0_2.c( new ValSnClickAction( valSn ), null, false, null, null, null, null, null, null, SubscribeButtonTexts.yesButton, composer, 805306368, 510 );
            }
            else {
                composer.v();
            }
            return Unit.INSTANCE;
        }
}
