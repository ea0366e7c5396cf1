package app.garbenor.ui;

import android.view.View;
import android.widget.ImageView;

import apps.garbenor.OverlayPermissionFragment;
import apps.garbenor.R;
import app.subscribe.billing.BillingSkus;

public final class GestureHintInitializer extends yq.l implements xq.l {
   public final OverlayPermissionFragment host;

   public GestureHintInitializer(OverlayPermissionFragment host) {
      super(1);
      this.host = host;
   }

   @Override
   public final Object b(Object value) {
      View view = (ImageView) value;
      yq.k_2.g(view, "gestureSwipeDown");
      view.setAlpha(0.0F);
      boolean oppo = BillingSkus.isOppo();
      float offset;
      if (oppo) {
         offset = this.host.getResources().getDimension(R.dimen.swipe_down_dimen_oppo);
      } else {
         offset = this.host.getResources().getDimension(R.dimen.swipe_down_dimen);
      }

      view.setTranslationY(offset);
      return kq.n.a;
   }
}
