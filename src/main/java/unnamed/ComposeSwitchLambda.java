/*
 * Renders a snackbar as a Compose lambda that takes the snackbar data, the composer and an int of
 * changed flags. The byte mode chooses the body: mode 5 is the only one handled, and any other
 * mode throws. For mode 5, the message's leading marker picks a Severity and is then stripped. The
 * Severity picks an icon. The icon, a color, the cleaned text and the original data go into a
 * remembered content lambda, which is handed to pg4.c.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;

import java.util.Map;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarVisuals;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.text.StringsKt;

public final class ComposeSwitchLambda implements Function3 {
    /**
     * Fixed at construction and read on each invoke call to choose which body runs.
     */
    public final byte mode;

    public ComposeSwitchLambda(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte mode = this.mode;
        Modifier.Companion companion = Modifier.Companion;
        Unit unit = Unit.a;
        boolean fallback = false;
        switch (mode) {
            case 5: {
                SnackbarData data = (SnackbarData) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                SnackbarVisuals visuals = data.a;
                // When bits 1 and 2 (mask 6) are both clear, the caller left the data's change
                // state unknown, so the composer is asked: 4 is set when the data changed and 2
                // when it did not.
                if ((intValue & 6) == 0) {
                    intValue |= ((Composer) composer).f(data) ? 4 : 2;
                }
                // Mask 0x13 keeps bits 1, 2 and 16, and changed is false only when they equal
                // exactly 18, which is 16 plus 2. Example: third = 16 with unchanged data gives
                // 16|2 = 18, so changed is false; third = 0 with changed data gives 4, so changed
                // is true.
                boolean changed = (intValue & 0x13) != 18;
                int skipBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, skipBit, changed)) {
                    String message = visuals.a;
                    // The message's marker prefix selects the status
                    Pair pair;
                    // The prefixes are tested in a fixed order and the first match wins. A message
                    // with none of the five prefixes falls to the last branch and is shown as
                    // Info. Only the second prefix pairs its status with TRUE.
                    if (StringsKt.startsWith(message, "\u2713\u200b", false)) {
                        Severity status = Severity.Success;
                        Boolean flag = Boolean.FALSE;
                        pair = new Pair(status, flag);
                    } else if (StringsKt.startsWith(message, "\u26a0\u200b", false)) {
                        Severity status = Severity.Error;
                        Boolean flag = Boolean.TRUE;
                        pair = new Pair(status, flag);
                    } else if (StringsKt.startsWith(message, "\u2717\u200b", false)) {
                        Severity status = Severity.Error;
                        Boolean flag = Boolean.FALSE;
                        pair = new Pair(status, flag);
                    } else if (StringsKt.startsWith(message, "\u26a1\u200b", false)) {
                        Severity status = Severity.Warning;
                        Boolean flag = Boolean.FALSE;
                        pair = new Pair(status, flag);
                    } else if (StringsKt.startsWith(message, "\u2139\u200b", false)) {
                        Severity status = Severity.Info;
                        Boolean flag = Boolean.FALSE;
                        pair = new Pair(status, flag);
                    } else {
                        Severity status = Severity.Info;
                        Boolean flag = Boolean.FALSE;
                        pair = new Pair(status, flag);
                    }
                    // Only the status half of the pair is read back, through its field e.
                    Severity status = (Severity) pair.e;
                    String text = visuals.a;
                    // The same five prefixes are checked again in the same order, so the prefix
                    // that chose the status is the one removed; text without a marker is kept
                    // whole.
                    if (StringsKt.startsWith(text, "\u2713\u200b", false)) {
                        text = StringsKt.removePrefix(text, "\u2713\u200b");
                    } else if (StringsKt.startsWith(text, "\u26a0\u200b", false)) {
                        text = StringsKt.removePrefix(text, "\u26a0\u200b");
                    } else if (StringsKt.startsWith(text, "\u2717\u200b", false)) {
                        text = StringsKt.removePrefix(text, "\u2717\u200b");
                    } else if (StringsKt.startsWith(text, "\u26a1\u200b", false)) {
                        text = StringsKt.removePrefix(text, "\u26a1\u200b");
                    } else if (StringsKt.startsWith(text, "\u2139\u200b", false)) {
                        text = StringsKt.removePrefix(text, "\u2139\u200b");
                    }
                    ImageVector icon;
                    // Every status assigned above has an arm here. The default arm calls gs1.noWhenBranchMatched()
                    // and returns null instead of Unit.
                    switch (status) {
                        case Success:
                            icon = iq2.o();
                            break;
                        case Error:
                            icon = xe0.F();
                            break;
                        case Warning:
                            icon = bf4.A();
                            break;
                        case Info:
                            icon = uf0.y();
                            break;
                        default:
                            gs1.noWhenBranchMatched();
                            return null;
                    }
                    long color = sf0.e(zw7.t0, composerImpl);
                    // The chosen icon, the color, the stripped text and the original snackbar data
                    // are captured in a ContentLambdaGroup of kind 1, remembered under a fixed key
                    // so recomposition can reuse it.
                    pg4.c(yb.I(companion, 12.0F), null, null, p25.b(12.0F), 0L, 0L, 0L, 0L,
                            UiHelpers.rememberComposableLambda(-1579407366, new ContentLambdaGroup(icon, color, text, data, (byte) 1), composerImpl), composerImpl, 805306374, 494);
                } else {
                    // When shouldExecute declines, nothing is emitted and the composer keeps the
                    // previous output for this group.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Every mode except 5 ends here, and the message names the other lambda class.
                throw new IllegalArgumentException("kind " + this.mode + " belongs to LibraryComposeSwitchLambda");
        }
    }

    /**
     * The AssistColors argument is dropped and only the mode is stored, so both constructors build
     * the same object for a given mode.
     */
    public ComposeSwitchLambda(AssistColors assistColors, byte mode) {
        this.mode = mode;
    }
}
