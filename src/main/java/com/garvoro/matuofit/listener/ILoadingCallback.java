/*
 * Single-method callback, so a lambda can implement onTmieoutCallback.
 */
package com.garvoro.matuofit.listener;

/**
 * Told when a loading dialog closes itself because its time ran out.
 */
public interface ILoadingCallback {
    void onTmieoutCallback();
}
