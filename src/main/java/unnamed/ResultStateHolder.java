package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds nothing to GeneratedMessageLite.Builder. It only gives the wrapped GeneratedMessageLite a distinct type.
 */
public final class ResultStateHolder extends GeneratedMessageLite.Builder {
  public ResultStateHolder(GeneratedMessageLite base) {
    super(base);
  }
}
