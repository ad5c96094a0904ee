/*
 * Public id and name fields with setters; getPickerViewText returns name for the picker.
 */
package com.talvevex.zskche.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

public class CityBean implements IPickerViewData {
    public String id;
    public String name;

    public void setId(String id) { this.id = id; }
    public void setName(String name) { this.name = name; }

    @Override
    public String getPickerViewText() { return name; }

    /**
     * Equal only when id and name both match, null matching null; the hash is 31 × id hash + name
     * hash, so change neither while the object sits in a hash set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CityBean)) return false;
        CityBean c = (CityBean) o;
        return (id == null ? c.id == null : id.equals(c.id)) && (name == null ? c.name == null : name.equals(c.name));
    }

    @Override
    public int hashCode() { return 31 * (id == null ? 0 : id.hashCode()) + (name == null ? 0 : name.hashCode()); }
}
