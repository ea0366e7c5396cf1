// Stand-in for com.aemerse.onboard.SlidePolicy (the aemerse "onboard" library, an AppIntro fork,
// served only by JitPack): a slide that can keep the user from moving on.
package com.aemerse.onboard;

public interface SlidePolicy {
    /** False keeps the user on this slide. */
    boolean isPolicyRespected();

    /** Called when the user tries to move on while isPolicyRespected() is false. */
    void onUserIllegallyRequestedNextPage();
}
