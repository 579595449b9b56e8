package com.zoho.apptics.rateus;

public final class R {
    private R() {}

	public static final class string {
        public static int apptics_rate_us_desc = 2131951723;
        public static int apptics_rate_us_do_rate = 2131951724;
        public static int apptics_rate_us_feedback = 2131951725;
        public static int apptics_rate_us_later = 2131951726;
        public static int apptics_rate_us_title = 2131951727;

        private string() {}
    }
}
