package com.belleren.imageloader;

public final class R {
    private R() {}


    public static final class drawable {
        private drawable() {}

        public static final int placeholder = 2131231227;
    }

}
