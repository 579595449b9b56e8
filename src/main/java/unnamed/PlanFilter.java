package unnamed;

import java.util.Locale;

/** The "plan_filter" extra the upgrade link hands to SubscriptionActivity for a cached plan label. */
public final class PlanFilter {
    private PlanFilter() {
    }

    /** The filter for [planSlug]: the label trimmed and lower-cased, as a plan slug. */
    public static String forPlan(String planSlug) {
        return planSlug.trim().toLowerCase(Locale.ROOT);
    }
}
