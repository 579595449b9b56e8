/*
 * Wraps a string so it compares, hashes and prints as that string. equals is null-safe, but
 * hashCode dereferences value and so needs it non-null.
 */
package unnamed;

public final class StringValue {
   public final String value;

   public StringValue(String value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof StringValue) {
         String otherValue = ((StringValue)other).value;
         return Equality.areEqual(this.value, otherValue);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
