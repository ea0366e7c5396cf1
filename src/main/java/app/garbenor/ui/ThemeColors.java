package app.garbenor.ui;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.google.android.material.color.MaterialColors;

import apps.garbenor.R;

/** Colours of the app theme, for views drawn from a context without it (the engine's cover pages). */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int getColorPrimary(Context context) {
        return MaterialColors.getColor(new ContextThemeWrapper(context, R.style.Theme_GarbeNor), androidx.appcompat.R.attr.colorPrimary, 0);
    }

    public static int getColorSurface(Context context) {
        return MaterialColors.getColor(new ContextThemeWrapper(context, R.style.Theme_GarbeNor), com.google.android.material.R.attr.colorSurface, 0);
    }
}
