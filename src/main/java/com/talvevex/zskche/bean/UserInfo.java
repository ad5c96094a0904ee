package com.talvevex.zskche.bean;

/**
 * Holds a name, a path, sex and age, all as read-only strings, so age needs parsing for
 * arithmetic.
 */
public class UserInfo {
    private String name;
    private String path;
    private String sex;
    private String age;

    public String getName() { return name; }
    public String getPath() { return path; }
    public String getSex() { return sex; }
    public String getAge() { return age; }
}
