// Stand-in for RxPermissions2 (not served by the registry): one permission's answer.
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final boolean granted;

    public Permission(boolean granted) {
        this.granted = granted;
    }
}
