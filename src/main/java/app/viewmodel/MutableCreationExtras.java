/*
 * Extras that read values from their own copy of another extras object's map.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
   public MutableCreationExtras(CreationExtras initialExtras) {
      super();
      Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
      // Copies the entries when constructed, so later changes to the source map are not seen here.
      this.map.putAll(initialExtras.map);
   }

   /**
    * The int argument is ignored. The new extras start from the entries of the shared Empty
    * instance.
    */
   public MutableCreationExtras(int i) {
      this(CreationExtras.Empty.INSTANCE);
   }

   @Override
   public final <T> T get(CreationExtras.Key<T> key) {
      // A key that was never put returns null.
      return (T)this.map.get(key);
   }
}
