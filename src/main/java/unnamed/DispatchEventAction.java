/*
 * A no-argument callback that, when invoked, dispatches an org change for payload.orgId to the
 * MultiOrgViewModel. Kind 0 sends SelectOrg and any other kind sends DeselectOrg, and the callback
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchEventAction implements Function0 {
  public final byte kind;
  public final MultiOrgViewModel dispatcher;
  public final EventPayload payload;

  public DispatchEventAction(MultiOrgViewModel dispatcher, EventPayload payload, byte kind) {
    this.kind = kind;
    this.dispatcher = dispatcher;
    this.payload = payload;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        dispatcher.dispatch(new SelectOrg(payload.orgId));
        break;
      default:
        dispatcher.dispatch(new DeselectOrg(payload.orgId));
        break;
    }
    return Unit.INSTANCE;
  }
}
