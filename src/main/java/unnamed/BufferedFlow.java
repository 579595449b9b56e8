/*
 * A Flow that collects its upstream through a CountingCollector, which is built from the
 * downstream collector and count.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class BufferedFlow implements Flow {
    public final Flow upstream;
    public final int count;

    public BufferedFlow(Flow upstream, int count) {
        this.upstream = upstream;
        this.count = count;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        CountingCollector countingCollector = new CountingCollector(flowCollector, this.count);
        Object result = this.upstream.collect(countingCollector, continuation);
        // Returns the suspension marker unchanged so the caller suspends too; any other completion
        // result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
