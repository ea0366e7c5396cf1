/*
 * Carries the single required navigation argument, a non-null wallpaper combo, and rebuilds it
 * from a Bundle. The rebuild checks for a missing key, an unsupported type and a null value, in
 * that order. Equality, hash and text form all depend only on that one field.
 */
package dordenia;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DordeNiaFragmentArgs  implements NavArgs {

    public final CoverScreenWallPaperCombo currentWallPaperCombo;

    public DordeNiaFragmentArgs( CoverScreenWallPaperCombo coverscreenwallpapercombo )
    {
        currentWallPaperCombo = coverscreenwallpapercombo;
    }

    public static final DordeNiaFragmentArgs fromBundle(Bundle bundle)
    {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting this class's loader lets the bundle unmarshal the app's own Parcelable class
        // when the value is read.
        bundle.setClassLoader(DordeNiaFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("currentWallPaperCombo")) {
            throw new IllegalArgumentException("Required argument \"currentWallPaperCombo\" is missing and does not have an android:defaultValue");
        }
        // Tests the combo class itself, not the stored value, so it passes or fails the same way
        // for every bundle.
        if (!Parcelable.class.isAssignableFrom(CoverScreenWallPaperCombo.class)
                && !Serializable.class.isAssignableFrom(CoverScreenWallPaperCombo.class)) {
            throw new UnsupportedOperationException(CoverScreenWallPaperCombo.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A present key mapped to null passes the containsKey check, so null is caught separately
        // here.
        CoverScreenWallPaperCombo combo = (CoverScreenWallPaperCombo) bundle.get("currentWallPaperCombo");
        if (combo == null) {
            throw new IllegalArgumentException("Argument \"currentWallPaperCombo\" is marked as non-null but was passed a null value.");
        }
        return new DordeNiaFragmentArgs(combo);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof  DordeNiaFragmentArgs))
            return false;
        DordeNiaFragmentArgs wallpapereditfragmentargs = ( DordeNiaFragmentArgs)obj;
        if(!Intrinsics.areEqual(currentWallPaperCombo, wallpapereditfragmentargs.currentWallPaperCombo))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on a non-null combo, which fromBundle guarantees. An instance built directly with
        // null throws NullPointerException here.
        return currentWallPaperCombo.hashCode();
    }

    @Override
    public final String toString()
    {
        // Produces, for example, DordeNiaFragmentArgs(currentWallPaperCombo=X), where X is the
        // combo's own toString.
        StringBuilder stringbuilder = (new StringBuilder("DordeNiaFragmentArgs(currentWallPaperCombo=")).append(currentWallPaperCombo);
        stringbuilder.append(')');
        return stringbuilder.toString();
    }

}
