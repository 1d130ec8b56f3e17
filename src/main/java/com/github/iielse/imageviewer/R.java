package com.github.iielse.imageviewer;

public final class R {
    private R() {}

    public static final class id {
        public static final int imageView = 2131363085;
        public static final int videoView = 2131362845;
        public static final int videoViewLoadingIndicator = 2131363086;

        private id() {}
    }

    public static final class layout {
        public static final int item_imageviewer_video = 2131558659;

        private layout() {}
    }
}
