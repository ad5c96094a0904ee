/*
 * Write-only request holder: an int shipping address id plus a list of GoodsListBean entries, each
 * setting an id, coupon code, remark, invoice type, invoice title, invoice identity number and a
 * shipping company id.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ShoppingComfirmOrderBean {
    /**
     * An int, so leaving it unset leaves it at 0.
     */
    private int shipping_address_id;
    private List<GoodsListBean> goods_list;

    public void setShipping_address_id(int shipping_address_id) { this.shipping_address_id = shipping_address_id; }
    public void setGoods_list(List<GoodsListBean> goods_list) { this.goods_list = goods_list; }

    public static class GoodsListBean {
        private int id;
        private String coupon_code;
        private String remark;
        private int invoice_type;
        private String invoice_title;
        private String invoice_identity_number;
        /**
         * Kept as a string here, whereas ShoppingOrderWaitShipBean stores shipping_company_id as
         * an int, so moving a value between them needs conversion.
         */
        private String shipping_company_id;

        public void setId(int id) { this.id = id; }
        public void setCoupon_code(String coupon_code) { this.coupon_code = coupon_code; }
        public void setRemark(String remark) { this.remark = remark; }
        public void setInvoice_type(int invoice_type) { this.invoice_type = invoice_type; }
        public void setInvoice_title(String invoice_title) { this.invoice_title = invoice_title; }
        public void setInvoice_identity_number(String invoice_identity_number) { this.invoice_identity_number = invoice_identity_number; }
        public void setShipping_company_id(String shipping_company_id) { this.shipping_company_id = shipping_company_id; }
    }
}
