package tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ScrollView;

import apps.garbenor.R;

/** View binding for tutorial_onboarding_vivo.xml, written by hand (the app has no binding generator). */
public final class SettingTabBinding {
    public final ScrollView root;


    public SettingTabBinding(ScrollView root) {
        this.root = root;

    }

    public ScrollView getRoot() {
        return root;
    }

    public static SettingTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.tutorial_onboarding_vivo, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static SettingTabBinding bind(View view) {
        ScrollView root = (ScrollView) view;

        return new SettingTabBinding(root);
    }
}
