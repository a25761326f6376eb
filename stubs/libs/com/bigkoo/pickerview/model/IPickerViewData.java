/*
 * Stand-in for Android-PickerView 3.x's IPickerViewData (com.bigkoo.pickerview.model, not served by
 * any registry reachable here): an option that names its own text in a picker.
 */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
