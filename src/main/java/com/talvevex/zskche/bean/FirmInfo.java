/*
 * Holds one company profile record as plain fields, each with a getter and setter. The company's
 * pictures are grouped in BusiPicturesBean and its links in UrlListBean. Setters store exactly the
 * value or reference given, with no checks or copying. Getters hand back that same value, so a
 * list read from getBusi_pictures and then changed also changes the profile. Until a setter runs,
 * text, list and nested fields read as null, the int fields read as 0 and score reads as 0.0.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class FirmInfo {

    /**
     * is_compnay_validate : 1
     * is_storage_validate : 2
     * busi_pictures : [{"pic":""},{"pic":""},{"pic":""}]
     * busi_logo :
     * busi_name :
     * busi_type :
     * busi_area : 浙江 浙江
     * house_size : 100-300
     * task_num : 5512
     * score : 5.0
     * complete_rate : 100%
     * company_id : 17
     * url_list : {"company_info_url":"","all_task_list_url":"","cooperation_tool_url":"","comment_list_url":""}
     */
    private List<BusiPicturesBean> busi_pictures;
    private String busi_logo;
    private String busi_name;
    private String busi_type;
    /**
     * The sample value holds two space-separated parts in one string, so a caller that needs them
     * separately must split it.
     */
    private String busi_area;
    /**
     * Kept as a range written as text, such as "100-300", not a number, so any numeric use must
     * parse both ends.
     */
    private String house_size;
    /**
     * Kept as text even though the sample value is all digits; parse it before comparing or
     * adding.
     */
    private String task_num;
    /**
     * The only floating-point field here; when unset it reads 0.0, the same as a real zero score.
     */
    private double score;
    /**
     * Keeps its percent sign, as in "100%", so it is display text rather than a ready number.
     */
    private String complete_rate;
    private int company_id;//入驻公司id
    /**
     * An int flag rather than a boolean; it reads 0 when never set.
     */
    private int isFollowCompany;//是否关注
    private UrlListBean url_list;
    /**
     * Both validation flags are strings even though the sample shows 1 and 2, so compare them as
     * text, for example "1".equals(value), not with ==.
     */
    private String is_compnay_validate;//是否认证品牌
    private String is_storage_validate;//是否认证仓库
    private String role_title;//绑定角色名称
    private String role_url;//绑定角色图标
    private String share_description;//分享描述
    private String share_url;//分享具体网址
    private String weixin_share_url;
    private String favourable_comment_rate;//好评率
    private String follows;//关注量
    public String getFollows() {
        return follows;
    }

    public void setFollows(String follows) {
        this.follows = follows;
    }

    public String getFavourable_comment_rate() {
        return favourable_comment_rate;
    }

    public void setFavourable_comment_rate(String favourable_comment_rate) {
        this.favourable_comment_rate = favourable_comment_rate;
    }



    public String getRole_title() {
        return role_title;
    }

    public void setRole_title(String role_title) {
        this.role_title = role_title;
    }

    public String getRole_url() {
        return role_url;
    }

    public void setRole_url(String role_url) {
        this.role_url = role_url;
    }

    public String getShare_description() {
        return share_description;
    }

    public void setShare_description(String share_description) {
        this.share_description = share_description;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getWeixin_share_url() {
        return weixin_share_url;
    }

    public void setWeixin_share_url(String weixin_share_url) {
        this.weixin_share_url = weixin_share_url;
    }


    public String getBusi_name() {
        return busi_name;
    }

    public void setBusi_name(String busi_name) {
        this.busi_name = busi_name;
    }


    public int getIsFollowCompany() {
        return isFollowCompany;
    }

    public void setIsFollowCompany(int isFollowCompany) {
        this.isFollowCompany = isFollowCompany;
    }

    public String getBusi_logo() {
        return busi_logo;
    }

    public void setBusi_logo(String busi_logo) {
        this.busi_logo = busi_logo;
    }

    public String getTask_num() {
        return task_num;
    }

    public void setTask_num(String task_num) {
        this.task_num = task_num;
    }

    public String getComplete_rate() {
        return complete_rate;
    }

    public void setComplete_rate(String complete_rate) {
        this.complete_rate = complete_rate;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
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

    public String getBusi_type() {
        return busi_type;
    }

    public void setBusi_type(String busi_type) {
        this.busi_type = busi_type;
    }

    public String getBusi_area() {
        return busi_area;
    }

    public void setBusi_area(String busi_area) {
        this.busi_area = busi_area;
    }

    public String getHouse_size() {
        return house_size;
    }

    public void setHouse_size(String house_size) {
        this.house_size = house_size;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    /**
     * Returns the stored list itself, or null if it was never set; each entry carries one pic
     * string, which the sample shows empty.
     */
    public List<BusiPicturesBean> getBusi_pictures() {
        return busi_pictures;
    }

    public void setBusi_pictures(List<BusiPicturesBean> busi_pictures) {
        this.busi_pictures = busi_pictures;
    }

    public UrlListBean getUrl_list() {
        return url_list;
    }

    public void setUrl_list(UrlListBean url_list) {
        this.url_list = url_list;
    }

    /**
     * One picture entry wrapping a single pic string; the sample list holds three of them.
     */
    public static class BusiPicturesBean {

        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    /**
     * Groups four link strings for the company; each is null until set, and the sample shows all
     * of them empty.
     */
    public static class UrlListBean {

        private String company_info_url;
        private String all_task_list_url;
        private String cooperation_tool_url;
        private String comment_list_url;

        public String getCompany_info_url() {
            return company_info_url;
        }

        public void setCompany_info_url(String company_info_url) {
            this.company_info_url = company_info_url;
        }

        public String getAll_task_list_url() {
            return all_task_list_url;
        }

        public void setAll_task_list_url(String all_task_list_url) {
            this.all_task_list_url = all_task_list_url;
        }

        public String getCooperation_tool_url() {
            return cooperation_tool_url;
        }

        public void setCooperation_tool_url(String cooperation_tool_url) {
            this.cooperation_tool_url = cooperation_tool_url;
        }

        public String getComment_list_url() {
            return comment_list_url;
        }

        public void setComment_list_url(String comment_list_url) {
            this.comment_list_url = comment_list_url;
        }
    }
}
