/*
 * Turns a query into a flow of results that re-runs when any watched table is invalidated.
 * Invalidation signals land in a ticker channel. A coroutine on the chosen database dispatcher
 * runs the callable once per tick and passes each result through a channel to the collector. It
 * removes its observer when it stops.
 */
package androidx.room

import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import util.DrawableUtils

class CoroutinesRoomCreateFlow<R>(
    private val inTransaction: Boolean,
    private val db: RoomDatabase,
    private val tableNames: Array<String>,
    private val callable: Callable<R?>
) {
    suspend operator fun invoke(collector: FlowCollector<R?>) = coroutineScope {
        val flowContext = coroutineContext
        // Rendezvous capacity makes the producer wait until the collector takes each result.
        val resultChannel = Channel<R?>(Channel.RENDEZVOUS)
        // Conflated, so several invalidations during one query cause only one more run.
        val tickerChannel = Channel<Unit>(Channel.CONFLATED)
        val observer = object : InvalidationTracker.Observer(tableNames) {
            override fun onInvalidated(tables: Set<String>) {
                tickerChannel.trySend(Unit)
            }
        }
        // Channel starts with a tick so the initial query is immediately observed.
        tickerChannel.trySend(Unit)

        val transactionDispatcher = if (inTransaction) {
            DrawableUtils.getTransactionDispatcher(db)
        } else {
            DrawableUtils.getQueryDispatcher(db)
        }
        launch(transactionDispatcher) {
            db.invalidationTracker.addObserver(observer)
            try {
                for (ignored in tickerChannel) {
                    val result = callable.call()
                    resultChannel.send(result)
                }
            } finally {
                db.invalidationTracker.removeObserver(observer)
            }
        }

        collector.emitAll(resultChannel)
    }
}
