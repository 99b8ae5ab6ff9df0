package com.garvoro.bmpconvert;

public final class R {

    private R() {
    }

}
