/*
 * Holds three f1.a_2 wrappers, one for each SwipeDismissContent singleton. Each is created once,
 * with its own integer key and false.
 */
package app.notification.ui;

public final class SwipeDismissComposables {
    public static final f1.a_2 contentOne = new f1.a_2(-828993858, SwipeDismissContent1.INSTANCE, false);
    public static final f1.a_2 contentTwo = new f1.a_2(-155746292, SwipeDismissContent2.INSTANCE, false);
    public static final f1.a_2 contentThree = new f1.a_2(994253960, SwipeDismissContent3.INSTANCE, false);
}
