// Stand-in for Umeng push's UMessage (not served by the registry): a push message with its extra fields.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public Map<String, String> extra = new HashMap<>();

    @Override
    public String toString() {
        return "UMessage{extra=" + extra + "}";
    }
}
