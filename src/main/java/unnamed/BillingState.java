/*
 * Immutable snapshot of a billing screen: the plan list, price and note labels, loading and
 * purchase flags, user profile fields, detail rows, renewal date and failure flags. A new state
 * comes from copy, which mixes an existing state with replacement values chosen per field by a bit
 * mask. equals and hashCode cover all twelve fields. toString lists every field in constructor
 * order.
 */
package unnamed;

import java.util.List;

public final class BillingState implements ViewState2 {

    public final List plans;

    public final String totalLabel;

    public final String billingNote;

    public final boolean isLoading;

    public final boolean isPurchasing;

    public final String userName;

    public final String userEmail;

    public final String profilePictureUrl;

    public final List detailRows;

    public final String renewalDate;

    public final boolean isBillingUnavailable;

    public final boolean loadFailed;

    /**
     * Stores every argument as given, with no null checks and no copying of the two lists, so a
     * caller that later mutates a list also changes this state.
     */
    public BillingState(List plans, String totalLabel, String billingNote, boolean isLoading, boolean isPurchasing,
                        String userName, String userEmail, String profilePictureUrl, List detailRows,
                        String renewalDate, boolean isBillingUnavailable, boolean loadFailed) {
        super();
        this.plans = plans;
        this.totalLabel = totalLabel;
        this.billingNote = billingNote;
        this.isLoading = isLoading;
        this.isPurchasing = isPurchasing;
        this.userName = userName;
        this.userEmail = userEmail;
        this.profilePictureUrl = profilePictureUrl;
        this.detailRows = detailRows;
        this.renewalDate = renewalDate;
        this.isBillingUnavailable = isBillingUnavailable;
        this.loadFailed = loadFailed;
    }

    // Each set bit of mask keeps the matching value of state instead of the given argument.
    public static BillingState copy(BillingState state, List plans, String totalLabel, String billingNote,
                                    boolean isLoading, boolean isPurchasing, String userName, String userEmail,
                                    String profilePictureUrl, List detailRows, String renewalDate,
                                    boolean isBillingUnavailable, boolean loadFailed, int mask) {
        // Bits run in constructor order, from 1 for plans up to 0x800 for loadFailed. For example,
        // mask 0x18 (8 | 0x10) keeps isLoading and isPurchasing from state and takes the other ten
        // fields from the arguments. Mask 0 takes every argument, mask 0xFFF rebuilds state field
        // for field, and bits above 0x800 have no effect.
        List newPlans = (mask & 1) != 0 ? state.plans : plans;
        String newTotalLabel = (mask & 2) != 0 ? state.totalLabel : totalLabel;
        String newBillingNote = (mask & 4) != 0 ? state.billingNote : billingNote;
        boolean newIsLoading = (mask & 8) != 0 ? state.isLoading : isLoading;
        boolean newIsPurchasing = (mask & 0x10) != 0 ? state.isPurchasing : isPurchasing;
        String newUserName = (mask & 0x20) != 0 ? state.userName : userName;
        String newUserEmail = (mask & 0x40) != 0 ? state.userEmail : userEmail;
        String newProfilePictureUrl = (mask & 0x80) != 0 ? state.profilePictureUrl : profilePictureUrl;
        List newDetailRows = (mask & 0x100) != 0 ? state.detailRows : detailRows;
        String newRenewalDate = (mask & 0x200) != 0 ? state.renewalDate : renewalDate;
        boolean newIsBillingUnavailable = (mask & 0x400) != 0 ? state.isBillingUnavailable : isBillingUnavailable;
        boolean newLoadFailed = (mask & 0x800) != 0 ? state.loadFailed : loadFailed;
        return new BillingState(newPlans, newTotalLabel, newBillingNote, newIsLoading, newIsPurchasing, newUserName,
                newUserEmail, newProfilePictureUrl, newDetailRows, newRenewalDate, newIsBillingUnavailable,
                newLoadFailed);
    }

    @Override
    public String toString() {
        // The text starts with "State(" rather than the class name.
        return "State(plans=" + plans + ", totalLabel=" + totalLabel + ", billingNote=" + billingNote + ", isLoading=" + isLoading + ", isPurchasing=" + isPurchasing + ", userName=" + userName + ", userEmail=" + userEmail + ", profilePictureUrl=" + profilePictureUrl + ", detailRows=" + detailRows + ", renewalDate=" + renewalDate + ", isBillingUnavailable=" + isBillingUnavailable + ", loadFailed=" + loadFailed + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BillingState)) return false;
        BillingState that = (BillingState) other;
        // The four labels and the name and email are compared with equals called on this object,
        // so they must be non-null here. The two lists, the picture URL and the renewal date go
        // through SupportUiUtils.areEqualNullable.
        return SupportUiUtils.areEqualNullable(this.plans, that.plans)
            && this.totalLabel.equals(that.totalLabel)
            && this.billingNote.equals(that.billingNote)
            && this.isLoading == that.isLoading
            && this.isPurchasing == that.isPurchasing
            && this.userName.equals(that.userName)
            && this.userEmail.equals(that.userEmail)
            && SupportUiUtils.areEqualNullable(this.profilePictureUrl, that.profilePictureUrl)
            && SupportUiUtils.areEqualNullable(this.detailRows, that.detailRows)
            && SupportUiUtils.areEqualNullable(this.renewalDate, that.renewalDate)
            && this.isBillingUnavailable == that.isBillingUnavailable
            && this.loadFailed == that.loadFailed;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order, starting from plans.hashCode() times 31. Each
        // HashUtils call takes the running value, the multiplier 31 and the next field, so a
        // reordering would change every hash. plans must be non-null here because its hashCode is
        // called directly.
        int h = HashUtils.hashString(HashUtils.hashString(HashUtils.hashBoolean(
                HashUtils.hashBoolean(HashUtils.hashString(HashUtils.hashString(
                        plans.hashCode() * 31, 31, totalLabel), 31, billingNote), 31, isLoading), 31, isPurchasing),
                31, userName), 31, userEmail);
        // A null profilePictureUrl adds 0 before the next multiply by 31; renewalDate is handled
        // the same way further down.
        int i = (h + (profilePictureUrl == null ? 0 : profilePictureUrl.hashCode())) * 31;
        int k = HashUtils.mixHash(detailRows, i, 31);
        int i1 = HashUtils.hashBoolean((k + (renewalDate != null ? renewalDate.hashCode() : 0)) * 31, 31,
                isBillingUnavailable);
        // loadFailed is added last without a further multiply by 31.
        return Boolean.hashCode(loadFailed) + i1;
    }
}
