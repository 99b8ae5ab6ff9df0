package com.garvoro.base;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int base_container_ll = 2131296377;
        public static final int base_status_view = 2131296378;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_base = 2131492896;

        private layout() {
        }
    }
}
