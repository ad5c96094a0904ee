/*
 * A named category holding a list of CategoryList children; getPickerViewText returns name, so the
 * picker shows the name.
 */
package com.talvevex.zskche.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class CategoryInfo implements IPickerViewData {
    private String name;
    private List<CategoryList> childs;

    public String getName() { return name; }
    public List<CategoryList> getChilds() { return childs; }

    @Override
    public String getPickerViewText() { return name; }
}
