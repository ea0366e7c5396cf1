package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.otaliastudios.zoom.ZoomImageView;
import com.otaliastudios.zoom.ZoomSurfaceView;

import apps.garbenor.R;

import eo.view.batterymeter.BatteryMeterView;
import eo.view.signalstrength.SignalStrengthView;

/**
 * View binding of live_clockface (hand-written; the generated one is not in the tree). Its
 * readers name some views twice: LiveClockFaceController, the players and the observer
 * coroutine each use their own names for the same video surface, meters and launchers.
 */
public final class ClockFaceViewBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout clockFaceContent;
    public final View backgroundView;
    public final ZoomImageView zoomImage;
    public final ZoomImageView zoomGif;
    public final ZoomSurfaceView videoSurface;
    public final ZoomSurfaceView surfaceView;
    public final LottieAnimationView lottieView;
    public final FrameLayout widgetContainer;
    public final View statusBarView;
    public final ImageView networkIcon;
    public final ImageView signalIconView;
    public final ImageView airplaneIcon;
    public final SignalStrengthView signalView;
    public final SignalStrengthView signalStrengthView;
    public final BatteryMeterView batteryMeter;
    public final BatteryMeterView batteryMeterView;
    public final TextView timeText;
    public final TextView dateView;
    public final LinearLayout notificationContainer;
    public final LinearLayout snapGridView;
    public final FrameLayout appLauncherContainer;
    public final FrameLayout appLauncherView;
    public final FrameLayout miniLauncherContainer;
    public final FrameLayout miniAppLauncherView;

    private ClockFaceViewBinding(FrameLayout root) {
        this.root = root;
        this.clockFaceContent = root;
        this.backgroundView = root.findViewById(R.id.live_background);
        this.zoomImage = root.findViewById(R.id.live_image);
        this.zoomGif = root.findViewById(R.id.live_gif);
        this.videoSurface = root.findViewById(R.id.live_video);
        this.surfaceView = videoSurface;
        this.lottieView = root.findViewById(R.id.live_lottie);
        this.widgetContainer = root.findViewById(R.id.live_widget_grid);
        this.statusBarView = root.findViewById(R.id.live_status_bar);
        this.networkIcon = root.findViewById(R.id.live_network_icon);
        this.signalIconView = networkIcon;
        this.airplaneIcon = networkIcon;
        this.signalView = root.findViewById(R.id.live_signal);
        this.signalStrengthView = signalView;
        this.batteryMeter = root.findViewById(R.id.live_battery);
        this.batteryMeterView = batteryMeter;
        this.timeText = root.findViewById(R.id.live_time);
        this.dateView = root.findViewById(R.id.live_date);
        this.notificationContainer = root.findViewById(R.id.live_notification_dots);
        this.snapGridView = notificationContainer;
        this.appLauncherContainer = root.findViewById(R.id.live_app_launcher);
        this.appLauncherView = appLauncherContainer;
        this.miniLauncherContainer = root.findViewById(R.id.live_mini_app_launcher);
        this.miniAppLauncherView = miniLauncherContainer;
    }

    public static ClockFaceViewBinding inflate(LayoutInflater inflater) {
        return new ClockFaceViewBinding((FrameLayout) inflater.inflate(R.layout.live_clockface, (ViewGroup) null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
