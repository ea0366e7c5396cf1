/*
 * One click listener whose type picks an action on the target, which it casts to the class that
 * action expects. Type 0 calls WidgetHostView.handleClick, 1 opens this package's store listing, 2
 * calls launchCoverOverride on a MyVP, and any other value calls launchTargetApp on a VigratorAct.
 */
package app.colorpicker.ui;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.view.View;

import apps.garbenor.GarbeNorSettings;
import apps.garbenor.MyVP;
import apps.garbenor.VigratorAct;

public final class ActionClickListener implements View.OnClickListener {

  // Selects which action this listener performs on the target.
  public final int type;
  /**
   * Must be an instance of the class that type's branch casts to, or onClick throws
   * ClassCastException.
   */
  public final Object target;

  public ActionClickListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        WidgetHostView.handleClick((WidgetHostView)this.target);
        break;
      case 1:
        int flags = GarbeNorSettings.NO_FLAGS;
        GarbeNorSettings settings = (GarbeNorSettings)this.target;
        try {
          settings.openUri(settings, Uri.parse("market://details?id=" + settings.getPackageName()));
        } catch (ActivityNotFoundException e) {
          settings.openUri(settings, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
        }
        break;
      case 2:
        int displayId = MyVP.defaultDisplayId;
        MyVP pager = (MyVP)this.target;
        pager.launchCoverOverride();
        break;
      default:
        int activityDisplayId = VigratorAct.defaultDisplayId;
        VigratorAct activity = (VigratorAct)this.target;
        activity.launchTargetApp();
        break;
    }
  }
}
