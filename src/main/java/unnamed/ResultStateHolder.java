package unnamed;

/**
 * Adds nothing to BaseProtoHolder. It only gives the wrapped ProtoBase a distinct type.
 */
public final class ResultStateHolder extends BaseProtoHolder {
  public ResultStateHolder(ProtoBase base) {
    super(base);
  }
}
