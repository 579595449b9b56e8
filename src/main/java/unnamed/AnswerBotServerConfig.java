/*
 * Immutable value object holding five server settings: two strings that may be null and three
 * flags. equals, hashCode and toString each cover all five fields in the same order, so two
 * instances built from the same arguments are equal and hash alike.
 */
package unnamed;

public final class AnswerBotServerConfig {
    public final String agentId;
    public final boolean isActive;
    public final boolean isConfigured;
    public final boolean isKnowledgeBaseEnabled;
    public final String welcomeMessage;

    /**
     * Arguments arrive as welcomeMessage, agentId, then the three flags, which is not the order
     * toString prints them in. Swapping two adjacent booleans or the two strings still compiles,
     * so check call sites by position.
     */
    public AnswerBotServerConfig(String welcomeMessage, String agentId, boolean isKnowledgeBaseEnabled, boolean isConfigured, boolean isActive) {
        this.isKnowledgeBaseEnabled = isKnowledgeBaseEnabled;
        this.isConfigured = isConfigured;
        this.isActive = isActive;
        this.welcomeMessage = welcomeMessage;
        this.agentId = agentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnswerBotServerConfig)) {
            return false;
        }
        AnswerBotServerConfig answerBotServerConfig = (AnswerBotServerConfig) obj;
        // The flags are compared first, then both strings through SupportUiUtils.areEqualNullable.
        return this.isKnowledgeBaseEnabled == answerBotServerConfig.isKnowledgeBaseEnabled && this.isConfigured == answerBotServerConfig.isConfigured && this.isActive == answerBotServerConfig.isActive && SupportUiUtils.areEqualNullable(this.welcomeMessage, answerBotServerConfig.welcomeMessage) && SupportUiUtils.areEqualNullable(this.agentId, answerBotServerConfig.agentId);
    }

    @Override
    public final int hashCode() {
        // The three flags are folded first with multiplier 31, then welcomeMessage and agentId are
        // added, each null string counting as 0. With both strings null the result is flagsHash
        // times 31.
        int flagsHash = HashUtils.mixBoolean(HashUtils.mixBoolean(Boolean.hashCode(this.isKnowledgeBaseEnabled) * 31, 31, this.isConfigured), 31, this.isActive);
        String welcomeMessage = this.welcomeMessage;
        int messageHash = (flagsHash + (welcomeMessage == null ? 0 : welcomeMessage.hashCode())) * 31;
        String agentId = this.agentId;
        return messageHash + (agentId != null ? agentId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AnswerBotServerConfig(isKnowledgeBaseEnabled=");
        builder.append(this.isKnowledgeBaseEnabled);
        builder.append(", isConfigured=");
        builder.append(this.isConfigured);
        builder.append(", isActive=");
        builder.append(this.isActive);
        builder.append(", welcomeMessage=");
        builder.append(this.welcomeMessage);
        builder.append(", agentId=");
        return StringBuilders.finish(builder, this.agentId, ")");
    }
}
