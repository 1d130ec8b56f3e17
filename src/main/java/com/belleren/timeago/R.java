package com.belleren.timeago;

public final class R {
    private R() {}

    public static final class plurals {
        private plurals() {
        }

        public static final int time_ago_days = 2131886083;
        public static final int time_ago_hours = 2131886084;
        public static final int time_ago_minutes = 2131886085;
        public static final int time_ago_months = 2131886086;
        public static final int time_ago_years = 2131886087;
    }

    public static final class string {
        private string() {}

        public static final int time_ago_day = 2132017535;
        public static final int time_ago_hour = 2132017536;
        public static final int time_ago_minute = 2132017537;
        public static final int time_ago_month = 2132017538;
        public static final int time_ago_prefix = 2132017539;
        public static final int time_ago_seconds = 2132017540;
        public static final int time_ago_suffix = 2132017541;
        public static final int time_ago_year = 2132017542;
    }
}
