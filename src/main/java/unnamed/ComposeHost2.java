package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

/** An activity's Compose content, as the activities set it; hands off to androidx.activity.compose. */
public final class ComposeHost2 {
    private ComposeHost2() {
    }

    /** setContent(content) with no parent composition. */
    public static void setContent(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
