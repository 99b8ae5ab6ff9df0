package com.garvoro.kernel.ble.bean;

/**
 * Do-not-disturb (0x03 0x08): the same switch-and-window layout as CommonSettingBean, stored under
 * its own key.
 */
public class NotDisturbCommonSettingBean extends CommonSettingBean {
}
