/*
 * Routes a view click to one of two static handlers on IZAFeedbackActivity.AttachmentViewHolder.
 * It passes along the activity and attachment captured at construction, plus the clicked view, and
 * the kind byte picks which handler runs.
 */
package unnamed;

import android.view.View;

import com.zoho.apptics.feedback.data.IZAFeedbackAttachment;
import com.zoho.apptics.feedback.ui.IZAFeedbackActivity;

public final class AttachmentClickListener implements View.OnClickListener {
    public final byte kind;
    public final IZAFeedbackActivity activity;
    public final IZAFeedbackAttachment attachment;

    public AttachmentClickListener(IZAFeedbackActivity activity, IZAFeedbackAttachment attachment, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.attachment = attachment;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        IZAFeedbackAttachment attachment = this.attachment;
        IZAFeedbackActivity activity = this.activity;
        // Kind 0 goes to c. Every other kind value, not only 1, falls through to a.
        switch (kind) {
            case 0:
                IZAFeedbackActivity.AttachmentViewHolder.c(activity, attachment, view);
                return;
            default:
                IZAFeedbackActivity.AttachmentViewHolder.a(activity, attachment, view);
        }
    }
}
