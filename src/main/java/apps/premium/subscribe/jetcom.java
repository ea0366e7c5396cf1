/*
 * Subscription activity built with Jetpack Compose. onCreate sets a MaterialTheme root,
 * SubscribeNavigation switches on a remembered route string between SkuListScreen and
 * SubChoiceScreen, and SkuListScreen seeds SKU and subscribed states from BillingState before
 * handing them to the jetcom$g content. SkuOption lays out one purchasable option as a box holding
 * a column with a title row and a PriceButton. PriceButton feeds SkuButtonType, which picks a
 * filled or outlined button whose content chain is jetcom$c or jetcom$d around jetcom$a. Every
 * composable here opens a restart group and registers a rerun lambda when it closes it, and all
 * state sits in remembered slots whose read order must not change.
 */
package apps.premium.subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.subscribe.billing.BooleanStateSetter;
import app.subscribe.billing.ComposeCalls;
import app.subscribe.billing.JetcomContentLambda;
import app.subscribe.billing.JetcomFlagLambda;
import app.subscribe.billing.JetcomSkuLambda;
import app.subscribe.billing.SkuDetailsInvoker;
import app.subscribe.billing.SkuPickerContent;
import app.subscribe.billing.StringStateSetter;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Declares no instance state of its own. Screen state lives only in Compose's remembered slots, so
 * it lasts across recompositions but starts again from its initial values when a composable is
 * first inserted.
 */
public final class jetcom extends ComponentActivity {
    // Compose stability marker of this class
    public static final int stable;

    static {
        stable = 0;
    }

    /**
     * Static composable for the SKU picker. Its only tracked argument is the activity; it
     * remembers one selection state and renders SkuPickerContent inside AppTheme.
     */
    public static final void SkuPicker(jetcom activity, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1692305850);
        int dirty;
        // Bits 1–3 (mask 0xe) hold the activity's slot. When the caller left them at 0, the
        // activity is compared: 4 if it changed, 2 if not. For example, changed 0 with the same
        // activity gives dirty 2.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(activity) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 2 & 0xb is 2, so an unchanged activity with bit 0 clear skips the body while the
        // composer is skipping. A value of 4, or a set bit 0, fails the test and recomposes.
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The selection state starts as null and is created only when the slot is empty, so
            // later runs reuse the same state object and keep its current value.
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(remembered);
            }
            MutableState selectedSku = (MutableState) remembered;
            app.clockface.theme.ThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -578702872, true, new SkuPickerContent(dirty, selectedSku, activity)), restartComposer, 384, 3);
        }
        // endRestartGroup returns null when no recompose scope is needed. Otherwise
        // JetcomContentLambda, holding the activity and the caller's original flags, is registered
        // as what Compose runs to recompose this call.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new JetcomContentLambda(activity, changed));
        }
    }

    /**
     * Emits one option: a full-width box containing a padded column with a title row and a
     * PriceButton. It adds a check icon over the box's top-end corner when subscribed is true and
     * activeSku's id equals this sku's. It computes no dirty flags and has no skip branch, so
     * every call emits the whole tree. sku must be non-null because its price and id are read
     * directly.
     */
    public static final void SkuOption(jetcom activity, String priceSuffix, String title, SkuDetails selected, SkuDetails sku,
            SkuDetails activeSku, boolean subscribed, Function1 onSelect, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1150004604);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier fillModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        restartComposer.startReplaceableGroup(733328855);
        Alignment topStart = Alignment.Companion.getTopStart();
        Integer zero = 0;
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int boxKey = restartComposer.getCompoundKeyHash();
        CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier boxContent = fillModifier;
        // The applier check, reusable-node start, create-or-reuse choice and updater calls that
        // follow are Compose's inline layout emission. This sequence repeats for the box, the
        // column and the row, and the groups it opens are closed in reverse order further down.
        Applier<?> applier = restartComposer.getApplier();
        boolean hasApplier = applier instanceof Applier;
        String activeSkuId = null;
        if (!hasApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartComposer.startReusableNode();
        // getInserting is true on the first composition at this position, so a new node is
        // created; on later runs the existing node is reused.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeCalls.updaterSet(restartComposer, boxPolicy, setMeasurePolicy);
        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeCalls.updaterSet(restartComposer, boxLocals, setLocals);
        Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The compound key hash is remembered and applied to the node only on insertion or when it
        // differs from the stored value, which avoids a node update on every recomposition.
        if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), boxKey)) {
            restartComposer.updateRememberedValue(boxKey); restartComposer.apply(boxKey, setCompositeKey);
        }
        ComposeCalls.updaterSet(restartComposer, ComposedModifierKt.materializeModifier(restartComposer, boxContent), ComposeUiNode.Companion.getSetModifier());
        restartComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        restartComposer.startReplaceableGroup(805881278);
        Modifier columnFill = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        // 8 is the column's padding and also one of the check icon's padding values.
        float padding = 8;
        Modifier paddedModifier = ComposeCalls.padding(columnFill, padding);
        // Children of the column are spaced by 6 and centred horizontally, whatever the local's
        // name suggests.
        Arrangement.HorizontalOrVertical spacing = ComposeCalls.spacedBy(6);
        Alignment.Horizontal startAlignment = Alignment.Companion.getCenterHorizontally();
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, startAlignment, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKey = restartComposer.getCompoundKeyHash();
        CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
        Modifier columnContent = paddedModifier;
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        ComposeCalls.updaterSet(restartComposer, columnPolicy, setMeasurePolicy);
        ComposeCalls.updaterSet(restartComposer, columnLocals, setLocals);
        if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), columnKey)) {
            restartComposer.updateRememberedValue(columnKey); restartComposer.apply(columnKey, setCompositeKey);
        }
        ComposeCalls.updaterSet(restartComposer, ComposedModifierKt.materializeModifier(restartComposer, columnContent), ComposeUiNode.Companion.getSetModifier());
        restartComposer.startReplaceableGroup(2058660585);
        restartComposer.startReplaceableGroup(675591432);
        Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
        restartComposer.startReplaceableGroup(1098475987);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int rowKey = restartComposer.getCompoundKeyHash();
        CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
        Modifier rowContent = rowModifier;
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        ComposeCalls.updaterSet(restartComposer, rowPolicy, setMeasurePolicy);
        ComposeCalls.updaterSet(restartComposer, rowLocals, setLocals);
        if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), rowKey)) {
            restartComposer.updateRememberedValue(rowKey); restartComposer.apply(rowKey, setCompositeKey);
        }
        ComposeCalls.updaterSet(restartComposer, ComposedModifierKt.materializeModifier(restartComposer, rowContent), ComposeUiNode.Companion.getSetModifier());
        restartComposer.startReplaceableGroup(2058660585);
        restartComposer.startReplaceableGroup(1317562433);
        // Typography comes from the LocalTypography composition local, so the title follows the
        // surrounding theme's titleMedium style, drawn extra-bold.
        TextStyle textStyle = ((Typography) restartComposer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
        ComposeCalls.text(title, null, FontWeight.Companion.getExtraBold(), textStyle, restartComposer,
                0);
        // Closes the row, so the PriceButton below becomes the column's next child rather than an
        // item in the row.
        ComposeCalls.endGroups(restartComposer, false, false, true, false);
        restartComposer.endReplaceableGroup();
        // The button is filled when selected equals sku under equals. Its text is the SKU's price
        // string with priceSuffix appended, and its click callback is a SkuDetailsInvoker holding
        // onSelect and this sku. changed >> 9 & 0xe000 moves bits 22–24 into PriceButton's slot
        // for the activity, and defaults 1 makes PriceButton use Modifier.Companion.
        activity.PriceButton(null, Intrinsics.areEqual(selected, sku), sku.getPrice() + priceSuffix, new SkuDetailsInvoker(onSelect, sku), restartComposer, changed >> 9 & 0xe000, 1);
        ComposeCalls.endGroups(restartComposer, false, false, true, false);
        restartComposer.endReplaceableGroup();
        // With subscribed false, or activeSku null, activeSkuId stays null and the areEqual
        // against the option's id fails. The check icon is therefore drawn only for a subscribed
        // SKU whose id matches.
        if (subscribed) {
            if (activeSku != null) {
                SkuDetails activeDetails = activeSku;
                if (activeDetails != null) {
                    activeSkuId = activeDetails.getSku();
                }
            }
            // Marks the option that matches the active subscription
            if (Intrinsics.areEqual(activeSkuId, sku.getSku())) {
                // The icon is aligned to the box's top-end corner through the box scope, so it
                // overlays the column instead of taking layout space, and it is sized 20.
                ImageVector checkIcon = CheckKt.getCheck(Icons.Filled.INSTANCE);
                // The tint, the theme's onSurfaceVariant, is read inside ComposeCalls.icon.
                ComposeCalls.icon(checkIcon,
                        ComposeCalls.size(ComposeCalls.padding(boxScope.align(Modifier.Companion, Alignment.Companion.getTopEnd()),
                        0.0F, padding, 4, 0.0F), 20), restartComposer, 0);
            }
        }
        ComposeCalls.endGroups(restartComposer, false, false, true, false);
        restartComposer.endReplaceableGroup();
        // With no skip branch, JetcomSkuLambda receives every argument plus the caller's flags so
        // a restart rebuilds the same option.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new JetcomSkuLambda(activity, priceSuffix, title, selected, sku, activeSku, subscribed, onSelect, changed));
        }
    }

    /**
     * Casts the state's value without checks and returns null when the state holds null.
     */
    public static final SkuDetails getFirstSku(MutableState state) {
        return (SkuDetails) state.getValue();
    }

    public static final SkuDetails getSecondSku(MutableState state) {
        return (SkuDetails) state.getValue();
    }

    /**
     * Unboxes the stored Boolean, so a state holding null throws NullPointerException here.
     */
    public static final boolean isSubscribed(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Routes between two screens with a remembered route string. "shokulis" shows SkuListScreen,
     * "shreqlis" shows SubChoiceScreen, and any other value leaves the padded box empty. The flag
     * and route setters are remembered so SkuListScreen gets stable callbacks that write back into
     * these states.
     */
    public static final void SubscribeNavigation(jetcom activity, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1061339240);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(activity) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The route starts at "shokulis"; because it is remembered, any value written into it
            // later persists across recompositions.
            Object remembered = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                List<? extends SkuDetails> skuList = app.subscribe.billing.BillingState.skuList;
                remembered = SnapshotStateKt.mutableStateOf("shokulis", SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(remembered);
            }
            MutableState route = (MutableState) remembered;
            // Remembered slots are read in call order, so this second read returns the flag state.
            // Reordering or inserting a remember call before it would hand back the wrong object.
            Object rememberedFlag = restartComposer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedFlag);
            }
            MutableState flagState = (MutableState) rememberedFlag;
            Modifier paddedModifier = ComposeCalls.padding(Modifier.Companion, 8);
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int boxKey = restartComposer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Modifier boxContent = paddedModifier;
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposeCalls.updaterSet(restartComposer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.updaterSet(restartComposer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), boxKey)) {
                restartComposer.updateRememberedValue(boxKey); restartComposer.apply(boxKey, setCompositeKey);
            }
            ComposeCalls.materialize(restartComposer, boxContent, ComposeUiNode.Companion.getSetModifier(), -685121554);
            // Reading the route during composition subscribes this scope, so a new route value
            // recomposes it and switches the branch.
            String currentRoute = (String) route.getValue();
            List<? extends SkuDetails> skuList = app.subscribe.billing.BillingState.skuList;
            // Each branch opens its own replaceable group key, so switching routes discards the
            // other screen's slots instead of reusing them. An unmatched route still opens a group
            // so that the closing calls below stay balanced.
            if (Intrinsics.areEqual(currentRoute, "shokulis")) {
                restartComposer.startReplaceableGroup(1700338309);
                boolean flag = (Boolean) flagState.getValue();
                // Each setter is rebuilt only when its state object changed or the slot is empty,
                // so later recompositions pass SkuListScreen the same callback instances.
                restartComposer.startReplaceableGroup(1157296644);
                boolean flagChanged = restartComposer.changed(flagState);
                Object onFlagChange = restartComposer.rememberedValue();
                if (flagChanged || onFlagChange == empty) {
                    onFlagChange = new BooleanStateSetter(flagState);
                    restartComposer.updateRememberedValue(onFlagChange);
                }
                restartComposer.endReplaceableGroup();
                Function1 flagSetter = (Function1) onFlagChange;
                restartComposer.startReplaceableGroup(1157296644);
                boolean routeChanged = restartComposer.changed(route);
                Object onRouteChange = restartComposer.rememberedValue();
                if (routeChanged || onRouteChange == empty) {
                    onRouteChange = new StringStateSetter(route);
                    restartComposer.updateRememberedValue(onRouteChange);
                }
                restartComposer.endReplaceableGroup();
                // dirty << 9 & 0x1c00 moves the activity slot to bits 10–12, SkuListScreen's slot
                // for its receiver. Dirty 2 gives 1024, which SkuListScreen's skip test accepts,
                // while 4 gives 2048, which forces a run. The flag and callback slots are left at
                // 0.
                activity.SkuListScreen(flag, flagSetter, (Function1) onRouteChange, restartComposer, dirty << 9 & 0x1c00);
            } else if (Intrinsics.areEqual(currentRoute, "shreqlis")) {
                restartComposer.startReplaceableGroup(1700338596);
                // dirty & 0xe passes the activity slot through unchanged, since SubChoiceScreen
                // keeps its receiver in bits 1–3.
                activity.SubChoiceScreen(restartComposer, dirty & 0xe);
            } else {
                restartComposer.startReplaceableGroup(1700338741);
            }
            ComposeCalls.endGroups(restartComposer, false, false, false, true);
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        // JetcomFlagLambda, holding the activity and the caller's original flags, is registered as
        // this scope's restart lambda.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new JetcomFlagLambda(activity, changed));
        }
    }

    /**
     * Resolves its flags, then, unless skipped, wraps priceText in jetcom$a and hands everything
     * to SkuButtonType. Slots are three bits each: modifier 1–3, selected 4–6, priceText 7–9,
     * onClick 10–12 and the activity 13–15. Bits 0–4 of defaults mark arguments as defaulted, but
     * only the modifier default (value 1) replaces an argument.
     */
    public final void PriceButton(Modifier modifier, boolean selected, String priceText, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(priceText, "priceText");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-1236705143);
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        // A defaulted argument's slot is filled with a fixed pattern (6 here, then 0x30, 0x180,
        // 0xc00 and 0x6000) that the skip test treats like an unchanged value.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Each slot the caller left at 0 is compared here: the lower value (16, 128, 1024,
            // 8192) means unchanged and the doubled value means changed. onClick is compared with
            // changedInstance, by identity.
            dirty |= restartComposer.changed(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(priceText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.changed(this) ? 16384 : 8192;
        }
        // Mask 0xb6db tests bit 0 and the low and high bit of each slot. 9362 (0x2492) is every
        // slot reading 2, so unchanged or defaulted arguments skip the body, while any slot
        // reading 4, or a set bit 0, runs it.
        if ((0xb6db & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default modifier is substituted only on a real run. On a skip, actualModifier
            // stays as passed, and the restart lambda sends defaults again so the default is
            // resolved once more.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            // SkuButtonType flags: the modifier and selected slots are copied, onClick moves from
            // bits 10–12 to 7–9, and content gets the fixed 0xc00 pattern so the remembered lambda
            // never blocks a skip. Bits 13–15 are copied over, though SkuButtonType's test does
            // not read them. Defaults 0 means every argument is used as passed.
            SkuButtonType(actualModifier, selected, onClick, (Function3) ComposableLambdaKt.composableLambda(restartComposer, 2050204572, true, new jetcom$a(priceText, dirty)), restartComposer,
                    dirty & 0xe | 0xc00 | dirty & 0x70 | dirty >> 3 & 0x380 | dirty & 0xe000, 0);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = actualModifier;
            final class RestartPriceButton extends Lambda implements Function2 {
                public RestartPriceButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Reruns with the resolved modifier, the same arguments and defaults, and the
                    // caller's original flags with bit 0 added, passed through updateChangedFlags.
                    jetcom.this.PriceButton(finalModifier, selected, priceText, onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartPriceButton());
        }
    }

    /**
     * Chooses between a filled Button and an OutlinedButton from selected, passing onClick, the
     * modifier, and the content wrapped in jetcom$c or jetcom$d. Slots: modifier 1–3, selected
     * 4–6, onClick 7–9, content 10–12. Defaults bits 0–3 mark defaulted arguments, and only bit 0
     * replaces one (the modifier).
     */
    public final void SkuButtonType(Modifier modifier, boolean selected, Function0<Unit> onClick,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(1848946438);
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // onClick and content are compared with changedInstance, so a new lambda instance
            // counts as changed even if it behaves the same.
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 2048 : 1024;
        }
        // 0x16db covers bit 0 and bits 1–12, and 1170 (0x492) is all four slots reading 2. For
        // example, 2|0x10|0x80|0xc00 from PriceButton with nothing changed masks to 1170 and skips
        // the button.
        if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            // Selected option gets a filled button, the others an outlined one
            if (selected) {
                // Distinct group keys for the two branches let Compose replace the whole button
                // when selected flips, instead of reusing the other kind's slots.
                restartComposer.startReplaceableGroup(2024568567);
                // Button flags: the onClick slot moves from bits 7–9 to 1–3, the modifier slot
                // from 1–3 to 4–6, and 0x30000000 fills the content slot at bits 28–30 with the
                // fixed pattern.
                ButtonKt.Button(onClick, actualModifier, false, null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.composableLambda(restartComposer, 651454747, true, new jetcom$c(content, dirty)), restartComposer, 0x30000000 | dirty >> 6 & 0xe | dirty << 3 & 0x70,
                        508);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(2024568685);
                ButtonKt.OutlinedButton(onClick, actualModifier, false, null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.composableLambda(restartComposer, 1808474288, true, new jetcom$d(content, dirty)), restartComposer, 0x30000000 | dirty >> 6 & 0xe | dirty << 3 & 0x70,
                        508);
                restartComposer.endReplaceableGroup();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = actualModifier;
            final class RestartSkuButtonType extends Lambda implements Function2 {
                public RestartSkuButtonType() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Reruns with the resolved modifier, the same arguments and defaults, and the
                    // caller's flags with bit 0 added, through updateChangedFlags.
                    jetcom.this.SkuButtonType(finalModifier, selected, onClick, content, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartSkuButtonType());
        }
    }

    /**
     * Remembers two SKU states and a subscribed state, then renders jetcom$g inside AppTheme.
     * flag, onFlagChange and onRouteChange reach only the restart lambda, and the flag check here
     * looks only at the receiver slot, bits 10–12.
     */
    public final void SkuListScreen(boolean flag, Function1<? super Boolean, Unit> onFlagChange, Function1<? super String, Unit> onRouteChange, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-447750717);
        int dirty;
        if ((changed & 0x1c00) == 0) {
            dirty = (restartComposer.changed(this) ? 2048 : 1024) | changed;
        } else {
            dirty = changed;
        }
        // 0x1401 masks bit 0 and the outer bits of the receiver slot. 1024 (receiver unchanged)
        // skips while the composer is skipping; 2048, or a set bit 0, runs the body. Other slots
        // are never tested, so a new flag value alone does not rerun it.
        if ((dirty & 0x1401) == 1024 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Object rememberedFirst = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Both SKU states start from BillingState.selectedSkuDetails, and the subscribed state
            // from BillingState.restoredFlag. These fields are read only when a slot is empty, so
            // later changes to them do not reach the existing states.
            if (rememberedFirst == empty) {
                rememberedFirst = SnapshotStateKt.mutableStateOf(app.subscribe.billing.BillingState.selectedSkuDetails, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedFirst);
            }
            MutableState firstSku = (MutableState) rememberedFirst;
            Object rememberedSecond = restartComposer.rememberedValue();
            if (rememberedSecond == empty) {
                rememberedSecond = SnapshotStateKt.mutableStateOf(app.subscribe.billing.BillingState.selectedSkuDetails, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedSecond);
            }
            MutableState secondSku = (MutableState) rememberedSecond;
            Object rememberedSubscribed = restartComposer.rememberedValue();
            if (rememberedSubscribed == empty) {
                rememberedSubscribed = SnapshotStateKt.mutableStateOf(app.subscribe.billing.BillingState.restoredFlag, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedSubscribed);
            }
            MutableState subscribedState = (MutableState) rememberedSubscribed;
            // jetcom$g receives dirty rather than the caller's changed, together with the three
            // states and the activity.
            app.clockface.theme.ThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1784516507, true, new jetcom$g(dirty, firstSku, secondSku, subscribedState, this)), restartComposer, 384, 3);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartSkuListScreen extends Lambda implements Function2 {
                public RestartSkuListScreen() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    jetcom activity = jetcom.this;
                    boolean flagValue = flag;
                    Function1<? super Boolean, Unit> flagChange = onFlagChange;
                    Function1<? super String, Unit> routeChange = onRouteChange;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int stableFlag = jetcom.stable;
                    activity.SkuListScreen(flagValue, flagChange, routeChange, nextComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartSkuListScreen());
        }
    }

    /**
     * Remembers a choice string on first composition, then renders AppTheme with content that
     * emits nothing.
     */
    public final void SubChoiceScreen(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1443399285);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same receiver-slot skip test as SkuPicker: a value of 2 with bit 0 clear skips while the
        // composer is skipping.
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // getString reads the default_sub_choice resource through the activity, so the
                // text follows the locale at first composition and is not read again afterwards.
                remembered = SnapshotStateKt.mutableStateOf(getString(apps.garbenor.R.string.default_sub_choice), SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(remembered);
            }
            MutableState choice = (MutableState) remembered;
            // jetcom$i, the choice dialog, stays out of the build (README): its confirm and title
            // contents are in no file, and no route in the tree leads to "shreqlis".
            app.clockface.theme.ThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1870575703, true, (Function2<Composer, Integer, Unit>) (c, i) -> Unit.INSTANCE), restartComposer, 384, 3);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartSubChoiceScreen extends Lambda implements Function2 {
                public RestartSubChoiceScreen() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int stableFlag = jetcom.stable;
                    jetcom.this.SubChoiceScreen(nextComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartSubChoiceScreen());
        }
    }

    /**
     * Opens uri in an app that handles ACTION_VIEW. When no activity resolves, it does nothing
     * rather than letting startActivity throw ActivityNotFoundException.
     */
    public final void openUri(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when context is
        // not an Activity. setFlags replaces any flags already set.
        intent.setFlags(268435456);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Sets the Compose content on each creation: RootContent wraps SubscribeBodyContent, built
     * with this activity, in MaterialTheme.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final class RootContent extends Lambda implements Function2 {
            public RootContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer composer = (Composer) composerArg;
                // Skips when bit 0 is clear, the first slot reads 2 and the composer is skipping.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, -770288505, true, new SubscribeBodyContent(jetcom.this)), composer, 3072, 7);
                }
                return Unit.INSTANCE;
            }
        }
        RootContent rootContent = new RootContent();
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-987489613, true, rootContent));
    }
}
