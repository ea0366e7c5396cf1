/*
 * Builds the body of the lifetime-plan Card as a centered, padded column. A header row holds an
 * extra-bold label and an italic title that starts empty and is filled by ChooseAnyOneTitleLoader.
 * Below it, a fixed-height scrollable selectable column holds one price button for each of the
 * first three entries of BillingState.skuList. The selection lives in $skuState: each button gets
 * a SkuSelectAction that writes its SKU there, and a button shows as selected when
 * jetcom.getFirstSku of that state equals its SKU. Each layout node is built with the same
 * sequence: open groups, build the measure policy, create or reuse the node, then set the policy,
 * locals, key hash and modifier.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import apps.garbenor.R;

import app.subscribe.billing.BillingState;
import app.subscribe.billing.ComposeCalls;

import com.android.billingclient.api.SkuDetails;


public final class LifetimeSection extends Lambda implements Function3 {
    /**
     * Only its bits 10 to 12 reach PriceButton, through the shift and mask below.
     */
    public final int $index;
    /**
     * Selected SKU shared by all three price buttons; their SkuSelectAction instances write into
     * it.
     */
    public final MutableState<SkuDetails> $skuState;
    public final jetcom this$0;

    public LifetimeSection(int i, MutableState mutableState, jetcom host) {
        super(3);
        this.$index = i;
        this.$skuState = mutableState;
        this.this$0 = host;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        // The three Function3 arguments arrive untyped and are cast to the column scope, the
        // composer and the changed-flags integer.
        ColumnScope Card = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // skipToGroupEnd lets the composer keep the output of the previous pass instead of running
        // the body again.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier.Companion companion = Modifier.Companion;
        // The outer column fills the card, is padded by 8 and spaces its children 6 apart,
        // centered horizontally.
        Modifier modifierPadding = ComposeCalls.padding(SizeKt.fillMaxSize(companion, 1.0F), 8);
        Arrangement.HorizontalOrVertical spacedBy = ComposeCalls.spacedBy(6);
        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, alignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Modifier materializerMaterializerOf = modifierPadding;
        // When the applier check fails, invalidApplier is called and the throw stops the method
        // before any node is created.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On the first composition the node is created with the constructor; on later passes the
        // existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeCalls.updaterSet(composer, measurePolicyColumnMeasurePolicy, setMeasurePolicy);
        Function2<ComposeUiNode, CompositionLocalMap, Unit> setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeCalls.updaterSet(composer, currentCompositionLocalMap, setResolvedCompositionLocals);
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is stored and applied only on insertion or when it differs from the
        // remembered one, which avoids a needless node update on every pass.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
            composer.updateRememberedValue(currentCompositeKeyHash); composer.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        ComposeCalls.materialize(composer, materializerMaterializerOf, ComposeUiNode.Companion.getSetModifier(), 2063403789);
        composer.startReplaceableGroup(-492369756);
        Object objRememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The title state is created only once for this position, starting as "", so the italic
        // text is empty until the loader writes to it.
        if (objRememberedValue == empty) {
            objRememberedValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceableGroup();
        MutableState mutableState = (MutableState) objRememberedValue;
        Unit unit = Unit.INSTANCE;
        composer.startReplaceableGroup(511388516);
        boolean zChanged = composer.changed(mutableState);
        jetcom host = this.this$0;
        boolean zChanged2 = zChanged | composer.changed(host);
        Object objRememberedValue2 = composer.rememberedValue();
        // The loader is rebuilt when the title state or the host changes, so it never writes into
        // a stale state object.
        if (zChanged2 || objRememberedValue2 == empty) {
            objRememberedValue2 = new ChooseAnyOneTitleLoader(host, mutableState, null);
            composer.updateRememberedValue(objRememberedValue2);
        }
        composer.endReplaceableGroup();
        // Keyed on Unit, the effect starts once when this content enters the composition; a
        // rebuilt loader does not restart it on recomposition.
        EffectsKt.LaunchedEffect(unit, (Function2) objRememberedValue2, composer, 6);
        Modifier fillModifier = SizeKt.fillMaxWidth(companion, 1.0F);
        // SpaceBetween puts the label and the italic title at opposite ends of the row; the same
        // arrangement is reused for the list column below.
        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceBetween();
        composer.startReplaceableGroup(1098475987);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        Modifier materializerMaterializerOf2 = fillModifier;
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeCalls.updaterSet(composer, rowMeasurePolicy, setMeasurePolicy);
        ComposeCalls.updaterSet(composer, currentCompositionLocalMap2, setResolvedCompositionLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
            composer.updateRememberedValue(currentCompositeKeyHash2); composer.apply(currentCompositeKeyHash2, setCompositeKeyHash);
        }
        ComposeCalls.materialize(composer, materializerMaterializerOf2, ComposeUiNode.Companion.getSetModifier(), 273746502);
        // The label is looked up again on each pass and drawn extra bold in the theme's
        // titleMedium style.
        String string = host.getString(R.string.lifetime_sub);
        ProvidableCompositionLocal<Typography> localTypography = TypographyKt.getLocalTypography();
        TextStyle titleStyle = ((Typography) composer.consume(localTypography)).getTitleMedium();
        FontWeight fontWeight = FontWeight.Companion.getExtraBold();
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.lifetime_sub)");
        ComposeCalls.text(string, null, fontWeight, titleStyle, composer, 0);
        // Reading the state here subscribes this content to it, so the row redraws when the loader
        // sets the title.
        String str = (String) mutableState.getValue();
        TextStyle bodyStyle = ((Typography) composer.consume(localTypography)).getBodyLarge();
        ComposeCalls.italicText(str, null, null, bodyStyle, composer, 0);
        // Compose needs every started group to be ended; these flags close the row's groups before
        // the list column opens.
        ComposeCalls.endGroups(composer, false, false, true, false, false);
        // The list column is 180 tall and scrolls vertically with state remembered from 0;
        // selectableGroup marks its children as one selection group.
        Modifier scrollModifier = SelectableGroupKt.selectableGroup(ScrollKt.verticalScroll(ComposeCalls.height(companion, 180), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false));
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash3 = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
        Modifier materializerMaterializerOf3 = scrollModifier;
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeCalls.updaterSet(composer, measurePolicyColumnMeasurePolicy2, setMeasurePolicy); ComposeCalls.updaterSet(composer, currentCompositionLocalMap3, setResolvedCompositionLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash3)) {
            composer.updateRememberedValue(currentCompositeKeyHash3); composer.apply(currentCompositeKeyHash3, setCompositeKeyHash);
        }
        ComposeCalls.materialize(composer, materializerMaterializerOf3, ComposeUiNode.Companion.getSetModifier(), -233012905);
        // subList(0, 3) takes the first three SKUs and throws IndexOutOfBoundsException if the
        // list has fewer than three entries.
        for (SkuDetails skuDetails : BillingState.skuList.subList(0, 3)) {
            MutableState<SkuDetails> mutableState2 = this.$skuState;
            // True for at most one button when the list holds distinct SKUs, which makes the
            // buttons act as a single choice.
            boolean z = Intrinsics.areEqual(jetcom.getFirstSku(mutableState2), skuDetails);
            String strA = skuDetails.getPrice();
            Intrinsics.checkNotNullExpressionValue(strA, "it.price");
            // Example of the flags: $index 1024 shifted left by 3 is 8192, and 8192 & 57344 is
            // still 8192; $index 8192 shifted left by 3 is 65536, which the mask turns into 0.
            host.PriceButton(null, z, strA, new SkuSelectAction(mutableState2, skuDetails), composer, (this.$index << 3) & 57344, 1);
        }
        // Ten flags here, against five at the row's end, so the closing must stay in step with the
        // column and node groups opened above.
        ComposeCalls.endGroups(composer, false, false, true, false, false, false, false, true, false, false);
        return Unit.INSTANCE;
    }
}
