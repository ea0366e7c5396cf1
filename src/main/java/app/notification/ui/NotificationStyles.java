/*
 * Defines three preset ConfigState values, each built positionally through a long constructor,
 * with ConfigState.padding building four-value paddings from ints and floats. Each is one static
 * final instance, so every reader of a preset sees the same object.
 */
package app.notification.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class NotificationStyles {
    /**
     * lightStyle uses larger values than the other two, for example 720.0f and 748.0f in the
     * fourth and fifth positions against 512.0f and 260.0f, and 5.0f last against 1.5f. Arguments
     * are positional, so inserting or moving one shifts every later value into a different
     * parameter.
     */
    public static final ConfigState lightStyle = new ConfigState(0, 101, 4, 720.0f, 748.0f, 20, 20, 24, 10, 5, 10, false, ConfigState.padding(2, 2, 2, 2), 4, 6, 8, 10, 2, 6, false, ConfigState.padding(2, 2, 2, 22), 12, 8, 2, 4, ConfigState.padding(2, 2, 2, 22), 8, ConfigState.padding(10, 0.0f, 10, 0.0f), 12, 4, 2, ConfigState.padding(12, 0.0f, 0.0f, 0.0f), 0, 8, 1, ConfigState.padding(0.0f, 8, 0.0f, 8), Arrangement.INSTANCE.getStart(), Alignment.Companion.getTopEnd(), 5, ConfigState.padding(12, 0.0f, 0.0f, 6), 24, 0, false, true, 25, 25, ConfigState.padding(0.0f, 10, 12, 0.0f), ConfigState.padding(0.0f, 0.0f, 0.0f, 10), ConfigState.padding(0, 0, 0, 0), 5.0f);
    /**
     * mediumStyle and darkStyle differ only in the first argument, 1 against 2, so a change meant
     * for both must be made in both.
     */
    public static final ConfigState mediumStyle = new ConfigState(1, 100, 2, 512.0f, 260.0f, 15, 15, 15, 5, 5, 5, true, ConfigState.padding(2, 2, 2, 2), 2, 6, 4, 2, 2, 6, true, ConfigState.padding(2, 2, 2, 2), 2, 4, 2, 2, ConfigState.padding(2, 2, 2, 2), 8, ConfigState.padding(10, 0.0f, 10, 0.0f), 6, 4, 2, ConfigState.padding(4, 0.0f, 0.0f, 0.0f), 0, 8, 1, ConfigState.padding(0.0f, 4, 0.0f, 4), Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterEnd(), 4, ConfigState.padding(0, 0, 0, 0), 14, 8, true, false, 15, 12, ConfigState.padding(0, 0, 0, 0), ConfigState.padding(0.0f, 4, 0.0f, 4), ConfigState.padding(2, 0.0f, 2, 0.0f), 1.5f);
    public static final ConfigState darkStyle = new ConfigState(2, 100, 2, 512.0f, 260.0f, 15, 15, 15, 5, 5, 5, true, ConfigState.padding(2, 2, 2, 2), 2, 6, 4, 2, 2, 6, true, ConfigState.padding(2, 2, 2, 2), 2, 4, 2, 2, ConfigState.padding(2, 2, 2, 2), 8, ConfigState.padding(10, 0.0f, 10, 0.0f), 6, 4, 2, ConfigState.padding(4, 0.0f, 0.0f, 0.0f), 0, 8, 1, ConfigState.padding(0.0f, 4, 0.0f, 4), Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterEnd(), 4, ConfigState.padding(0, 0, 0, 0), 14, 8, true, false, 15, 12, ConfigState.padding(0, 0, 0, 0), ConfigState.padding(0.0f, 4, 0.0f, 4), ConfigState.padding(2, 0.0f, 2, 0.0f), 1.5f);
}
