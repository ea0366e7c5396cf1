/*
 * Each animated float becomes the base view's Y translation and is saved in translationValue for
 * the later top-margin conversion.
 */
package giphy.ui

import android.animation.ValueAnimator

class TranslationUpdateListener(private val sheet: DrawerObserver) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Float
        sheet.translationValue = animatedValue
        sheet.baseView.setTranslationY(animatedValue)
    }
}
