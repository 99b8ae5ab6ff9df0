package com.garvoro.keepalive;

public final class R {
    private R(){}
    public static final class drawable {
        private drawable(){}
        public static final int ic_launcher_background = 0x7f0800bd;
        public static final int ic_launcher_foreground = 0x7f0800be;
    }
}
