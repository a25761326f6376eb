/*
 * Loads province, city and area names from a bundled JSON file and shows a three-level options
 * picker over them. init() must run first: it parses the provinces into options1Items and builds
 * options2Items and options3Items, whose outer indices line up with the province list. getPic()
 * preselects the wheels from given names and reports the confirmed choice, while getFirstData()
 * reads the first entry at each level.
 */
package com.common.manager

import android.app.Activity
import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.OptionsPickerView
import com.common.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object AddressManager {

    /**
     * These are persisted through the SPUtils delegate under these keys, default 0, and are
     * written when the user confirms a pick.
     */
    private var selectP: Int by SPUtils("selectP", 0)
    private var selectC: Int by SPUtils("selectC", 0)
    private var selectD: Int by SPUtils("selectD", 0)

    /**
     * Index p is a province, options2Items[p][c] is a city name and options3Items[p][c][a] is an
     * area name.
     */
    private var options1Items: ArrayList<AddressBean> = ArrayList()
    private val options2Items: ArrayList<ArrayList<String>> = java.util.ArrayList()
    private val options3Items: java.util.ArrayList<java.util.ArrayList<ArrayList<String>>> =
        java.util.ArrayList()


    /**
     * Each level falls back to "" when its first list is empty, so with no provinces loaded the
     * result is ("", "", "").
     */
    fun getFirstData(callback: (String, String, String) -> Unit) {
        if (options1Items.size > 0) {
            if (options2Items[0].size > 0) {
                if (options3Items[0][0].size > 0) {
                    callback.invoke(
                        options1Items[0].name, options2Items[0][0],
                        options3Items[0][0][0]
                    )
                } else {
                    callback.invoke(options1Items[0].name, options2Items[0][0], "")
                }
            } else {
                callback.invoke(options1Items[0].name, "", "")
            }
        } else {
            callback.invoke("", "", "")
        }
    }


    fun getPic(
        context: Activity,
        provinceName: String,
        cityName: String,
        areaName: String,
        callback: (BeanChoseAddress) -> Unit
    ) {
        // An unknown province gives (0, 0, 0). A known province with an unknown city gives (p, 0,
        // 0).
        var selectProvince = options1Items.find { it.name == provinceName }
        var selectP = if (selectProvince == null) {
            -1
        } else {
            options1Items.lastIndexOf(selectProvince)
        }
        var selectC = 0
        var selectD = 0
        if (selectP < 0) {
            selectP = 0
        } else {
            val selectCity = cityName
            selectC = options2Items[selectP].lastIndexOf(selectCity)
            if (selectC < 0) {
                selectC = 0
            } else {
                val selectAre = areaName
                selectD = options3Items[selectP][selectC].lastIndexOf(selectAre)
            }

        }

        // The size checks guard every index before use. The this@AddressManager prefix writes the
        // persisted properties, because locals of the same names shadow them.
        val pvOptions = OptionsPickerView.Builder(context) { options1, option2, options3, v ->
            if (options1Items.size > options1 && options2Items[options1].size > option2 && options3Items[options1][option2].size > options3) {
                //返回的分别是三个级别的选中位置
                this@AddressManager.selectP = options1
                this@AddressManager.selectC = option2
                this@AddressManager.selectD = options3
                // Holds the three names plus them joined by single spaces, for example "P C A".
                var beanCode = BeanChoseAddress(
                    options1Items[options1].pickerViewText.toString(),
                    options2Items[options1][option2].toString(),
                    options3Items[options1][option2][options3].toString(),
                    StringBuffer(256).apply {
                        append(options1Items[options1].pickerViewText.toString())
                        append(" ")
                        append(options2Items[options1][option2].toString())
                        append(" ")
                        append(options3Items[options1][option2][options3].toString())
                    }.toString()
                )
                callback(beanCode)

            }
        }
            .setTitleText("选择城市")
            .setDividerColor(Color.GRAY)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(21)
            .setOutSideCancelable(true)//点击外部dismiss
            .build<Any>()
        pvOptions.setDialogOutSideCancelable(true)
        pvOptions.setSelectOptions(selectP, selectC, selectD)
        pvOptions.setPicker(options1Items, options2Items, options3Items)
        pvOptions.show()
    }

    /**
     * Must run before getPic or getFirstData, since both read the lists filled here.
     */
    fun init(context: Context) {
        val JsonData = JsonFileReader.getJson(
            context,
            "province_data.json"
        )
        // The TypeToken keeps the generic element type, so Gson builds AddressBean objects rather
        // than plain maps.
        val type: Type =
            object : TypeToken<java.util.ArrayList<AddressBean>>() { }.getType()
        this.options1Items = Gson().fromJson(JsonData.toString(), type)
        for (bean in options1Items) {

            val CityList: ArrayList<String> =
                ArrayList<String>() //该省的城市列表（第二级）
            val Province_AreaList: ArrayList<ArrayList<String>> =
                ArrayList<ArrayList<String>>() //该省的所有地区列表（第三级）
            for (cityBean in bean.city) {

                CityList.add(cityBean.name) //添加城市

                val City_AreaList: ArrayList<String> =
                    ArrayList<String>() //该城市的所有地区列表
                // A city without areas gets one "" entry, so its third wheel still has a row and
                // the picker returns "" as the area.
                if (cityBean.area.size == 0) {
                    City_AreaList.add("")
                } else {
                    City_AreaList.addAll(cityBean.area)
                }

                Province_AreaList.add(City_AreaList) //添加该省所有地区数据

            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList)
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList)
        }
    }
}
