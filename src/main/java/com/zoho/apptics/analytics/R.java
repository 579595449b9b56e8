package com.zoho.apptics.analytics;

/**
 * @suppress
 */
public final class R {

    public static final class drawable {

        private drawable() {
        }

        public static int apptics_consent_tick = 2131230842;
        public static int apptics_sheild = 2131230854;
    }

    public static final class attr {

        private attr() {
        }

        public static int reviewConsentBrandingTint = 2130969714;
        public static int reviewConsentButtonColor = 2130969715;
    }

    public static final class style {

        private style() {
        }

        public static int AppticsConsentPopupTheme = 2132017165;
    }

    public static final class layout {

        private layout() {
        }

        public static int apptics_review_consent_layout = 2131558438;
    }

    public static final class id {

        private id() {
        }

        public static int consent_image = 2131361982;
        public static int customizeButton = 2131362003;
        public static int desc = 2131362016;
        public static int logo_image = 2131362197;
        public static int privacy_image = 2131362350;
        public static int title = 2131362524;
    }

    private R() {
    }
}
