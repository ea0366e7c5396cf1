/*
 * Creates view models from a fixed array of initializers. create turns the requested class into a
 * class reference, picks the first initializer whose class matches, and calls its function with
 * the creation extras. It throws IllegalArgumentException when no match exists or when the
 * function yields null.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;

import xq.Function1;

import yq.ClassReference;
import yq.Intrinsics;
import yq.Reflection;

/**
 * A ViewModelProvider.Factory that creates a ViewModel with the initializer registered for its class.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
   public final ViewModelInitializer<?>[] initializers;

   public ViewModelFactory(ViewModelInitializer<?>... initializers) {
      super();
      Intrinsics.g(initializers, "initializers");
      this.initializers = initializers;
   }

   @Override
   public final <VM extends ViewModel> VM create(Class<VM> modelClass, CreationExtras extras) {
      Intrinsics.g(extras, "extras");
      ClassReference modelKClass = Reflection.a(modelClass);
      ViewModelInitializer<?>[] initializers = this.initializers;
      // The scan runs over a copy, so it always sees the initializers given to the constructor.
      ViewModelInitializer[] copies = Arrays.copyOf(initializers, initializers.length);
      Intrinsics.g(copies, "initializers");
      int length = copies.length;
      int i = 0;

      ViewModelInitializer found;
      while(true) {
         if (i >= length) {
            found = null;
            break;
         }

         found = copies[i];
         // Matching is tested with Intrinsics.b against the class reference. When several
         // initializers match, the one earliest in the array is used.
         if (Intrinsics.b(found.clazz, modelKClass)) {
            break;
         }

         i++;
      }

      ViewModel viewModel;
      lookup: {
         if (found != null) {
            Function1 initializer = found.initializer;
            if (initializer != null) {
               viewModel = (ViewModel)initializer.b(extras);
               break lookup;
            }
         }

         viewModel = null;
      }

      // A null result is handled the same way as a missing initializer, so callers get the
      // exception rather than null.
      if (viewModel != null) {
         return (VM) viewModel;
      } else {
         throw new IllegalArgumentException("No initializer set for given class " + modelKClass.a());
      }
   }
}
