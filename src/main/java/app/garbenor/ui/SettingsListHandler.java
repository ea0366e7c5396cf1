package app.garbenor.ui;

import apps.garbenor.GarbeNorSettings;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class SettingsListHandler extends yq.l implements xq.l {
   public final GarbeNorSettings settings;

   public SettingsListHandler(GarbeNorSettings settings) {
      super(1);
      this.settings = settings;
   }

   @Override
   public final Object b(Object value) {
      List list = (List) value;
      GarbeNorSettings settings = this.settings;
      BuildersKt.c(lb.f_2.L(settings), Dispatchers.b, null, new SettingsObserverCoroutine(settings, list, null), 2);
      return kq.n.a;
   }
}
