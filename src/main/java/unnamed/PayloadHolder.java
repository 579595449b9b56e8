/*
 * ResultWrapper carrying an arbitrary payload and an int kind beside the code handed to the
 * superclass.
 */
package unnamed;

public final class PayloadHolder extends ResultWrapper {
   public final Object payload;
   public final int kind;

   public PayloadHolder(int kind, int code, Object payload) {
      super(code);
      this.payload = payload;
      this.kind = kind;
   }
}
