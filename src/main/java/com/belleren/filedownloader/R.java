package com.belleren.filedownloader;

public final class R {
    private R() {}


    public static final class id {
        private id() {}

        public static final int btn_cancel = 2131361958;

        public static final int btn_ok = 2131361974;

        public static final int guideline = 2131362247;

        public static final int imv_image_or_file_extension = 2131362279;

        public static final int progress_bar_download_progress = 2131362523;

        public static final int textView = 2131362685;

        public static final int tv_file_name = 2131362752;

        public static final int tv_file_path = 2131362753;

        public static final int tv_file_size = 2131362754;
    }

    public static final class layout {
        private layout() {}

        public static final int download_progress_popup = 2131558456;
    }

}
