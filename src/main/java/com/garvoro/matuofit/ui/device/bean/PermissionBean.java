/*
 * Describes one permission entry through one of two constructors: the four-argument one leaves
 * groupResults false, the five-argument one sets it after delegating. The permissions array is
 * stored as passed and returned as is, so later changes to it by the caller show through the
 * getter.
 */
package com.garvoro.matuofit.ui.device.bean;

/**
 * One entry of the permission overview. type tells how the grant is checked and opened: 1 runtime
 * permissions (permissions), 2 notification access, 3 battery optimisation, 5 a title row, 6
 * do-not-disturb access, 7 overlay. groupResults is whether the entry is granted.
 */
public class PermissionBean {
    private String name;
    private String purpose;
    private boolean groupResults;
    private String[] permissions;
    private int type;

    public PermissionBean(String name, String purpose, String[] permissions, int type) {
        this.name = name;
        this.purpose = purpose;
        this.permissions = permissions;
        this.type = type;
    }

    public PermissionBean(String name, String purpose, boolean groupResults, String[] permissions, int type) {
        // Delegation sets the four shared fields; only groupResults differs from the shorter
        // constructor.
        this(name, purpose, permissions, type);
        this.groupResults = groupResults;
    }

    public String getName() {
        return name;
    }

    public String getPurpose() {
        return purpose;
    }

    public boolean isGroupResults() {
        return groupResults;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public int getType() {
        return type;
    }
}
