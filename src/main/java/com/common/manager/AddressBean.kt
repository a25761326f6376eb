/*
 * Province record with its cities, shown in pickers by name.
 */
package com.common.manager

import com.bigkoo.pickerview.model.IPickerViewData

data class AddressBean(val name: String, val city: ArrayList<CityBean>) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}
