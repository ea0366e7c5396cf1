package databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.wear.widget.SwipeDismissFrameLayout;

/** View binding for sdp_in_progress_lifetime*.xml, written by hand; MiniSdp looks the views up itself. */
public final class MiniSdpBinding {
    public final SwipeDismissFrameLayout root;
    public final LinearLayout defaultAssistHolder;
    public final Button l1;
    public final Button l2;
    public final Button l3;
    public final Button l4;
    public final Button l5;
    public final Button mSub;
    public final SwipeDismissFrameLayout swipeDismissLayout;
    public final LinearLayout sdpMiniEmbed;
    public final TextView sdpProgDesc;
    public final TextView validityText;
    public final TextView validityTextAny;
    public final Button ySub;

    public MiniSdpBinding(SwipeDismissFrameLayout root, LinearLayout defaultAssistHolder, Button l1, Button l2, Button l3,
            Button l4, Button l5, Button mSub, SwipeDismissFrameLayout swipeDismissLayout, LinearLayout sdpMiniEmbed,
            TextView sdpProgDesc, TextView validityText, TextView validityTextAny, Button ySub) {
        this.root = root;
        this.defaultAssistHolder = defaultAssistHolder;
        this.l1 = l1;
        this.l2 = l2;
        this.l3 = l3;
        this.l4 = l4;
        this.l5 = l5;
        this.mSub = mSub;
        this.swipeDismissLayout = swipeDismissLayout;
        this.sdpMiniEmbed = sdpMiniEmbed;
        this.sdpProgDesc = sdpProgDesc;
        this.validityText = validityText;
        this.validityTextAny = validityTextAny;
        this.ySub = ySub;
    }

    public SwipeDismissFrameLayout getRoot() {
        return root;
    }
}
