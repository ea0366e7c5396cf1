/*
 * Composes the cover screen from the engine's page flow. Each new pages value rebuilds the derived
 * current-page and page-count states, and the page count drives a full-size horizontal pager. Both
 * pager states are written onto the engine before the page lists and effects read them back from
 * it, so that order must hold. One scrollEnabled state is shared by both pager effects and the
 * horizontal pager's swipe setting. A gesture handler over the pager gets the engine plus
 * density-scaled distances.
 */
package apps.garbenor

import android.view.ViewGroup
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import coverscreen.CoverGestures
import coverscreen.HorizontalPagerEffect
import coverscreen.PagesEffect
import coverscreen.VerticalPageCount
import coverscreen.VerticalPagerEffect

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CoverScreenContent(engine: GarbeNorEngine, viewHost: android.view.View?) {
    val pages = engine.pages.collectAsState().value
    // Keyed on pages, so a new list from the flow replaces these derived state objects rather than
    // only re-evaluating them.
    val currentPage = remember(pages) { derivedStateOf(CurrentPageSelection(pages, engine, viewHost)) }
    val pageCount = remember(pages) { derivedStateOf(PageCountSelection(pages)) }
    // The effect is cancelled and relaunched whenever pages changes.
    LaunchedEffect(pages, PagesEffect())

    // The count lambda reads the derived state, so the pager follows pageCount. The lambda is
    // remembered per pageCount object, which is replaced whenever pages changes.
    engine.horizontalPagerState = rememberPagerState(
        initialPage = 1,
        pageCount = remember(pageCount) { { pageCount.value } },
    )
    engine.verticalPagerState = rememberPagerState(initialPage = 1, pageCount = VerticalPageCount)

    // Rebuilt only when the pager's count changes; a count of 3 gives pages named H0, H1 and H2.
    val horizontalPages = remember(engine.horizontalPagerState.pageCount) {
        List(engine.horizontalPagerState.pageCount) { engine.Page("H$it") }
    }
    // Kept in the composition, not read here.
    val indexState = remember { mutableStateOf(1) }
    val otherIndexState = remember { mutableStateOf(1) }

    // Remembered with no key, so the list is built once from the vertical pager's count at first
    // composition.
    val verticalPages = remember {
        List(engine.verticalPagerState.pageCount) { index ->
            val page = engine.Page("V$index")
            // The widget host is created once, bound to the second vertical page.
            if (index == 1 && engine.widgetHost == null) {
                // The cover's AppWidgetHost (the widgets page lays its views out)
                engine.widgetHost = GarbeNorEngine.CoverEngineConfig(engine.applicationContext)
            }
            page
        }
    }

    val scrollEnabled = remember { mutableStateOf(true) }
    // Both effects get the same scrollEnabled object that the horizontal pager reads below, and
    // each restarts only if its pager state object is replaced.
    LaunchedEffect(engine.verticalPagerState, VerticalPagerEffect(engine, scrollEnabled))
    LaunchedEffect(engine.horizontalPagerState, HorizontalPagerEffect(engine, scrollEnabled))

    Box(modifier = Modifier.fillMaxSize()) {
        val scope = rememberCoroutineScope()
        // Converted with the current density before being passed to the gesture handler.
        val dp16Px = with(LocalDensity.current) { 16.dp.toPx() }
        val dp20Px = with(LocalDensity.current) { 20.dp.toPx() }

        // Keyed on Unit, so recomposition does not restart the gesture coroutine.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit, CoverGestures(engine, dp20Px, scope, dp16Px)),
        ) {
            // Keeping pageCount + 3 pages composed on each side of the viewport always covers the
            // whole pager; with 4 pages that is 7, more than the farthest page is from any other,
            // so every page stays composed. A fling snaps within 100 ms.
            HorizontalPager(
                state = engine.horizontalPagerState,
                modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                beyondViewportPageCount = pageCount.value + 3,
                flingBehavior = PagerDefaults.flingBehavior(
                    state = engine.horizontalPagerState,
                    snapAnimationSpec = tween(durationMillis = 100),
                ),
                userScrollEnabled = scrollEnabled.value,
            ) { page ->
                CoverPage(page, pageCount, horizontalPages, engine, currentPage, verticalPages)
            }
        }
    }
}
