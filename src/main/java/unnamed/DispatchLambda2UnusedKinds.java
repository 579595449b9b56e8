/*
 * A single Function1 whose behaviour is fixed by the type byte given at construction. invoke casts
 * its argument to what that type expects and returns one of four things: a status check, a
 * key=value line built from a map entry with sensitive values hidden, a one-element list of
 * preference migrations, or a motion offset. An argument of the wrong class for the chosen type
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.zoho.assist.app.shared.core.ui.theme.AssistMotion;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The kinds of DispatchLambda2 that no caller in the tree creates (status filter, header
 * formatting, preference migrations, motion offsets), moved out of it with their lines unchanged;
 * this file stays out of the build.
 */
public final class DispatchLambda2UnusedKinds implements Function1 {
    public final byte type;

    public DispatchLambda2UnusedKinds(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                {
                    StatusResult status = (StatusResult) p0;
                    // Returns true for a null status or for any code other than 2; only a non-null
                    // status with code 2 gives false.
                    return !(status != null && status.code == 2);
                }
            case 18:
                {
                    Map.Entry entry = (Map.Entry) p0;
                    String key = (String) entry.getKey();
                    // Only the first element of the entry's list is used, and a missing first
                    // element becomes an empty string.
                    String value = (String) ListUtils.firstOrNull((List) entry.getValue());
                    boolean numeric = false;
                    if (value == null) {
                        value = "";
                    }
                    // Sensitive values are replaced by their length and whether they are all digits
                    if (SensitiveKeys.INSTANCE.isSensitive(key)) {
                        if (value.length() > 0) {
                            int i = 0;
                            // numeric is set only when the scan reaches the end without meeting a
                            // non-digit; Character.isDigit also accepts non-ASCII digits. The scan
                            // runs only for non-empty values, so an empty value is never numeric.
                            while (true) {
                                if (i >= value.length()) {
                                    numeric = true;
                                    break;
                                }
                                if (!Character.isDigit(value.charAt(i))) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // For example, 12345 becomes <5:numeric>, ab1 becomes <3> and an empty
                        // value becomes <0>, so only the length and digit flag of a sensitive
                        // value reach the result.
                        value = "<" + value.length() + (numeric ? ":numeric" : "") + ">";
                    }
                    return StringParts.concat(key, "=", value);
                }
            case 20:
                {
                    Map.Entry entry = (Map.Entry) p0;
                    String key = (String) entry.getKey();
                    List values = (List) entry.getValue();
                    // Unlike type 18, this keeps every value of the list, joined with semicolons,
                    // and hides a sensitive value entirely instead of showing its length.
                    return SensitiveKeys.INSTANCE.isSensitive(key) ? key.concat("=<redacted>")
                            : StringParts.concat(key, "=", ListUtils.joinToString(values, ";", null, null, null, 62));
                }
            case 21:
                // Types 21 to 23 differ only in the preference file name passed to
                // PrefsMigrations.create.
                return ListFactory.listOf(PrefsMigrations.create((Context) p0, "assist_notifications"));
            case 22:
                return ListFactory.listOf(PrefsMigrations.create((Context) p0, "assist_push_prefs"));
            case 23:
                return ListFactory.listOf(PrefsMigrations.create((Context) p0, "assist_session_prefs"));
            case 26:
                return AssistMotion.exitOffset((Integer) p0);
            case 27:
                return AssistMotion.popEnterOffset((Integer) p0);
            case 28:
                return AssistMotion.popExitOffset((Integer) p0);
            default:
                // Any type not matched above, not only 25, lands here and returns the enter
                // offset.
                return AssistMotion.enterOffset((Integer) p0);
        }
    }
}
