/*
 * Builds the scrolling plan list. A remembered title string is handed to a ThankYouTitleLoader
 * effect and drawn first. When subscribed, a MonthlyCard follows if the pending plan resolves to
 * selectedSkus entry 2. When not subscribed, or when the pending SKU is not in
 * BillingState.skuList, a row with a WeeklyCard and an optional YearlyCard follows, then a bottom
 * row with a LifetimeSection card. The three MutableState holders and the activity go unchanged
 * into every card, so the cards and this list share the same state. Group starts and ends must
 * stay paired.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.subscribe.billing.BillingSkus;
import app.subscribe.billing.BillingState;
import app.subscribe.billing.ComposeCalls;

import com.android.billingclient.api.SkuDetails;


public final class PlanListContent extends Lambda implements Function2 {
    public final MutableState<SkuDetails> pendingSku;
    public final MutableState<Boolean> subscribedState;
    public final jetcom activity;
    public final MutableState<SkuDetails> currentSku;
    /**
     * Passed unchanged to each card built below.
     */
    public final int index;

    /**
     * Arguments arrive as index, subscribedState, pendingSku, currentSku, activity, using raw
     * MutableState types. Swapping the two SKU states at a call site still compiles but mixes up
     * current and pending.
     */
    public PlanListContent(int index, MutableState subscribedState, MutableState pendingSku, MutableState currentSku, jetcom activity) {
        super(2);
        this.subscribedState = subscribedState;
        this.activity = activity;
        this.index = index;
        this.pendingSku = pendingSku;
        this.currentSku = currentSku;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the change flags masked with 11 equal 2 and the composer is skipping, the whole
        // list is skipped; for example 6 & 11 = 2.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object titleState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The title state is created once with an empty string and structural equality, then
            // kept in the slot table. Later compositions reuse the same state object that is
            // handed to the loader and read for the title.
            if (titleState == empty) {
                titleState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(titleState);
            }
            MutableState title = (MutableState) titleState;
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(1618982084);
            // Uses | rather than || so that every changed() call runs and records its argument
            // each time. The loader is rebuilt when any of title, subscribedState or activity
            // differs.
            boolean changed = composer.changed(title) | composer.changed(this.subscribedState) | composer.changed(this.activity);
            Object loader = composer.rememberedValue();
            if (changed || loader == empty) {
                loader = new ThankYouTitleLoader(this.activity, this.subscribedState, title, null);
                composer.updateRememberedValue(loader);
            }
            composer.endReplaceableGroup();
            // Keyed on Unit, so the effect starts once when this content enters composition and is
            // not restarted when a new loader instance is remembered above.
            EffectsKt.LaunchedEffect(unit, (Function2) loader, composer, 6);
            Modifier.Companion modifier = Modifier.Companion;
            // Full width, padding from ComposeCalls.padding, and a vertical scroll whose
            // remembered state starts at offset 0.
            Modifier columnModifier = ScrollKt.verticalScroll(ComposeCalls.padding(SizeKt.fillMaxWidth(modifier, 1.0F),
                    0.0F, 16, 0.0F, 16), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // The same gap of 6 is used for the column and for both rows.
            float spacing = 6;
            Arrangement.HorizontalOrVertical columnArrangement = ComposeCalls.spacedBy(spacing);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Modifier columnContent = columnModifier;
            // Anything but an Applier ends in invalidApplier(); the throw null stops the method if
            // that call returns.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created on first insertion; on later compositions the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.updaterSet(composer, columnMeasure, setMeasure);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.updaterSet(composer, columnLocals, setLocals);
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only on insertion or when it differs from the
            // remembered one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash);
            }
            ComposeCalls.materialize(composer, columnContent, ComposeUiNode.Companion.getSetModifier(), -1110564350);
            String titleText = (String) title.getValue();
            TextStyle titleStyle;
            // Subscribed users get titleSmall and others get bodyMedium. Each branch opens a group
            // with its own key, so switching between them replaces the group.
            if (jetcom.isSubscribed(this.subscribedState)) {
                composer.startReplaceableGroup(-1530176600);
                titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
            } else {
                composer.startReplaceableGroup(-1530176559);
                titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            }
            composer.endReplaceableGroup();
            FontWeight weight = FontWeight.Companion.getSemiBold();
            // The title is always drawn, even while its state still holds the initial empty
            // string.
            ComposeCalls.italicText(titleText, ComposeCalls.padding(modifier, 0.0F, 0.0F, 0.0F, 8), weight,
                    titleStyle, composer, 0);
            composer.startReplaceableGroup(-1530176308);
            // The pending SKU is first resolved against skuCache. A null pending value or no match
            // leaves pendingId null, which equals entry 2's id only if that id is also null.
            if (jetcom.isSubscribed(this.subscribedState)) {
                SkuDetails pending = jetcom.getSecondSku(this.pendingSku);
                SkuDetails matched;
                String pendingId;
                if (pending != null && (matched = BillingSkus.findMatchingSku(pending, BillingState.skuCache)) != null) {
                    pendingId = matched.getSku();
                } else {
                    pendingId = null;
                }
                // Reads selectedSkus.get(2) whenever subscribed, so that list needs at least three
                // entries on this path.
                if (Intrinsics.areEqual(pendingId, BillingState.selectedSkus.get(2).getSku())) {
                    // SubscribedPlanCardContent is MonthlyCard (selectedSkus entry 2)
                    CardKt.Card(SizeKt.fillMaxWidth(modifier, 1.0F), null, null, null, null,
                            (Function3) ComposableLambdaKt.composableLambda(composer, 419110933, true, new MonthlyCard(this.index, this.currentSku, this.pendingSku, this.subscribedState, this.activity)),
                            composer, 196614, 30);
                }
            }
            composer.endReplaceableGroup();
            // Equivalent to "not subscribed, or pending SKU absent from skuList". For example,
            // when subscribed with a pending SKU that is listed in skuList, both rows are skipped,
            // leaving only the title and possibly the MonthlyCard.
            if (!jetcom.isSubscribed(this.subscribedState)
                    || jetcom.isSubscribed(this.subscribedState) && !CollectionsKt.contains(BillingState.skuList, jetcom.getSecondSku(this.pendingSku))) {
                // Full width with minimum intrinsic height, so cards using fillMaxHeight stretch
                // to the height the row measures for its tallest child.
                Modifier rowModifier = IntrinsicKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), IntrinsicSize.Min);
                Arrangement.HorizontalOrVertical rowArrangement = ComposeCalls.spacedBy(spacing);
                composer.startReplaceableGroup(693286680);
                Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowContent = rowModifier;
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    // Reuses the column's nodeFactory, setters and setHash for the row node.
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.updaterSet(composer, rowMeasure, setMeasure); ComposeCalls.updaterSet(composer, rowLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash);
                }
                ComposeCalls.updaterSet(composer, ComposedModifierKt.materializeModifier(composer, rowContent), ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                composer.startReplaceableGroup(1094475020);
                // Weight 1 with fill set to true gives the weekly card an equal share of the
                // width, or all of it when no yearly card follows.
                Modifier firstCardModifier = SizeKt.fillMaxHeight(rowScope.weight(modifier, 1.0F, true), 1.0F);
                // PlanCardContent is WeeklyCard (selectedSkus entry 5)
                WeeklyCard planCard = new WeeklyCard(this.index, this.currentSku, this.pendingSku, this.subscribedState, this.activity);
                CardKt.Card(firstCardModifier, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, 663312602, true, planCard), composer, 196608, 30);
                // Each selectedSkus.get(n) in the check below is guarded by size() > n, and
                // pendingSku's raw value is compared rather than getSecondSku. For example, with
                // four entries and pending equal to entry 3, the test passes and entries 4 and 5
                // are never read.
                composer.startReplaceableGroup(-1530173553);
                // A second plan card is offered while nothing or one of the later plans is pending
                if (jetcom.getSecondSku(this.pendingSku) == null
                        || BillingState.selectedSkus.size() > 2 && Intrinsics.areEqual(this.pendingSku.getValue(), BillingState.selectedSkus.get(2))
                        || BillingState.selectedSkus.size() > 3 && Intrinsics.areEqual(this.pendingSku.getValue(), BillingState.selectedSkus.get(3))
                        || BillingState.selectedSkus.size() > 4 && Intrinsics.areEqual(this.pendingSku.getValue(), BillingState.selectedSkus.get(4))
                        || BillingState.selectedSkus.size() > 5 && Intrinsics.areEqual(this.pendingSku.getValue(), BillingState.selectedSkus.get(5))) {
                    // The yearly SKU always comes from selectedSkus entry 4, resolved through
                    // skuCache. This read has no size guard, so reaching it needs at least five
                    // entries.
                    SkuDetails alternative = BillingSkus.findMatchingSku(BillingState.selectedSkus.get(4), BillingState.skuCache);
                    // With no match, the row holds only the weekly card.
                    if (alternative != null) {
                        // AlternatePlanCardContent is YearlyCard
                        CardKt.Card(SizeKt.fillMaxHeight(rowScope.weight(modifier, 1.0F, true), 1.0F), null, null, null, null,
                                (Function3) ComposableLambdaKt.composableLambda(composer, 749082093, true, new YearlyCard(this.activity, alternative, this.currentSku, this.index, this.pendingSku, this.subscribedState)),
                                composer, 196608, 30);
                    }
                }
                // Ends the first row's groups so that the bottom row opens as a sibling inside the
                // column.
                ComposeCalls.endGroups(composer, false, false, false, true, false, false);
                // Unlike the first row, there is no fillMaxWidth here; the minimum intrinsic
                // height lets the LifetimeSection card fill the row height.
                Modifier bottomRowModifier = IntrinsicKt.height(modifier, IntrinsicSize.Min);
                Arrangement.HorizontalOrVertical bottomArrangement = ComposeCalls.spacedBy(spacing);
                composer.startReplaceableGroup(693286680);
                // Reuses the top alignment from the first row.
                MeasurePolicy bottomMeasure = RowKt.rowMeasurePolicy(bottomArrangement, rowAlignment, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int bottomHash = composer.getCompoundKeyHash();
                CompositionLocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
                Modifier bottomContent = bottomRowModifier;
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.updaterSet(composer, bottomMeasure, setMeasure); ComposeCalls.updaterSet(composer, bottomLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bottomHash)) {
                    composer.updateRememberedValue(bottomHash); composer.apply(bottomHash, setHash);
                }
                ComposeCalls.materialize(composer, bottomContent, ComposeUiNode.Companion.getSetModifier(), -719182987);
                // The only card in the bottom row, given weight 1 and the full row height.
                Modifier fillSize = SizeKt.fillMaxHeight(Modifier.Companion, 1.0F);
                // PrimaryActionCardContent is LifetimeSection (the lifetime options)
                CardKt.Card(rowScope.weight(fillSize, 1.0F, true), null, null, null, null,
                        (Function3) ComposableLambdaKt.composableLambda(composer, 1545561027, true, new LifetimeSection(this.index, this.currentSku, this.activity)), composer, 196608, 30);
                // SecondaryActionCardContent (index, currentSku, activity) is in no file and has no
                // candidate, so the second action card is left out (README).
                // This closes the bottom row. The call after the if closes the column, so the
                // column is closed on both paths.
                ComposeCalls.endGroups(composer, false, false, true, false, false);
            }
            ComposeCalls.endGroups(composer, false, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
