package unnamed;

public final class ProtoWrapper extends MessageBuilderBase {
    public ProtoWrapper(ProtoBase protoBase) {
        super(protoBase);
    }
}
