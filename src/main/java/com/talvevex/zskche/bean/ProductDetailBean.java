/*
 * Read-only list of detail entries mixing goods data (name, shop and market price, content, a
 * banner list of strings), the ints is_click and has_set_pay_passwd, an exchange_status string,
 * and a delivery address split into ids and display strings for province, city and district.
 * DataBean implements Serializable; the outer class does not.
 */
package com.talvevex.zskche.bean;

import java.io.Serializable;
import java.util.List;

public class ProductDetailBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean implements Serializable {
        private String goods_name;
        private String shop_price;
        private String market_price;
        private String goods_content;
        private List<String> banner;
        private int is_click;
        private String exchange_status;
        /**
         * has_set_pay_passwd and is_click are ints defaulting to 0, while exchange_status is a
         * string, so the three are tested differently.
         */
        private int has_set_pay_passwd;
        private String address_id;
        private String consignee;
        private String mobile;
        private String address;
        private String prov_id;
        private String prov_str;
        private String city_id;
        private String city_str;
        private String district_id;
        private String district_str;

        public String getGoods_name() { return goods_name; }
        public String getShop_price() { return shop_price; }
        public String getMarket_price() { return market_price; }
        public String getGoods_content() { return goods_content; }
        public List<String> getBanner() { return banner; }
        public int getIs_click() { return is_click; }
        public String getExchange_status() { return exchange_status; }
        public int getHas_set_pay_passwd() { return has_set_pay_passwd; }
        public String getAddress_id() { return address_id; }
        public String getConsignee() { return consignee; }
        public String getMobile() { return mobile; }
        public String getAddress() { return address; }
        /**
         * address_id is the only settable field; changing it leaves consignee, mobile, address and
         * the region fields untouched, so they can still describe a different address.
         */
        public void setAddress_id(String address_id) { this.address_id = address_id; }
        public String getProv_id() { return prov_id; }
        public String getProv_str() { return prov_str; }
        public String getCity_id() { return city_id; }
        public String getCity_str() { return city_str; }
        public String getDistrict_id() { return district_id; }
        public String getDistrict_str() { return district_str; }
    }
}
