package eightbitlab.com.blurview;

/**
 * Stand-in for the BlurView library's settings handle (JitPack only, not served here), returned by
 * {@link BlurView#setupWith}: the settings are kept by nothing, since the stand-in does not blur.
 */
public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setBlurEnabled(boolean enabled);
}
