/*
 * Switches a graphics layer to offscreen compositing.
 */
package app.music.ui

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

object LayerSetupFirst: (GraphicsLayerScope) -> Unit {
    override fun invoke(it: GraphicsLayerScope) {
        // Blend modes then act only within this layer.
        it.compositingStrategy = CompositingStrategy.Offscreen
    }
}
