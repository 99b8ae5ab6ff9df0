package com.garvoro.camerax;

public final class R {

    private R() {
    }

}
