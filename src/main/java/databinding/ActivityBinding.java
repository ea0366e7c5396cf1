package databinding;

import androidx.wear.widget.SwipeDismissFrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Hand-written view binding of garbenor_ime for CoverOverride. The click listeners read the text
 * field vput as editText and the listening animation vler as animation.
 */
public final class ActivityBinding {
    public final SwipeDismissFrameLayout rootView;
    public final MaterialCardView bpace;
    public final MaterialCardView epace;
    public final KeyboardRowBinding currentKeyboard;
    public final MaterialCardView keybTrigger;
    public final SwipeDismissFrameLayout swipeLayout;
    public final MaterialCardView stap;
    public final T9Binding t9layout;
    public final LottieAnimationView vler;
    public final TextInputEditText vput;
    public final MaterialCardView vtap;
    public final TextInputEditText editText;
    public final LottieAnimationView animation;

    public ActivityBinding(SwipeDismissFrameLayout rootView, MaterialCardView bpace, MaterialCardView epace,
            KeyboardRowBinding currentKeyboard, MaterialCardView keybTrigger, SwipeDismissFrameLayout swipeLayout,
            MaterialCardView stap, T9Binding t9layout, LottieAnimationView vler, TextInputEditText vput,
            MaterialCardView vtap) {
        this.rootView = rootView;
        this.bpace = bpace;
        this.epace = epace;
        this.currentKeyboard = currentKeyboard;
        this.keybTrigger = keybTrigger;
        this.swipeLayout = swipeLayout;
        this.stap = stap;
        this.t9layout = t9layout;
        this.vler = vler;
        this.vput = vput;
        this.vtap = vtap;
        this.editText = vput;
        this.animation = vler;
    }
}
