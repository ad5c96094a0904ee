/*
 * Holds a path and an id, plus an optional int upDateType, all set only through the constructors
 * and exposed read-only.
 */
package com.talvevex.zskche.bean;

public class BusinessAssistantBean {
    private String path;
    private String id;
    private int upDateType;

    public BusinessAssistantBean(String path, String id) {
        this.path = path;
        this.id = id;
    }

    /**
     * The two-argument constructor leaves upDateType at 0, so 0 is what a caller sees when no type
     * was given.
     */
    public BusinessAssistantBean(String path, String id, int upDateType) {
        this(path, id);
        this.upDateType = upDateType;
    }

    public String getPath() { return path; }
    public String getId() { return id; }
    public int getUpDateType() { return upDateType; }
}
