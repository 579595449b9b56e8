/*
 * Routes two callbacks through one target object: an activity result goes to the Function1 held in
 * target as a MutableState, and an error is logged when target is a non-null Logger2.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.zoho.assistlens.shared.kbbot.ErrorListener;
import com.zoho.assistlens.shared.kbbot.KbBotError;

import androidx.compose.runtime.MutableState;

public final class TaggedDispatcher implements androidx.activity.result.ActivityResultCallback, ErrorListener {
    public final byte tag;
    public final Object target;

    public TaggedDispatcher(byte tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object obj) {
        ((Function1) ((MutableState) target).getValue()).invoke(obj);
    }

    @Override
    public void onError(KbBotError kbBotError) {
        // This cast requires target to be a Logger2 or null when onError runs.
        Logger2 logger = (Logger2) target;
        if (logger != null) {
            logger.error("AnswerBot", "kb bot error: " + kbBotError, null);
        }
    }
}
