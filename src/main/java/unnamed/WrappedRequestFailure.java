package unnamed;

public final class WrappedRequestFailure extends rr7 {
   /**
    * Adds nothing. The source goes unchanged to rr7.
    */
   public WrappedRequestFailure(ProtoBase source) {
      super(source);
   }
}
