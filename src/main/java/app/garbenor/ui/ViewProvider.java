package app.garbenor.ui;

import android.content.Context;
import android.view.View;

public final class ViewProvider extends yq.l implements xq.l {
   public final x0.s3_2<View> viewState;

   public ViewProvider(final x0.o1_2 viewState) {
      super(1);
      this.viewState = viewState;
   }

   @Override
   public final Object b(final Object context) {
      yq.k_2.g((Context) context, "it");
      return (View) this.viewState.getValue();
   }
}
