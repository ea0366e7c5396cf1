package apps.garbenor

import android.view.View
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner

// Current page of the cover pager (CoverScreenContent)
class CurrentPageSelection(private val pages: List<String>, private val engine: GarbeNorEngine, private val viewHost: View?) : () -> Int {
    override fun invoke(): Int = engine.horizontalPagerState.currentPage.coerceAtMost(pages.size - 1)
}

// Number of pages of the cover pager: one a page name
class PageCountSelection(private val pages: List<String>) : () -> Int {
    override fun invoke(): Int = pages.size
}

/**
 * One page of the cover pager, under its own lifecycle. The page's content is the engine's page of
 * that name (widgets grid, app drawer, notifications, music): HorizontalPagerContent's page
 * dispatch, written in place.
 */
@Composable
fun CoverPage(page: Int, pageCount: State<Int>, horizontalPages: List<GarbeNorEngine.ChildLifecycle>, engine: GarbeNorEngine,
              currentPage: State<Int>, verticalPages: List<GarbeNorEngine.ChildLifecycle>) {
    val name = engine.pages.collectAsState().value.getOrNull(page) ?: return
    CompositionLocalProvider(LocalLifecycleOwner provides horizontalPages[page], LocalOnBackPressedDispatcherOwner provides engine.backOwner) {
        engine.PageContent(name)
    }
}
