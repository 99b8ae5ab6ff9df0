package com.garvoro.ble;

public final class R {
    private R() {
    }
}
