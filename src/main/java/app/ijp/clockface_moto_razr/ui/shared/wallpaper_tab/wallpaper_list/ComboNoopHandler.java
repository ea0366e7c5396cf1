/*
 * A shared combo callback that does nothing. INSTANCE can be passed wherever a one-argument combo
 * handler is required, and invoke only checks that the argument is a non-null
 * CoverScreenWallPaperCombo before returning Unit.
 */
package app.ijp.clockface_moto_razr.ui.shared.wallpaper_tab.wallpaper_list;

import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ComboNoopHandler extends Lambda implements Function1 {

    public static final ComboNoopHandler INSTANCE = new ComboNoopHandler();

    public ComboNoopHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a combo fails the cast with ClassCastException.
        Intrinsics.checkNotNullParameter((CoverScreenWallPaperCombo) obj, "it");
        return Unit.INSTANCE;
    }
}
