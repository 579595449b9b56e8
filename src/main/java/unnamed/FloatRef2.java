package unnamed;

/**
 * A mutable float captured by a lambda (what kotlin.jvm.internal.Ref.FloatRef does, with the field
 * under the name the callers read): the scroll and animation steps keep their running value here.
 */
public final class FloatRef2 {
    public float value;
}
