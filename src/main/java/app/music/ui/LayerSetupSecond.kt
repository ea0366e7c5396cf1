/*
 * Same offscreen-compositing layer setup as LayerSetupFirst.
 */
package app.music.ui

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

object LayerSetupSecond: (GraphicsLayerScope) -> Unit {
    override fun invoke(it: GraphicsLayerScope) {
        // Layer content renders into its own buffer before being drawn.
        it.compositingStrategy = CompositingStrategy.Offscreen
    }
}
