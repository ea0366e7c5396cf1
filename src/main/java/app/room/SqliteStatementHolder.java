/*
 * Empty final y5.f_2 implementation, cast target of BackgroundTaskRunnable type 0.
 */
package app.room;

public final class SqliteStatementHolder implements y5.f_2 {
}
