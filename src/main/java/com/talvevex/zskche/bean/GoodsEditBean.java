/*
 * Holds a status code and a list of goods records, each with text fields, int freight_type and
 * related_task_area_id, and two lists: images with String ids and shipping companies with int ids.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class GoodsEditBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() { return status; }
    public List<DataBean> getData() { return data; }

    /**
     * The two nested types use different id types, String for ImagesBean and int for
     * ShippingCompaniesBean, so code matching ids must convert accordingly.
     */
    public static class DataBean {
        private String detail;
        private int freight_type;
        private List<ImagesBean> images;
        /**
         * reference_freight is a String, unlike the int freight_type beside it.
         */
        private String reference_freight;
        private int related_task_area_id;
        private String related_task_title;
        private List<ShippingCompaniesBean> shipping_companies;
        private String title;

        public String getDetail() { return detail; }
        public int getFreight_type() { return freight_type; }
        public List<ImagesBean> getImages() { return images; }
        public String getReference_freight() { return reference_freight; }
        public int getRelated_task_area_id() { return related_task_area_id; }
        public String getRelated_task_title() { return related_task_title; }
        public List<ShippingCompaniesBean> getShipping_companies() { return shipping_companies; }
        public String getTitle() { return title; }

        public static class ImagesBean {
            private String id;
            private String url;

            public String getId() { return id; }
            public String getUrl() { return url; }
        }

        /**
         * An int id here reads 0 when not filled.
         */
        public static class ShippingCompaniesBean {
            private int id;
            private String name;

            public int getId() { return id; }
            public String getName() { return name; }
        }
    }
}
