package options;

import java.util.Arrays;
import java.util.List;

/**
 * Missing from the tree (ClockFaceUpdater names it): the wallpaper timeouts in seconds a clock
 * face's clockFaceTimeout indexes, the same list as app.garbenor.ui.OverlayUtils.timeoutSeconds.
 */
public final class ClockFaceOptions {
    public static final List<Integer> timeoutSeconds = Arrays.asList(5, 10, 15, 30, 45, 60);

    /** The labels of timeoutSeconds that the settings tabs list (as OverlayUtils.timeoutLabels). */
    public static final List<String> timeoutOptions = Arrays.asList("5s", "10s", "15s", "30s", "45s", "60s");

    private ClockFaceOptions() {}
}
