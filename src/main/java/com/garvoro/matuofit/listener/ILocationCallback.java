/*
 * Single-method callback receiving latitude then longitude as doubles; usable as a lambda.
 */
package com.garvoro.matuofit.listener;

/**
 * One position fix from the AMap or Google location helper.
 */
public interface ILocationCallback {
    void onLocation(double latitude, double longitude);
}
