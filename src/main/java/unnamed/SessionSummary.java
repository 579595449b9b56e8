/*
 * Value type for one session record made of nine nullable strings, from status and schedule id to
 * customer email and session type. equals, hashCode and toString each walk all nine fields in
 * declaration order, so adding or removing a field means updating all three together.
 */
package unnamed;

public final class SessionSummary {
    public final String sessionStatus;
    public final String scheduleId;
    public final String technicianEmail;
    public final String digest;
    public final String sessionId;
    public final String sessionTime;
    public final String title;
    public final String customerEmail;
    public final String sessionType;

    /**
     * No argument is checked; any field may be null, and every method below handles null.
     */
    public SessionSummary(String sessionStatus, String scheduleId, String technicianEmail, String digest, String sessionId, String sessionTime, String title, String customerEmail, String sessionType) {
        this.sessionStatus = sessionStatus;
        this.scheduleId = scheduleId;
        this.technicianEmail = technicianEmail;
        this.digest = digest;
        this.sessionId = sessionId;
        this.sessionTime = sessionTime;
        this.title = title;
        this.customerEmail = customerEmail;
        this.sessionType = sessionType;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity shortcut before the field-by-field comparison.
        if (this == object) {
            return true;
        }
        if (!(object instanceof SessionSummary)) {
            return false;
        }
        SessionSummary that = (SessionSummary) object;
        // Each field is compared in a null-aware way, and the first mismatch returns false, so
        // later fields are not examined.
        if (!SupportUiUtils.areEqualNullable(this.sessionStatus, that.sessionStatus)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.scheduleId, that.scheduleId)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.technicianEmail, that.technicianEmail)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.digest, that.digest)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.sessionId, that.sessionId)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.sessionTime, that.sessionTime)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.title, that.title)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.customerEmail, that.customerEmail)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.sessionType, that.sessionType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.sessionStatus;
        // Null fields contribute 0, and each step multiplies the running hash by 31 before the
        // next field is added; e.g. two fields with hashes 2 and 5 give 2 × 31 + 5 = 67.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.scheduleId;
        int hash2 = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.technicianEmail;
        int hash3 = (hash2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.digest;
        int hash4 = (hash3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.sessionId;
        int hash5 = (hash4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.sessionTime;
        int hash6 = (hash5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.title;
        int hash7 = (hash6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.customerEmail;
        int hash8 = (hash7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.sessionType;
        // The last field is added without a further multiply by 31.
        return hash8 + (str9 != null ? str9.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The string is built in chunks: each helper call appends a value and then the label of
        // the following field, so labels and values alternate in declaration order.
        StringBuilder stringBuilder = HttpRequestFactory.newStringBuilder("SessionSummary(sessionStatus=", this.sessionStatus, ", scheduleId=", this.scheduleId, ", technicianEmail=");
        HttpRequestFactory.appendFields(stringBuilder, this.technicianEmail, ", digest=", this.digest, ", sessionId=");
        HttpRequestFactory.appendFields(stringBuilder, this.sessionId, ", sessionTime=", this.sessionTime, ", title=");
        HttpRequestFactory.appendFields(stringBuilder, this.title, ", customerEmail=", this.customerEmail, ", sessionType=");
        // The final call appends sessionType and the closing parenthesis and returns the finished
        // string.
        return HttpRequestFactory.appendAndClose(stringBuilder, this.sessionType, ")");
    }
}
