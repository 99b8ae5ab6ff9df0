/*
 * Callback contract with one handler per named system broadcast, plus otherBroadcasts for
 * secondary ones. Every handler receives the raw broadcast Intent and returns nothing.
 */
package com.garvoro.keepalive.interfaces;

import android.content.Intent;

/**
 * 广播回调
 */
public interface BroadcastCallback {

    void actionBootCompleted(Intent intent);

    void actionScreenOn(Intent intent);

    void actionScreenOff(Intent intent);

    void actionTimeChanged(Intent intent);

    void actionLocaleChanged(Intent intent);

    void actionStateChanged(Intent intent);

    void connectivityAction(Intent intent);

    //次要广播
    void otherBroadcasts(Intent intent);

}
