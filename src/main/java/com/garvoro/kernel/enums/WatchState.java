package com.garvoro.kernel.enums;

/**
 * Either idle, or an AB568X OTA upgrade is in progress.
 */
public enum WatchState {
    /**
     * 空闲状态
     */
    FREE,
    /**
     * AB568X 对手表进行 OTA 升级的状态
     */
    AB568X_OTA,

    ;
}
