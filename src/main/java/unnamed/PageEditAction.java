/*
 * Shared composable lambdas, one instance per action code, each drawing a single fixed text label
 * such as Import, Rotate or Cancel. invoke maps the action code to its label, then reads the
 * composer and change flags from its second and third arguments. It either skips when the flags
 * and composer allow it or draws the label through the text composable. Many codes map to the same
 * label, so distinct instances can draw identical text, and the constants differ only in their
 * code.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

public final class PageEditAction extends Lambda implements Function3 {
    /**
     * Every constant passes 3 to Lambda, matching the three arguments of invoke; codes run from 0
     * to 22 in declaration order.
     */
    public static final PageEditAction IMPORT = new PageEditAction((byte) 0, 3);
    public static final PageEditAction CANCEL = new PageEditAction((byte) 1, 3);
    public static final PageEditAction CANCEL_2 = new PageEditAction((byte) 2, 3);
    public static final PageEditAction ROTATE = new PageEditAction((byte) 3, 3);
    public static final PageEditAction CANCEL_3 = new PageEditAction((byte) 4, 3);
    public static final PageEditAction SPLIT = new PageEditAction((byte) 5, 3);
    public static final PageEditAction CANCEL_4 = new PageEditAction((byte) 6, 3);
    public static final PageEditAction MOVE_PAGES = new PageEditAction((byte) 7, 3);
    public static final PageEditAction IMPORT_2 = new PageEditAction((byte) 8, 3);
    public static final PageEditAction CANCEL_5 = new PageEditAction((byte) 9, 3);
    public static final PageEditAction MERGE_AND_SAVE = new PageEditAction((byte) 10, 3);
    public static final PageEditAction CANCEL_6 = new PageEditAction((byte) 11, 3);
    public static final PageEditAction CANCEL_7 = new PageEditAction((byte) 12, 3);
    public static final PageEditAction IMPORT_3 = new PageEditAction((byte) 13, 3);
    public static final PageEditAction CANCEL_8 = new PageEditAction((byte) 14, 3);
    public static final PageEditAction ADD_FILE_ATTACHMENT = new PageEditAction((byte) 15, 3);
    public static final PageEditAction CANCEL_9 = new PageEditAction((byte) 16, 3);
    public static final PageEditAction SET_LINK = new PageEditAction((byte) 17, 3);
    public static final PageEditAction CANCEL_10 = new PageEditAction((byte) 18, 3);
    public static final PageEditAction INSERT_TEXT = new PageEditAction((byte) 19, 3);
    public static final PageEditAction CANCEL_11 = new PageEditAction((byte) 20, 3);
    public static final PageEditAction SET_LINK_2 = new PageEditAction((byte) 21, 3);
    public static final PageEditAction CANCEL_12 = new PageEditAction((byte) 22, 3);
    /**
     * Chooses the label in invoke; any code not matched by the switch, including 22 (CANCEL_12)
     * and negative values, falls to the default and shows Cancel.
     */
    public final byte action;

    public PageEditAction(byte b, int i) {
        super(i);
        this.action = b;
    }

    @Override
    public final Object invoke(Object obj, Object arg2, Object arg3) {
        // The same Unit result is returned whether the label is drawn or skipped.
        Unit result = Unit.INSTANCE;
        String label;
        switch (action) {
            case 0:
                label = "Import";
                break;
            case 1:
                label = "Cancel";
                break;
            case 2:
                label = "Cancel";
                break;
            case 3:
                label = "Rotate";
                break;
            case 4:
                label = "Cancel";
                break;
            case 5:
                label = "Split";
                break;
            case 6:
                label = "Cancel";
                break;
            case 7:
                label = "Move Pages";
                break;
            case 8:
                label = "Import";
                break;
            case 9:
                label = "Cancel";
                break;
            case 10:
                label = "Merge and Save";
                break;
            case 11:
                label = "Cancel";
                break;
            case 12:
                label = "Cancel";
                break;
            case 13:
                label = "Import";
                break;
            case 14:
                label = "Cancel";
                break;
            case 15:
                label = "Add File Attachment";
                break;
            case 16:
                label = "Cancel";
                break;
            case 17:
                label = "Set Link";
                break;
            case 18:
                label = "Cancel";
                break;
            case 19:
                label = "Insert Text";
                break;
            case 20:
                label = "Cancel";
                break;
            case 21:
                label = "Set Link";
                break;
            default:
                label = "Cancel";
                break;
        }
        // arg2 must be a Composer and arg3 a Number holding the change flags; any other type
        // throws ClassCastException. The first argument is never read.
        Composer composer = (Composer) arg2;
        int changed = ((Number) arg3).intValue();
        // Skip the text when the inputs are unchanged and the composer can skip
        if ((changed & 0x51) == 16) {
            // The cast assumes every composer passed here is a Composer.
            Composer composerImpl = (Composer) composer;
            // Skipping is tried only when the masked flags equal 16 and the composer reports it is
            // skipping; skipToGroupEnd then moves past this group and keeps what was drawn last
            // time, and in every other case the label is drawn again.
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return result;
            }
        }
        // Only the label and the composer carry real values; every other argument is zero, null or
        // false, and the trailing integers are flags passed on unchanged.
        TextComposables.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return result;
    }
}
