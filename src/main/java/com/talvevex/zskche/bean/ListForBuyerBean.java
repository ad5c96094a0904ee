/*
 * Read-only three-level tree: a list of entries, each split into goods_groups, and each group
 * holding a goods_list of items. An entry carries id, an int status with a status_desc string,
 * is_evaluated and two totals; a group carries related_task_title; an item carries courier_name,
 * image_url, prices, quantity, sku, specification and title. Amounts and quantities are strings,
 * so arithmetic on them needs parsing first.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ListForBuyerBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private List<GoodsGroupsBean> goods_groups;
        private String id;
        private String is_evaluated;
        /**
         * status is an int but is_evaluated is a string, so the two are tested in different ways.
         */
        private int status;
        private String status_desc;
        private String total_amount;
        private String total_goods_quantity;

        public List<GoodsGroupsBean> getGoods_groups() { return goods_groups; }
        public String getId() { return id; }
        public String getIs_evaluated() { return is_evaluated; }
        public int getStatus() { return status; }
        public String getStatus_desc() { return status_desc; }
        public String getTotal_amount() { return total_amount; }
        public String getTotal_goods_quantity() { return total_goods_quantity; }

        public static class GoodsGroupsBean {
            private List<GoodsListBean> goods_list;
            private String related_task_title;

            public List<GoodsListBean> getGoods_list() { return goods_list; }
            public String getRelated_task_title() { return related_task_title; }

            public static class GoodsListBean {
                private String courier_name;
                private String id;
                private String image_url;
                private String origin_price;
                private String price;
                /**
                 * quantity is a string like price, so multiplying them needs both parsed first.
                 */
                private String quantity;
                private String sku;
                private String specification;
                private String title;

                public String getCourier_name() { return courier_name; }
                public String getId() { return id; }
                public String getImage_url() { return image_url; }
                public String getOrigin_price() { return origin_price; }
                public String getPrice() { return price; }
                public String getQuantity() { return quantity; }
                public String getSku() { return sku; }
                public String getSpecification() { return specification; }
                public String getTitle() { return title; }
            }
        }
    }
}
