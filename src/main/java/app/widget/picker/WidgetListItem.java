/*
 * Renders one position of a lazy list of apps as a card, but only when the check of the label
 * against filterText passes. The item's widget list is kept in remembered state built from
 * WidgetsForPackageLookup and rebuilt only when the package name changes. The icon lives in a
 * remembered MutableState that starts null and is passed to LoadIconsCoroutine. WidgetCardContent
 * receives those states together with the shared selectedState, the position and onWidgetClick.
 */
package app.widget.picker;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.data.apps.SerializableAppData;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class WidgetListItem extends Lambda implements Function4 {
    public final List<SerializableAppData> items;
    public final String filterText;
    public final MutableState<Map<String, List<AppWidgetProviderInfo>>> widgetsState;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableIntState selectedState;
    public final Function1<AppWidgetProviderInfo, Unit> onWidgetClick;
    public final int index;

    public WidgetListItem(List<SerializableAppData> list, String string2, MutableState<Map<String, List<AppWidgetProviderInfo>>> state3, CoroutineScope coroutineScope4, Context context5, MutableIntState mutableIntState6, Function1<AppWidgetProviderInfo, Unit> function17, int i8) {
        super(4);
        this.items = list;
        this.filterText = string2;
        this.widgetsState = state3;
        this.scope = coroutineScope4;
        this.context = context5;
        this.selectedState = mutableIntState6;
        this.onWidgetClick = function17;
        this.index = i8;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        LazyItemScope itemScope = (LazyItemScope) object;
        int position = ((Number) object2).intValue();
        Composer composer = (Composer) object3;
        int changed = ((Number) object4).intValue();
        int dirty;
        // Bits 0xe report the scope argument; when the caller leaves them zero the composer is
        // asked instead, giving 4 for changed and 2 for same.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int changedPositionBit = 32;
        // Bits 0x70 do the same for position, with 32 for changed and 16 for same.
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(position) ? 32 : 16;
        }
        // 146 = 128 + 16 + 2 is the masked pattern in which every checked argument is unchanged;
        // only then, and only when the composer permits, is the item skipped.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object element = items.get(position);
            // Only the scope and position bits carry over into the per-item mask.
            int itemDirty = dirty & 0x70 | dirty & 0xe;
            SerializableAppData item = (SerializableAppData) element;
            composer.startReplaceableGroup(157935426);
            int contentDirty;
            if ((itemDirty & 0x70) == 0) {
                contentDirty = itemDirty | (!composer.changed(position) ? 16 : changedPositionBit);
            } else {
                contentDirty = itemDirty;
            }
            // Bits 0x380 track the item itself, with 256 for changed and 128 for same; 1168 = 1024
            // + 128 + 16 is the unchanged pattern tested next.
            if ((itemDirty & 0x380) == 0) {
                contentDirty = (composer.changed(item) ? 256 : 128) | contentDirty;
            }
            if ((contentDirty & 0x16d1) == 1168 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The widget list for this row is only looked up again when its package changes.
                boolean packageChanged = composer.changed(item.packageName);
                Object widgets = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (packageChanged || widgets == empty) {
                    widgets = kj.a_2.A(new WidgetsForPackageLookup(widgetsState, item));
                    composer.updateRememberedValue(widgets);
                }
                State widgetsForItem = (State) widgets;
                // The icon state is remembered without a key, so it is created only on this
                // group's first composition and kept afterwards.
                Object icon = composer.rememberedValue();
                if (icon == empty) {
                    icon = kj.a_2.K(null);
                    composer.updateRememberedValue(icon);
                }
                MutableState iconState = (MutableState) icon;
                MutableState labelState = kj.a_2.N(item.label, composer);
                // LoadIconsCoroutine is handed the scope, the context, the item and the same
                // iconState the card reads; the key passed with it is the constant Unit.INSTANCE.
                x0.o0_2.c(Unit.INSTANCE, new LoadIconsCoroutine(scope, context, item, iconState, null), composer);
                // The check reads labelState's value rather than item.label, and when it fails
                // this position emits nothing.
                if (gr.l.d1((String) labelState.getValue(), filterText, true)) {
                    v0.l0_2.a(androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.g_2.e(Modifier.Companion)),
                            null, null, null, null,
                            f1.b_2.b(composer, 1553112149, new WidgetCardContent(selectedState, position, contentDirty, widgetsForItem, iconState, labelState, onWidgetClick, index)), composer, 196608, 30);
                }
            }
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
