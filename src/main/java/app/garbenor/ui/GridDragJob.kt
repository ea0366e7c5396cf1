/*
 * Turns pointer input on a grid into drags of two pagers held by the engine: the vertical pager
 * when it shows page 2, the horizontal pager when it shows page 0. GridDragJob opens the pointer
 * event scope and hands control to GridDragTracker. The tracker's endless loop picks an axis for
 * each gesture and passes trackAxis lambdas that select that axis's deltas, direction, scroll and
 * settle behaviour. trackAxis locks the gesture to a direction, forwards step deltas as pager
 * scrolls and consumes the events it claims. On release, the axis callback picks the page to
 * settle on from distance or fling speed, and all pager animation is launched on the shared
 * coroutine scope.
 */
package app.garbenor.ui

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import apps.garbenor.GarbeNorEngine
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GridDragJob(
    private val engine: GarbeNorEngine,
    private val secondaryThreshold: Float,
    private val scope: CoroutineScope,
    private val primaryThreshold: Float,
) {
    suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            // A new tracker is built for each invocation; it keeps no gesture state, which lives
            // only in the locals of trackAxis.
            with(GridDragTracker(engine, secondaryThreshold, scope, primaryThreshold)) { track() }
        }
    }

    /** Tracks drag gestures on the grid and scrolls the pagers with them. */
    class GridDragTracker(
        private val engine: GarbeNorEngine,
        private val secondaryThreshold: Float,
        private val scope: CoroutineScope,
        private val primaryThreshold: Float
    ) {
        suspend fun AwaitPointerEventScope.track() {
            while (true) {
                // Listening in the Initial pass lets this tracker see, and later consume, events
                // before child composables do.
                val event = awaitPointerEvent(PointerEventPass.Initial)

                // Either the settled page or the first visible page qualifies, so a pager still
                // scrolling into page 2 counts. When both pagers qualify, the vertical branch
                // wins.
                val isVertical = engine.verticalPagerState.currentPage == 2 ||
                        engine.verticalPagerState.layoutInfo.visiblePagesInfo.firstOrNull()?.index == 2
                val isHorizontal = engine.pagerState.currentPage == 0 ||
                        engine.pagerState.layoutInfo.visiblePagesInfo.firstOrNull()?.index == 0

                if (isVertical) {
                    trackAxis(
                        event.changes.first().position,
                        threshold = secondaryThreshold,
                        deltaOf = { curr, prev -> curr.y - prev.y },
                        crossDeltaOf = { curr, prev -> curr.x - prev.x },
                        locksToward = { primaryDelta -> primaryDelta > 0 },
                        scroll = { dy, dx ->
                            if (abs(dx) < secondaryThreshold) {
                                // Dragging down (positive dy) becomes a backward scroll, moving
                                // the pager from page 2 toward page 1.
                                scope.launch { engine.verticalPagerState.animateScrollBy(-dy) }
                            }
                        },
                        onFinish = { accDelta, velocity ->
                            if (abs(accDelta) > 150f || abs(velocity) > 1000f) {
                                // Settles on page 1 when the drag covered more than 150 px or the
                                // release velocity exceeded 1000 px/s; otherwise it springs back
                                // to page 2.
                                scope.launch(Dispatchers.Main) {
                                    engine.verticalPagerState.animateScrollToPage(1)
                                }
                            } else {
                                scope.launch {
                                    engine.verticalPagerState.animateScrollToPage(2)
                                }
                            }
                        },
                        velocityOf = { tracker ->
                            Velocity(Float.MAX_VALUE, Float.MAX_VALUE).let { tracker.calculateVelocity(it).y }
                        },
                    )
                } else if (isHorizontal) {
                    trackAxis(
                        event.changes.first().position,
                        threshold = primaryThreshold,
                        deltaOf = { curr, prev -> curr.x - prev.x },
                        crossDeltaOf = { curr, prev -> curr.y - prev.y },
                        locksToward = { primaryDelta -> primaryDelta < 0 },
                        scroll = { dx, dy ->
                            if (abs(dy) < primaryThreshold) {
                                // Dragging left (negative dx) becomes a forward scroll, moving the
                                // pager from page 0 toward page 1.
                                scope.launch { engine.pagerState.animateScrollBy(-dx) }
                            }
                        },
                        onFinish = { accDelta, velocity ->
                            val targetPage =
                                if (abs(accDelta) > 150f || abs(velocity) > 1000f) 1 else 0
                            scope.launch {
                                engine.pagerState.animateScrollToPage(targetPage)
                            }
                        },
                        velocityOf = { tracker ->
                            Velocity(Float.MAX_VALUE, Float.MAX_VALUE).let { tracker.calculateVelocity(it).x }
                        },
                    )
                }
            }
        }

        /**
         * Runs one gesture, starting at down, until the pointer lifts or cross-axis motion cancels
         * it. Velocity is read with a Float.MAX_VALUE limit on both axes, so it is effectively
         * unclamped.
         */
        private suspend fun AwaitPointerEventScope.trackAxis(
            down: Offset,
            threshold: Float,
            deltaOf: (curr: Offset, prev: Offset) -> Float,
            crossDeltaOf: (curr: Offset, prev: Offset) -> Float,
            locksToward: (primaryDelta: Float) -> Boolean,
            scroll: (primary: Float, cross: Float) -> Unit,
            onFinish: (accDelta: Float, velocity: Float) -> Unit,
            velocityOf: (VelocityTracker) -> Float,
        ) {
            var locked = false
            var lockedToward = false
            var last = down
            val tracker = VelocityTracker()
            // last starts at down, so for a single pointer accDelta is the total primary travel
            // since down, including movement before the lock.
            var accDelta = 0f
            var cancelled = false
            var active = true
            while (active) {
                val changes = awaitPointerEvent(PointerEventPass.Initial).changes
                for (change in changes) {
                    val pos = change.position
                    val delta = deltaOf(pos, last)
                    val cross = crossDeltaOf(pos, last)
                    tracker.addPosition(change.uptimeMillis, pos)
                    accDelta += delta

                    if (!locked && change.pressed) {
                        // The lock test compares total primary travel since down with only the
                        // single-step cross delta. With a threshold of 20, down at y=100 and a
                        // move to y=125 with an x step of 3 gives 25 > 20 and 3 < 20. The gesture
                        // locks, and in the vertical case lockedToward is true because 25 > 0.
                        val primaryDelta = deltaOf(pos, down)
                        if (abs(primaryDelta) > threshold && abs(cross) < threshold) {
                            locked = true
                            lockedToward = locksToward(primaryDelta)
                        }
                    }

                    // Until the gesture locks toward the allowed direction, one step with cross
                    // motion beyond the threshold abandons it. Once locked toward that direction,
                    // such steps only skip scrolling.
                    if (abs(cross) > threshold && !lockedToward) {
                        cancelled = true; active = false
                    } else {
                        if (locked && lockedToward && abs(cross) < threshold) {
                            scroll(delta, cross)
                        }

                        // Release ends the gesture. onFinish runs only for gestures locked toward
                        // the allowed direction, so a drag the other way leaves the pagers where
                        // they are.
                        last = pos; if (!change.pressed) {
                            active = false; locked = false
                            if (lockedToward) onFinish(accDelta, velocityOf(tracker))
                        }
                        // Only claimed gestures are consumed; any other drag still reaches the
                        // children.
                        if (lockedToward) change.consume()
                    }
                }
            }

            // Draining events until every pointer is up keeps the next pass of track from starting
            // a gesture on a pointer left over from the cancelled one.
            if (cancelled) {
                // Wait until every pointer has been lifted.
                while (currentEvent.changes.any { it.pressed }) {
                    awaitPointerEvent(PointerEventPass.Initial)
                }
            }
        }
    }
}
