// Stand-in for SoulPermission's Permission bean (com.qw.soul.permission.bean): one permission and its answer.
package com.qw.soul.permission.bean;

public class Permission {
    public final String permissionName;
    public final int grantResult;

    public Permission(String permissionName, int grantResult) {
        this.permissionName = permissionName;
        this.grantResult = grantResult;
    }
}
