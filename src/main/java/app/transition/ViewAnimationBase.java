/*
 * Empty subclass of DrawableUtils; everything it offers comes from that parent.
 */
package app.transition;

import drawing.DrawableUtils;

public class ViewAnimationBase extends DrawableUtils {
}
