/*
 * Click listener whose type selects an action on the target: type 0 calls ColorView.applyHex, 1
 * opens a fixed web page through GarbeNorSettings.openUri, and any value other than 0, 1 or 2
 * calls OnboardBase.c0 with the target and the clicked view.
 */
package app.colorpicker.ui;

import android.net.Uri;
import android.view.View;

import apps.garbenor.GarbeNorSettings;

import com.aemerse.onboard.OnboardBase;

public final class SettingsClickListener implements View.OnClickListener {

  // Selects which action this listener performs on the target.
  public final int type;
  /**
   * Cast in onClick to the class the chosen branch needs, so it must match type or a
   * ClassCastException follows.
   */
  public final Object target;

  public SettingsClickListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        ColorView.applyHex((ColorView)this.target);
        break;
      case 1:
        GarbeNorSettings settings = (GarbeNorSettings)this.target;
        int flags = GarbeNorSettings.NO_FLAGS;
        settings.openUri(settings, Uri.parse("https://github.com/example-user/simple-keyboard"));
        break;
      case 2:
        // Always throws a NullPointerException.
        throw null;
      default:
        OnboardBase.c0((OnboardBase)this.target, view);
        break;
    }
  }
}
