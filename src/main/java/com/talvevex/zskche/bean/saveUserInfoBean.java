/*
 * Holds a three-part response: an int status, a String info and a nested DataBean carrying one
 * record's details. DataBean in turn holds lists of BusiLicenceBean items, each pairing an id with
 * a path. Every class here is a plain holder: each field is read and written only through its
 * getter and setter, with no validation, conversion or cross-field checks, so whatever is stored
 * comes back out unchanged. Fields that are never set keep Java defaults: null for Strings, lists
 * and data, and 0 for the int fields. Readers must handle both cases.
 */
package com.talvevex.zskche.bean;

import java.util.List;

/**
 * Nothing in this envelope ties status to data, so a caller decides for itself whether data is
 * meaningful for a given status value; setting one of the three fields never changes the others.
 */
public class saveUserInfoBean {

    private int status;
    private String info;
    /**
     * Stays null until setData is called, and getData never creates one, so chained reads such as
     * getData().getName() need a null check on the DataBean first.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean needs no enclosing saveUserInfoBean instance and can be created,
     * filled and passed around on its own.
     */
    public static class DataBean {

        private String id;
        private String fia_id;
        private String name;
        private String linkman;
        private String name_initial;
        private String busi_type;
        private String area_id;
        private String area;
        private String addr;
        private String boss_name;
        private String boss_card;
        private String busi_logo;
        private String time_cr;
        private String time_lu;
        /**
         * Flag-like values such as this one, is_storage_validate, is_check and is_null are held as
         * Strings rather than booleans, so tests on them must be text comparisons, and null simply
         * means the value was never set.
         */
        private String is_compnay_validate;
        private String is_storage_validate;
        private String tellphone;
        private String website;
        private String registered_capital;
        private String food_circulation_permit;
        private String health_license;
        private String is_check;
        /**
         * default_logo and logo_path are separate fields with no link between them; setting one
         * never fills or clears the other, so a caller choosing between them must read both.
         */
        private String default_logo;
        private String logo_path;
        /**
         * The six status fields from here on are ints, unlike the String fields above, so an unset
         * one reads as 0 and cannot be told apart from a status that was explicitly set to 0.
         */
        private int busi_licence_status;
        private int corporation_certificate_status;
        private int organization_certificate_status;
        private int tax_registration_certificate_status;
        private int enterprise_office_picture_status;
        private int production_license_status;
        private String message;
        private String is_null;
        /**
         * The eight list fields from here down all share the BusiLicenceBean element type. Each
         * starts null, and a null list and an empty list are distinct states that callers must
         * both allow for before iterating.
         */
        private List<BusiLicenceBean> busi_licence;
        private List<BusiLicenceBean> production_license;
        private List<BusiLicenceBean> corporation_certificate;
        private List<BusiLicenceBean> organization_certificate;
        private List<BusiLicenceBean> tax_registration_certificate;
        private List<BusiLicenceBean> enterprise_office_picture;
        private List<BusiLicenceBean> card2;
        private List<BusiLicenceBean> card1;

        /**
         * Returns the stored String as is; nothing here interprets its text, so any meaning given
         * to particular values lives with the code that reads it.
         */
        public String getIs_null() {
            return is_null;
        }

        public void setIs_null(String is_null) {
            this.is_null = is_null;
        }

        /**
         * Touches only area, not area_id; the two are independent fields, so keeping them
         * consistent is up to whoever sets them.
         */
        public String getArea() {
            return area;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFia_id() {
            return fia_id;
        }

        public void setFia_id(String fia_id) {
            this.fia_id = fia_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getName_initial() {
            return name_initial;
        }

        public void setName_initial(String name_initial) {
            this.name_initial = name_initial;
        }

        public String getBusi_type() {
            return busi_type;
        }

        public void setBusi_type(String busi_type) {
            this.busi_type = busi_type;
        }

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }



        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getBoss_name() {
            return boss_name;
        }

        public void setBoss_name(String boss_name) {
            this.boss_name = boss_name;
        }

        public String getBoss_card() {
            return boss_card;
        }

        public void setBoss_card(String boss_card) {
            this.boss_card = boss_card;
        }

        public String getBusi_logo() {
            return busi_logo;
        }

        public void setBusi_logo(String busi_logo) {
            this.busi_logo = busi_logo;
        }

        public String getTime_cr() {
            return time_cr;
        }

        public void setTime_cr(String time_cr) {
            this.time_cr = time_cr;
        }

        public String getTime_lu() {
            return time_lu;
        }

        public void setTime_lu(String time_lu) {
            this.time_lu = time_lu;
        }

        public String getIs_compnay_validate() {
            return is_compnay_validate;
        }

        public void setIs_compnay_validate(String is_compnay_validate) {
            this.is_compnay_validate = is_compnay_validate;
        }

        public String getIs_storage_validate() {
            return is_storage_validate;
        }

        public void setIs_storage_validate(String is_storage_validate) {
            this.is_storage_validate = is_storage_validate;
        }

        public String getTellphone() {
            return tellphone;
        }

        public void setTellphone(String tellphone) {
            this.tellphone = tellphone;
        }

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public String getRegistered_capital() {
            return registered_capital;
        }

        public void setRegistered_capital(String registered_capital) {
            this.registered_capital = registered_capital;
        }

        public String getFood_circulation_permit() {
            return food_circulation_permit;
        }

        public void setFood_circulation_permit(String food_circulation_permit) {
            this.food_circulation_permit = food_circulation_permit;
        }

        public String getHealth_license() {
            return health_license;
        }

        public void setHealth_license(String health_license) {
            this.health_license = health_license;
        }

        public String getIs_check() {
            return is_check;
        }

        public void setIs_check(String is_check) {
            this.is_check = is_check;
        }

        public String getDefault_logo() {
            return default_logo;
        }

        public void setDefault_logo(String default_logo) {
            this.default_logo = default_logo;
        }

        public String getLogo_path() {
            return logo_path;
        }

        public void setLogo_path(String logo_path) {
            this.logo_path = logo_path;
        }

        /**
         * Returns 0 both when no value was ever set and when 0 was set explicitly, since the field
         * is a primitive int with no separate unset marker.
         */
        public int getBusi_licence_status() {
            return busi_licence_status;
        }

        public void setBusi_licence_status(int busi_licence_status) {
            this.busi_licence_status = busi_licence_status;
        }

        public int getCorporation_certificate_status() {
            return corporation_certificate_status;
        }

        public void setCorporation_certificate_status(int corporation_certificate_status) {
            this.corporation_certificate_status = corporation_certificate_status;
        }

        public int getOrganization_certificate_status() {
            return organization_certificate_status;
        }

        public void setOrganization_certificate_status(int organization_certificate_status) {
            this.organization_certificate_status = organization_certificate_status;
        }

        public int getTax_registration_certificate_status() {
            return tax_registration_certificate_status;
        }

        public void setTax_registration_certificate_status(int tax_registration_certificate_status) {
            this.tax_registration_certificate_status = tax_registration_certificate_status;
        }

        public int getEnterprise_office_picture_status() {
            return enterprise_office_picture_status;
        }

        public void setEnterprise_office_picture_status(int enterprise_office_picture_status) {
            this.enterprise_office_picture_status = enterprise_office_picture_status;
        }

        public int getProduction_license_status() {
            return production_license_status;
        }

        public void setProduction_license_status(int production_license_status) {
            this.production_license_status = production_license_status;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this bean's state directly.
         */
        public List<BusiLicenceBean> getBusi_licence() {
            return busi_licence;
        }

        /**
         * Keeps the caller's list reference rather than copying it, so later changes the caller
         * makes to that list show up in this bean as well; passing null resets the field to unset.
         */
        public void setBusi_licence(List<BusiLicenceBean> busi_licence) {
            this.busi_licence = busi_licence;
        }

        /**
         * Returns the same stored list, but typed List<?>, so a caller reading id or path must
         * cast each element to BusiLicenceBean; the matching setter still takes
         * List<BusiLicenceBean>.
         */
        public List<?> getProduction_license() {
            return production_license;
        }

        public void setProduction_license(List<BusiLicenceBean> production_license) {
            this.production_license = production_license;
        }

        public List<BusiLicenceBean> getCorporation_certificate() {
            return corporation_certificate;
        }

        public void setCorporation_certificate(List<BusiLicenceBean> corporation_certificate) {
            this.corporation_certificate = corporation_certificate;
        }

        public List<BusiLicenceBean> getOrganization_certificate() {
            return organization_certificate;
        }

        public void setOrganization_certificate(List<BusiLicenceBean> organization_certificate) {
            this.organization_certificate = organization_certificate;
        }

        public List<BusiLicenceBean> getTax_registration_certificate() {
            return tax_registration_certificate;
        }

        public void setTax_registration_certificate(List<BusiLicenceBean> tax_registration_certificate) {
            this.tax_registration_certificate = tax_registration_certificate;
        }

        public List<BusiLicenceBean> getEnterprise_office_picture() {
            return enterprise_office_picture;
        }

        public void setEnterprise_office_picture(List<BusiLicenceBean> enterprise_office_picture) {
            this.enterprise_office_picture = enterprise_office_picture;
        }

        public List<BusiLicenceBean> getCard2() {
            return card2;
        }

        public void setCard2(List<BusiLicenceBean> card2) {
            this.card2 = card2;
        }

        /**
         * Like the other list getters, returns the live list or null, with no empty-list
         * substitute.
         */
        public List<BusiLicenceBean> getCard1() {
            return card1;
        }

        public void setCard1(List<BusiLicenceBean> card1) {
            this.card1 = card1;
        }


        /**
         * Element type for every list field above: an id and path pair with no behaviour of its
         * own, both null until set. It is static, so items can be built without a DataBean
         * instance.
         */
        public static class BusiLicenceBean {

            private String id;
            private String path;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }
}
