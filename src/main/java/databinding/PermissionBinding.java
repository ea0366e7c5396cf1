package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;
import com.google.android.material.button.MaterialButton;

import apps.garbenor.R;

/** View binding for permission_requests_onboarding.xml, written by hand (the app has no binding generator). */
public final class PermissionBinding {
    public final LinearLayout root;
    public final FrameLayout videoHost;
    public final VideoView videoView;
    public final MaterialButton aotButton;
    public final MaterialButton notificationButton;
    public final MaterialButton accessibilityButton;
    public final MaterialButton backgroundButton;

    public PermissionBinding(LinearLayout root, FrameLayout videoHost, VideoView videoView, MaterialButton aotButton, MaterialButton notificationButton, MaterialButton accessibilityButton, MaterialButton backgroundButton) {
        this.root = root;
        this.videoHost = videoHost;
        this.videoView = videoView;
        this.aotButton = aotButton;
        this.notificationButton = notificationButton;
        this.accessibilityButton = accessibilityButton;
        this.backgroundButton = backgroundButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.permission_requests_onboarding, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static PermissionBinding bind(View view) {
        LinearLayout root = (LinearLayout) view;
        FrameLayout videoHost = root.findViewById(R.id.videoHost);
        if (videoHost == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.videoHost));
        VideoView videoView = root.findViewById(R.id.acVideo);
        if (videoView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.acVideo));
        MaterialButton aotButton = root.findViewById(R.id.aotButton);
        if (aotButton == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.aotButton));
        MaterialButton notificationButton = root.findViewById(R.id.notificationButton);
        if (notificationButton == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.notificationButton));
        MaterialButton accessibilityButton = root.findViewById(R.id.accessibilityButton);
        if (accessibilityButton == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.accessibilityButton));
        MaterialButton backgroundButton = root.findViewById(R.id.backgroundButton);
        if (backgroundButton == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.backgroundButton));
        return new PermissionBinding(root, videoHost, videoView, aotButton, notificationButton, accessibilityButton, backgroundButton);
    }
}
