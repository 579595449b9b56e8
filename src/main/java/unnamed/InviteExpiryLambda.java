/*
 * Produces a copy of an InviteState whose expiry text reflects expiresAtMillis against the current
 * clock. Both kind branches do the same work. When the expiry time is at or before now, the
 * elapsed string is used. Otherwise the string is filled with the expiry time, formatted with the
 * default locale's short time style.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;

import com.zoho.assist.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public final class InviteExpiryLambda implements Function1 {
    public final byte kind;
    public final long expiresAtMillis;
    public final InviteViewModel session;

    public InviteExpiryLambda(InviteViewModel s, long t, byte kind) {
        this.kind = kind;
        session = s;
        expiresAtMillis = t;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        InviteViewModel viewModel = session;
        long expiresAt = expiresAtMillis;
        switch (kind) {
            case 0: {
                InviteState state = (InviteState) arg;
                state.getClass();
                Context context = viewModel.context;
                // The clock is read on every call, so invoking again after the expiry time
                // switches the text to the elapsed string.
                long now = System.currentTimeMillis();
                context.getClass();
                // DateFormat style 3 is SHORT, so only hours and minutes appear, for example 3:45
                // PM in a US locale.
                String expiryText = expiresAt <= now ? context.getString(R.string.invite_expires_elapsed) : context.getString(R.string.invite_expires_15min, DateFormat.getTimeInstance(3, Locale.getDefault()).format(new Date(expiresAt)));
                expiryText.getClass();
                return InviteState.copy(state, null, null, expiryText, null, null, null, null, null, null, false, false, false, false, false, false, false, null, 0x1FFFB);
            }
            default: {
                InviteState state = (InviteState) arg;
                Context context = viewModel.context;
                long now = System.currentTimeMillis();
                context.getClass();
                String expiryText = expiresAt <= now ? context.getString(R.string.invite_expires_elapsed) : context.getString(R.string.invite_expires_15min, DateFormat.getTimeInstance(3, Locale.getDefault()).format(new Date(expiresAt)));
                expiryText.getClass();
                return InviteState.copy(state, null, null, expiryText, null, null, null, null, null, null, false, false, false, false, false, false, false, null, 0x1FFFB);
            }
        }
    }
}
