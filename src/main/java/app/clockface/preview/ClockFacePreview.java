/*
 * Renders a preview of a clock face into a container view and keeps its status indicators current.
 * bindPreview inflates a face layout, fills its hour, minute and label texts from a time string,
 * resets the notification dots and reapplies the last battery and signal state, then puts it in
 * the preview frame. showBattery and updateDots update the bound face afterwards. The static
 * helpers position a Lottie or video wallpaper from a saved WallPaperItem, or hide it. inflater
 * and previewContainer are assigned from outside: bindPreview fails without the inflater and
 * attaches nothing without the container.
 */
package app.clockface.preview;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import app.clockface.ClockFaceHost;
import app.ijp.clockface_moto_razr.db.model.ClockFace;
import app.ijp.clockface_moto_razr.db.model.WallPaperItem;
import app.viewmodel.jobs.MainViewModel;
import app.viewmodel.jobs.NetworkStateObserver;

import apps.garbenor.R;

import dao.ClockFaceDao;
import dao.CoverScreenComboDao;

import eo.view.batterymeter.BatteryMeterView;
import eo.view.signalstrength.SignalStrengthView;

import kotlinx.coroutines.Job;

import launcher.AppLauncherDao;

import binding.PreviewContainer;

import com.google.android.exoplayer2.ExoPlayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class ClockFacePreview {
    public final ClockFaceHost provider;
    public final Application application;
    public final LifecycleCoroutineScope owner;
    public final LifecycleOwner viewModelStore;
    public final MainViewModel viewModel;
    public final ClockFaceDao prefs;
    public final AppLauncherDao settings;
    public final CoverScreenComboDao colorSource;
    /**
     * Must be set before bindPreview; a null value throws UninitializedPropertyAccessException
     * there.
     */
    public LayoutInflater inflater;
    /**
     * Its previewFrame receives each inflated face. When this is null, bindPreview still inflates
     * and caches views but shows nothing.
     */
    public PreviewContainer previewContainer;
    /**
     * The dot row of the currently bound face; updateDots changes nothing while it is null.
     */
    public LinearLayout dotHolder;
    /**
     * Holds the ExoPlayer that removeWallpaper pauses.
     */
    public ExoPlayer scope;
    public Job job;
    public SimpleDateFormat timeFormat;
    public ClockFace clockFace;
    /**
     * Signal state applied at each bind: 0 to 4 are bars, -1 shows the airplane icon, other
     * negatives show a no-network icon, and null leaves the views as inflated.
     */
    public Integer signalLevel;
    public TextView hourView;
    public TextView minuteView;
    public TextView topLabel;
    public TextView bottomLabel;
    public SignalStrengthView signalView;
    public BatteryMeterView batteryMeter;
    public ImageView airplaneIcon;
    public TelephonyManager telephonyManager;
    public NetworkStateObserver dataSource;
    public Float scaleX;
    public Float scaleY;
    public boolean initialized;
    /** The last battery state reported, which the meter of each newly bound face takes over. */
    public Integer batteryLevel;
    public boolean charging;

    /**
     * Builds MainViewModel directly from the three DAOs and marks the preview initialized; the
     * views are bound later by bindPreview.
     */
    public ClockFacePreview(Application application, LifecycleCoroutineScope screenObserver, LifecycleOwner viewModelStore, CoverScreenComboDao coverScreenComboDao, ClockFaceDao clockFaceDao, AppLauncherDao appLauncherDao, ClockFaceHost clockFaceHost, boolean flag) {
        this.application = application;
        this.owner = screenObserver;
        this.viewModelStore = viewModelStore;
        this.colorSource = coverScreenComboDao;
        this.prefs = clockFaceDao;
        this.settings = appLauncherDao;
        this.provider = clockFaceHost;
        if (!MainViewModel.class.isAssignableFrom(MainViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        this.viewModel = new MainViewModel(coverScreenComboDao, clockFaceDao, appLauncherDao);
        this.initialized = true;
    }

    /**
     * Recolors a dot only when its background is a GradientDrawable; a null view or any other
     * background is left as is. Color 0 is fully transparent, which is how dots are cleared.
     */
    public static void setDotColor(ImageView imageView, int color) {
        Drawable background = imageView != null ? imageView.getBackground() : null;
        GradientDrawable gradientDrawable = background instanceof GradientDrawable ? (GradientDrawable) background : null;
        if (gradientDrawable != null) {
            gradientDrawable.setColor(color);
        }
    }

    public final void bindPreview(int layoutId, Integer timeLabelId, Integer secondaryLabelId, String time, String secondaryText) {
        ViewGroup frame;
        PreviewContainer container = this.previewContainer;
        // Empties the frame first, so only the newly inflated face remains once it is added at the
        // end.
        if (container != null && (frame = container.previewFrame) != null) {
            frame.removeAllViews();
        }
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("inflater");
            throw null;
        }
        // Inflated with no parent; it is attached to the frame only after every view in it has
        // been filled.
        View root = layoutInflater.inflate(layoutId, (ViewGroup) null);
        TextView hourText = root != null ? (TextView) root.findViewById(R.id.txtTimePreview_hour) : null;
        TextView minuteText = (TextView) root.findViewById(R.id.txtTimePreview_minute);
        LinearLayout dots = (LinearLayout) root.findViewById(R.id.notificationDotHolder);
        // The row is cached so that updateDots can recolor it after binding.
        this.dotHolder = dots;
        if (dots != null) {
            // Clears the first five dots. getChildAt returns null past the row's end and
            // setDotColor ignores null, so a shorter row does not fail.
            for (int index = 0; index < 5; index++) {
                View childAt = dots.getChildAt(index);
                setDotColor(childAt instanceof ImageView ? (ImageView) childAt : null, 0);
            }
        }
        // The time must contain a colon: "09:41" gives hours "09" and minutes "41", and "10:30:15"
        // gives "10" and "30". A string without a colon throws on get(1).
        List parts = kotlin.text.StringsKt.split(time, new String[]{":"}, false, 0);
        String hours = (String) parts.get(0);
        String minutes = (String) parts.get(1);
        if (hourText != null) {
            hourText.setText(hours);
        }
        if (minuteText != null) {
            minuteText.setText(minutes);
        }
        this.hourView = hourText;
        this.minuteView = minuteText;
        // A null id leaves topLabel as it was, still pointing at a view from an earlier face; the
        // same holds for bottomLabel below.
        if (timeLabelId != null) {
            TextView timeLabel = (TextView) root.findViewById(timeLabelId.intValue());
            if (timeLabel != null) {
                timeLabel.setText(time);
            }
            this.topLabel = timeLabel;
        }
        if (secondaryLabelId != null) {
            TextView secondaryLabel = (TextView) root.findViewById(secondaryLabelId.intValue());
            if (secondaryLabel != null) {
                secondaryLabel.setText(secondaryText);
            }
            this.bottomLabel = secondaryLabel;
        }
        // Looked up fresh for each bind, so showBattery and the signal code below act on the
        // current face's views.
        this.signalView = (SignalStrengthView) root.findViewById(R.id.imgNetworkPreview);
        this.batteryMeter = (BatteryMeterView) root.findViewById(R.id.batteryMeterPreview);
        // Reapplies the last reported battery state so that the new meter shows what was received
        // before this bind.
        if (this.batteryLevel != null) {
            showBattery(this.batteryLevel, this.charging);
        }
        this.airplaneIcon = (ImageView) root.findViewById(R.id.img_airplane_z_flip);
        Integer level = this.signalLevel;
        if (level != null) {
            int intValue = level.intValue();
            int signalPercent = 0;
            // Levels 0 to 4 map to 0, 25, 50, 75 and 100 percent; 5 or more falls through to 0.
            if (intValue >= 0) {
                SignalStrengthView signalStrengthView = this.signalView;
                if (signalStrengthView != null) {
                    signalStrengthView.setVisibility(0);
                }
                ImageView imageView = this.airplaneIcon;
                if (imageView != null) {
                    imageView.setVisibility(8);
                }
                SignalStrengthView signalStrengthView2 = this.signalView;
                if (signalStrengthView2 != null) {
                    if (intValue != 0) {
                        if (intValue != 1) {
                            if (intValue != 2) {
                                if (intValue != 3) {
                                    if (intValue == 4) {
                                        signalPercent = 100;
                                    }
                                } else {
                                    signalPercent = 75;
                                }
                            } else {
                                signalPercent = 50;
                            }
                        } else {
                            signalPercent = 25;
                        }
                    }
                    signalStrengthView2.setSignalLevel(signalPercent);
                }
            } else if (intValue == -1) {
                SignalStrengthView signalStrengthView3 = this.signalView;
                if (signalStrengthView3 != null) {
                    signalStrengthView3.setVisibility(8);
                }
                ImageView imageView2 = this.airplaneIcon;
                if (imageView2 != null) {
                    imageView2.setVisibility(0);
                }
            } else {
                SignalStrengthView signalStrengthView4 = this.signalView;
                if (signalStrengthView4 != null) {
                    signalStrengthView4.setVisibility(8);
                }
                ImageView imageView3 = this.airplaneIcon;
                if (imageView3 != null) {
                    imageView3.setVisibility(0);
                }
                ImageView imageView4 = this.airplaneIcon;
                if (imageView4 != null) {
                    imageView4.setImageResource(R.drawable.ic_default_no_network);
                }
            }
        }
        PreviewContainer container2 = this.previewContainer;
        if (container2 != null && (frame = container2.previewFrame) != null) {
            frame.addView(root);
        }
    }

    /**
     * The posted tasks of ClockFaceUpdater and the video listeners (R8 had merged them into library
     * classes): place the Lottie view at the item's saved pan, move the video to the item's saved
     * zoom and pan (zoom 1 and pan 0 when missing), and take the wallpaper away after the timeout.
     */
    static void placeLottie(PreviewContainer views, WallPaperItem item) {
        // A null pan leaves that coordinate where the layout placed it.
        if (item.getPanX() != null) {
            views.lottieView.setX(item.getPanX());
        }
        if (item.getPanY() != null) {
            views.lottieView.setY(item.getPanY());
        }
    }

    static void restoreVideoZoom(PreviewContainer views, WallPaperItem item) {
        views.surfaceView.moveTo(item.getZoom() != null ? item.getZoom() : 1.0f,
                item.getPanX() != null ? item.getPanX() : 0.0f, item.getPanY() != null ? item.getPanY() : 0.0f, false);
    }

    static void removeWallpaper(ClockFacePreview preview) {
        // Each half runs independently: with no player only the frames are hidden, and with no
        // container only the player pauses.
        if (preview.scope != null) {
            preview.scope.pause();
        }
        if (preview.previewContainer != null) {
            preview.previewContainer.wallpaperFrame.setVisibility(View.GONE);
            preview.previewContainer.lottieHolder.setVisibility(View.GONE);
        }
    }

    /** A battery state (the live face's battery subscriber): kept, and shown on the meter bound now. */
    public final void showBattery(int level, boolean charging) {
        this.batteryLevel = level;
        this.charging = charging;
        // The state is stored first, even with no meter bound, so the next bindPreview can show
        // it.
        if (this.batteryMeter != null) {
            this.batteryMeter.setChargeLevel(level);
            this.batteryMeter.setCharging(charging);
        }
    }

    /**
     * Colors the dot row from a list of colors. An empty list clears all five dots; one to five
     * colors fill slots as mapped below and clear the rest; more than five leave the row
     * untouched.
     */
    public final void updateDots(ArrayList<Integer> colors) {
        View view;
        if (colors.isEmpty()) {
            ViewGroup holder = this.dotHolder;
            if (holder != null) {
                for (int index = 0; index < 5; index++) {
                    View childAt = holder.getChildAt(index);
                    setDotColor(childAt instanceof ImageView ? (ImageView) childAt : null, 0);
                }
                return;
            }
            return;
        }
        int position = 0;
        for (Object obj : colors) {
            int nextPosition = position + 1;
            // Guards the position counter against int overflow.
            if (position < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int intValue = ((Number) obj).intValue();
            ViewGroup holder2 = this.dotHolder;
            if (holder2 != null) {
                int size = colors.size();
                // one or two dots are centred in the five slots; more than five map to no slot
                int slot = position;
                if (size == 1) {
                    slot = 2;
                } else if (size == 2) {
                    if (position == 0) {
                        slot = 2;
                    } else if (position == 1) {
                        slot = 3;
                    } else {
                        slot = -1;
                    }
                } else if (size != 3 && size != 4 && size != 5) {
                    slot = -1;
                }
                view = holder2.getChildAt(slot);
            } else {
                view = null;
            }
            setDotColor(view instanceof ImageView ? (ImageView) view : null, intValue);
            position = nextPosition;
        }
        // With one or two colors, every slot outside the centred ones is cleared: one color keeps
        // slot 2, and two keep slots 2 and 3.
        if (colors.size() == 1 || colors.size() == 2) {
            for (int index = 0; index < 5; index++) {
                if ((colors.size() != 1 || index != 2) && (colors.size() != 2 || (index != 2 && index != 3))) {
                    ViewGroup holder3 = this.dotHolder;
                    View childAt2 = holder3 != null ? holder3.getChildAt(index) : null;
                    setDotColor(childAt2 instanceof ImageView ? (ImageView) childAt2 : null, 0);
                }
            }
            return;
        }
        // Three or four colors fill slots from 0, so the slots from the count up to 4 are cleared:
        // [a, b, c] sets 0 to 2 and clears 3 and 4. Five colors fill every slot, and more than
        // five leave earlier colors in place.
        if (colors.size() <= 2 || colors.size() >= 5) {
            return;
        }
        int index = colors.size();
        if (index >= 5) {
            return;
        }
        while (true) {
            ViewGroup holder4 = this.dotHolder;
            View childAt3 = holder4 != null ? holder4.getChildAt(index) : null;
            setDotColor(childAt3 instanceof ImageView ? (ImageView) childAt3 : null, 0);
            if (index + 1 >= 5) {
                return;
            } else {
                index++;
            }
        }
    }
}
