/*
 * Holds a list of DataBean addresses, each with contact, phone, area id and names, a detailed
 * address and an is_default flag, which is the only field with a setter.
 */
package com.talvevex.zskche.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingAdressBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    /**
     * Serializable with no serialVersionUID, so Java derives one from the class shape, and
     * changing its fields breaks reading older serialized forms.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String contact;
        private String tel;
        private int area_id;
        private String province_name;
        private String city_name;
        private String area_name;
        private String detailed_address;
        private int is_default;

        public int getId() { return id; }
        public String getContact() { return contact; }
        public String getTel() { return tel; }
        public int getArea_id() { return area_id; }
        public String getProvince_name() { return province_name; }
        public String getCity_name() { return city_name; }
        public String getArea_name() { return area_name; }
        public String getDetailed_address() { return detailed_address; }
        public int getIs_default() { return is_default; }
        public void setIs_default(int is_default) { this.is_default = is_default; }
    }
}
