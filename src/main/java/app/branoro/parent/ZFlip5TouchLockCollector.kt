/*
 * Switches the host between locked and normal touch states. Locking shows the overlay, hides the
 * main content, blocks touches on the canvas touch layout and dims it to 30% opacity; unlocking
 * reverses each step.
 */
package app.branoro.parent

import androidx.core.view.isVisible

class ZFlip5TouchLockCollector(private val host: ZFlip5ParentContainerFragment) {

    suspend fun emit(visible: Boolean) {
        if (visible) {
            host.binding?.touchLockOverlay?.isVisible = true
            host.binding?.mainContent?.isVisible = false
            host.binding?.canvasViews?.touchLayout?.setTouchAllowed(false)
            host.binding?.canvasViews?.touchLayout?.alpha = 0.3f
        } else {
            host.binding?.touchLockOverlay?.isVisible = false
            host.binding?.mainContent?.isVisible = true
            host.binding?.canvasViews?.touchLayout?.setTouchAllowed(true)
            host.binding?.canvasViews?.touchLayout?.alpha = 1f
        }
    }

}
