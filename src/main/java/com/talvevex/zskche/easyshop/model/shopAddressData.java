/*
 * Declares an address type with one nested class, AddressItemData, that has no members.
 */
package com.talvevex.zskche.easyshop.model;

public class shopAddressData {

    public static class AddressItemData {
    }
}
