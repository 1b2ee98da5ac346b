package com.netease.neox;

public final class R {
    private R() {
    }
    public static final class string {
        public static int app_name = 0x7f0d0021;
        public static int neox_root = 0x7f0d008e;

        private string() {
        }
    }
}
