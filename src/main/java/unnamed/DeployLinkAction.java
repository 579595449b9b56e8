/*
 * Callback that takes a link string and acts on it in one of two ways chosen by mode: mode 0
 * copies it to the clipboard and shows a toast, any other mode opens a share chooser with the link
 * as the text. Both paths first report the choice to the DeviceViewModel when one is present, then
 * pop the navigator back and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.zoho.assist.R;

public final class DeployLinkAction implements Function1 {
    /**
     * 0 selects copying; every other value selects sharing.
     */
    public final byte mode;
    /**
     * May be null, in which case no DeployOptionTapped event is dispatched.
     */
    public final DeviceViewModel eventSink;
    public final Context context;
    public final Navigator dismissable;

    public DeployLinkAction(DeviceViewModel eventSink, Context context, Navigator dismissable, byte mode) {
        this.mode = mode;
        this.eventSink = eventSink;
        this.context = context;
        this.dismissable = dismissable;
    }

    @Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Navigator dismissable = this.dismissable;
        Context context = this.context;
        DeviceViewModel eventSink = this.eventSink;
        String link = (String) value;
        switch (mode) {
            case 0:
                {
                    link.getClass();
                    if (eventSink != null) {
                        eventSink.dispatch(new DeployOptionTapped("copy_link"));
                    }
                    // getSystemService can return null; then nothing is copied, but the toast
                    // still shows and the navigator still pops.
                    ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(ClipData.newPlainText("Installer Link", link));
                    }
                    Toast.makeText(context, R.string.deploy_link_copied, 0).show();
                    dismissable.popBack();
                    return unit;
                }
            default:
                {
                    link.getClass();
                    if (eventSink != null) {
                        eventSink.dispatch(new DeployOptionTapped("share_via_apps"));
                    }
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.deploy_share_subject));
                    intent.putExtra("android.intent.extra.TEXT", link);
                    // The ACTION_SEND intent is wrapped in a chooser, so the user picks the target
                    // app, with the subject and text extras carried along.
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.deploy_share_via_title)));
                    dismissable.popBack();
                    return unit;
                }
        }
    }
}
