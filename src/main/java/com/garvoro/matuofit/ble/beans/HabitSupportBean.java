/*
 * Empty class; DeviceInfoBean keeps an instance in its habitSupportBean field.
 */
package com.garvoro.matuofit.ble.beans;

public class HabitSupportBean {
}
