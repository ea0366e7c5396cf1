/*
 * Applies CoverScreenOSApplicationKt.vartaboakho and the window flags from vabsonrakho to itself,
 * then finishes at once without setting any content.
 */
package apps.garbenor;

import android.app.Activity;
import android.os.Bundle;

public final class Validater extends Activity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CoverScreenOSApplicationKt.vartaboakho(this);
    getWindow().addFlags(CoverScreenOSApplicationKt.vabsonrakho());
    finish();
  }
}
