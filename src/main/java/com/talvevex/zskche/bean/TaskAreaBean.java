/*
 * Holds one area entry: province, city, county, a city id string and an int count, settable field
 * by field or through constructors. Being Serializable, an instance can pass through Java object
 * serialization whole, with its strings.
 */
package com.talvevex.zskche.bean;

import java.io.Serializable;

public class TaskAreaBean implements Serializable {
    private String province;
    private String city;
    private String county;
    private String cityid;
    private int num;

    public TaskAreaBean() {
    }

    /**
     * Fills only city and num, so province, county and cityid stay null and anyone reading them
     * must cope with null.
     */
    public TaskAreaBean(String city, int num) {
        this.city = city;
        this.num = num;
    }

    /**
     * City comes before province in this parameter list, unlike the field order; swapping the
     * first two strings still compiles but stores each in the other's field.
     */
    public TaskAreaBean(String city, String province, String county, String cityid, int num) {
        this.city = city;
        this.province = province;
        this.county = county;
        this.cityid = cityid;
        this.num = num;
    }

    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getCounty() { return county; }
    public void setCounty(String county) { this.county = county; }
    public String getCityid() { return cityid; }
    public void setCityid(String cityid) { this.cityid = cityid; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
}
