package app.cover.animation

import android.view.View

/**
 * Missing from the tree; written from its caller, the Razr editor's new-random button, and its twin
 * on the Z Flip 5 designer (ClickDispatcher kind 0): kind 0 writes a random index from 0 to 9 into
 * the editor's view model's selected index.
 */
class ParentContainerClickListener(val kind: Int, val target: ClockFaceParentFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) target.viewModel?.selectTab((Math.random() * 10).toInt())
    }
}
