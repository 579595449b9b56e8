/*
 * Runs one two-argument invoke that branches on a kind byte. Kind 1 compares two EnterExitState
 * values. Kind 2 returns Unit and draws nothing. Every other kind passes one fixed prompt or title
 * string to ph6.b with the Composer it was given. Each Composer branch first tests the int
 * argument and the composer; when both tests pass it calls Y instead of drawing, and it returns
 * Unit either way. The static constants are PageToolAction values built with kinds 0 through 29,
 * one kind each.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.animation.EnterExitState;
import kotlin.Unit;

/**
 * One class stands in for thirty two-argument callbacks. The kind byte picks the branch in invoke,
 * so each constant's kind must match its case label.
 */
// The library roles of PageToolAction (kinds that no app code creates), split out of it; kept out of the build.
public final class LibraryPageToolAction extends Lambda implements Function2 {
    /**
     * Set once in the constructor and read only by invoke. A byte holds -128 to 127, and every
     * value outside 1 to 28 selects the default branch, so a new kind needs its own case label or
     * it quietly draws the destination index prompt.
     */
    public final byte kind;
    /**
     * Each constant passes its own kind byte and the number 2. Kinds run from 0 to 29 in
     * declaration order with no gaps or repeats, which ties each constant to one branch of a kind
     * switch. Kind 0 has no case label in this class's invoke, so it reaches the default branch
     * there.
     */
    public static final PageToolAction origin = new PageToolAction((byte) 0, 2);
    public static final PageToolAction postExit = new PageToolAction((byte) 1, 2);
    public static final PageToolAction pageCollector = new PageToolAction((byte) 2, 2);
    public static final PageToolAction importPages = new PageToolAction((byte) 3, 2);
    public static final PageToolAction enterFilePath = new PageToolAction((byte) 4, 2);
    public static final PageToolAction indexList = new PageToolAction((byte) 5, 2);
    /**
     * Kind 6 draws the same text as kinds 3 and 11. Each kind has its own literal, so editing one
     * of those strings leaves the other two unchanged.
     */
    public static final PageToolAction importPagesAgain = new PageToolAction((byte) 6, 2);
    public static final PageToolAction filePathPrompt = new PageToolAction((byte) 7, 2);
    public static final PageToolAction startIndex = new PageToolAction((byte) 8, 2);
    public static final PageToolAction endIndex = new PageToolAction((byte) 9, 2);
    public static final PageToolAction destinationIndex = new PageToolAction((byte) 10, 2);
    public static final PageToolAction importPagesFromFile = new PageToolAction((byte) 11, 2);
    public static final PageToolAction rotatePage = new PageToolAction((byte) 12, 2);
    public static final PageToolAction rotationAngle = new PageToolAction((byte) 13, 2);
    public static final PageToolAction splitByPageCount = new PageToolAction((byte) 14, 2);
    public static final PageToolAction documentBaseName = new PageToolAction((byte) 15, 2);
    public static final PageToolAction destinationPathPrompt = new PageToolAction((byte) 16, 2);
    public static final PageToolAction mergeNToOne = new PageToolAction((byte) 17, 2);
    public static final PageToolAction xAxisPageCount = new PageToolAction((byte) 18, 2);
    public static final PageToolAction yAxisPageCount = new PageToolAction((byte) 19, 2);
    public static final PageToolAction width = new PageToolAction((byte) 20, 2);
    public static final PageToolAction height = new PageToolAction((byte) 21, 2);
    public static final PageToolAction destinationPath = new PageToolAction((byte) 22, 2);
    public static final PageToolAction mergeDocuments = new PageToolAction((byte) 23, 2);
    public static final PageToolAction document1Path = new PageToolAction((byte) 24, 2);
    public static final PageToolAction document2Path = new PageToolAction((byte) 25, 2);
    public static final PageToolAction destinationFilePath = new PageToolAction((byte) 26, 2);
    public static final PageToolAction movePages = new PageToolAction((byte) 27, 2);
    /**
     * Kind 28 repeats the comma separated index prompt of kind 5. Kind 29, next, shares the
     * default branch with kind 0.
     */
    public static final PageToolAction indexListAgain = new PageToolAction((byte) 28, 2);
    public static final PageToolAction destinationIndexAgain = new PageToolAction((byte) 29, 2);

    /**
     * Any byte is accepted without a check. The int goes to the Kotlin Lambda superclass as the
     * arity, so 2 matches the two parameters of invoke.
     */
    public LibraryPageToolAction(byte b, int i) {
        super(i);
        this.kind = b;
    }

    // Each kind is a separate lambda; the label kinds skip when the composer allows it, else draw their text.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The label branches all return the shared Unit.INSTANCE value, so callers get the same object
        // whether text was drawn or skipped.
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // Case labels cover only 1 to 28. For example, kind 12 draws the page rotation prompt,
        // while kind 0 or 29 falls through to default and draws the destination index prompt.
        switch (b) {
            // Kind 1 is a predicate rather than a drawing: it gives a boxed Boolean instead of
            // Unit.
            case 1:
                // Both arguments are cast without a check, so anything other than an
                // EnterExitState or null throws ClassCastException.
                EnterExitState current = (EnterExitState) obj;
                EnterExitState target = (EnterExitState) obj2;
                // True only when both states are PostExit. For example, (PostExit, PostExit) gives
                // true, while (Visible, PostExit) and (PreEnter, PreEnter) give false. Two nulls
                // are equal to each other but fail the PostExit test, so they give false.
                return current == target && target == EnterExitState.PostExit;
            // Kind 2 tests the same condition as the label kinds but has no else branch, so it
            // never calls ph6.b.
            case 2:
                Composer composer = (Composer) obj;
                // The int is masked with 11, binary 1011, so bit 2 is ignored. For example, 2 and
                // 6 both mask to 2 and go on to ask F, while 0, 1 and 3 stay 0, 1 and 3. Because
                // && short-circuits, F is never called for those and Y is not reached. A null
                // second argument throws NullPointerException at intValue.
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer).F()) {
                    ((Composer) composer).Y();
                }
                return unit;
            // Kind 3 is the first of three kinds, 3, 6 and 11, that draw the same title.
            case 3:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer2).F()) {
                    ((Composer) composer2).Y();
                } else {
                    // Only the first argument changes between drawing branches. The nulls, zeros,
                    // false and the trailing 6, 0 and 131070 are identical in every call, so a
                    // change to how prompts are drawn has to be repeated in all 27 drawing
                    // branches.
                    ph6.b("Import Pages from File", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return unit;
            case 4:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer3).F()) {
                    ((Composer) composer3).Y();
                } else {
                    // Kinds 4 and 7 share this text.
                    ph6.b("Enter file path:", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                }
                return unit;
            case 5:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer4).F()) {
                    ((Composer) composer4).Y();
                } else {
                    // This text is the only place that tells the user the expected input format.
                    // Kind 28 draws the identical literal.
                    ph6.b("Enter the indexes as comma separated value:", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                }
                return unit;
            case 6:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer5).F()) {
                    ((Composer) composer5).Y();
                } else {
                    ph6.b("Import Pages from File", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                }
                return unit;
            case 7:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer6).F()) {
                    ((Composer) composer6).Y();
                } else {
                    ph6.b("Enter file path:", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                }
                return unit;
            // Kinds 8, 9 and 10 draw the start, end and destination index prompts. Each has its
            // own literal, so any one of them can change without touching the others.
            case 8:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer7).F()) {
                    ((Composer) composer7).Y();
                } else {
                    ph6.b("Enter the start index", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                }
                return unit;
            case 9:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer8).F()) {
                    ((Composer) composer8).Y();
                } else {
                    ph6.b("Enter the end index", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                }
                return unit;
            case 10:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer9).F()) {
                    ((Composer) composer9).Y();
                } else {
                    // This text lacks the word "the", unlike the default branch's "Enter the
                    // destination index:". The two are separate literals, so they do not match.
                    ph6.b("Enter destination index:", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                }
                return unit;
            case 11:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer10).F()) {
                    ((Composer) composer10).Y();
                } else {
                    ph6.b("Import Pages from File", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                }
                return unit;
            // Kinds 12 and 13 draw the page and angle prompts. The angle text is the only prompt
            // here that names a unit, degrees.
            case 12:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer11).F()) {
                    ((Composer) composer11).Y();
                } else {
                    ph6.b("Page to be rotated", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                }
                return unit;
            case 13:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer12).F()) {
                    ((Composer) composer12).Y();
                } else {
                    ph6.b("Rotation Angle (in degrees):", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                }
                return unit;
            // The texts of kinds 14, 15 and 16 read as a title followed by two prompts. Kinds 17,
            // 23 and 27 each begin a similar run.
            case 14:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer13).F()) {
                    ((Composer) composer13).Y();
                } else {
                    ph6.b("Split Document By Page Count", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                }
                return unit;
            case 15:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer14).F()) {
                    ((Composer) composer14).Y();
                } else {
                    ph6.b("Enter Document Base Name:", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                }
                return unit;
            case 16:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer15).F()) {
                    ((Composer) composer15).Y();
                } else {
                    ph6.b("Enter Destination Path :", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                }
                return unit;
            // Kind 17's title is followed by five prompt kinds, 18 to 22, which is the longest run
            // after any one title.
            case 17:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer16).F()) {
                    ((Composer) composer16).Y();
                } else {
                    ph6.b("Import N Pages to One Page", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                }
                return unit;
            case 18:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer17).F()) {
                    ((Composer) composer17).Y();
                } else {
                    ph6.b("No of Pages in X Axis:", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                }
                return unit;
            case 19:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer18).F()) {
                    ((Composer) composer18).Y();
                } else {
                    ph6.b("No of Pages in Y Axis:", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                }
                return unit;
            case 20:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer19).F()) {
                    ((Composer) composer19).Y();
                } else {
                    ph6.b("Width:", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                }
                return unit;
            case 21:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer20).F()) {
                    ((Composer) composer20).Y();
                } else {
                    ph6.b("Height:", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                }
                return unit;
            case 22:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer21).F()) {
                    ((Composer) composer21).Y();
                } else {
                    ph6.b("Destination Path:", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                }
                return unit;
            // Kind 23's title is followed by three prompts: two source paths and one destination
            // path.
            case 23:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer22).F()) {
                    ((Composer) composer22).Y();
                } else {
                    ph6.b("Merge Two Documents and Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                }
                return unit;
            case 24:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer23).F()) {
                    ((Composer) composer23).Y();
                } else {
                    ph6.b("Enter File Path of Document 1:", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                }
                return unit;
            case 25:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer24).F()) {
                    ((Composer) composer24).Y();
                } else {
                    ph6.b("Enter File Path of Document 2:", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                }
                return unit;
            case 26:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer25).F()) {
                    ((Composer) composer25).Y();
                } else {
                    ph6.b("Enter destination File Path:", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 131070);
                }
                return unit;
            // Kind 27's title is followed by kind 28's index prompt and the default branch's
            // destination prompt. Kind 29 reaches that prompt because it has no case label.
            case 27:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer26).F()) {
                    ((Composer) composer26).Y();
                } else {
                    ph6.b("Move Pages", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 131070);
                }
                return unit;
            case 28:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer27).F()) {
                    ((Composer) composer27).Y();
                } else {
                    ph6.b("Enter the indexes as comma separated value:", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 131070);
                }
                return unit;
            // Serves kinds 0 and 29 and any other byte without a case, negative ones included. A
            // new constant whose kind lacks a label lands here and draws this text instead of
            // failing.
            default:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composer28).F()) {
                    ((Composer) composer28).Y();
                } else {
                    ph6.b("Enter the destination index:", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                }
                return unit;
        }
    }
}
