/*
 * Mutable pairing of a NotificationType with an on/off flag; a new bean has a null type and enable
 * false until the setters run.
 */
package com.garvoro.matuofit.ui.device.bean;

import com.garvoro.matuofit.ui.device.enums.NotificationType;

/**
 * One app of the notification list and whether its notifications go to the watch.
 */
public class NotificationStateBean {
    private NotificationType type;
    private boolean enable;

    public NotificationType getType() {
        return type;
    }

    public void setType(NotificationType type) {
        this.type = type;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
