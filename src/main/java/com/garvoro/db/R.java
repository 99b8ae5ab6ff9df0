package com.garvoro.db;

public final class R {

    private R() {
    }

}
