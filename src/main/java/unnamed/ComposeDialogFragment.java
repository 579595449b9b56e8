/*
 * Dialog fragment whose dialog comes from the first available of three sources: a Dialog assigned
 * to the dialog field, an AlertDialog already held in alertDialog, or a new empty AlertDialog
 * built from the fragment's context. Cancellation is forwarded to cancelListener only when one is
 * set.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class ComposeDialogFragment extends androidx.fragment.app.DialogFragment {
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener oc = this.cancelListener;
        if (oc != null) {
            oc.onCancel(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog overrideDialog = this.dialog;
        if (overrideDialog == null) {
            // Reached only when no dialog was supplied; setShowsDialog(false) is called before the
            // AlertDialog fallback is chosen.
            setShowsDialog(false);
            overrideDialog = alertDialog;
            if (overrideDialog == null) {
                Context context = this.getContext();
                BitmaskUtils.p(context);
                AlertDialog created = new AlertDialog.Builder(context).create();
                overrideDialog = created;
                // Cached so a later onCreateDialog returns this same AlertDialog instead of
                // building another.
                this.alertDialog = created;
            }
        }

        return overrideDialog;
    }
}
