/*
 * Models a top-level picker entry with a name and a list of cities, each of which holds its own
 * name and a list of area strings.
 */
package com.rentadex.login.json;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {


     /**
         * name : 省份
         * city : [{"name":"市","area":["区"]}]
         */

        private String name;
        private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The accessor names say CityList, but the field they read and write is city.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }


    /**
     * Second level of the picker data; its areas are a third level stored as plain strings.
     */
    public static class CityBean {
        /**
             * name : 市
             * area : ["区"]
             */
        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        private String name;
            private List<String> area;

        public String getName() {
                return name;
            }

        public void setName(String name) {
                this.name = name;
            }


        }


    @Override
    public String getPickerViewText() {
        // The picker labels the entry with its top-level name only; city and area names play no
        // part here.
        return this.name;
    }
}
