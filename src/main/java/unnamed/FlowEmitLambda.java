/*
 * Coroutine body that offers the integer 0 to one of ChannelHolder's two channels: kind 0 sends to
 * second, any other kind to first. create copies the lambda with the same holder and kind for a
 * new continuation, invoke builds that copy and runs invokeSuspend on it at once, and
 * invokeSuspend rethrows any failed result before the send.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class FlowEmitLambda extends SuspendLambda implements Function2 {
    /**
     * 0 selects ChannelHolder.second; create turns any other value into 1, which selects first.
     */
    public final byte kind;
    public final ChannelHolder state;

    public FlowEmitLambda(ChannelHolder channelHolder, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.state = channelHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The flow value passed in is not kept; the copy carries only the holder and kind.
        byte kind = this.kind;
        ChannelHolder channelHolder = this.state;
        switch (kind) {
            case 0:
                return new FlowEmitLambda(channelHolder, continuation, (byte) 0);
            default:
                return new FlowEmitLambda(channelHolder, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object collectorArg, Object continuationArg) {
        byte kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        FlowCollector flowCollector = (FlowCollector) collectorArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (kind) {
            case 0:
                ((FlowEmitLambda) create(flowCollector, continuation)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((FlowEmitLambda) create(flowCollector, continuation)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        ChannelHolder channelHolder = this.state;
        switch (kind) {
            case 0:
                // A failed resume result is rethrown here before anything is sent.
                ResultKt.throwOnFailure(result);
                channelHolder.second.trySend_JP2dKIU(new Integer(0));
                return unitValue;
            default:
                ResultKt.throwOnFailure(result);
                channelHolder.first.trySend_JP2dKIU(new Integer(0));
                return unitValue;
        }
    }
}
