package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apps.garbenor.R;

import com.google.android.material.card.MaterialCardView;

/** View binding for layout card_view: the home page's screen-on-time card. */
public final class CardViewBinding {
    public final MaterialCardView root;
    public final TextView hoursText;
    public final TextView minutesText;
    public final TextView secondsText;

    private CardViewBinding(MaterialCardView root, TextView hoursText, TextView minutesText, TextView secondsText) {
        this.root = root;
        this.hoursText = hoursText;
        this.minutesText = minutesText;
        this.secondsText = secondsText;
    }

    public MaterialCardView getRoot() {
        return root;
    }

    public static CardViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_view, parent, attachToParent);
        return bind(root);
    }

    public static CardViewBinding bind(View root) {
        return new CardViewBinding((MaterialCardView) root, root.findViewById(R.id.hours_text),
                root.findViewById(R.id.minutes_text), root.findViewById(R.id.seconds_text));
    }
}
