/*
 * Describes one area and plugs it into the pickerview option wheel through IPickerViewData. It
 * carries an id, a display name and related id strings, all set and read through plain accessors
 * with no validation.
 */
package com.talvevex.zskche.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

public class AreaData implements IPickerViewData {
    private String areaid;
    private String areaname;
    private String arrparentid;
    /**
     * child, arrparentid and arrchildid are single strings, not lists; nothing here splits them
     * into separate ids.
     */
    private String child;
    private String arrchildid;

    public String getAreaid() {
        return areaid;
    }

    public String getAreaname() {
        return areaname;
    }

    public String getArrparentid() {
        return arrparentid;
    }

    public String getChild() {
        return child;
    }

    public String getArrchildid() {
        return arrchildid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public void setArrparentid(String arrparentid) {
        this.arrparentid = arrparentid;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public void setArrchildid(String arrchildid) {
        this.arrchildid = arrchildid;
    }

    /**
     * The picker shows whatever this returns, so the wheel label is areaname. If areaname was
     * never set, the label is null.
     */
    @Override
    public String getPickerViewText() {
        return areaname;
    }

    @Override
    public String toString() {
        return "AreaData{" +
                "areaid='" + areaid + '\'' +
                ", areaname='" + areaname + '\'' +
                ", arrparentid='" + arrparentid + '\'' +
                ", child='" + child + '\'' +
                ", arrchildid='" + arrchildid + '\'' +
                '}';
    }
}
