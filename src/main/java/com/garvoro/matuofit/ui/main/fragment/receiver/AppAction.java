package com.garvoro.matuofit.ui.main.fragment.receiver;

/**
 * 应用action
 */
public class AppAction {
    // 同步天气
    public static final String SYNC_WEATHER = "com.garvoro.matuofit.sync.weather";
}
