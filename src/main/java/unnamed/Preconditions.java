/*
 * Two helpers that always throw: failArgument throws an IllegalArgumentException and failState an
 * IllegalStateException, each with the given message.
 */
package unnamed;

public abstract class Preconditions {
   public static final void failArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void failState(String message) {
      throw new IllegalStateException(message);
   }
}
