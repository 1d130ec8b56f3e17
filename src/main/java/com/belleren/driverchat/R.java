package com.belleren.driverchat;

public final class R {
    private R() {}

    public static final class id {
        public static final int action_search = 2131361884;
        public static final int chatHistoriesFragment = 2131363084;
        public static final int empty_view = 2131362136;
        public static final int loading_indicator = 2131362356;
        public static final int refresh_layout = 2131362535;
        public static final int rv_chatrooms = 2131362556;
        public static final int tv_empty_list_warning = 2131362750;

        private id() {}
    }

    public static final class layout {
        public static final int fragment_chat_histories = 2131558658;

        private layout() {}
    }

    public static final class menu {
        public static final int chat_histories = 2131689489;

        private menu() {}
    }
}
