package app.garbenor.ui;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewProvider extends Lambda implements Function1 {
   public final State<View> viewState;

   public ViewProvider(final MutableState viewState) {
      super(1);
      this.viewState = viewState;
   }

   @Override
   public final Object invoke(final Object context) {
      Intrinsics.checkNotNullParameter((Context) context, "it");
      return (View) this.viewState.getValue();
   }
}
