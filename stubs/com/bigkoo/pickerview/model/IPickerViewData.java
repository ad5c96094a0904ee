// Stand-in for bigkoo pickerview (not served by the registry): an item that gives its own picker text.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
