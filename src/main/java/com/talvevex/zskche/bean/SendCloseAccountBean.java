/*
 * Write-only holder for a list of GoodsListBean entries, each pairing an int id with a coupon_code
 * string; with no getters, values can be read back only by reflection.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class SendCloseAccountBean {
    private List<GoodsListBean> goods_list;

    public void setGoods_list(List<GoodsListBean> goods_list) { this.goods_list = goods_list; }

    public static class GoodsListBean {
        private int id;
        private String coupon_code;

        public void setId(int id) { this.id = id; }
        public void setCoupon_code(String coupon_code) { this.coupon_code = coupon_code; }
    }
}
