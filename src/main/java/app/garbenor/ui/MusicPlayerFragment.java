/*
 * Inflates the music player layout, checks that every required view is present, and then shows a
 * placeholder playback card with fixed title and artist text. The checks run as a nested chain:
 * each level first records the id it is about to look for and only goes deeper when that view is
 * found. When the chain stops, the recorded id is the first missing one, and it is reported in a
 * NullPointerException. On success the first media style card is checked and given a check-circle
 * icon taken from the context field.
 */
package app.garbenor.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import apps.garbenor.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MusicPlayerFragment extends Fragment {
    /**
     * Set from outside the fragment; when it is null, the checked card gets a null checked icon
     * instead of the drawable.
     */
    public Context context;
    /**
     * Constant 0, assigned once in the static block.
     */
    public static final int initialState;

    @Override
    @NotNull
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the inflated root is returned rather than added to the
        // container.
        View view = inflater.inflate(R.layout.music_player_layout, container, false);
        // Every required view must exist; the id of the first missing one is reported
        int missingId = R.id.mediaStyle1;
        // mediaStyle1, moreStyle and musicStyle1 are looked up in the whole view, while the media
        // details below are searched only inside musicStyle1.
        MaterialCardView mediaStyle1 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mediaStyle1);
        if (mediaStyle1 != null) {
            missingId = R.id.moreStyle;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.moreStyle) != null) {
                missingId = R.id.musicStyle1;
                View musicStyle = ViewBindings.findChildViewById(view, R.id.musicStyle1);
                if (musicStyle != null) {
                    // Child checks use their own id variable so the error can name the missing
                    // child. For example, a missing mediaTitle stops the chain after mediaArtist,
                    // mediaDetailsHolder and mediaPlayBackControlHolder were found, and
                    // R.id.mediaTitle is reported.
                    int missingChildId = R.id.mediaArtist;
                    if ((TextView) ViewBindings.findChildViewById(musicStyle, R.id.mediaArtist) != null) {
                        missingChildId = R.id.mediaDetailsHolder;
                        if ((LinearLayout) ViewBindings.findChildViewById(musicStyle, R.id.mediaDetailsHolder) != null) {
                            missingChildId = R.id.mediaPlayBackControlHolder;
                            if ((LinearLayout) ViewBindings.findChildViewById(musicStyle, R.id.mediaPlayBackControlHolder) != null) {
                                missingChildId = R.id.mediaTitle;
                                if ((TextView) ViewBindings.findChildViewById(musicStyle, R.id.mediaTitle) != null) {
                                    missingChildId = R.id.muApp;
                                    if ((TextView) ViewBindings.findChildViewById(musicStyle, R.id.muApp) != null) {
                                        missingChildId = R.id.muIcon;
                                        if ((ImageView) ViewBindings.findChildViewById(musicStyle, R.id.muIcon) != null) {
                                            missingChildId = R.id.musicPlayerIcon;
                                            if ((ShapeableImageView) ViewBindings.findChildViewById(musicStyle, R.id.musicPlayerIcon) != null) {
                                                missingChildId = R.id.muzProgress;
                                                if ((Slider) ViewBindings.findChildViewById(musicStyle, R.id.muzProgress) != null) {
                                                    missingChildId = R.id.placeholderPlaybackControlHolder;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(musicStyle,
                                                            R.id.placeholderPlaybackControlHolder) != null) {
                                                        // Both casts need matching layout types: musicStyle1
                                                        // must be a FrameLayout and the root a
                                                        // LinearLayoutCompat, or a ClassCastException is
                                                        // thrown.
                                                        FrameLayout musicStyleLayout = (FrameLayout) musicStyle;
                                                        // The views found below were all checked above, so
                                                        // root.findViewById finds them; the placeholder
                                                        // control holder is shown and the title and artist
                                                        // get fixed string resources.
                                                        LinearLayoutCompat root = (LinearLayoutCompat) view;
                                                        ((LinearLayout) root.findViewById(R.id.placeholderPlaybackControlHolder))
                                                                .setVisibility(View.VISIBLE);
                                                        ((TextView) root.findViewById(R.id.mediaTitle))
                                                                .setText((CharSequence) this.getString(R.string.media_title_text));
                                                        ((TextView) root.findViewById(R.id.mediaArtist))
                                                                .setText((CharSequence) this.getString(R.string.media_artist_text));
                                                        // Marks the first media style card as the selected
                                                        // style.
                                                        mediaStyle1.setChecked(true);
                                                        Context context = this.context;
                                                        // Resolves the check-circle drawable through the
                                                        // context field only when that field is set.
                                                        mediaStyle1.setCheckedIcon(context != null
                                                                ? context.getDrawable(R.drawable.ic_baseline_check_circle_24)
                                                                : null);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when musicStyle1 exists but one of its children does not; the
                    // resource name comes from musicStyle's resources.
                    String resourceName = musicStyle.getResources().getResourceName(missingChildId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        // Reached when mediaStyle1, moreStyle or musicStyle1 is missing; getResourceName turns the
        // recorded id into its name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        initialState = 0;
    }
}
