/*
 * Shared one-argument callback that accepts a WallPaperItem and returns Unit without using it.
 */
package app.wallpaper.selection;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoopItemCallback extends Lambda implements Function1 {
    public static final NoopItemCallback INSTANCE = new NoopItemCallback();

    public NoopItemCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Null passes this cast, but an argument of another type throws ClassCastException.
        WallPaperItem wallPaperItem = (WallPaperItem) obj;
        return Unit.INSTANCE;
    }
}
