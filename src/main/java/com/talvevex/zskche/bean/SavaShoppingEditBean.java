/*
 * Holds an edit of one shopping item: scalar fields to replace, plus separate add and remove lists
 * of image ids and shipping company ids instead of the full lists that PublicShoppingBean carries.
 * Setters store their arguments as given and getters return the same references. Nothing checks
 * whether an id appears in both an add list and its matching remove list.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class SavaShoppingEditBean {

    /**
     * This is a primitive int, so an unset id reads as 0. The same is true of freight_type and
     * related_task_area_id.
     */
    private int id;
    private String title;
    private int freight_type;
    /**
     * Kept as a String, so the caller must produce and parse any numeric form.
     */
    private String reference_freight;
    private String detail;
    private int related_task_area_id;

    /**
     * Each of the four lists stays null until its setter runs. An empty list and null are
     * different values here.
     */
    private List<Integer> add_image_ids;
    private List<Integer> remove_image_ids;
    private List<Integer> add_shipping_company_ids;
    private List<Integer> remove_shipping_company_ids;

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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getRelated_task_area_id() {
        return related_task_area_id;
    }

    public void setRelated_task_area_id(int related_task_area_id) {
        this.related_task_area_id = related_task_area_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Integer> getAdd_image_ids() {
        return add_image_ids;
    }

    public void setAdd_image_ids(List<Integer> add_image_ids) {
        this.add_image_ids = add_image_ids;
    }

    public List<Integer> getRemove_image_ids() {
        return remove_image_ids;
    }

    public void setRemove_image_ids(List<Integer> remove_image_ids) {
        this.remove_image_ids = remove_image_ids;
    }

    public List<Integer> getAdd_shipping_company_ids() {
        return add_shipping_company_ids;
    }

    public void setAdd_shipping_company_ids(List<Integer> add_shipping_company_ids) {
        this.add_shipping_company_ids = add_shipping_company_ids;
    }

    public List<Integer> getRemove_shipping_company_ids() {
        return remove_shipping_company_ids;
    }

    public void setRemove_shipping_company_ids(List<Integer> remove_shipping_company_ids) {
        this.remove_shipping_company_ids = remove_shipping_company_ids;
    }
}
