package app.subscribe.billing;

import kotlin.Unit;

import apps.premium.subscribe.jetcom;

import com.android.billingclient.api.SkuDetails;

import x0.o1_2;

public final class SkuPickerContent extends yq.l implements xq.p {
    public final jetcom activity;
    public final int pageIndex;
    public final o1_2< SkuDetails > selectedSkuState;

    public SkuPickerContent( int pageIndex, o1_2< SkuDetails > selectedSkuState, jetcom activity ) {
        super( 2 );
        this.activity = activity;
        this.pageIndex = pageIndex;
        this.selectedSkuState = selectedSkuState;
    }

    @Override
    public final Object o( Object p1, Object p2 ) {
        x0.k_2 composer = ( x0.k_2 ) p1;
        Number changedFlags = ( Number ) p2;
        if ( ( changedFlags.intValue() & 11 ) != 2 || !composer.t() ) {
            // remembered dismiss action, recreated when the activity changes
            composer.e( 1157296644 );
            boolean changed = composer.J( activity );
            Object rememberedValue = composer.g();
            if ( changed || rememberedValue == x0.k_2.a_2.a ) {
                rememberedValue = new DismissDialogAction( activity );
                composer.C( rememberedValue );
            }
            composer.G();
            o1_2< SkuDetails > selectedSku = this.selectedSkuState;
            int id = this.pageIndex;
            // ConfirmButtonContent and SkuListContent get the same selectedSku state, so confirm
            // acts on whatever the list last selected. pageIndex reaches only the confirm and
            // dismiss contents; the title and list do not get it.
            v0.z_2.a( ( xq.a_2 ) rememberedValue, f1.b_2.b( composer, -749052768, new ConfirmButtonContent( id, selectedSku, activity ) ), null, f1.b_2.b( composer, -2072231714, new DismissButtonContent( activity, id ) ), null, f1.b_2.b( composer, 899556636, new TitleContent( activity ) ), f1.b_2.b( composer, 237967163, new SkuListContent( selectedSku, activity ) ), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276 );
        }
        else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
