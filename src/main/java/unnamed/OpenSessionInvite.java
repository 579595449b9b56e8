/*
 * A three-argument callback that navigates to the session invite screen with the invite link and
 * the plan and admin flags, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionInviteScreen;

/** Kind 1: opens the session invite sheet for (inviteLink, isPaidPlan, isSuperAdmin) (InviteSheetData). */
public final class OpenSessionInvite implements Function3 {
    public final Navigator navigator;
    public final byte kind;

    public OpenSessionInvite(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    /**
     * Casts throw ClassCastException when an argument has another type; null passes the casts.
     */
    @Override
    public final Object invoke(Object inviteLink, Object isPaidPlan, Object isSuperAdmin) {
        navigator.navigate(new ZAssistScreenKey$SessionInviteScreen((String) inviteLink, (Boolean) isPaidPlan, (Boolean) isSuperAdmin));
        return Unit.INSTANCE;
    }
}
