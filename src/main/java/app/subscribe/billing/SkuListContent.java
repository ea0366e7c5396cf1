/*
 * Composable body of the SKU picker list. It builds a column holding a header row with the donate
 * text, then a selectable-group column with one row per SkuDetails in BillingState.skuCache. Each
 * row shows a radio button and the formatted price. Clicking the row or the button runs a
 * SelectSkuLambda that stores that SKU in selectedSku, and that state decides which radio is
 * checked on the next composition. The node-building code opens Compose groups and nodes that the
 * endGroups calls must close in the same nesting, so adding or removing a layout level means
 * changing both.
 */
package app.subscribe.billing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import apps.premium.subscribe.jetcom;

import com.android.billingclient.api.SkuDetails;


public final class SkuListContent extends Lambda implements Function2 {
    public final jetcom activity;
    public final MutableState< SkuDetails > selectedSku;

    public SkuListContent( MutableState< SkuDetails > selectedSku, jetcom activity ) {
        super( 2 );
        this.activity = activity;
        this.selectedSku = selectedSku;
    }

    @Override
    public final Object invoke( Object p1, Object p2 ) {
        Composer composer = ( Composer ) p1;
        Number changedFlags = ( Number ) p2;
        // Bits 0b1011 of the changed flags equal 2 when no argument changed. Only then, and only
        // if the composer allows skipping, is the previous output reused.
        if ( ( ( changedFlags.intValue() & 11 ) != 2 || !composer.getSkipping() ) ) {
            // With no cached SKUs nothing is emitted, not even the header.
            if ( BillingState.skuCache != null ) {
                //Column
                Modifier columnModifier = ComposeCalls.padding( Modifier.Companion, 0.0F, 16, 0.0F, 0.0F );
                // These integer keys identify groups across recompositions, so each layout call
                // keeps its own constant.
                composer.startReplaceableGroup( -483455358 );
                Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy( verticalArrangement, horizontalAlignment, composer, 0 );
                composer.startReplaceableGroup( -1323940314 );
                int currentCompositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                // One node constructor is shared by the outer column, the header row and the list
                // column.
                Function0< ComposeUiNode > id = ComposeUiNode.Companion.getConstructor();
                Modifier compose = columnModifier;
                // Layout nodes need an applier, and invalidApplier throws when the composer has
                // none.
                if ( !( composer.getApplier() instanceof Applier ) ) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // The first composition creates the node; later compositions reuse the node
                // already in that slot.
                composer.startReusableNode();
                if ( composer.getInserting() ) {
                    composer.createNode( id );
                } else {
                    composer.useNode();
                }
                Function2< ComposeUiNode, MeasurePolicy, Unit > setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeCalls.updaterSet( composer, columnMeasurePolicy, setMeasurePolicy );
                Function2< ComposeUiNode, CompositionLocalMap, Unit > setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeCalls.updaterSet( composer, currentCompositionLocalScope, setCompositionLocals );
                Function2< ComposeUiNode, Integer, Unit > setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is stored and applied only when inserting or when it differs from
                // the remembered value, so the node isn't touched on every recomposition.
                if ( composer.getInserting() || !Intrinsics.areEqual( composer.rememberedValue(), Integer.valueOf( currentCompositeKeyHash ) ) ) {
                    composer.updateRememberedValue( currentCompositeKeyHash ); composer.apply( currentCompositeKeyHash, setCompositeKeyHash );
                }
                ComposeCalls.materialize( composer, compose, ComposeUiNode.Companion.getSetModifier(), 755167362 );
                //Row
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                Modifier mod1 = ComposeCalls.padding( Modifier.Companion, 0.0F, 30, 0.0F, 0.0F );
                composer.startReplaceableGroup( 693286680 );
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy( Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0 );
                composer.startReplaceableGroup( -1323940314 );
                int currentCompositeKeyHash1 = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalScope = composer.getCurrentCompositionLocalMap();
                Modifier compose1 = mod1;
                if ( !( composer.getApplier() instanceof Applier ) ) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if ( composer.getInserting() ) {
                    composer.createNode( id );
                } else {
                    composer.useNode();
                }
                ComposeCalls.updaterSet( composer, rowMeasurePolicy, setMeasurePolicy ); ComposeCalls.updaterSet( composer, rowLocalScope, setCompositionLocals );
                if ( composer.getInserting() || !Intrinsics.areEqual( composer.rememberedValue(), Integer.valueOf( currentCompositeKeyHash1 ) ) ) {
                    composer.updateRememberedValue( currentCompositeKeyHash1 ); composer.apply( currentCompositeKeyHash1, setCompositeKeyHash );
                }
                ComposeCalls.materialize( composer, compose1, ComposeUiNode.Companion.getSetModifier(), 279753702 );
                //Text
                String textId = activity.getString( apps.garbenor.R.string.donate );
                // The title style comes from LocalTypography's titleMedium and is drawn extra
                // bold.
                TextStyle style = ( ( Typography ) composer.consume( TypographyKt.getLocalTypography() ) ).getTitleMedium();
                FontWeight fontWeight = FontWeight.Companion.getExtraBold();
                ComposeCalls.text( textId, null, fontWeight, style, composer, 0 );
                // Must balance the groups and the node the header row opened, so the list column
                // that follows sits beside the header and not inside it.
                ComposeCalls.endGroups( composer, false, false, true, false, false );
                //Column
                Modifier listModifier = SelectableGroupKt.selectableGroup( Modifier.Companion );
                composer.startReplaceableGroup( -483455358 );
                MeasurePolicy listMeasurePolicy = ColumnKt.columnMeasurePolicy( verticalArrangement, horizontalAlignment, composer, 0 );
                composer.startReplaceableGroup( -1323940314 );
                int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
                CompositionLocalMap listLocalScope = composer.getCurrentCompositionLocalMap();
                Modifier compose2 = listModifier;
                if ( !( composer.getApplier() instanceof Applier ) ) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if ( composer.getInserting() ) {
                    composer.createNode( id );
                } else {
                    composer.useNode();
                }
                ComposeCalls.updaterSet( composer, listMeasurePolicy, setMeasurePolicy ); ComposeCalls.updaterSet( composer, listLocalScope, setCompositionLocals );
                if ( composer.getInserting() || !Intrinsics.areEqual( composer.rememberedValue(), Integer.valueOf( currentCompositeKeyHash2 ) ) ) {
                    composer.updateRememberedValue( currentCompositeKeyHash2 ); composer.apply( currentCompositeKeyHash2, setCompositeKeyHash );
                }
                ComposeCalls.materialize( composer, compose2, ComposeUiNode.Companion.getSetModifier(), -1510327688 );
                //ForEach
                Iterable skuDetailsList = BillingState.skuCache;
                if ( skuDetailsList != null ) {
                    for ( SkuDetails skuDetails : ( Iterable< SkuDetails > ) skuDetailsList ) {
                        MutableState< SkuDetails > selected = this.selectedSku;
                        // AppConstants, the row's click action, is SelectSkuLambda
                        Modifier itemModifier = ComposeCalls.clickable( ComposeCalls.padding( Modifier.Companion, 16.0F, 8, 0.0F, 0.0F ), new SelectSkuLambda( selected, skuDetails ) );
                        composer.startReplaceableGroup( 693286680 );
                        MeasurePolicy itemMeasurePolicy = RowKt.rowMeasurePolicy( Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0 );
                        composer.startReplaceableGroup( -1323940314 );
                        int currentCompositeKeyHash3 = composer.getCompoundKeyHash();
                        CompositionLocalMap itemLocalScope = composer.getCurrentCompositionLocalMap();
                        Function0< ComposeUiNode > id2 = ComposeUiNode.Companion.getConstructor();
                        Modifier compose3 = itemModifier;
                        if ( !( composer.getApplier() instanceof Applier ) ) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if ( composer.getInserting() ) {
                            composer.createNode( id2 );
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.updaterSet( composer, itemMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy() );
                        ComposeCalls.updaterSet( composer, itemLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals() );
                        Function2< ComposeUiNode, Integer, Unit > setItemCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if ( composer.getInserting() || !Intrinsics.areEqual( composer.rememberedValue(), Integer.valueOf( currentCompositeKeyHash3 ) ) ) {
                            composer.updateRememberedValue( currentCompositeKeyHash3 ); composer.apply( currentCompositeKeyHash3, setItemCompositeKeyHash );
                        }
                        ComposeCalls.materialize( composer, compose3, ComposeUiNode.Companion.getSetModifier(), 2136735481 );
                        // A row is checked when its SkuDetails equals the value stored in the
                        // state. Before any click, the state's initial value decides which row
                        // that is.
                        boolean selectedSkuDetails = Intrinsics.areEqual( selected.getValue(), skuDetails );
                        // The radio button gets its own SelectSkuLambda with the same target, so
                        // clicking the button or the row selects the same SKU.
                        RadioButtonKt.RadioButton( selectedSkuDetails, new SelectSkuLambda( selected, skuDetails ), null, false, null, null, composer, 0, 60 );
                        Modifier priceModifier = ComposeCalls.padding( Modifier.Companion, 5, 0.0F, 0.0F, 0.0F );
                        // getPrice gives the store's formatted price text, which is shown without
                        // the SKU title.
                        String priceText = skuDetails.getPrice();
                        TextStyle priceStyle = ( ( Typography ) composer.consume( TypographyKt.getLocalTypography() ) ).getTitleMedium();
                        ComposeCalls.centeredText( priceText, priceModifier, priceStyle, composer, 0 );
                        // Closes this item row so the next iteration starts a sibling row.
                        ComposeCalls.endGroups( composer, false, false, true, false, false );
                    }
                }
                // Closes the list column and then the outer column, matching the two sets of
                // groups and nodes opened above.
                ComposeCalls.endGroups( composer, false, false, true, false, false, false, false, true, false, false );
            }
        } else {
            // Nothing changed, so the previously composed output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
