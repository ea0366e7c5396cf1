package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ScrollView;

import apps.garbenor.R;

/** View binding for tutorial_onboarding.xml, written by hand (the app has no binding generator). */
public final class TutorialBinding {
    public final ScrollView root;


    public TutorialBinding(ScrollView root) {
        this.root = root;

    }

    public ScrollView getRoot() {
        return root;
    }

    public static TutorialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.tutorial_onboarding, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static TutorialBinding bind(View view) {
        ScrollView root = (ScrollView) view;

        return new TutorialBinding(root);
    }
}
