/*
 * Key-value extras for building view models. Entries live in a map that keeps insertion order.
 */
package app.viewmodel;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
   public final LinkedHashMap map = new LinkedHashMap<>();

   public abstract <T> T get(CreationExtras.Key<T> key);

   public interface Key<T> {
   }

   /**
    * Shared instance with no lookups: get returns null for every key, whatever its map holds.
    */
   public static final class Empty extends CreationExtras {
      public static final CreationExtras.Empty INSTANCE = new CreationExtras.Empty();

      @Override
      public final <T> T get(CreationExtras.Key<T> key) {
         return null;
      }
   }
}
