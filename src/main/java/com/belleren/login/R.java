package com.belleren.login;

public final class R {
    private R() {}


    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 2131165265;

        public static final int activity_vertical_margin = 2131165266;
    }

    public static final class id {
        private id() {}

        public static final int action_loginFragment_to_forgotPasswordFragment = 2131361873;

        public static final int action_loginFragment_to_signupFragment = 2131361874;

        public static final int btn_forgot_pasword = 2131361967;

        public static final int btn_goto_signup = 2131361969;

        public static final int btn_login = 2131361972;

        public static final int btn_signup = 2131361989;

        public static final int container = 2131362052;

        public static final int edt_password = 2131362110;

        public static final int edt_password_repeat = 2131362111;

        public static final int edt_password_repeat_wrapper = 2131362112;

        public static final int edt_password_wrapper = 2131362113;

        public static final int edt_phone_number = 2131362114;

        public static final int edt_phone_number_wrapper = 2131362115;

        public static final int edt_reference_code = 2131362116;

        public static final int edt_reference_code_wrapper = 2131362117;

        public static final int edt_search_view = 2131362128;

        public static final int edt_search_view_wrapper = 2131362129;

        public static final int edt_supporter = 2131362130;

        public static final int edt_supporter_wrapper = 2131362131;

        public static final int forgotPasswordFragment = 2131362224;

        public static final int imv_app_logo_banner = 2131362272;

        public static final int loading = 2131362355;

        public static final int loading_indicator = 2131362356;

        public static final int login = 2131362358;

        public static final int loginFragment = 2131362359;

        public static final int login_graph = 2131362360;

        public static final int password = 2131362504;

        public static final int rv_supporters = 2131362567;

        public static final int signupFragment = 2131362616;

        public static final int textView = 2131362685;

        public static final int tv_hint = 2131362759;

        public static final int username = 2131362838;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_login = 2131558429;

        public static final int fragment_forgot_password = 2131558482;

        public static final int fragment_login = 2131558485;

        public static final int fragment_select_supporter_dialog = 2131558497;

        public static final int fragment_signup = 2131558498;
    }

    public static final class navigation {
        private navigation() {}

        public static final int login_graph = 2131820547;
    }

    public static final class string {
        private string() {}

        public static final int action_sign_in = 2132017182;

        public static final int action_sign_in_short = 2132017183;

        public static final int hello_blank_fragment = 2132017344;

        public static final int invalid_password = 2132017352;

        public static final int invalid_username = 2132017353;

        public static final int login_failed = 2132017372;

        public static final int prompt_email = 2132017495;

        public static final int prompt_password = 2132017496;

        public static final int title_activity_login = 2132017543;

        public static final int welcome = 2132017560;
    }

    public static final class style {
        private style() {}

        public static final int Theme_VicDriverKotlin = 2132083429;
    }

}
