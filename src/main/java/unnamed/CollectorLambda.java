/*
 * A two-argument suspend lambda that, when run, calls its stored no-argument action once and
 * finishes with Unit. invoke casts its arguments to a CollectorScope and a Continuation. It then
 * asks create for a fresh copy with the same action, state and mode and the scope stored in the
 * scope field, and runs that copy's invokeSuspend at once. Both mode values follow the same path;
 * mode is only passed on to each copy. The state field is handed to copies but not read here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class CollectorLambda extends SuspendLambda implements Function2 {

	public Object scope;
	public final byte mode;
	public final Function0 action;
	public final RequestGate state;

	public CollectorLambda (Function0 action, RequestGate state, Continuation completion, byte mode) {
		// The 2 is the lambda's arity for the coroutine base class; completion is the continuation
		// that receives the lambda's result.
		super(2, completion);
		this.mode = mode;
		this.action = action;
		this.state = state;
	}

	@Override public final Continuation create (Object value, Continuation completion) {
		byte mode = this.mode;

		Function0 action = this.action;
		RequestGate state = this.state;

		if (mode == (byte) 0) {
			
			CollectorLambda collectorLambda = new CollectorLambda(action, state, completion, (byte) 0);
			CollectorLambda collectorLambda2 = collectorLambda;
			// The receiver scope lives in a field of the new copy, so invokeSuspend reads it from
			// there and not from an argument.
			collectorLambda2.scope = value;
			return (Continuation) collectorLambda2;
		} else {
			CollectorLambda collectorLambda = new CollectorLambda(action, state, completion, (byte) 1);
			CollectorLambda collectorLambda2 = collectorLambda;
			collectorLambda2.scope = value;

			return (Continuation) collectorLambda2;
		}
	}

	@Override public final Object invoke (Object value, Object completion) {
		byte mode = this.mode;
		Unit unit = Unit.INSTANCE;

		CollectorScope scope = (CollectorScope) value;
		Continuation cont = (Continuation) completion;

		if (mode == (byte) 0) {
			((CollectorLambda) create((Object) scope, (Continuation) cont)).invokeSuspend((Object) unit);
			// invoke returns Unit itself, not the value from invokeSuspend.
			return unit;
		} else {
			((CollectorLambda) create((Object) scope, (Continuation) cont)).invokeSuspend((Object) unit);
			return unit;
		}
	}

	@Override public final Object invokeSuspend (Object result) {
		Object something = null;
		
		byte mode = this.mode;

		Unit unit = Unit.INSTANCE;
		Function0 action = this.action;

		CollectorScope scope = (CollectorScope) this.scope;

		if (mode == (byte) 0) {
			// Rethrows if the incoming result holds a failure, so the action does not run after an
			// error.
			ResultKt.throwOnFailure(result);

			if (scope instanceof CollectorScope) {
				action.invoke();
				something = unit;
			} else {
				Errors2.unreachable();
			}
		} else {
			ResultKt.throwOnFailure(result);

			if (scope instanceof CollectorScope) {
				action.invoke();
				something = unit;
			} else {
				Errors2.unreachable();
			}
		}

		return something;
	}

}
