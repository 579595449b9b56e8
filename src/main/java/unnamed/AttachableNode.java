/*
 * Modifier node that produces a rectangle from layout coordinates through a resolver function, and
 * keeps a CoordinateMapper informed of whether it is attached. On attach the mapper gets the
 * Attached state and a back reference to this node; on detach both are cleared. Rect queries call
 * the resolver only while attached and otherwise fall back to the last non-null result, so callers
 * always get a Rect.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlinx.coroutines.Job;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.Modifier;

public final class AttachableNode extends Modifier.Node implements LifecycleListener, LayoutProvider {
    public final Lazy adapterLazy;
    public CoordinateMapper mapper;
    public Function1 measureBlock;
    public Function1 placeBlock;
    public Function1 resolver;
    public Rect cachedResult;
    public Job attachJob;

    public AttachableNode(CoordinateMapper coordinateMapper, Function1 measureBlock, Function1 placeBlock, Function1 resolver) {
        this.mapper = coordinateMapper;
        this.measureBlock = measureBlock;
        this.placeBlock = placeBlock;
        this.resolver = resolver;
        // The owner is built on the first getOwner call, not at construction.
        this.adapterLazy = LazyKt.lazy(new OwnerInitializer((byte) 1, this));
        this.cachedResult = Rect.empty;
    }

    @Override
    public final void onAttach() {
        CoordinateMapper mapper = this.mapper;
        // The mapper holds a reference to this node only from attach until detach.
        mapper.state = AttachState.Attached;
        mapper.node = this;
    }

    @Override
    public final void onDetach() {
        CoordinateMapper mapper = this.mapper;
        mapper.state = AttachState.Detached;
        mapper.node = null;
    }

    @Override
    public final ModifierOwner getOwner() {
        return (ModifierOwner) this.adapterLazy.getValue();
    }

    @Override
    public final long getSize(LayoutCoordinates layoutResult) {
        // Goes through resolveRect, so this call can also replace the cached rect.
        return resolveRect(layoutResult).getPackedValue();
    }

    /**
     * Returns the last good rect while the node is not attached or when the resolver returns null.
     * It starts as FloatRect.empty.
     */
    @Override
    public final Rect resolveRect(LayoutCoordinates layoutResult) {
        if (!isAttached()) {
            return this.cachedResult;
        }
        Rect rect = (Rect) this.resolver.invoke(layoutResult);
        if (rect == null) {
            return this.cachedResult;
        }
        this.cachedResult = rect;
        return rect;
    }
}
