/*
 * Compose pointer icon identified by a numeric type, with value equality and hashing based on that
 * type alone.
 */
package unnamed;

public final class PointerIconType implements androidx.compose.ui.input.pointer.PointerIcon {
   public final short type;

   public PointerIconType(int type) {
      // Narrowing to short keeps only the low 16 bits. For example, 65537 is stored as 1, so it
      // equals an icon built with 1.
      this.type = (short)type;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         Class otherClass = other != null ? other.getClass() : null;
         // The exact class is compared, so a subclass instance is never equal even with the same
         // type.
         if (PointerIconType.class.equals(otherClass)) {
            PointerIconType icon = (PointerIconType) other;
            if (this.type == icon.type) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Returning the type keeps hashCode consistent with equals, because equal icons share the
      // type.
      return this.type;
   }

   @Override
   public final String toString() {
      int value = this.type;
      return "AndroidPointerIcon(type=" + value + ")";
   }
}
