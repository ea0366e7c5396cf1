/*
 * Concrete final end of the transition hierarchy, adding nothing to FadeTransitionBase.
 */
package app.transition;

public final class DefaultTransition extends FadeTransitionBase {
}
