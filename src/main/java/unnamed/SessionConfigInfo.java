/*
 * Immutable pairing of session, gateway and client details with one boolean flag, with value
 * equality over all four fields. The three detail objects may be null: equals compares them
 * through SupportUiUtils.areEqualNullable, and hashCode gives them 0 when null.
 */
package unnamed;

public final class SessionConfigInfo {
    public final SessionDetails sessionDetails;
    public final GatewayDetails gatewayDetails;
    public final ClientDetails clientDetails;
    public final boolean isOpenAiIntegrated;

    public SessionConfigInfo(SessionDetails sessionDetails, GatewayDetails gatewayDetails, ClientDetails clientDetails, boolean isOpenAiIntegrated){
        this.sessionDetails = sessionDetails;
        this.gatewayDetails = gatewayDetails;
        this.clientDetails = clientDetails;
        this.isOpenAiIntegrated = isOpenAiIntegrated;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Null, or an object of another class, fails instanceof, so the method returns false.
        if (!(other instanceof SessionConfigInfo)) return false;
        SessionConfigInfo that = (SessionConfigInfo) other;

        if (!SupportUiUtils.areEqualNullable(sessionDetails, that.sessionDetails)) return false;
        if (!SupportUiUtils.areEqualNullable(gatewayDetails, that.gatewayDetails)) return false;
        if (!SupportUiUtils.areEqualNullable(clientDetails, that.clientDetails)) return false;
        return isOpenAiIntegrated == that.isOpenAiIntegrated;
    }

    /**
     * The fields are folded with 31 in the same order equals uses. Boolean.hashCode gives 1231 for
     * true and 1237 for false. Example: all three details null and the flag true gives 0, 0, 0,
     * then 31*0 + 1231 = 1231.
     */
    @Override
    public int hashCode() {
        int result = (sessionDetails == null ? 0 : sessionDetails.hashCode());
        result = 31 * result + (gatewayDetails == null ? 0 : gatewayDetails.hashCode());
        result = 31 * result + (clientDetails == null ? 0 : clientDetails.hashCode());
        result = 31 * result + Boolean.hashCode(isOpenAiIntegrated);
        return result;
    }

    @Override
    public String toString() {
        // Null detail fields print as the text "null" through string concatenation.
        return "SessionConfigInfo(sessionDetails=" + sessionDetails + ", gatewayDetails=" + gatewayDetails + ", clientDetails=" + clientDetails + ", isOpenAiIntegrated=" + isOpenAiIntegrated + ")";
    }
}
