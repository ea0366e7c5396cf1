/*
 * Applies clock face records from the database to a ClockPreviewViewModel whenever the observed
 * list changes. An empty list leaves the model untouched. Otherwise it stores the face from the
 * list and, if that face is enabled, does several things: sets the background color, picks a
 * wallpaper from the combo, formats the time and date, inflates the preview for the face's layout,
 * and either starts the animation job or hides the signal views. Finally it recolors the text and
 * status views and decides whether the default view is shown. The host is then refreshed.
 */
package app.clockface;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.clockface2.CardStyleProvider;
import app.clockface2.ClockFaceAdapter;
import app.ijp.clockface_moto_razr.db.model.ClockFace;
import app.ijp.clockface_moto_razr.db.model.WallPaperItem;

import apps.garbenor.R;

import co.CollectionsBaseKt;

import dr.IntRange;
import dr.RangesKt;

import eo.view.batterymeter.BatteryMeterView;
import eo.view.signalstrength.SignalStrengthView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import kq.Unit;

import lq.CollectionsKt;

import w7.WallpaperHolder;

import xq.Function1;

import yq.Intrinsics;

/**
 * Runs as the Function1 passed to ObserverDispatcher kind 0 by InitializeCoroutine, so b is called
 * with each new list.
 */
public final class ClockFaceLoadCallback extends yq.Lambda implements Function1 {

    public final ClockPreviewViewModel provider;

    public ClockFaceLoadCallback(ClockPreviewViewModel clockPreviewViewModel) {
        super(1);
        this.provider = clockPreviewViewModel;
    }

    @Override
    public final Object b(Object obj) {
        List list = (List) obj;
        Intrinsics.f(list, "it");
        if (!list.isEmpty()) {
            ClockFace clockFace = (ClockFace) CollectionsKt.c0(list);
            ClockPreviewViewModel clockPreviewViewModel = this.provider;
            // The face is stored before the enabled check. The faceEnabled test near the end reads
            // it back from the model.
            clockPreviewViewModel.clockFace = clockFace;
            boolean enabled = clockFace.isEnabled();
            boolean faceEnabled = false;
            if (enabled) {
                WallpaperHolder binding = clockPreviewViewModel.binding;
                if (binding != null) {
                    View background = binding.backgroundView;
                    if (background != null) {
                        background.setBackgroundColor(((ClockFace) CollectionsKt.c0(list)).getBackgroundColor());
                    }
                }
                List<WallPaperItem> wallpaperCombo = clockFace.getWallpaperCombo();
                if (wallpaperCombo != null) {
                    int index;
                    if (!wallpaperCombo.isEmpty()) {
                        // pick a random wallpaper of the combo
                        IntRange indices = CollectionsBaseKt.s(wallpaperCombo);
                        index = RangesKt.Y(br.Random.g, indices);
                    } else {
                        // Stands for an empty combo, and the guard below then skips the wallpaper
                        // step.
                        index = -1;
                    }
                    if (index >= 0) {
                        // The modulo keeps the value inside the list. For example, with three
                        // items an index of 4 would read item 1.
                        WallPaperItem item = wallpaperCombo.get(index % wallpaperCombo.size());
                        // The wallpaper id is recorded before applyWallpaper, so the model already
                        // holds the chosen item's id while it is applied.
                        clockPreviewViewModel.wallpaperId = item.getId();
                        clockPreviewViewModel.applyWallpaper(item);
                    }
                }
                Date date = new Date();
                int timeFormatType = clockFace.getTimeFormat();
                SimpleDateFormat format;
                // Time format 0 selects a 12-hour pattern and 1 selects a 24-hour pattern. Any
                // other value keeps whatever timeFormat the model already held.
                if (timeFormatType != 0) {
                    if (timeFormatType == 1) {
                        format = new SimpleDateFormat("HH:mm", Locale.getDefault());
                        clockPreviewViewModel.timeFormat = format;
                    }
                } else {
                    format = new SimpleDateFormat("hh:mm", Locale.getDefault());
                    clockPreviewViewModel.timeFormat = format;
                }
                DateFormat timeFormat = clockPreviewViewModel.timeFormat;
                String time = String.valueOf(timeFormat != null ? timeFormat.format(date) : null);
                // This pattern uses the default locale and yields text such as "Mon, 05 March".
                String day = new SimpleDateFormat("EEE, dd MMMM").format(date);
                Intrinsics.f(day, "dayformat.format(dt)");
                ClockFaceAdapter.CardStyle style = CardStyleProvider.styleFor(((ClockFace) CollectionsKt.c0(list)).getClockLayoutId());
                this.provider.inflatePreview(style.previewLayoutRes, R.id.txtTimePreview_razor,
                        R.id.txtDatePreview_razor, time, day);
                // For animated faces, any earlier job first gets k(null). Then a new
                // AnimationCoroutine is launched and its job is stored, so the model keeps a
                // reference to one animation job.
                if (clockFace.isAnimated()) {
                    clockPreviewViewModel.animating = true;
                    Job job = clockPreviewViewModel.animationJob;
                    if (job != null) {
                        ((JobSupport) job).k(null);
                    }
                    AnimationCoroutine coroutine = new AnimationCoroutine(clockPreviewViewModel, null);
                    clockPreviewViewModel.animationJob = clockPreviewViewModel.launcher.launch(coroutine);
                } else {
                    clockPreviewViewModel.animating = false;
                    Job job = clockPreviewViewModel.animationJob;
                    if (job != null) {
                        ((JobSupport) job).k(null);
                    }
                    View signal = clockPreviewViewModel.signalView;
                    if (signal != null) {
                        // 8 is View.GONE, which removes the signal view from layout for faces that
                        // are not animated.
                        signal.setVisibility(8);
                    }
                    ImageView icon = clockPreviewViewModel.networkIcon;
                    if (icon != null) {
                        icon.setVisibility(8);
                    }
                }
                // The face's single text color is applied to all four text views and to the
                // signal, network and battery indicators, so they stay consistent.
                TextView primaryText = clockPreviewViewModel.primaryText;
                if (primaryText != null) {
                    primaryText.setTextColor(clockFace.getTextColor());
                }
                TextView secondaryText = clockPreviewViewModel.secondaryText;
                if (secondaryText != null) {
                    secondaryText.setTextColor(clockFace.getTextColor());
                }
                TextView tertiaryText = clockPreviewViewModel.tertiaryText;
                if (tertiaryText != null) {
                    tertiaryText.setTextColor(clockFace.getTextColor());
                }
                TextView quaternaryText = clockPreviewViewModel.quaternaryText;
                if (quaternaryText != null) {
                    quaternaryText.setTextColor(clockFace.getTextColor());
                }
                SignalStrengthView signalView = clockPreviewViewModel.signalView;
                if (signalView != null) {
                    signalView.setColor(clockFace.getTextColor());
                }
                ImageView networkIcon = clockPreviewViewModel.networkIcon;
                if (networkIcon != null) {
                    networkIcon.setColorFilter(clockFace.getTextColor());
                }
                BatteryMeterView batteryMeter = clockPreviewViewModel.batteryMeter;
                if (batteryMeter != null) {
                    batteryMeter.setColor(clockFace.getTextColor());
                }
                // This reads the same batteryMeter field as above and sets its charging color.
                BatteryMeterView chargingMeter = clockPreviewViewModel.batteryMeter;
                if (chargingMeter != null) {
                    chargingMeter.setChargingColor(clockFace.getTextColor());
                }
            }
            ClockFace current = clockPreviewViewModel.clockFace;
            // faceEnabled is true only when a face is stored and that face is enabled. A disabled
            // face brings back the default view.
            if (current != null && current.isEnabled()) {
                faceEnabled = true;
            }
            clockPreviewViewModel.faceEnabled = faceEnabled;
            if (!faceEnabled) {
                clockPreviewViewModel.setDefaultVisible(true);
            }
            // The refresh runs for every non-empty list, whether or not the face is enabled.
            clockPreviewViewModel.host.refresh();
        }
        return Unit.a;
    }
}
