/*
 * Holds goods_id and quantity pairs set through setters; the class has no getters, so nothing in
 * it reads them back.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class GoodsQuantitiesBean {
    private List<DataBean> data;

    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean {
        private String goods_id;
        private String quantity;

        public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
        public void setQuantity(String quantity) { this.quantity = quantity; }
    }
}
