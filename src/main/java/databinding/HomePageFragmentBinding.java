package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import apps.garbenor.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** View binding for layout home_page_fragment: the home dashboard (HomePageFragment). */
public final class HomePageFragmentBinding {
    public final ScrollView root;
    public final FrameLayout sotContainer;
    public final MaterialCardView infoCard;
    public final MaterialCardView sdpCard;
    public final MaterialCardView feedbackCard;
    public final MaterialCardView guideCard;
    public final MaterialCardView moreAppsCard;
    public final MaterialCardView tutorialCard;
    public final MaterialButton aotStatus;
    public final MaterialButton notificationAccessStatus;
    public final MaterialButton preventBackgroundKill;
    public final MaterialButton hideBlackBarORInstallShizukuPrompt;
    public final MaterialButton accessbilityStatusButton;

    private HomePageFragmentBinding(ScrollView root) {
        this.root = root;
        this.sotContainer = root.findViewById(R.id.sotContainer);
        this.infoCard = root.findViewById(R.id.infoCard);
        this.sdpCard = root.findViewById(R.id.sdpCard);
        this.feedbackCard = root.findViewById(R.id.feedbackCard);
        this.guideCard = root.findViewById(R.id.guideCard);
        this.moreAppsCard = root.findViewById(R.id.moreAppsCard);
        this.tutorialCard = root.findViewById(R.id.tutorialCard);
        this.aotStatus = root.findViewById(R.id.aotStatus);
        this.notificationAccessStatus = root.findViewById(R.id.notificationAccessStatus);
        this.preventBackgroundKill = root.findViewById(R.id.preventBackgroundKill);
        this.hideBlackBarORInstallShizukuPrompt = root.findViewById(R.id.hideBlackBarORInstallShizukuPrompt);
        this.accessbilityStatusButton = root.findViewById(R.id.accessbilityStatusButton);
    }

    public ScrollView getRoot() {
        return root;
    }

    public static HomePageFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_page_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HomePageFragmentBinding((ScrollView) root);
    }
}
