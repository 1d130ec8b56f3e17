package com.belleren.orders;

public final class R {
    private R() {}

    public static final class id {
        public static final int action_refresh = 2131361883;
        public static final int action_search = 2131361884;
        public static final int empty_view = 2131362136;
        public static final int fab_go_top = 2131362197;
        public static final int ln_unsupported_screen = 2131362354;
        public static final int loading_indicator = 2131362356;
        public static final int ordersFragment = 2131362475;
        public static final int orders_graph = 2131362476;
        public static final int retry_button = 2131362537;
        public static final int rv_orders = 2131362562;
        public static final int swipe_refresh_layout = 2131362662;
        public static final int tv_count_orders = 2131362738;
        public static final int tv_empty_list_warning = 2131362750;

        private id() {}
    }

    public static final class layout {
        public static final int fragment_orders = 2131558488;

        private layout() {}
    }

    public static final class menu {
        public static final int orders = 2131689477;

        private menu() {}
    }

    public static final class navigation {
        public static final int orders_graph = 2131820552;

        private navigation() {}
    }
}
