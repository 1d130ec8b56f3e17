package com.welrevik.filepicker;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f060021;
        public static final int purple_200 = 0x7f060321;
        public static final int purple_500 = 0x7f060322;
        public static final int purple_700 = 0x7f060323;
        public static final int teal_200 = 0x7f06033a;
        public static final int teal_700 = 0x7f06033b;
        public static final int white = 0x7f060364;

        private color() {}
    }

    public static final class string {
        public static final int app_name = 0x7f140021;

        private string() {}
    }
}
