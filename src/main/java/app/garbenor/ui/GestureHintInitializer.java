package app.garbenor.ui;

import android.view.View;
import android.widget.ImageView;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;
import app.subscribe.billing.BillingSkus;

public final class GestureHintInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final OverlayPermissionFragment host;

   public GestureHintInitializer(OverlayPermissionFragment host) {
      super(1);
      this.host = host;
   }

   @Override
   public final Object invoke(Object value) {
      View view = (ImageView) value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "gestureSwipeDown");
      view.setAlpha(0.0F);
      boolean oppo = BillingSkus.isOppo();
      float offset;
      if (oppo) {
         offset = this.host.getResources().getDimension(R.dimen.swipe_down_dimen_oppo);
      } else {
         offset = this.host.getResources().getDimension(R.dimen.swipe_down_dimen);
      }

      view.setTranslationY(offset);
      return kotlin.Unit.INSTANCE;
   }
}
