/*
 * Shared stateless one-argument callback that casts its argument to WallPaperItem, checks that it
 * is not null, and returns Unit.
 */
package app.wallpaper.selection;

import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemNullCheckCallback extends Lambda implements Function1 {
    public static final ItemNullCheckCallback INSTANCE = new ItemNullCheckCallback();

    public ItemNullCheckCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        WallPaperItem wallPaperItem = (WallPaperItem) obj;
        // A null argument passes the cast and throws here, naming the parameter it.
        Intrinsics.checkNotNullParameter(wallPaperItem, "it");
        return Unit.INSTANCE;
    }
}
