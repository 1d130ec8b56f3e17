package com.belleren.profile;

public final class R {
    private R() {}

    public static final class id {
        public static final int action_profileFragment_to_contactsFragment = 2131363072;
        public static final int btn_check_for_update = 2131363073;
        public static final int btn_hotline_1 = 2131363074;
        public static final int btn_rate_this_app = 2131363075;
        public static final int btn_show_vic_contacts = 2131363076;
        public static final int contactsFragment = 2131363077;
        public static final int imv_avatar = 2131362274;
        public static final int loading_indicator = 2131362356;
        public static final int profileFragment = 2131363078;
        public static final int rv_contacts = 2131363079;
        public static final int sign_out = 2131363080;
        public static final int tv_config_cities_label = 2131363081;
        public static final int tv_config_cities_value = 2131363082;
        public static final int tv_driver_id = 2131362747;
        public static final int tv_phone_number = 2131362789;
        public static final int tv_supporter_code = 2131362811;
        public static final int tv_username = 2131362822;
        public static final int tv_version_name = 2131363083;

        private id() {}
    }

    public static final class layout {
        public static final int fragment_contacts = 2131558656;
        public static final int fragment_profile = 2131558657;

        private layout() {}
    }

    public static final class menu {
        public static final int profiles = 2131689488;

        private menu() {}
    }
}
