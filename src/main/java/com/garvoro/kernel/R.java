package com.garvoro.kernel;

public final class R {
    private R() {

    }

}
