/*
 * Declares the data-binding variable identifier table, holding one constant.
 */
package com.garvoro.matuofit;

public class BR {
  public static final int _all = 0;
}
