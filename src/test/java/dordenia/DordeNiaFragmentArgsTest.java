package dordenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import app.ijp.clockface_moto_razr.db.model.CoverScreenWallPaperCombo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wallpaper-edit screen needs its combo argument and rejects a missing or null one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DordeNiaFragmentArgsTest {
  @Test
  public void comboArgumentIsRequired() {
    assertThrows(IllegalArgumentException.class, () -> DordeNiaFragmentArgs.fromBundle(new Bundle()));
    Bundle nullCombo = new Bundle();
    nullCombo.putSerializable("currentWallPaperCombo", null);
    assertThrows(IllegalArgumentException.class, () -> DordeNiaFragmentArgs.fromBundle(nullCombo));

    CoverScreenWallPaperCombo combo = new CoverScreenWallPaperCombo(0L, new java.util.ArrayList<>(), 7);
    Bundle bundle = new Bundle();
    bundle.putSerializable("currentWallPaperCombo", combo);
    assertEquals(combo, DordeNiaFragmentArgs.fromBundle(bundle).currentWallPaperCombo);
  }
}
