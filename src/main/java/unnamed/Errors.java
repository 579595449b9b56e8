package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import io.ktor.client.plugins.contentnegotiation.ContentTypeMergeStrategy;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Each interface method is a single-method implementation. Where a method branches, the kind byte
 * picks the behaviour; otherwise kind is ignored.
 */
public final class Errors implements ComponentRegistrarProcessor, InstanceFactory, ContentTypeMergeStrategy, FloatTransform, TaskMapper {
    public final byte kind;

    public Errors(byte b) {
        kind = b;
    }

    /**
     * Every static helper always throws. The void return only lets callers use it as a statement.
     */
    public static void throwNoWhenBranch() {
        throw new NoWhenBranchException();
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(HashUtils.format(index, "An unknown field for index "));
    }

    /**
     * The message is str, then index, then a period. For example, ("Bad slot ", 4) gives "Bad slot
     * 4.".
     */
    public static void throwIllegalArgumentWithIndex(int index, String str) {
        throw new IllegalArgumentException(str + index + '.');
    }

    public static void throwIllegalState(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwIllegalStateWithPair(String str, Object obj, Object obj2) {
        throw new IllegalStateException(str + obj + obj2);
    }

    public static void throwIllegalArgumentWithTriple(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3);
    }

    public static void throwIllegalArgumentWithQuad(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3 + obj4);
    }

    public static void throwSecurity(String str, Object obj, Throwable th) {
        throw new SecurityException(str + obj, th);
    }

    /**
     * toString() is called explicitly, so a null obj throws NullPointerException instead of
     * appending "null".
     */
    public static void throwAppException(Object obj, String str) {
        throw new AppException(str + obj.toString());
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwIllegalStateQuoted(Object obj, String str) {
        throw new IllegalStateException(str + obj + '\'');
    }

    /**
     * IOException is checked. Routing it through sneakyThrow lets this method throw it without a
     * throws clause.
     */
    public static void throwIo(Object obj, String str) {
        try {
            throw new IOException(str + obj);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwStateError(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }

    @Override
    public float transform(float f) {
        return f;
    }

    // Creates a fresh container; the kind picks the implementation.
    @Override
    public Object create() {
        // Kinds 3 to 10 each give a new container. Any other kind, including 0, gives an
        // ArrayDeque.
        switch (kind) {
            case 3:
                return new FlaggedObject(true);
            case 4:
                return new LinkedHashMap();
            case 5:
                return new TreeMap();
            case 6:
                return new ConcurrentHashMap();
            case 7:
                return new ConcurrentSkipListMap();
            case 8:
                return new ArrayList();
            case 9:
                return new LinkedHashSet();
            case 10:
                return new TreeSet();
            default:
                return new ArrayDeque();
        }
    }

    @Override
    public Object map(Task task) {
        return FcmBroadcastProcessor.d(task);
    }

    @Override
    public ContentTypeMergeResult mergeContentTypes(List list, List list2) {
        // Only kind 13 uses strategy c; every other kind uses d.
        switch (kind) {
            case 13:
                return ContentTypeMergeStrategy.Companion.c(list, list2);
            default:
                return ContentTypeMergeStrategy.Companion.d(list, list2);
        }
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged. The return type lets
        // callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
