package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ScrollView;

import apps.garbenor.R;

/** View binding for tutorial_onboarding_oppo.xml, written by hand (the app has no binding generator). */
public final class OppoTutorialBinding {
    public final ScrollView root;


    public OppoTutorialBinding(ScrollView root) {
        this.root = root;

    }

    public ScrollView getRoot() {
        return root;
    }

    public static OppoTutorialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OppoTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.tutorial_onboarding_oppo, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static OppoTutorialBinding bind(View view) {
        ScrollView root = (ScrollView) view;

        return new OppoTutorialBinding(root);
    }
}
