package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;

import apps.garbenor.R;

/** View binding for onboarding_locked.xml, written by hand (the app has no binding generator). */
public final class LockedBinding {
    public final FrameLayout root;


    public LockedBinding(FrameLayout root) {
        this.root = root;

    }

    public FrameLayout getRoot() {
        return root;
    }

    public static LockedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LockedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.onboarding_locked, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static LockedBinding bind(View view) {
        FrameLayout root = (FrameLayout) view;

        return new LockedBinding(root);
    }
}
