/*
 * Adds only a readable toString over the fields inherited from HttpResult2.
 */
package com.talvevex.zskche.netutils;

public class HttpResult<T> extends HttpResult2<T> {
    @Override
    public String toString() {
        return "HttpResult{status=" + status + ", info=" + info + ", data=" + data + "}";
    }
}
