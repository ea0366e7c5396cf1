/*
 * Declares no members; it links the transition classes to ViewAnimationBase.
 */
package app.transition;

public class TransitionBase extends ViewAnimationBase {
}
