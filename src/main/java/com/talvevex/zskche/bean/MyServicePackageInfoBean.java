/*
 * Holds a status code, an info string and a list of per-company records, each record carrying
 * profile strings, three used/unused/total counter groups and a list of partner entries. Every
 * getter returns the stored value or reference and every setter overwrites it, with no checks or
 * copying. A caller that changes a list obtained from getData or getPartners therefore changes the
 * bean's own state. The nested classes are static, so DataBean and PartnersBean can be built
 * without an outer instance.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class MyServicePackageInfoBean {

    /**
     * Stays 0 until setStatus is called, and this class gives no meaning to any particular value.
     */
    private int status;
    private String info;
    /**
     * Null until setData is called, so callers must check for null before iterating. An empty list
     * and a null list are distinct states here.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record per element of data. Being static, it holds no reference to an enclosing
     * MyServicePackageInfoBean.
     */
    public static class DataBean {

        private String company_name;
        private String company_logo_url;
        private String company_vip_grade;
        /**
         * The used, unused and total counts for ads, task pushes and goods-top are stored as three
         * independent ints per category. Nothing here keeps used plus unused equal to total, so
         * used 3, unused 2, total 10 is accepted as is.
         */
        private int ad_used_amount;
        private int ad_unused_amount;
        private int ad_total_amount;
        private int task_push_used_amount;
        private int task_push_unused_amount;
        private int task_push_total_amount;
        private int goods_top_used_amount;
        private int goods_top_unused_amount;
        private int goods_top_total_amount;
        /**
         * Kept as a String, so identifiers with leading zeros or non-digit characters keep their
         * exact text.
         */
        private String im_user_id;
        private String phone;
        private String service_phone;
        private String my_micro_site_url;
        /**
         * An int code with no range check; a record that never had it set reads 0.
         */
        private int card_template_type;
        private String to_url;

        /**
         * Null until setPartners; holds PartnersBean entries in whatever order the supplied list
         * had.
         */
        private List<PartnersBean> partners;

        public String getTo_url() {
            return to_url;
        }

        public void setTo_url(String to_url) {
            this.to_url = to_url;
        }

        public String getIm_user_id() {
            return im_user_id;
        }

        public void setIm_user_id(String im_user_id) {
            this.im_user_id = im_user_id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getService_phone() {
            return service_phone;
        }

        public void setService_phone(String service_phone) {
            this.service_phone = service_phone;
        }

        public String getMy_micro_site_url() {
            return my_micro_site_url;
        }

        public void setMy_micro_site_url(String my_micro_site_url) {
            this.my_micro_site_url = my_micro_site_url;
        }

        public String getCompany_logo_url() {
            return company_logo_url;
        }

        public void setCompany_logo_url(String company_logo_url) {
            this.company_logo_url = company_logo_url;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_vip_grade() {
            return company_vip_grade;
        }

        public void setCompany_vip_grade(String company_vip_grade) {
            this.company_vip_grade = company_vip_grade;
        }

        public int getCard_template_type() {
            return card_template_type;
        }

        public void setCard_template_type(int card_template_type) {
            this.card_template_type = card_template_type;
        }

        public int getAd_used_amount() {
            return ad_used_amount;
        }

        public void setAd_used_amount(int ad_used_amount) {
            this.ad_used_amount = ad_used_amount;
        }

        public int getAd_unused_amount() {
            return ad_unused_amount;
        }

        public void setAd_unused_amount(int ad_unused_amount) {
            this.ad_unused_amount = ad_unused_amount;
        }

        public int getAd_total_amount() {
            return ad_total_amount;
        }

        public void setAd_total_amount(int ad_total_amount) {
            this.ad_total_amount = ad_total_amount;
        }

        public int getTask_push_used_amount() {
            return task_push_used_amount;
        }

        public void setTask_push_used_amount(int task_push_used_amount) {
            this.task_push_used_amount = task_push_used_amount;
        }

        public int getTask_push_unused_amount() {
            return task_push_unused_amount;
        }

        public void setTask_push_unused_amount(int task_push_unused_amount) {
            this.task_push_unused_amount = task_push_unused_amount;
        }

        public int getTask_push_total_amount() {
            return task_push_total_amount;
        }

        public void setTask_push_total_amount(int task_push_total_amount) {
            this.task_push_total_amount = task_push_total_amount;
        }

        public int getGoods_top_unused_amount() {
            return goods_top_unused_amount;
        }

        public void setGoods_top_unused_amount(int goods_top_unused_amount) {
            this.goods_top_unused_amount = goods_top_unused_amount;
        }

        public int getGoods_top_used_amount() {
            return goods_top_used_amount;
        }

        public void setGoods_top_used_amount(int goods_top_used_amount) {
            this.goods_top_used_amount = goods_top_used_amount;
        }

        public int getGoods_top_total_amount() {
            return goods_top_total_amount;
        }

        public void setGoods_top_total_amount(int goods_top_total_amount) {
            this.goods_top_total_amount = goods_top_total_amount;
        }

        public List<PartnersBean> getPartners() {
            return partners;
        }

        public void setPartners(List<PartnersBean> partners) {
            this.partners = partners;
        }

        /**
         * Static entry pairing a display name with an icon URL and a jump URL. All three are null
         * until set, and no setter checks their format.
         */
        public static class PartnersBean {
            private String jump_url;
            private String icon_url;
            private String name;

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }
        }
    }
}
