/*
 * Wraps a status and a tree of Data categories in which each node's array lists more Data nodes;
 * each node supplies its catname as picker text.
 */
package com.talvevex.zskche.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class WorkCategory {
    private int status;
    private List<Data> data;

    public int getStatus() { return status; }
    public List<Data> getData() { return data; }

    /**
     * Builds a new Data on each call with catname empty, catid 0 and array null.
     */
    public Data getInnerData() {
        Data placeholder = new Data();
        placeholder.catname = "";
        return placeholder;
    }

    public static class Data implements IPickerViewData {
        private int catid;
        private String catname;
        private List<Data> array;

        public int getCatid() { return catid; }
        public String getCatname() { return catname; }
        public List<Data> getArray() { return array; }

        @Override
        public String getPickerViewText() { return catname; }
    }
}
