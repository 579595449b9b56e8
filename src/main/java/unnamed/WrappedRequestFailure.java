package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class WrappedRequestFailure extends GeneratedMessageLite.Builder {
   /**
    * Adds nothing. The source goes unchanged to GeneratedMessageLite.Builder.
    */
   public WrappedRequestFailure(GeneratedMessageLite source) {
      super(source);
   }
}
