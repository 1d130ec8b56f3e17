package qng.trietnguyen.autolinklibrary;

public final class R {
    private R() {}

    public static final class color {
        public static final int color1 = 0x7f060036;
        public static final int color2 = 0x7f060037;
        public static final int color3 = 0x7f060038;
        public static final int color5 = 0x7f060039;
        public static final int color6 = 0x7f06003a;
        public static final int color7 = 0x7f06003b;
        public static final int colorAccent = 0x7f06003c;
        public static final int colorPrimary = 0x7f06003e;
        public static final int colorPrimaryDark = 0x7f06003f;
        public static final int default_color = 0x7f06005c;
        public static final int default_high_light_color = 0x7f06005d;

        private color() {}
    }
}
