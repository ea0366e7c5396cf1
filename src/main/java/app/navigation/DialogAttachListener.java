/*
 * Runs each time a child fragment attaches, and updates two collections owned by the
 * DialogNavigator. If the child's tag was pending, the navigator's observer is added to the
 * child's lifecycle. Because the tag is removed from pendingTags at that moment, a later attach
 * with the same tag skips the observer unless the tag is added again.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class DialogAttachListener implements FragmentOnAttachListener {
    public final DialogNavigator navigator;

    public DialogAttachListener(DialogNavigator navigator) {
        this.navigator = navigator;
    }

    @Override // androidx.fragment.app.FragmentOnAttachListener
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment childFragment) {
        DialogNavigator navigator = this.navigator;
        LinkedHashSet pendingTags = navigator.pendingTags;
        String tag = childFragment.getTag();
        // Only fragments whose tag was still pending get the observer
        if (pendingTags.remove(tag)) {
            childFragment.getLifecycle().a(navigator.observer);
        }
        LinkedHashMap fragmentsByTag = navigator.fragmentsByTag;
        String attachedTag = childFragment.getTag();
        // The tag is dropped from fragmentsByTag on every attach, pending or not; removing an
        // absent key changes nothing.
        fragmentsByTag.remove(attachedTag);
    }
}
