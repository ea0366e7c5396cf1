/*
 * Empty final y5.b_2 implementation, cast target in ActionRunnable and ViewAttachRunnable.
 */
package app.room;

public final class SqliteQueryHolder implements y5.b_2 {
}
