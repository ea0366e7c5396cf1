/*
 * Declares no members; it only places DefaultTransition below TransitionBase.
 */
package app.transition;

public class FadeTransitionBase extends TransitionBase {
}
