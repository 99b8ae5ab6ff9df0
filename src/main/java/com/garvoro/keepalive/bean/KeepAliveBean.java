/*
 * Each constructor fills only one payload, the intent or the time, and leaves the other at null or
 * 0. So a reader checks isBroadcast before choosing which getter to use.
 */
package com.garvoro.keepalive.bean;

import android.content.Intent;

/**
 * One message for KeepAliveKernel's worker: a received broadcast (isBroadcast, intent) or a timed
 * tick (time, in milliseconds).
 */
public class KeepAliveBean {

    private final boolean broadcast;

    private Intent intent;

    private long time;

    public KeepAliveBean(boolean broadcast, Intent intent) {
        this.broadcast = broadcast;
        this.intent = intent;
    }

    public KeepAliveBean(boolean broadcast, long time) {
        this.broadcast = broadcast;
        this.time = time;
    }

    public boolean isBroadcast() {
        return broadcast;
    }

    public Intent getIntent() {
        return intent;
    }

    public long getTime() {
        return time;
    }
}
