// Stand-in for com.aemerse.onboard.OnboardAdvanced (the aemerse "onboard" library, an AppIntro
// fork, served only by JitPack). A small working replacement: the activity hosts the added slides
// one at a time, with Skip and Next/Done buttons; Next honours SlidePolicy; the last slide's Done
// calls onDonePressed, Skip calls onSkipPressed. Only the members the app calls, plus
// goToNextSlide() and getCurrentSlide() for its hosts.
package com.aemerse.onboard;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class OnboardAdvanced extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private int current = -1;
    private int containerId;
    private Button skipButton;
    private Button nextButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        skipButton = new Button(this);
        skipButton.setText("Skip");
        skipButton.setOnClickListener(v -> onSkipPressed(getCurrentSlide()));
        nextButton = new Button(this);
        nextButton.setText("Next");
        nextButton.setOnClickListener(v -> goToNextSlide());
        bar.addView(skipButton);
        bar.addView(nextButton);
        root.addView(bar);
        setContentView(root);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (current < 0 && !slides.isEmpty()) {
            show(0);
        }
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
    }

    @Nullable
    public Fragment getCurrentSlide() {
        return current >= 0 && current < slides.size() ? slides.get(current) : null;
    }

    /** Moves on unless the current slide's SlidePolicy holds the user; Done on the last slide. */
    public void goToNextSlide() {
        Fragment slide = getCurrentSlide();
        if (slide instanceof SlidePolicy && !((SlidePolicy) slide).isPolicyRespected()) {
            ((SlidePolicy) slide).onUserIllegallyRequestedNextPage();
            return;
        }
        if (current + 1 < slides.size()) {
            show(current + 1);
        } else {
            onDonePressed(slide);
        }
    }

    private void show(int position) {
        current = position;
        getSupportFragmentManager().beginTransaction().replace(containerId, slides.get(position)).commitNow();
        nextButton.setText(position == slides.size() - 1 ? "Done" : "Next");
        onPageSelected(position);
    }

    protected void onSkipPressed(@Nullable Fragment currentFragment) {
    }

    protected void onDonePressed(@Nullable Fragment currentFragment) {
    }

    protected void onPageSelected(int position) {
    }
}
