/*
 * Stand-in for the sign-in SDK's configuration. The real SDK can't be had here; the settings the app
 * makes are kept, and the local stand-in (IAMOAuth2SDK in this folder) shows no screen they affect.
 */
package com.zoho.accounts.zohoaccounts;

public final class IAMConfig {

    private IAMConfig() {
    }

    public static final class Builder {

        private static final Builder BUILDER = new Builder();

        private boolean migratedFromV2;
        private boolean showDCFlag;
        private boolean showFeedbackFlag;
        private boolean showFeedbackFlagInToolBar;
        private boolean showDcSelection;
        private boolean showDcSelectionSecond;
        private boolean cnSetup;

        private Builder() {
        }

        public static Builder getBuilder() {
            return BUILDER;
        }

        public Builder isMigratedFromV2(boolean value) {
            migratedFromV2 = value;
            return this;
        }

        public Builder showDCFlag(boolean value) {
            showDCFlag = value;
            return this;
        }

        public Builder showFeedbackFlag(boolean value) {
            showFeedbackFlag = value;
            return this;
        }

        public Builder showFeedbackFlagInToolBar(boolean value) {
            showFeedbackFlagInToolBar = value;
            return this;
        }

        public Builder setShouldShowDcSelection(boolean first, boolean second) {
            showDcSelection = first;
            showDcSelectionSecond = second;
            return this;
        }

        public Builder setIsCNSetup(boolean value) {
            cnSetup = value;
            return this;
        }
    }
}
