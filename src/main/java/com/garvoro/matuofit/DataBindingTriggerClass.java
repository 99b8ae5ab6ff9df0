/*
 * Declares an empty public class with no fields or methods.
 */
package com.garvoro.matuofit;

public class DataBindingTriggerClass {
}
