package app.subscribe.billing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.ui.node.d_2$a;

import apps.premium.subscribe.jetcom;

import com.android.billingclient.api.SkuDetails;

import app.garbenor.ui.ComposeGroups;

import app.garbenor.callbacks.WidgetHostView;

import g2.f_2$a_2$a;
import g2.f_2$a_2$d;
import g2.f_2$a_2$f;

import i0.c_2$j;
import i0.u1_2;

import v0.o3;
import v0.q3;
import v0.r1_2;
import v0.r3_2;

import x0.o1_2;
import x0.x3_2;
import x0.y2_2;
import x0.z1_2;

import app.playback.BundleParser;
import app.playback.LayoutUpdater;

public final class SkuListContent extends yq.l implements xq.p {
    public final jetcom activity;
    public final o1_2< SkuDetails > selectedSku;

    public SkuListContent( o1_2< SkuDetails > selectedSku, jetcom activity ) {
        super( 2 );
        this.activity = activity;
        this.selectedSku = selectedSku;
    }

    @Override
    public final Object o( Object p1, Object p2 ) {
        x0.k_2 composer = ( x0.k_2 ) p1;
        Number changedFlags = ( Number ) p2;
        // The body is skipped, leaving only composer.v(), when the changed flags masked with 11
        // equal 2 and composer.t() is true.
        if ( ( ( changedFlags.intValue() & 11 ) != 2 || !composer.t() ) ) {
            // With no SKU list loaded, nothing is emitted at all, not even the title.
            if ( SkuDetailsHolder.skuDetailsList != null ) {
                //Column
                androidx.compose.ui.e columnModifier = androidx.compose.foundation.layout.f_2.j( androidx.compose.ui.e.a_2.b, 0.0F, 16, 0.0F, 0.0F, 13 );
                composer.e( -483455358 );
                c_2$j verticalArrangement = i0.c_2.c;
                j1.b_2.a_2 horizontalAlignment = j1.a_2.a_3.k;
                e2.n0_2 columnMeasurePolicy = i0.m_2.a( verticalArrangement, horizontalAlignment, composer );
                composer.e( -1323940314 );
                int currentCompositeKeyHash = composer.D();
                z1_2 currentCompositionLocalScope = composer.z();
                d_2$a id = g2.f_2.a_2.b_5;
                f1.a_2 compose = e2.z_2.a( columnModifier );
                // If a0.c_2.v() returns, throw null raises NullPointerException, so layout never
                // goes on with a composer whose u() is not an x0.e. The same guard repeats for
                // each layout below.
                if ( !( composer.u() instanceof x0.e ) ) {
                    a0.c_2.v();
                    throw null;
                }
                composer.s();
                if ( composer.m() ) {
                    composer.K( id );
                } else {
                    composer.A();
                }
                f_2$a_2$d setMeasurePolicy = g2.f_2.a_2.f_4;
                x3_2.a( composer, columnMeasurePolicy, setMeasurePolicy );
                f_2$a_2$f setCompositionLocals = g2.f_2.a_2.e_3;
                x3_2.a( composer, currentCompositionLocalScope, setCompositionLocals );
                f_2$a_2$a setCompositeKeyHash = g2.f_2.a_2.i;
                // BundleParser.applyTo runs only when composer.m() is true or composer.g() differs
                // from the current composite key hash, so an unchanged hash is not applied again.
                if ( composer.m() || !Intrinsics.areEqual( composer.g(), Integer.valueOf( currentCompositeKeyHash ) ) ) {
                    BundleParser.applyTo( currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash );
                }
                WidgetHostView.startContent( 0, compose, new y2_2<>( composer ), composer, 2058660585, 755167362 );
                //Row
                j1.b_2.b_3 verticalAlignment = j1.a_2.a_3.i;
                androidx.compose.ui.e mod1 = androidx.compose.foundation.layout.f_2.j( androidx.compose.ui.e.a_2.b, 0.0F, 30, 0.0F, 0.0F, 13 );
                composer.e( 693286680 );
                e2.n0_2 rowMeasurePolicy = u1_2.a( i0.c_2.a, verticalAlignment, composer );
                composer.e( -1323940314 );
                int currentCompositeKeyHash1 = composer.D();
                z1_2 rowLocalScope = composer.z();
                f1.a_2 compose1 = e2.z_2.a( mod1 );
                if ( !( composer.u() instanceof x0.e ) ) {
                    a0.c_2.v();
                    throw null;
                }
                composer.s();
                if ( composer.m() ) {
                    composer.K( id );
                } else {
                    composer.A();
                }
                // LayoutUpdater.update takes the place of the two x3_2.a calls used for the outer
                // column. Its result stands in for composer.m() in the hash check.
                if ( LayoutUpdater.update( composer, rowMeasurePolicy, setMeasurePolicy, composer, rowLocalScope, setCompositionLocals ) || !Intrinsics.areEqual( composer.g(), Integer.valueOf( currentCompositeKeyHash1 ) ) ) {
                    BundleParser.applyTo( currentCompositeKeyHash1, composer, currentCompositeKeyHash1, setCompositeKeyHash );
                }
                WidgetHostView.startContent( 0, compose1, new y2_2<>( composer ), composer, 2058660585, 279753702 );
                //Text
                String textId = activity.getString( apps.garbenor.R.string.donate );
                p2.e0_2 style = ( ( q3 ) composer.f( r3_2.a_5 ) ).h;
                u2.p fontWeight = u2.p.R;
                o3.b( textId, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65502 );
                ComposeGroups.endGroups( composer );
                //Column
                androidx.compose.ui.e listModifier = n2.n.a( androidx.compose.ui.e.a_2.b, false, n0.a_2.r );
                composer.e( -483455358 );
                e2.n0_2 listMeasurePolicy = i0.m_2.a( verticalArrangement, horizontalAlignment, composer );
                composer.e( -1323940314 );
                int currentCompositeKeyHash2 = composer.D();
                z1_2 listLocalScope = composer.z();
                f1.a_2 compose2 = e2.z_2.a( listModifier );
                if ( !( composer.u() instanceof x0.e ) ) {
                    a0.c_2.v();
                    throw null;
                }
                composer.s();
                if ( composer.m() ) {
                    composer.K( id );
                } else {
                    composer.A();
                }
                if ( LayoutUpdater.update( composer, listMeasurePolicy, setMeasurePolicy, composer, listLocalScope, setCompositionLocals ) || !Intrinsics.areEqual( composer.g(), Integer.valueOf( currentCompositeKeyHash2 ) ) ) {
                    BundleParser.applyTo( currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash );
                }
                WidgetHostView.startContent( 0, compose2, new y2_2<>( composer ), composer, 2058660585, -1510327688 );
                //ForEach
                Iterable skuDetailsList = SkuDetailsHolder.skuDetailsList;
                if ( skuDetailsList != null ) {
                    for ( SkuDetails skuDetails : ( Iterable< SkuDetails > ) skuDetailsList ) {
                        o1_2< SkuDetails > selected = this.selectedSku;
                        androidx.compose.ui.e itemModifier = androidx.compose.foundation.f_2.c( androidx.compose.foundation.layout.f_2.j( androidx.compose.ui.e.a_2.b, 16.0F, 8, 0.0F, 0.0F, 12 ), new AppConstants( selected, skuDetails ) );
                        composer.e( 693286680 );
                        e2.n0_2 itemMeasurePolicy = u1_2.a( i0.c_2.a, verticalAlignment, composer );
                        composer.e( -1323940314 );
                        int currentCompositeKeyHash3 = composer.D();
                        z1_2 itemLocalScope = composer.z();
                        d_2$a id2 = g2.f_2.a_2.b_5;
                        f1.a_2 compose3 = e2.z_2.a( itemModifier );
                        if ( !( composer.u() instanceof x0.e ) ) {
                            a0.c_2.v();
                            throw null;
                        }
                        composer.s();
                        if ( composer.m() ) {
                            composer.K( id2 );
                        } else {
                            composer.A();
                        }
                        x3_2.a( composer, itemMeasurePolicy, g2.f_2.a_2.f_4 );
                        x3_2.a( composer, itemLocalScope, g2.f_2.a_2.e_3 );
                        f_2$a_2$a setItemCompositeKeyHash = g2.f_2.a_2.i;
                        if ( composer.m() || !Intrinsics.areEqual( composer.g(), Integer.valueOf( currentCompositeKeyHash3 ) ) ) {
                            BundleParser.applyTo( currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setItemCompositeKeyHash );
                        }
                        WidgetHostView.startContent( 0, compose3, new y2_2<>( composer ), composer, 2058660585, 2136735481 );
                        // Only entries equal, per yq.k_2.b, to the selected state show as
                        // selected. If the state holds none of them, no entry is marked.
                        boolean selectedSkuDetails = Intrinsics.areEqual( selected.getValue(), skuDetails );
                        // SelectSkuLambda writes this SKU into the same state, which AppConstants
                        // on the row modifier also receives.
                        r1_2.a( selectedSkuDetails, new SelectSkuLambda( selected, skuDetails ), null, false, null, null, composer, 0, 60 );
                        androidx.compose.ui.e priceModifier = androidx.compose.foundation.layout.f_2.j( androidx.compose.ui.e.a_2.b, 5, 0.0F, 0.0F, 0.0F, 14 );
                        // getPrice() is the price string already formatted by the billing library,
                        // shown as is.
                        String priceText = skuDetails.getPrice();
                        p2.e0_2 priceStyle = ( ( q3 ) composer.f( r3_2.a_5 ) ).h;
                        o3.b( priceText, priceModifier, 0L, 0L, null, null, null, 0L, null, new a3.h_2( 3 ), 0L, 0, false, 0, 0, null, priceStyle, composer, 48, 0, 65020 );
                        ComposeGroups.endGroups( composer );
                    }
                }
                // Runs once after the loop, however many SKUs were listed; each item row is ended
                // inside the loop by endGroups.
                composer.G();
                composer.G();
                composer.H();
                composer.G();
                composer.G();
                composer.G();
                composer.G();
                composer.H();
                composer.G();
                composer.G();
            }
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
