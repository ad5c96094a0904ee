/*
 * Wraps a raw string map, copying two of its keys into fields once, at construction.
 */
package com.talvevex.zskche.bean;

import java.util.Map;

public class PayResult {
    private String resultStatus;
    private String result;

    /**
     * rawResult must be non-null; a key absent from a standard map leaves its field null.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() { return resultStatus; }
    public String getResult() { return result; }
}
