package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.gson.internal.LinkedTreeMap;
import io.ktor.client.plugins.contentnegotiation.ContentTypeMergeStrategy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import androidx.compose.animation.core.Easing;

/**
 * The library roles of the shrinker's merged Errors class (Firebase registrar processing, the
 * Play tasks mapper, Ktor content-type merging, a float transform and container factories), split
 * out of Errors, whose static throw helpers the app calls. No app code creates one; it stays out
 * of the build with the other library-internal copies.
 *
 * Each interface method is a single-method implementation. Where a method branches, the kind byte
 * picks the behaviour; otherwise kind is ignored.
 */
public final class LibraryErrors implements ComponentRegistrarProcessor, InstanceFactory, ContentTypeMergeStrategy, Easing, Continuation {
    public final byte kind;

    public LibraryErrors(byte b) {
        kind = b;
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
                return new LinkedTreeMap(true);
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
    public Object then(Task task) {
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
}
