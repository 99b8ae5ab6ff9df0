/*
 * Declares an empty class with no fields or methods.
 */
package com.garvoro.matuofit.ble.beans;

public class GroupCrcBean {
}
