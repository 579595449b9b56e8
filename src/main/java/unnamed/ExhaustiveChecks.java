package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The exhaustive-when failure Kotlin raises when no branch matched. */
public final class ExhaustiveChecks {
    private ExhaustiveChecks() {
    }

    public static void noMatchingBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
