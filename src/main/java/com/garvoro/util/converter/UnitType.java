package com.garvoro.util.converter;

/**
 * 单位
 */
public enum UnitType {
    /**
     * 公制（km/kg/cm等）
     */
    TYPE_METRIC,
    /**
     * 英制（mile/ib/in等）
     */
    TYPE_IMPERIAL
}
