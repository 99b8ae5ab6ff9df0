/*
 * Public constants for step and sleep targets and a visitor account's login credentials.
 */
package com.garvoro.matuofit;

public class TestData {
    public static final int testStepTarget = 10000;
    public static final int testSleepTarget = 8;

    public static final String testLoginAccount = "Visitor";
    public static final String testLoginAccountPwd = "YOUR_VISITOR_PASSWORD";
}
