package com.talvevex.zskche.hx.runtimepermissions;

/**
 * An enum representing the types of things that can happen
 * when requesting a permission.
 */
enum Permissions {
    /**
     * Declared without a modifier, so only code in this package can use these outcomes.
     */
    GRANTED,
    DENIED,
    NOT_FOUND
}
