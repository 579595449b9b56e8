/*
 * Wraps an optional TransformationMethod and runs its output through EmojiCompat once emoji data
 * has finished loading. getTransformation applies the delegate first and then replaces emoji over
 * the whole text. onFocusChanged only forwards to the delegate. In layout-editor mode the text
 * passes through untouched.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class DelegatingTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public DelegatingTransformationMethod(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override // android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In edit mode both the delegate and emoji processing are bypassed, so previews show the
        // raw text.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // Emoji replacement needs non-null delegate output and EmojiCompat load state 1
        // (LOAD_STATE_SUCCEEDED); while loading, or after a failure, the text is returned as the
        // delegate produced it.
        if (charSequence != null && androidx.emoji2.text.EmojiCompat.get().getLoadState() == 1) {
            androidx.emoji2.text.EmojiCompat emojiSupport = androidx.emoji2.text.EmojiCompat.get();
            emojiSupport.getClass();
            // The range covers the whole text, from 0 to its length, and Integer.MAX_VALUE as the
            // emoji cap leaves the count effectively unlimited.
            return emojiSupport.process(charSequence, 0, charSequence.length(), Integer.MAX_VALUE);
        }
        return charSequence;
    }

    @Override // android.text.method.TransformationMethod
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        // With no delegate, focus changes are ignored.
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
