package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;
import androidx.emoji2.text.EmojiCompat;

/**
 * Until EmojiCompat is configured, every call passes through unchanged.
 */
public final class EmojiTextViewHelper extends EmojiHelperBase {
    public final EmojiHelperDelegate helper;

    public EmojiTextViewHelper(TextView textView) {
        this.helper = new EmojiHelperDelegate(textView);
    }

    @Override
    public final boolean isEnabled() {
        return this.helper.enabled;
    }

    @Override
    public final void setAllCaps(boolean z) {
        // All-caps changes are dropped while EmojiCompat is not configured.
        if (!EmojiCompat.isConfigured()) {
            return;
        }
        this.helper.setAllCaps(z);
    }

    @Override
    public final void setEnabled(boolean z) {
        // Before EmojiCompat is configured, only the flag is stored, so isEnabled still reports
        // it.
        if (!EmojiCompat.isConfigured()) {
            this.helper.enabled = z;
        } else {
            this.helper.setEnabled(z);
        }
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (!EmojiCompat.isConfigured()) {
            return transformationMethod;
        }
        return this.helper.wrapTransformationMethod(transformationMethod);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        if (!EmojiCompat.isConfigured()) {
            return inputFilterArr;
        }
        return this.helper.getFilters(inputFilterArr);
    }
}
