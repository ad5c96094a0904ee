/*
 * Holds the fields of one shopping item as plain mutable properties, with a nested list of
 * ProxyRulesBean entries that carry per-rule numbers and channel manager ids. Nothing is computed
 * or checked. Each setter stores its argument as given and each getter returns the stored
 * reference, so a list passed in stays shared with the caller. Field and accessor names keep their
 * snake_case form, so any mapping that goes by field or property name sees exactly these keys, and
 * renaming one changes that key. Apart from storage, toString is the only behaviour.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class PublicShoppingBean {

    private String title;
    private String detail;
    /**
     * This is a primitive int, so an unset id reads as 0 and cannot be told apart from an explicit
     * 0. The same holds for every int field in this class.
     */
    private int area_id;
    private int related_task_area_id;
    private int category_id;
    private String sku;
    private String specification;
    /**
     * price, origin_price, reference_freight and weight are Strings, so no numeric format or range
     * is enforced. Callers must parse a value such as "12.50" before doing arithmetic with it.
     */
    private String price;
    private String origin_price;
    private int freight_type;
    private String reference_freight;
    private String weight;
    private int account_payee_id;
    /**
     * The image and shipping company ids are full lists. Each is null until its setter runs, and
     * toString then prints null for it.
     */
    private List<Integer> image_ids;
    private List<Integer> shipping_company_ids;
    /**
     * ProxyRulesBean declares no toString, so each element appears in Object's default form when
     * this class's toString prints the list.
     */
    private List<ProxyRulesBean> proxy_rules;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getRelated_task_area_id() {
        return related_task_area_id;
    }

    public void setRelated_task_area_id(int related_task_area_id) {
        this.related_task_area_id = related_task_area_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public int getFreight_type() {
        return freight_type;
    }

    public void setFreight_type(int freight_type) {
        this.freight_type = freight_type;
    }

    public String getReference_freight() {
        return reference_freight;
    }

    public void setReference_freight(String reference_freight) {
        this.reference_freight = reference_freight;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getAccount_payee_id() {
        return account_payee_id;
    }

    public void setAccount_payee_id(int account_payee_id) {
        this.account_payee_id = account_payee_id;
    }

    public List<Integer> getImage_ids() {
        return image_ids;
    }

    public void setImage_ids(List<Integer> image_ids) {
        this.image_ids = image_ids;
    }

    public List<Integer> getShipping_company_ids() {
        return shipping_company_ids;
    }

    public void setShipping_company_ids(List<Integer> shipping_company_ids) {
        this.shipping_company_ids = shipping_company_ids;
    }

    public List<ProxyRulesBean> getProxy_rules() {
        return proxy_rules;
    }

    public void setProxy_rules(List<ProxyRulesBean> proxy_rules) {
        this.proxy_rules = proxy_rules;
    }

    @Override
    public String toString() {
        // Concatenates the fields in a fixed order that starts with account_payee_id instead of
        // following declaration order. title, detail, sku and specification are wrapped in single
        // quotes, while price, origin_price, reference_freight and weight are not, even though
        // they are also Strings. A null prints as null either way.
        return "PublicShoppingBean{" +
                "account_payee_id=" + account_payee_id +
                ", title='" + title + '\'' +
                ", detail='" + detail + '\'' +
                ", area_id=" + area_id +
                ", related_task_area_id=" + related_task_area_id +
                ", category_id=" + category_id +
                ", sku='" + sku + '\'' +
                ", specification='" + specification + '\'' +
                ", price=" + price +
                ", origin_price=" + origin_price +
                ", freight_type=" + freight_type +
                ", reference_freight=" + reference_freight +
                ", weight=" + weight +
                ", image_ids=" + image_ids +
                ", shipping_company_ids=" + shipping_company_ids +
                ", proxy_rules=" + proxy_rules +
                '}';
    }

    /**
     * As a static nested class, it can be created without a PublicShoppingBean. It only stores
     * values, so discount and the quantities may be zero or negative without complaint.
     */
    public static class ProxyRulesBean {

        private int discount;
        private int quantity_to_be_sale;
        private int task_quantity;
        private int guarantee_money;
        /**
         * commission_percent is a String, unlike the int fields around it, so its format is
         * whatever the setter was given.
         */
        private String commission_percent;
        private int visibility;
        /**
         * The list reference is stored and returned as is, and stays null until set.
         */
        private List<Integer> channel_manager_ids;

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public int getQuantity_to_be_sale() {
            return quantity_to_be_sale;
        }

        public void setQuantity_to_be_sale(int quantity_to_be_sale) {
            this.quantity_to_be_sale = quantity_to_be_sale;
        }

        public int getTask_quantity() {
            return task_quantity;
        }

        public void setTask_quantity(int task_quantity) {
            this.task_quantity = task_quantity;
        }

        public int getGuarantee_money() {
            return guarantee_money;
        }

        public void setGuarantee_money(int guarantee_money) {
            this.guarantee_money = guarantee_money;
        }

        public String getCommission_percent() {
            return commission_percent;
        }

        public void setCommission_percent(String commission_percent) {
            this.commission_percent = commission_percent;
        }

        public int getVisibility() {
            return visibility;
        }

        public void setVisibility(int visibility) {
            this.visibility = visibility;
        }

        public List<Integer> getChannel_manager_ids() {
            return channel_manager_ids;
        }

        public void setChannel_manager_ids(List<Integer> channel_manager_ids) {
            this.channel_manager_ids = channel_manager_ids;
        }
    }
}
