package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import com.google.android.material.textview.MaterialTextView;

import apps.garbenor.R;

/** View binding for onboarding_welcome_page.xml, written by hand (the app has no binding generator). */
public final class WelcomeBinding {
    public final LinearLayout root;
    public final MaterialTextView userWelcomeName;

    public WelcomeBinding(LinearLayout root, MaterialTextView userWelcomeName) {
        this.root = root;
        this.userWelcomeName = userWelcomeName;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static WelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.onboarding_welcome_page, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static WelcomeBinding bind(View view) {
        LinearLayout root = (LinearLayout) view;
        MaterialTextView userWelcomeName = root.findViewById(R.id.userWelcomeName);
        if (userWelcomeName == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.userWelcomeName));
        return new WelcomeBinding(root, userWelcomeName);
    }
}
