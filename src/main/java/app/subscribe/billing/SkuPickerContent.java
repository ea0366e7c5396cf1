/*
 * Builds the SKU picker as an alert dialog. Its dismiss action is a remembered
 * FinishActivityAction. Its content slots are DonateButtonContent, OkButtonContent,
 * ThankYouContent and SkuListContent, and these share the page index and selectedSkuState. The
 * state is shared, so the SKU chosen in the list is the one the donate content reads.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import apps.premium.subscribe.jetcom;

import com.android.billingclient.api.SkuDetails;

public final class SkuPickerContent extends Lambda implements Function2 {
    public final jetcom activity;
    public final int pageIndex;
    public final MutableState< SkuDetails > selectedSkuState;

    public SkuPickerContent( int pageIndex, MutableState< SkuDetails > selectedSkuState, jetcom activity ) {
        super( 2 );
        this.activity = activity;
        this.pageIndex = pageIndex;
        this.selectedSkuState = selectedSkuState;
    }

    @Override
    public final Object invoke( Object p1, Object p2 ) {
        Composer composer = ( Composer ) p1;
        Number changedFlags = ( Number ) p2;
        if ( ( changedFlags.intValue() & 11 ) != 2 || !composer.getSkipping() ) {
            // remembered dismiss action, recreated when the activity changes
            composer.startReplaceableGroup( 1157296644 );
            boolean changed = composer.changed( activity );
            Object rememberedValue = composer.rememberedValue();
            // Composer's Empty value marks a slot that was never written. So the action is built
            // on the first composition, and again whenever changed reports a different activity.
            if ( changed || rememberedValue == Composer.Companion.getEmpty() ) {
                rememberedValue = new FinishActivityAction( activity );
                composer.updateRememberedValue( rememberedValue );
            }
            composer.endReplaceableGroup();
            MutableState< SkuDetails > selectedSku = this.selectedSkuState;
            int id = this.pageIndex;
            // Each composableLambda key must stay constant so its slot keeps its state across
            // recompositions. DonateButtonContent and SkuListContent receive the same selectedSku
            // instance.
            ComposeCalls.alertDialog( ( Function0 ) rememberedValue, (Function2) ComposableLambdaKt.composableLambda(composer, -749052768, true, new DonateButtonContent( id, selectedSku, activity ) ), (Function2) ComposableLambdaKt.composableLambda(composer, -2072231714, true, new apps.premium.subscribe.OkButtonContent( activity, id ) ), (Function2) ComposableLambdaKt.composableLambda(composer, 899556636, true, new ThankYouContent( activity ) ), (Function2) ComposableLambdaKt.composableLambda(composer, 237967163, true, new SkuListContent( selectedSku, activity ) ), composer, 0 );
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
