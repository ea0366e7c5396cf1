/*
 * Builds a notification card's body as a three-argument lambda that receives the card scope, the
 * composer and an int of change bits. It lays out a padded column whose first child is a header
 * row. For one notification the row shows the icon, title and text; for a group or a collapsed
 * card it shows the icon and the app name. Both forms end with
 * NotificationActions.notificationCount. When the group holds more than one notification and the
 * card is not collapsed, NotificationActions.notificationList adds the entries below. Every icon,
 * name, title and text goes through sharedScope with a key string and one of the FadeSpec
 * singletons, and all of them read the same notificationGroup state.
 */
package app.notification.ui;

import a0.r0_2;

import androidx.compose.ui.node.d_2$a;

import app.common.callbacks.SkippableContent;
import app.common.ui.GroupCloser;
import app.playback.BundleParser;
import app.playback.NodeUpdater;

import c0.k1_2;

import e0.q0_2;

import e2.n0_2;

import g2.f_2$a_2$a;
import g2.f_2$a_2$d;
import g2.f_2$a_2$f;

import i0.c_2$i;
import i0.u1_2;
import i0.w1_2;

import java.util.List;

import kq.Unit;

import v0.o3;
import v0.q3;
import v0.r3_2;

import x0.o1_2;
import x0.s3_2;
import x0.x3_2;
import x0.y2_2;
import x0.z1_2;

import xq.Function3;

import yq.Intrinsics;
import yq.Lambda;

public final class NotificationCardContent extends Lambda implements Function3 {
    /**
     * Supplies contentPadding, columnSpacing, rowSpacing, iconSize, iconAtEnd, styleType and the
     * title and text styles used below.
     */
    public final ConfigState config;
    /**
     * When true, the header always takes the app-name form and the list below is never drawn,
     * whatever the group size.
     */
    public final boolean collapsed;
    /**
     * Change bits from the caller. (parentChanged >> 3) & 0x70 goes to both NotificationActions
     * calls, and the bits under 0xe go only to notificationList.
     */
    public final int parentChanged;
    /**
     * Read again each time it is used. Its g string suffixes the icon and app-name keys. Its r
     * list supplies the sizes, the entry taken through lq.r_2.c0 and the list handed to
     * notificationList.
     */
    public final s3_2<kq.i_2<String, List<NotificationData>>> notificationGroup;
    /**
     * When this holds null, every branch skips the icon.
     */
    public final o1_2<q1.g0_2> appIcon;
    /**
     * Passed to k1_2.c for each keyed element, together with a key from k1_2.b, visibilityScope
     * and a spec singleton.
     */
    public final k1_2 sharedScope;
    public final c0.s_2 visibilityScope;

    public NotificationCardContent(ConfigState config, boolean collapsed, int parentChanged,
            s3_2<? extends kq.i_2<String, ? extends List<? extends NotificationData>>> notificationGroup,
            o1_2<q1.g0_2> appIcon, k1_2 sharedScope, c0.s_2 visibilityScope) {
        super(3);
        this.config = config;
        this.collapsed = collapsed;
        this.parentChanged = parentChanged;
        // The cast only narrows the wildcard generics. Because of erasure it performs no check on
        // the pair or on the list's elements.
        this.notificationGroup = (s3_2<kq.i_2<String, List<NotificationData>>>) (s3_2) notificationGroup;
        this.appIcon = appIcon;
        this.sharedScope = sharedScope;
        this.visibilityScope = visibilityScope;
    }

    /**
     * Casts the three arguments to the card scope, the composer and an int of change bits.
     * checkNotNullParameter rejects a null scope before anything is built.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        i0.n cardScope = (i0.n) scopeArg;
        x0.k_2 composer = (x0.k_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Only bit 0x10 may be set among 0x51. For changed 0x12 the mask gives 16, and if
        // composer.t() is true, composer.v() runs and nothing is built. For changed 0x50 the mask
        // gives 0x50, so the full body runs.
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.v();
        } else {
            androidx.compose.ui.e.a_2 modifier = androidx.compose.ui.e.a_2.b;
            androidx.compose.ui.e fillWidth = androidx.compose.foundation.layout.g_2.e(modifier);
            ConfigState config = this.config;
            // The outer column takes the card's full width and then config.contentPadding inside
            // it.
            androidx.compose.ui.e paddedModifier = androidx.compose.foundation.layout.f_2.f(fillWidth, config.contentPadding);
            c_2$i topArrangement = i0.c_2.a;
            float columnSpacing = config.columnSpacing;
            i0.c_2.h_2 columnArrangement = i0.c_2.h(columnSpacing);
            k1_2 sharedScope = this.sharedScope;
            c0.s_2 visibilityScope = this.visibilityScope;
            // The numbered composer.e calls and the composer.G, composer.H and GroupCloser calls
            // later in invoke form one fixed sequence tied to this layout. Each branch below
            // carries its own part of it, so add, remove or move these calls only together.
            composer.e(-483455358);
            j1.b_2.a_2 startAlignment = j1.a_2.a_3.k;
            n0_2 columnPolicy = i0.m_2.a(columnArrangement, startAlignment, composer);
            composer.e(-1323940314);
            int columnHash = composer.D();
            z1_2 columnLocals = composer.z();
            g2.f_2.z.getClass();
            d_2$a nodeConstructor = g2.f_2.a_2.b_5;
            f1.a_2 columnContent = e2.z_2.a(paddedModifier);
            // If composer.u() is not an x0.e, a0.c_2.v() is called and throw null then raises
            // NullPointerException, so no node setup below runs. Every container here repeats this
            // check.
            if (!(composer.u() instanceof x0.e)) {
                a0.c_2.v();
                throw null;
            }
            composer.s();
            if (composer.m()) {
                composer.K(nodeConstructor);
            } else {
                composer.A();
            }
            f_2$a_2$d setMeasurePolicy = g2.f_2.a_2.f_4;
            // The column hands over its measure policy and locals through x3_2.a with the setters
            // from g2.f_2.a_2. The later containers reuse the same setters through
            // NodeUpdater.updateNode.
            x3_2.a(composer, columnPolicy, setMeasurePolicy);
            f_2$a_2$f setLocals = g2.f_2.a_2.e_3;
            x3_2.a(composer, columnLocals, setLocals);
            f_2$a_2$a setHash = g2.f_2.a_2.i;
            // BundleParser.applyTo runs when composer.m() is true or composer.g() no longer equals
            // columnHash. An unchanged hash on a later pass skips it.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), columnHash)) {
                BundleParser.applyTo(columnHash, composer, columnHash, setHash);
            }
            SkippableContent.invokeAndStartGroups(0, columnContent, new y2_2<>(composer), composer, 2058660585, -706859924);
            androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.g_2.e(modifier);
            j1.b_2.b_3 centerVertically = j1.a_2.a_3.i;
            float rowSpacing = config.rowSpacing;
            i0.c_2.h_2 rowArrangement = i0.c_2.h(rowSpacing);
            composer.e(693286680);
            n0_2 rowPolicy = u1_2.a(rowArrangement, centerVertically, composer);
            composer.e(-1323940314);
            int rowHash = composer.D();
            z1_2 rowLocals = composer.z();
            f1.a_2 rowContent = e2.z_2.a(rowModifier);
            if (!(composer.u() instanceof x0.e)) {
                a0.c_2.v();
                throw null;
            }
            composer.s();
            if (composer.m()) {
                composer.K(nodeConstructor);
            } else {
                composer.A();
            }
            // NodeUpdater.updateNode takes the policy, the locals and their setters in one call.
            // Its boolean result or a hash mismatch decides whether BundleParser.applyTo runs.
            if (NodeUpdater.updateNode(composer, rowPolicy, setMeasurePolicy, composer, rowLocals, setLocals)
                    || !Intrinsics.areEqual(composer.g(), rowHash)) {
                BundleParser.applyTo(rowHash, composer, rowHash, setHash);
            }
            // Unlike the column, the row invokes its content directly through rowContent.k,
            // followed by explicit composer.e calls. The first of these uses 2058660585, the same
            // key that invokeAndStartGroups receives elsewhere.
            rowContent.k(new y2_2<>(composer), composer, 0);
            composer.e(2058660585);
            w1_2 rowScope = w1_2.a;
            composer.e(170077136);
            s3_2 group = notificationGroup;
            // With size 1 and collapsed false, the detailed branch runs. With size 3, or with any
            // size while collapsed is true, the app-name branch runs. Size 0 with collapsed false
            // also takes the detailed branch.
            int size = ((List) ((kq.i_2) group.getValue()).r).size();
            boolean collapsed = this.collapsed;
            s3_2 icon = appIcon;
            float iconSize = config.iconSize;
            // A single notification shows its title and text; a group shows the app name.
            if (size <= 1 && !collapsed) {
                composer.e(1809034270);
                NotificationData notification = (NotificationData) lq.r_2.c0((List) ((kq.i_2) group.getValue()).r);
                composer.e(1809034383);
                // iconAtEnd picks one of two icon sites. When false, the icon is emitted here,
                // before the text column, with StartIconFadeSpec. When true, it is emitted inside
                // the title row's groups with EndIconFadeSpec.
                boolean iconAtEnd = config.iconAtEnd;
                if (!iconAtEnd) {
                    q1.g0_2 value = (q1.g0_2) icon.getValue();
                    if (value != null) {
                        androidx.compose.ui.e iconModifier = androidx.compose.foundation.layout.g_2.k(modifier, iconSize);
                        // All three icon sites build the same "appIcon/" + g key, so the icon
                        // keeps one key whether the card shows a single notification or a group;
                        // only the spec object differs.
                        String iconKey = "appIcon/" + (String) ((kq.i_2) group.getValue()).g;
                        sharedScope.getClass();
                        q0_2.b(value, null, k1_2.c(sharedScope, iconModifier, k1_2.b(iconKey, composer), visibilityScope, StartIconFadeSpec.INSTANCE), null, composer, 56, 248);
                        Unit unit = Unit.INSTANCE;
                    }
                }
                composer.G();
                androidx.compose.ui.e weightedModifier = rowScope.a(modifier, 1.0F, true);
                i0.c_2.h_2 textColumnArrangement = i0.c_2.h(columnSpacing);
                composer.e(-483455358);
                n0_2 textColumnPolicy = i0.m_2.a(textColumnArrangement, startAlignment, composer);
                composer.e(-1323940314);
                int textColumnHash = composer.D();
                z1_2 textColumnLocals = composer.z();
                f1.a_2 textColumnContent = e2.z_2.a(weightedModifier);
                if (!(composer.u() instanceof x0.e)) {
                    a0.c_2.v();
                    throw null;
                }
                composer.s();
                if (composer.m()) {
                    composer.K(nodeConstructor);
                } else {
                    composer.A();
                }
                if (NodeUpdater.updateNode(composer, textColumnPolicy, setMeasurePolicy, composer, textColumnLocals, setLocals)
                        || !Intrinsics.areEqual(composer.g(), textColumnHash)) {
                    BundleParser.applyTo(textColumnHash, composer, textColumnHash, setHash);
                }
                SkippableContent.invokeAndStartGroups(0, textColumnContent, new y2_2<>(composer), composer, 2058660585, 1459591841);
                androidx.compose.ui.e titleRowModifier = androidx.compose.foundation.layout.g_2.e(modifier);
                i0.c_2.h_2 titleRowArrangement = i0.c_2.h(rowSpacing);
                composer.e(693286680);
                n0_2 titleRowPolicy = u1_2.a(titleRowArrangement, centerVertically, composer);
                composer.e(-1323940314);
                int titleRowHash = composer.D();
                z1_2 titleRowLocals = composer.z();
                f1.a_2 titleRowContent = e2.z_2.a(titleRowModifier);
                if (!(composer.u() instanceof x0.e)) {
                    a0.c_2.v();
                    throw null;
                }
                composer.s();
                if (composer.m()) {
                    composer.K(nodeConstructor);
                } else {
                    composer.A();
                }
                if (NodeUpdater.updateNode(composer, titleRowPolicy, setMeasurePolicy, composer, titleRowLocals, setLocals)
                        || !Intrinsics.areEqual(composer.g(), titleRowHash)) {
                    BundleParser.applyTo(titleRowHash, composer, titleRowHash, setHash);
                }
                SkippableContent.invokeAndStartGroups(0, titleRowContent, new y2_2<>(composer), composer, 2058660585, 743502853);
                composer.e(-1354239492);
                // The same key as the start icon is used, so toggling iconAtEnd changes only the
                // position and the spec, not the key.
                if (iconAtEnd) {
                    q1.g0_2 value = (q1.g0_2) icon.getValue();
                    if (value != null) {
                        androidx.compose.ui.e iconModifier = androidx.compose.foundation.layout.g_2.k(modifier, iconSize);
                        String iconKey = "appIcon/" + (String) ((kq.i_2) group.getValue()).g;
                        sharedScope.getClass();
                        q0_2.b(value, null, k1_2.c(sharedScope, iconModifier, k1_2.b(iconKey, composer), visibilityScope, EndIconFadeSpec.INSTANCE), null, composer, 56, 248);
                        Unit unit = Unit.INSTANCE;
                    }
                }
                composer.G();
                Object titleContent = notification.titleContent;
                // A non-null titleContent is shown through its toString; otherwise title is shown.
                // If both are null, toString on null throws NullPointerException.
                String title = (titleContent == null ? notification.title : titleContent).toString();
                p2.e0_2 titleStyle = config.titleStyle(composer);
                String notificationKey = notification.key;
                // Keys are per notification. key "abc" gives "notificationTitle/abc", and a null
                // key gives "notificationTitle/null".
                String titleKey = "notificationTitle/" + notificationKey;
                sharedScope.getClass();
                o3.b(title, k1_2.c(sharedScope, modifier, k1_2.b(titleKey, composer), visibilityScope, TitleFadeSpec.INSTANCE), 0L, 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, titleStyle, composer, 0, 3120, 55292);
                GroupCloser.closeGroups(composer);
                Object textContent = notification.textContent;
                // Text follows the same rule as the title: textContent wins when non-null,
                // otherwise text, and both being null throws on toString.
                String text = (textContent == null ? notification.text : textContent).toString();
                p2.e0_2 textStyle = config.textStyle(composer);
                o3.b(text, k1_2.c(sharedScope, modifier, k1_2.b("notificationText/" + notificationKey, composer), visibilityScope, TextFadeSpec.INSTANCE), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 55292);
                // This run of closing calls belongs to the detailed branch alone. The app-name
                // branch ends with its own single composer.G, so the two branches must not share
                // or swap these calls.
                composer.G();
                composer.G();
                composer.H();
                composer.G();
                composer.G();
                composer.G();
            } else {
                composer.e(1809039242);
                // In the group or collapsed form the icon always uses IconFadeSpec and ignores
                // iconAtEnd.
                q1.g0_2 value = (q1.g0_2) icon.getValue();
                composer.e(1809039281);
                if (value != null) {
                    androidx.compose.ui.e iconModifier = androidx.compose.foundation.layout.g_2.k(modifier, iconSize);
                    String iconKey = "appIcon/" + (String) ((kq.i_2) group.getValue()).g;
                    sharedScope.getClass();
                    q0_2.b(value, null, k1_2.c(sharedScope, iconModifier, k1_2.b(iconKey, composer), visibilityScope, IconFadeSpec.INSTANCE), null, composer, 56, 248);
                    Unit unit = Unit.INSTANCE;
                }
                composer.G();
                String appName = ((NotificationData) lq.r_2.c0((List) ((kq.i_2) group.getValue()).r)).appName;
                composer.e(1281924168);
                p2.e0_2 appNameStyleFromTheme;
                // styleType 100 derives a style from the theme's n field. 101 takes o. 102 and any
                // other value, such as 7, fall to m. Each case wraps its work in its own
                // composer.e key.
                switch (config.styleType) {
                    case 100: {
                        composer.e(402329713);
                        p2.e0_2 baseStyle = ((q3) composer.f(r3_2.a_5)).n;
                        u2.p fontWeight = u2.p.Q;
                        // Starts from baseStyle, with fontWeight u2.p.Q and r0_2.r(9) passed
                        // alongside the 16777209 mask.
                        appNameStyleFromTheme = p2.e0_2.a(16777209, 0L, r0_2.r(9), 0L, 0L, null, baseStyle, null, fontWeight, null);
                        composer.G();
                        break;
                    }
                    case 101:
                        composer.e(402329819);
                        appNameStyleFromTheme = ((q3) composer.f(r3_2.a_5)).o;
                        composer.G();
                        break;
                    case 102:
                        composer.e(402329884);
                        appNameStyleFromTheme = ((q3) composer.f(r3_2.a_5)).m;
                        composer.G();
                        break;
                    default:
                        composer.e(402329940);
                        appNameStyleFromTheme = ((q3) composer.f(r3_2.a_5)).m;
                        composer.G();
                        break;
                }
                composer.G();
                // The g string is the pair's, not a notification key, so every card built from the
                // same group shares this key.
                String appNameKey = "appName/" + (String) ((kq.i_2) group.getValue()).g;
                sharedScope.getClass();
                o3.b(appName, k1_2.c(sharedScope, modifier, k1_2.b(appNameKey, composer), visibilityScope, AppNameFadeSpec.INSTANCE), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, appNameStyleFromTheme, composer, 0, 0, 65532);
                Unit unit = Unit.INSTANCE;
                composer.G();
            }
            // The list size is read again here, after the branch, rather than reused from size.
            int count = ((List) ((kq.i_2) group.getValue()).r).size();
            int changedFlags = parentChanged;
            // Example: parentChanged 0x386 shifted right by 3 gives 0x70, and masking keeps 0x70;
            // notificationCount then gets 0x76. For parentChanged 0x30 the shift gives 0x6 and the
            // mask gives 0.
            int shiftedFlags = changedFlags >> 3 & 0x70;
            NotificationActions.notificationCount(rowScope, config, count, composer, shiftedFlags | 6);
            composer.G();
            composer.G();
            composer.H();
            composer.G();
            composer.G();
            // An expanded group lists every notification below the header.
            if (((List) ((kq.i_2) group.getValue()).r).size() > 1 && !collapsed) {
                // With size 1, or with collapsed true, this block is skipped and the card ends
                // after the header row. With size 3 and collapsed false, the header shows the app
                // name and this list follows.
                androidx.compose.ui.e listModifier = androidx.compose.foundation.layout.g_2.e(modifier);
                composer.e(-483455358);
                n0_2 listPolicy = i0.m_2.a(i0.c_2.c, startAlignment, composer);
                composer.e(-1323940314);
                int listHash = composer.D();
                z1_2 listLocals = composer.z();
                f1.a_2 listContent = e2.z_2.a(listModifier);
                if (!(composer.u() instanceof x0.e)) {
                    a0.c_2.v();
                    throw null;
                }
                composer.s();
                if (composer.m()) {
                    composer.K(nodeConstructor);
                } else {
                    composer.A();
                }
                if (NodeUpdater.updateNode(composer, listPolicy, setMeasurePolicy, composer, listLocals, setLocals)
                        || !Intrinsics.areEqual(composer.g(), listHash)) {
                    BundleParser.applyTo(listHash, composer, listHash, setHash);
                }
                SkippableContent.invokeAndStartGroups(0, listContent, new y2_2<>(composer), composer, 2058660585, 948039933);
                // For parentChanged 0x386 the flags are 0x6 | 0x1200 | 0x70 = 0x1276.
                NotificationActions.notificationList(sharedScope, config, (List) ((kq.i_2) group.getValue()).r, visibilityScope, composer, changedFlags & 0xe | 0x1200 | shiftedFlags);
                GroupCloser.closeGroups(composer);
            }
            GroupCloser.closeGroups(composer);
        }
        // Both the skipped path and the full path return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
