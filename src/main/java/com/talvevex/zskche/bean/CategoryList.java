/*
 * An id and name pair set only by the constructor; getPickerViewText returns the name, and the id
 * has no getter.
 */
package com.talvevex.zskche.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

public class CategoryList implements IPickerViewData {
    private int id;
    private String name;

    public CategoryList(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() { return name; }

    @Override
    public String getPickerViewText() { return name; }
}
