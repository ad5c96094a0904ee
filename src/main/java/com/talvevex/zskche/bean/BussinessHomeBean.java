/*
 * Models a merchant home-page reply whose data is a list of DataBean entries rather than one
 * object. Each entry carries rates and counts as strings, company and user ids as ints, an
 * optional UrlListBean of page links, share texts and a picture list. The classes only hold values
 * through getters and setters. Callers pick entries from the list and interpret int flags such as
 * isFollowCompany themselves.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class BussinessHomeBean {


    /**
     * status : 200
     * info : Successed!
     * data : [{"task_num":"1349","complete_rate":"71","score":        "4.58","favourable_comment_rate":"100","follows":"17","is_compnay_validate":"未认证","is_storage_validate":"已满足","busi_type":"服饰类,汽车禁养,汽车销售4S店","busi_area":"江苏","house_size":null,"company_id":176,"isFollowCompany":0,
     * "busi_pictures":[{"id":"864675"},{"id":"864684"}]}]
     */

    private int status;
    private String info;
    /**
     * A list even though the sample holds one entry. It is null when the key is missing and may be
     * empty, so check both before calling get(0).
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

    public static class DataBean {
        /**
         * task_num : 1349
         * complete_rate : 71
         * score : 4.58
         * favourable_comment_rate : 100
         * follows : 17
         * is_compnay_validate : 未认证
         * is_storage_validate : 已满足
         * busi_type : 服饰类,汽车禁养,汽车销售4S店
         * busi_area : 江苏
         * house_size : null
         * company_id : 176
         * isFollowCompany : 0
         * busi_pictures : [{"id":"864675"},{"id":"864684"}]
         */

        private String busi_name;
        /**
         * busi_name, busi_logo, url_list and the share and role fields are not in the sample. They
         * stay null when the server leaves them out.
         */
        private String busi_logo;
        /**
         * complete_rate and favourable_comment_rate hold whole numbers such as 71 and 100, and
         * score holds a decimal such as 4.58. All are text, so parse them before sorting; string
         * order ranks "9" above "71".
         */
        private String task_num;
        private String complete_rate;
        private String score;
        private String favourable_comment_rate;
        private String follows;
        private String is_compnay_validate;
        private String is_storage_validate;
        private String busi_type;
        private String busi_area;
        /**
         * Object because the sample value was null; check the runtime type before casting.
         */
        private Object house_size;
        /**
         * An int here, although many other ids in these beans are strings. A missing key reads as
         * 0.
         */
        private int company_id;
        /**
         * An int flag, 0 in the sample. Like userId it uses camel case rather than snake case, so
         * a name-based mapper needs it spelled exactly as the key.
         */
        private int isFollowCompany;
        /**
         * A nested object of three links. It is null if absent, so check it before reading any
         * link.
         */
        private UrlListBean url_list;
        private String share_url;
        private String weixin_share_url;
        private String role_title;
        private String role_url;
        private String share_description;
        /**
         * Untyped elements. In the sample each item is an object holding only an id string, so
         * each element must be cast before its id can be read.
         */
        private List<?> busi_pictures;
        /**
         * userId and is_oneself are not in the sample. Both read 0 when missing, so 0 cannot be
         * told apart from an absent value.
         */
        private int userId;
        private int is_oneself;

        public int getIs_oneself() {
            return is_oneself;
        }

        public void setIs_oneself(int is_oneself) {
            this.is_oneself = is_oneself;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getBusi_name() {
            return busi_name;
        }

        public void setBusi_name(String busi_name) {
            this.busi_name = busi_name;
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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getFavourable_comment_rate() {
            return favourable_comment_rate;
        }

        public void setFavourable_comment_rate(String favourable_comment_rate) {
            this.favourable_comment_rate = favourable_comment_rate;
        }

        public String getFollows() {
            return follows;
        }

        public void setFollows(String follows) {
            this.follows = follows;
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

        public Object getHouse_size() {
            return house_size;
        }

        public void setHouse_size(Object house_size) {
            this.house_size = house_size;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public int getIsFollowCompany() {
            return isFollowCompany;
        }

        public void setIsFollowCompany(int isFollowCompany) {
            this.isFollowCompany = isFollowCompany;
        }

        public UrlListBean getUrl_list() {
            return url_list;
        }

        public void setUrl_list(UrlListBean url_list) {
            this.url_list = url_list;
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

        public List<?> getBusi_pictures() {
            return busi_pictures;
        }

        public void setBusi_pictures(List<?> busi_pictures) {
            this.busi_pictures = busi_pictures;
        }

        /**
         * A nested object of three link strings; each one is null when not sent.
         */
        public static class UrlListBean {
            private String company_info_url;
            private String all_task_list_url;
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

            public String getComment_list_url() {
                return comment_list_url;
            }

            public void setComment_list_url(String comment_list_url) {
                this.comment_list_url = comment_list_url;
            }
        }
    }
}
