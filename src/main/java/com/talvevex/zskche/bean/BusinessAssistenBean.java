/*
 * Holds the merchant-qualification reply: an envelope with an int status and info text around one
 * DataBean of company details, validation texts and certificate uploads. Each certificate kind
 * appears twice, once as an int status and once as a list of uploads. Only corporation_certificate
 * has a typed element, CorporationCertificateBean with an id and a path; the other lists are
 * List<?>. Every class is a passive holder with paired getters and setters and no checks, so
 * nulls, empty lists and unknown codes pass through unchanged.
 */
package com.talvevex.zskche.bean;

import java.util.List;

/*商家界面中的“商家资质”数据实体*/

public class BusinessAssistenBean {

    /**
     * status : 200
     * info : Successed!
     * data : {"id":"1202829","fia_id":"145","name_initial":"D","busi_type":"专业服务,互联网电商,售后服务","area_id":"320000","boss_card":null,"time_cr":"2017-08-03 16:21:30","time_lu":null,"is_compnay_validate":"未认证","is_storage_validate":"未满足","registered_capital":"500","food_circulation_permit":"","health_license":"","busi_licence_status":3,"corporation_certificate_status":3,"organization_certificate_status":3,"tax_registration_certificate_status":3,"enterprise_office_picture_status":3,"production_license_status":3,"busi_licence":[],"production_license":[],"corporation_certificate":[{"id":"85609_0","path":"/Public/uploads/201708/5983e6cc5210a.png"}],"organization_certificate":[],"tax_registration_certificate":[],"enterprise_office_picture":[]}
     */

    private int status;
    private String info;
    /**
     * Null if the reply lacks a data object, so guard every DataBean read.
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

    public static class DataBean {
        /**
         * id : 1202829
         * fia_id : 145
         * name_initial : D
         * busi_type : 专业服务,互联网电商,售后服务
         * area_id : 320000
         * boss_card : null
         * time_cr : 2017-08-03 16:21:30
         * time_lu : null
         * is_compnay_validate : 未认证
         * is_storage_validate : 未满足
         * registered_capital : 500
         * food_circulation_permit :
         * health_license :
         * busi_licence_status : 3
         * corporation_certificate_status : 3
         * organization_certificate_status : 3
         * tax_registration_certificate_status : 3
         * enterprise_office_picture_status : 3
         * production_license_status : 3
         * busi_licence : []
         * production_license : []
         * corporation_certificate : [{"id":"85609_0","path":"/Public/uploads/201708/5983e6cc5210a.png"}]
         * organization_certificate : []
         * tax_registration_certificate : []
         * enterprise_office_picture : []
         */

        private String id;
        /**
         * id and fia_id are strings even though the sample values are all digits. Compare them
         * with equals, and parse them only when arithmetic is needed.
         */
        private String fia_id;
        /**
         * name, linkman, addr, boss_name, busi_logo, tellphone, website and logo_path are absent
         * from the sample. Each stays null whenever the reply omits it.
         */
        private String name;
        private String linkman;
        /**
         * A one-letter string in the sample rather than a char, so an empty or longer value is
         * accepted as is.
         */
        private String name_initial;
        /**
         * The sample packs several categories into this one string, separated by commas. Splitting
         * it is left to callers.
         */
        private String busi_type;
        /**
         * A numeric code kept as text. A leading zero would survive here but would be lost if the
         * code were converted to int.
         */
        private String area_id;
        private String addr;
        private String boss_name;
        /**
         * boss_card and time_lu are typed Object because the sample held null. A real value's
         * runtime type depends on the mapper, so test it with instanceof before casting.
         */
        private Object boss_card;
        private String busi_logo;
        /**
         * The server's timestamp text is kept unparsed; nothing here turns it into a date type.
         */
        private String time_cr;
        private Object time_lu;
        /**
         * The two validation fields carry display phrases, not 0/1 flags. Any test against them
         * depends on the exact wording the server sends.
         */
        private String is_compnay_validate;
        private String is_storage_validate;
        private String tellphone;
        private String website;
        /**
         * Numeric text, 500 in the sample; parse it before comparing amounts.
         */
        private String registered_capital;
        /**
         * Both permits are empty strings in the sample, so callers must handle both an empty value
         * and a missing (null) one.
         */
        private String food_circulation_permit;
        private String health_license;
        private String logo_path;
        /**
         * Each *_status int pairs with the list of the same name below. The sample gives 3 for all
         * six: for corporation_certificate, which has one upload, and for the five empty lists.
         * The status alone therefore does not show whether uploads exist, and an absent key reads
         * as 0.
         */
        private int busi_licence_status;
        private int corporation_certificate_status;
        private int organization_certificate_status;
        private int tax_registration_certificate_status;
        private int enterprise_office_picture_status;
        private int production_license_status;
        /**
         * List<?> because the sample arrays were empty. Elements come back untyped and need a
         * cast, and a missing key leaves the list null rather than empty.
         */
        private List<?> busi_licence;
        private List<?> production_license;
        /**
         * The only typed upload list; each item gives an id and a path.
         */
        private List<CorporationCertificateBean> corporation_certificate;
        private List<?> organization_certificate;
        private List<?> tax_registration_certificate;
        private List<?> enterprise_office_picture;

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

        public Object getBoss_card() {
            return boss_card;
        }

        public void setBoss_card(Object boss_card) {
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

        public Object getTime_lu() {
            return time_lu;
        }

        public void setTime_lu(Object time_lu) {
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

        public String getLogo_path() {
            return logo_path;
        }

        public void setLogo_path(String logo_path) {
            this.logo_path = logo_path;
        }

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

        public List<?> getBusi_licence() {
            return busi_licence;
        }

        public void setBusi_licence(List<?> busi_licence) {
            this.busi_licence = busi_licence;
        }

        public List<?> getProduction_license() {
            return production_license;
        }

        public void setProduction_license(List<?> production_license) {
            this.production_license = production_license;
        }

        /**
         * Returns the stored list itself and the setter keeps the caller's reference, so changes
         * on either side show up in this bean.
         */
        public List<CorporationCertificateBean> getCorporation_certificate() {
            return corporation_certificate;
        }

        public void setCorporation_certificate(List<CorporationCertificateBean> corporation_certificate) {
            this.corporation_certificate = corporation_certificate;
        }

        public List<?> getOrganization_certificate() {
            return organization_certificate;
        }

        public void setOrganization_certificate(List<?> organization_certificate) {
            this.organization_certificate = organization_certificate;
        }

        public List<?> getTax_registration_certificate() {
            return tax_registration_certificate;
        }

        public void setTax_registration_certificate(List<?> tax_registration_certificate) {
            this.tax_registration_certificate = tax_registration_certificate;
        }

        public List<?> getEnterprise_office_picture() {
            return enterprise_office_picture;
        }

        public void setEnterprise_office_picture(List<?> enterprise_office_picture) {
            this.enterprise_office_picture = enterprise_office_picture;
        }

        /**
         * One uploaded corporation certificate record.
         */
        public static class CorporationCertificateBean {
            /**
             * id : 85609_0
             * path : /Public/uploads/201708/5983e6cc5210a.png
             */

            private String id;
            /**
             * Server-relative in the sample, with no scheme or host, so it cannot be loaded as a
             * URL without a base address.
             */
            private String path;

            /**
             * A composite string such as "85609_0" in the sample, so it cannot be parsed as a
             * number.
             */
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
