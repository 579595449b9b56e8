/*
 * Pairs a new ObjectStore with an empty ConcurrentHashMap. Both branches of the variant switch
 * build the same pair, so the variant does not change the result.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class RegistryHolder {
   public final ObjectStore store;
   public final ConcurrentHashMap cache;


   public RegistryHolder(byte variant) {
      switch (variant) {
         case 1:
            this.store = new ObjectStore();
            ConcurrentHashMap map = new ConcurrentHashMap();
            this.cache = map;
            break;
         default:
            this.store = new ObjectStore();
            this.cache = new ConcurrentHashMap();
      }

   }
}
