/*
 * Enumerates the two app variants, GarvoRoFit and WatchFitPro, as constants.
 */
package com.bigkoo.pickerview.enums;

public enum AppType {
    GarvoRoFit,
    WatchFitPro
}
