/*
 * Builds the body of one app's card in the widget picker: a column whose first child is a row
 * holding the app icon, the app label, a bordered surface filled by WidgetsSurfaceContent from the
 * widget list state, and an arrow icon. The shared selectedState decides which card is expanded.
 * The row's remembered onClick is a SelectCardOnClick over this card's index and that state. While
 * the state's value equals the index, the column also shows the package's widgets through
 * WidgetHostView.show, and picks go out through a remembered WidgetItemClick wrapping
 * onWidgetClick.
 */
package app.widget.picker;

import android.appwidget.AppWidgetProviderInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.d_2$a;

import composeoutlines.KeyHashOutline;
import composeoutlines.NodeOutline;

import e0.q0_2;

import e2.z_2;

import g2.f_2$a_2$a;
import g2.f_2$a_2$d;
import g2.f_2$a_2$f;

import groupoutlines.EndGroupsOutline;

import i0.u1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layoutoutlines.ContentOutline;

import q1.u_2;
import q1.w0_2;

import v0.e2_2;
import v0.o3;
import v0.v0_2;

import x0.t3_2;
import x0.x3_2;
import x0.y2_2;

/**
 * Three-argument content lambda that receives the card's ColumnScope, the composer and the changed
 * mask; the states it reads are captured once in the constructor and read again on every
 * invocation.
 */
public final class WidgetCardContent extends Lambda implements Function3 {
    /**
     * The same instance is handed to every card by WidgetListItem, so one int decides which single
     * card is expanded.
     */
    public final MutableIntState selectedState;
    /**
     * This card's list position, compared with selectedState both for the arrow and for showing
     * the widget list.
     */
    public final int index;
    /**
     * Its value is null when the widget map has no entry for this package, and then the expanded
     * card lists nothing.
     */
    public final State<List<AppWidgetProviderInfo>> widgetsState;
    /**
     * May hold null, in which case the row draws no image and the label starts at the row's edge.
     */
    public final MutableState<Drawable> iconState;
    public final State<String> labelState;
    public final Function1<AppWidgetProviderInfo, Unit> onWidgetClick;

    public WidgetCardContent(MutableIntState mutableIntState, int integer, int i2, State<List<AppWidgetProviderInfo>> pair, MutableState<Drawable> mutableState, MutableState<String> stringState, Function1<AppWidgetProviderInfo, Unit> function1, int i10) {
        super(3);
        this.selectedState = mutableIntState;
        this.index = integer;
        this.widgetsState = pair;
        this.iconState = mutableState;
        this.labelState = stringState;
        this.onWidgetClick = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ColumnScope cardScope = (ColumnScope) object;
        Composer composer = (Composer) object2;
        int changed = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Bits 0x51 of the changed mask equal 16 only when the caller reports the card scope
        // unchanged; if the composer also allows skipping, the previous output is kept as is.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.g_2.e(companion);
            // The column is emitted by hand as groups around a reusable layout node; each start
            // made here must be matched by an end later in this method, in reverse order.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = i0.m_2.a(i0.c_2.c, j1.a_2.a_3.k, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            d_2$a nodeConstructor = g2.f_2.a_2.b_5;
            f1.a_2 columnContent = z_2.a(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                a0.c_2.v();
                throw null;
            }
            composer.startReusableNode();
            // A first composition creates the layout node from nodeConstructor; later passes reuse
            // the node already recorded, so the node survives recomposition.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            f_2$a_2$d setMeasurePolicy = g2.f_2.a_2.f_4;
            x3_2.a(composer, columnPolicy, setMeasurePolicy);
            f_2$a_2$f setLocals = g2.f_2.a_2.e_3;
            x3_2.a(composer, columnLocals, setLocals);
            f_2$a_2$a setKeyHash = g2.f_2.a_2.i;
            // The compound key hash is written only on insertion or when the remembered value
            // differs from columnKeyHash, so unchanged recompositions skip the write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashOutline.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            y2_2 columnUpdater = new y2_2<>(composer);
            int zero = 0;
            ContentOutline.materialize(0, columnContent, columnUpdater, composer, 2058660585, -1054487521);
            int index = this.index;
            Integer boxedIndex = index;
            MutableIntState selected = this.selectedState;
            // The click lambda is rebuilt only when the index or the selectedState instance
            // changes, or when the slot is still empty; the non-short-circuit | makes both changed
            // calls run every time, so their slots are always recorded.
            boolean selectedChanged = composer.changed(selected);
            boolean clickChanged = composer.changed(boxedIndex) | selectedChanged;
            Object onClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (clickChanged || onClick == empty) {
                onClick = new SelectCardOnClick(index, selected);
                composer.updateRememberedValue(onClick);
            }
            Modifier clickableModifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.f_2.c(companion,
                    (Function0) onClick), 6));
            // The value 12 feeds both rowModifier and the gap that rowArrangement leaves between
            // the row's children.
            float spacing = 12;
            Modifier rowModifier = androidx.compose.foundation.layout.f_2.f(clickableModifier, spacing);
            j1.b_2.b_3 centerVertically = j1.a_2.a_3.i;
            i0.c_2.h_2 rowArrangement = i0.c_2.h(spacing);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = u1_2.a(rowArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            f1.a_2 rowContent = z_2.a(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                a0.c_2.v();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            IntState selectedIndex = selected;
            if (NodeOutline.setPolicyAndLocals(composer, rowPolicy, setMeasurePolicy, composer, rowLocals, setLocals) || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashOutline.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ContentOutline.materialize(0, rowContent, new y2_2<>(composer), composer, 2058660585, -1876979397);
            Drawable icon = iconState.getValue();
            // The image sits in its own replaceable group, so the row keeps the same slot layout
            // whether the icon is present or absent.
            composer.startReplaceableGroup(1274191507);
            if (icon != null) {
                Bitmap bitmap = w3.b_2.a(icon, 0, 0, 7);
                q0_2.b(new q1.e(bitmap), null, androidx.compose.foundation.layout.g_2.k(companion, 48), null, composer, 440, 248);
            }
            composer.endReplaceableGroup();
            String label = labelState.getValue();
            // The label gets weight 1 with fill enabled, so it takes the row width the other
            // children leave; weight 1 passes the positive check and is below Float.MAX_VALUE, so
            // it reaches LayoutWeightElement unchanged.
            float weight = 1.0F;
            if ((1.0F > 0.0 ? 1 : zero) == 0) {
                String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                        .toString().toString();
                throw new IllegalArgumentException(message);
            }
            float clampedWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight;
            o3.b(label, new LayoutWeightElement(clampedWeight, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131068);
            // containerColor and borderColor both come from the object supplied through
            // localColorScheme, read with consume, so a change of that local recomposes this card.
            t3_2 localColorScheme = v0.o0_2.a_5;
            long containerColor = ((v0.n0_2) composer.consume(localColorScheme)).c;
            o0.e shape = o0.f_2.a;
            Modifier surfaceModifier = androidx.compose.foundation.layout.g_2.k(companion, 36);
            long borderColor = ((v0.n0_2) composer.consume(localColorScheme)).a;
            w0_2 borderBrush = new w0_2(borderColor);
            // The surface gets this width-1 border drawn with borderBrush, a modifier sized with
            // 36, and content built by WidgetsSurfaceContent from the same widget list state.
            e0.p border = new e0.p(1, borderBrush);
            State<List<AppWidgetProviderInfo>> widgets = widgetsState;
            e2_2.a(surfaceModifier, shape, containerColor, 0L, 0.0F, 0.0F, border, f1.b_2.b(composer, -757641344, new WidgetsSurfaceContent(widgets)), composer, 12582918, 56);
            // Arrow points up while this card is the expanded one.
            v1.c_2 arrowIcon;
            if (selectedIndex.getIntValue() != index) {
                arrowIcon = t0.b_2.a();
            } else {
                arrowIcon = t0.c_2.a;
                // The built vector is stored in t0.c_2.a, so later selected cards find it non-null
                // and skip the build.
                if (arrowIcon == null) {
                    v1.c_2.a_2 builder = new v1.c_2.a_2("Filled.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                            96);
                    int defaultFillType = v1.l.a;
                    int defaultStrokeCap = u_2.h;
                    w0_2 fill = new w0_2(-72057594037927936L);
                    ArrayList list = new ArrayList<>(32);
                    list.add(new v1.f_2.f_3(7.41F, 15.41F));
                    list.add(new v1.f_2.e(12.0F, 10.83F));
                    list.add(new v1.f_2.m_2(4.59F, 4.58F));
                    list.add(new v1.f_2.e(18.0F, 14.0F));
                    list.add(new v1.f_2.m_2(-6.0F, -6.0F));
                    list.add(new v1.f_2.m_2(-6.0F, 6.0F));
                    list.add(v1.f_2.b_2.c);
                    v1.c_2.a_2.c(builder, list, fill);
                    arrowIcon = builder.d();
                    t0.c_2.a = arrowIcon;
                }
            }
            v0_2.c(arrowIcon, null, androidx.compose.foundation.layout.g_2.k(companion, 24), 0L, composer, 432, 8);
            // These ends pair with the row's starts in reverse order, with endNode closing the row
            // node; any imbalance makes the composer fail.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Only the expanded card lists widgets, beneath the row inside the column; a null list
            // shows nothing even when expanded.
            if (selectedIndex.getIntValue() == index) {
                List<AppWidgetProviderInfo> widgetList = widgets.getValue();
                if (widgetList != null) {
                    Function1<AppWidgetProviderInfo, Unit> widgetClick = onWidgetClick;
                    // WidgetItemClick is rebuilt only when onWidgetClick changes or the slot is
                    // empty, reusing the empty marker fetched for the card click.
                    boolean widgetClickChanged = composer.changed(widgetClick);
                    Object itemClick = composer.rememberedValue();
                    if (widgetClickChanged || itemClick == empty) {
                        itemClick = new WidgetItemClick(widgetClick);
                        composer.updateRememberedValue(itemClick);
                    }
                    WidgetHostView.show(widgetList, (Function1) itemClick, composer, 8);
                }
            }
            // The column's starts are still open at this point; this call comes after the widget
            // list so that the list stays inside the column.
            EndGroupsOutline.end(composer);
        }
        return Unit.INSTANCE;
    }
}
