/*
 * A city with areaid, areaname and key, set once by the constructor; equality and hashing use only
 * areaid.
 */
package com.talvevex.zskche.bean;

public class City {
    private String areaid;
    private String areaname;
    private String key;

    public City(String areaid, String areaname, String key) {
        this.areaid = areaid;
        this.areaname = areaname;
        this.key = key;
    }

    /**
     * Example: City("1","A","a") equals City("1","B","b") because names and keys are ignored; two
     * null areaids also count as equal, and hashCode gives 0 for them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof City)) return false;
        City c = (City) o;
        return areaid == null ? c.areaid == null : areaid.equals(c.areaid);
    }

    @Override
    public int hashCode() { return areaid == null ? 0 : areaid.hashCode(); }
}
