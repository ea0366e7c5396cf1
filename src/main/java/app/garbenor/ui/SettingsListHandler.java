package app.garbenor.ui;

import apps.garbenor.GarbeNorSettings;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * GarbeNorSettings' observer of the installed apps (AppDataHolder): each emitted list starts a
 * SettingsObserverCoroutine, which stores it as the widget picker's app list.
 */
public final class SettingsListHandler extends Lambda implements Function1 {
   public final GarbeNorSettings settings;

   public SettingsListHandler(GarbeNorSettings settings) {
      super(1);
      this.settings = settings;
   }

   @Override
   public final Object invoke(Object value) {
      List list = (List) value;
      GarbeNorSettings settings = this.settings;
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settings), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SettingsObserverCoroutine(settings, list, null));
      return Unit.INSTANCE;
   }
}
