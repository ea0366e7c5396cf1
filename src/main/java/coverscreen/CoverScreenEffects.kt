package coverscreen

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import apps.garbenor.GarbeNorEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Pieces of CoverScreenContent: the vertical page count, the pager effects and the cover gestures

// The vertical pager's pages (PagerPageContent draws pages 0 to 2)
val VerticalPageCount: () -> Int = { 3 }

// Runs when the page list changes; the pager follows the list through its count lambda
fun PagesEffect(): suspend CoroutineScope.() -> Unit = {}

// Horizontal scrolling is allowed only on the middle vertical page
fun VerticalPagerEffect(engine: GarbeNorEngine, scrollEnabled: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { engine.verticalPagerState.currentPage }.collect { scrollEnabled.value = it == 1 }
}

// The page shown becomes the engine's current page key
fun HorizontalPagerEffect(engine: GarbeNorEngine, scrollEnabled: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { engine.horizontalPagerState.currentPage }.collect { page ->
        engine.pages.value.getOrNull(page)?.let { engine.currentPageKey = it }
        scrollEnabled.value = engine.verticalPagerState.currentPage == 1
    }
}

// Back swipe: a touch starting within edge px of the left side that moves right by more than slop px
fun CoverGestures(engine: GarbeNorEngine, edge: Float, scope: CoroutineScope, slop: Float): suspend PointerInputScope.() -> Unit = {
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        if (down.position.x <= edge) {
            while (true) {
                val change = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull { it.id == down.id }
                if (change == null || !change.pressed) break
                if (change.position.x - down.position.x > slop) {
                    scope.launch { engine.handleBack() }
                    break
                }
            }
        }
    }
}
