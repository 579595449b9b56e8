/*
 * Value object pairing an owner with a long key, so two infos built from the same owner and key
 * compare equal as NavigationEventInfo. Both equals and hashCode call methods on owner, so owner
 * must not be null.
 */
package unnamed;

import androidx.navigationevent.NavigationEventInfo;

public final class BackHandlerInfo extends NavigationEventInfo {
   public final Object owner;
   public final long compositeKey;

   public BackHandlerInfo(long compositeKey, Object owner) {
      this.owner = owner;
      this.compositeKey = compositeKey;
   }

   @Override
   public final boolean equals(Object other) {
      boolean matches;
      if (this != other) {
         check: {
            if (other instanceof BackHandlerInfo) {
               BackHandlerInfo info = (BackHandlerInfo)other;
               // Identity is checked first. Otherwise owner is compared with equals and the key
               // numerically, and both must match, which are the same two inputs hashCode uses.
               if (this.owner.equals(info.owner) && this.compositeKey == info.compositeKey) {
                  matches = true;
                  break check;
               }
            }

            matches = false;
         }

         if (!matches) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int ownerHash = this.owner.hashCode();
      // The hash is 31 * owner hash + Long.hashCode(key); for example, owner hash 2 and key 5 give
      // 62 + 5 = 67.
      return Long.hashCode(this.compositeKey) + ownerHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BackHandlerInfo(owner=");
      builder.append(this.owner);
      builder.append(", compositeKey=");
      builder.append(this.compositeKey);
      builder.append(")");
      return builder.toString();
   }
}
