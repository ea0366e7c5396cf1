/*
 * Pairs a view model class reference with the function ViewModelFactory calls to build it. The
 * constructor stores the given class reference and always sets the function to the shared a_2$e.r
 * instance.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.navigation.fragment.a_2$e;

import er.KClass;

import xq.Function1;

import yq.ClassReference;

/**
 * Construction information for a ViewModel.
 */
public final class ViewModelInitializer<T extends ViewModel> {
   public final KClass<T> clazz;
   public final Function1<CreationExtras, T> initializer;

   public ViewModelInitializer(ClassReference clazz) {
      a_2$e defaultInitializer = a_2$e.r;
      // The cast only changes the compile-time type. The same class reference object is stored.
      this.clazz = (KClass<T>) (KClass) clazz;
      this.initializer = (Function1<CreationExtras, T>) (Function1) defaultInitializer;
   }
}
