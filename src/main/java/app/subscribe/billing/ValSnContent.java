/*
 * Composable content of a text button that runs a ValSnClickAction for the held ValSN and shows
 * SubscribeButtonTexts.yesButton.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ButtonKt;

import kotlin.Unit;

import apps.premium.subscribe.ValSN;

public final class ValSnContent extends Lambda implements Function2 {
    public final ValSN valSn;
    
    public ValSnContent(ValSN valSN){
        super( 2 );
        this.valSn = valSN;
    }


        @Override
        public final Object invoke( Object p1, Object p2 ) {
            return o( p1, p2 );
        }

        public final Object o( Object p1, Object p2 ) {
            Composer composer = ( Composer ) p1;
            // Skips when no argument changed and the composer allows skipping; otherwise the
            // button is emitted again.
            if ( ( ( ( Number ) p2 ).intValue() & 11 ) != 2 || !composer.getSkipping() ) {
                ButtonKt.TextButton( new ValSnClickAction( valSn ), null, false, null, null, null, null, null, null, SubscribeButtonTexts.yesButton, composer, 805306368, 510 );
            }
            else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
}
