/*
 * Models a response envelope whose data list holds detailed task records: identifiers, names,
 * amounts, flags, share links, and nested objects for a related info block, description texts,
 * description URLs and recommended share tasks. All classes are static holders whose getters
 * return stored references and whose setters overwrite them without validation, so lists taken
 * from getters are the bean's own lists. Amount fields such as sys_amount and total_amount are
 * Strings that are never parsed here, while several flags are ints. Callers must convert and
 * compare each value in its declared type.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class NewTaskInfoBean {

    /**
     * Reads 0 until setStatus is called; no particular value is interpreted in this class.
     */
    private int status;
    private String info;
    /**
     * Null until setData is called. Each element is one task record, kept in the order the
     * supplied list had.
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes what later callers see.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so it can be built without an enclosing NewTaskInfoBean; the beans nested under it
     * are static too.
     */
    public static class DataBean {

        /**
         * task_id and id are two independent String identifiers. Nothing here links them, so
         * callers must pick the one their lookup expects.
         */
        private String task_id;
        private String id;
        /**
         * task_area_id is an int, while task_area_str is a separate String. The two are set by
         * different setters and never checked against each other.
         */
        private int task_area_id;
        private String task_name;
        private String task_catename;
        /**
         * Holds the id, name and path of a related record. It is null until setF_info is called,
         * so getF_info().getName() throws a NullPointerException on a record that never received
         * it.
         */
        private FInfoBean f_info;
        /**
         * description carries the section texts and description_url the matching section URLs.
         * Task description, investment policy and platform security appear in both, but
         * cooperation tools are a list of beans here and a single URL string there.
         */
        private DescriptionBean description;
        private DescriptionUrlBean description_url;
        private String indu_id;
        /**
         * is_urgent is a String, whereas is_overdue, is_verify and is_collect are ints, so the
         * first needs a string comparison and the others an int comparison.
         */
        private String is_urgent;
        /**
         * sys_amount, first_amount, join_amount, deposit, other_amount and num are Strings
         * returned exactly as stored. Arithmetic on them needs parsing by the caller, such as new
         * BigDecimal("12.50"). An empty string would make that parse throw NumberFormatException,
         * and a null would throw NullPointerException.
         */
        private String sys_amount;
        private String time_cr;
        /**
         * logo_path is stored as given, with no base prepended here, so relative and absolute
         * forms reach the caller unchanged.
         */
        private String logo_path;
        private String first_amount;
        private String join_amount;
        private String deposit;
        private String other_amount;
        private String num;
        private int is_overdue;
        /**
         * nowRobNumber and nowRobNumber_string are both ints with separate accessors, so setting
         * one leaves the other unchanged.
         */
        private int nowRobNumber;
        private int nowRobNumber_string;
        /**
         * Three share links are kept in share_url, weixin_share_url and qq_share_url. Each getter
         * returns only its own field, with no fallback to another when one is null.
         */
        private String share_url;
        private String weixin_share_url;
        private String qq_share_url;
        /**
         * role_title and role_url are stored independently, so either may be null while the other
         * is set.
         */
        private String role_title;
        private String role_url;
        /**
         * Separate from the share_description inside CooperationToolBean; the two are not linked.
         */
        private String share_description;
        /**
         * An int held without range checks. Like the other int fields it reads 0 when never set,
         * which a caller cannot tell apart from an explicit 0.
         */
        private int is_collect;
        /**
         * Returned as text; like the other amount fields it is never converted to a number here.
         */
        private String channel_unit_price;
        /**
         * task_over_time, task_exp_date and time_cr are raw strings, and this class never parses
         * or compares them as dates. is_overdue is stored separately rather than derived from
         * them.
         */
        private String task_over_time;
        private int is_verify;
        private String task_exp_date;
        /**
         * Null until setRecommend_task is called, and its only content is the share_task list.
         * Reaching an entry therefore takes two null checks, one for this object and one for the
         * list.
         */
        private RecommendTaskBean recommend_task;
        private String task_area_str;
        /**
         * done_process is a String returned verbatim; no progress value is computed from it here.
         */
        private String done_process;
        /**
         * total_amount is set independently of the individual amount fields above and is not
         * recomputed when they change.
         */
        private String total_amount;
        /**
         * An int with its own getter and setter and no other use inside this class.
         */
        private int test;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public String getChannel_unit_price() {
            return channel_unit_price;
        }

        public void setChannel_unit_price(String channel_unit_price) {
            this.channel_unit_price = channel_unit_price;
        }

        public String getTask_over_time() {
            return task_over_time;
        }

        public void setTask_over_time(String task_over_time) {
            this.task_over_time = task_over_time;
        }

        public int getIs_verify() {
            return is_verify;
        }

        public void setIs_verify(int is_verify) {
            this.is_verify = is_verify;
        }

        public String getTask_exp_date() {
            return task_exp_date;
        }

        public void setTask_exp_date(String task_exp_date) {
            this.task_exp_date = task_exp_date;
        }

        public String getIndu_id() {
            return indu_id;
        }

        public void setIndu_id(String indu_id) {
            this.indu_id = indu_id;
        }

        public String getIs_urgent() {
            return is_urgent;
        }

        public void setIs_urgent(String is_urgent) {
            this.is_urgent = is_urgent;
        }

        public String getSys_amount() {
            return sys_amount;
        }

        public void setSys_amount(String sys_amount) {
            this.sys_amount = sys_amount;
        }

        public String getTime_cr() {
            return time_cr;
        }

        public void setTime_cr(String time_cr) {
            this.time_cr = time_cr;
        }

        public String getLogo_path() {
            return logo_path;
        }

        public void setLogo_path(String logo_path) {
            this.logo_path = logo_path;
        }

        public String getFirst_amount() {
            return first_amount;
        }

        public void setFirst_amount(String first_amount) {
            this.first_amount = first_amount;
        }

        public String getJoin_amount() {
            return join_amount;
        }

        public void setJoin_amount(String join_amount) {
            this.join_amount = join_amount;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getOther_amount() {
            return other_amount;
        }

        public void setOther_amount(String other_amount) {
            this.other_amount = other_amount;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getTask_catename() {
            return task_catename;
        }

        public void setTask_catename(String task_catename) {
            this.task_catename = task_catename;
        }

        public FInfoBean getF_info() {
            return f_info;
        }

        public void setF_info(FInfoBean f_info) {
            this.f_info = f_info;
        }

        public DescriptionBean getDescription() {
            return description;
        }

        public void setDescription(DescriptionBean description) {
            this.description = description;
        }

        public DescriptionUrlBean getDescription_url() {
            return description_url;
        }

        public void setDescription_url(DescriptionUrlBean description_url) {
            this.description_url = description_url;
        }

        public int getTask_area_id() {
            return task_area_id;
        }

        public void setTask_area_id(int task_area_id) {
            this.task_area_id = task_area_id;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public int getIs_overdue() {
            return is_overdue;
        }

        public void setIs_overdue(int is_overdue) {
            this.is_overdue = is_overdue;
        }

        public int getNowRobNumber() {
            return nowRobNumber;
        }

        public void setNowRobNumber(int nowRobNumber) {
            this.nowRobNumber = nowRobNumber;
        }

        public int getNowRobNumber_string() {
            return nowRobNumber_string;
        }

        public void setNowRobNumber_string(int nowRobNumber_string) {
            this.nowRobNumber_string = nowRobNumber_string;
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

        public String getQq_share_url() {
            return qq_share_url;
        }

        public void setQq_share_url(String qq_share_url) {
            this.qq_share_url = qq_share_url;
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

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public RecommendTaskBean getRecommend_task() {
            return recommend_task;
        }

        public void setRecommend_task(RecommendTaskBean recommend_task) {
            this.recommend_task = recommend_task;
        }

        public String getTask_area_str() {
            return task_area_str;
        }

        public void setTask_area_str(String task_area_str) {
            this.task_area_str = task_area_str;
        }

        public String getDone_process() {
            return done_process;
        }

        public void setDone_process(String done_process) {
            this.done_process = done_process;
        }

        public int getTest() {
            return test;
        }

        public void setTest(int test) {
            this.test = test;
        }

        /**
         * A holder of three strings with no behaviour; every field is null until set.
         */
        public static class FInfoBean {

            private String id;
            private String name;
            private String path;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }

        /**
         * Section texts for a task. The three strings are independent of each other, and
         * cooperation_tool stays null until setCooperation_tool is called.
         */
        public static class DescriptionBean {

            private String task_description;
            private String investment_policy_description;
            private String platform_security;
            /**
             * The list keeps the order it was given. Empty and null are distinct, and only null
             * makes a for-each loop fail.
             */
            private List<CooperationToolBean> cooperation_tool;

            public String getPlatform_security() {
                return platform_security;
            }

            public void setPlatform_security(String platform_security) {
                this.platform_security = platform_security;
            }

            public String getTask_description() {
                return task_description;
            }

            public void setTask_description(String task_description) {
                this.task_description = task_description;
            }

            public String getInvestment_policy_description() {
                return investment_policy_description;
            }

            public void setInvestment_policy_description(String investment_policy_description) {
                this.investment_policy_description = investment_policy_description;
            }

            public List<CooperationToolBean> getCooperation_tool() {
                return cooperation_tool;
            }

            public void setCooperation_tool(List<CooperationToolBean> cooperation_tool) {
                this.cooperation_tool = cooperation_tool;
            }

            /**
             * One tool entry. type and file_type are int codes stored without range checks, and
             * the share title, description and URL are plain strings held alongside them.
             */
            public static class CooperationToolBean {

                private int type;
                private String tool_name;
                private String path;
                private int file_type;
                private String share_title;
                private String share_description;
                private String share_url;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getTool_name() {
                    return tool_name;
                }

                public void setTool_name(String tool_name) {
                    this.tool_name = tool_name;
                }

                public String getPath() {
                    return path;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public int getFile_type() {
                    return file_type;
                }

                public void setFile_type(int file_type) {
                    this.file_type = file_type;
                }

                public String getShare_title() {
                    return share_title;
                }

                public void setShare_title(String share_title) {
                    this.share_title = share_title;
                }

                public String getShare_url() {
                    return share_url;
                }

                public void setShare_url(String share_url) {
                    this.share_url = share_url;
                }

                public String getShare_description() {
                    return share_description;
                }

                public void setShare_description(String share_description) {
                    this.share_description = share_description;
                }
            }
        }

        /**
         * Wraps a single list field, share_task, which getShare_task returns by reference, so
         * edits to that list change this bean.
         */
        public static class RecommendTaskBean {
            private List<ShareTaskBean> share_task;

            public List<ShareTaskBean> getShare_task() {
                return share_task;
            }

            public void setShare_task(List<ShareTaskBean> share_task) {
                this.share_task = share_task;
            }

            /**
             * One recommended share item. hits is an int that starts at 0, while both reward
             * values are Strings. Combining hits of 40 with a per-click reward of 0.05 therefore
             * requires parsing the reward first.
             */
            public static class ShareTaskBean {

                /**
                 * A String key for the share entry, kept apart from the outer record's id and
                 * task_id.
                 */
                private String share_id;
                private String share_cover;
                private String share_title;
                private String summary;
                private String every_task_share_reward;
                private int hits;
                private String every_share_click_reward;

                public String getShare_id() {
                    return share_id;
                }

                public void setShare_id(String share_id) {
                    this.share_id = share_id;
                }

                public String getShare_cover() {
                    return share_cover;
                }

                public void setShare_cover(String share_cover) {
                    this.share_cover = share_cover;
                }

                public String getShare_title() {
                    return share_title;
                }

                public void setShare_title(String share_title) {
                    this.share_title = share_title;
                }

                public String getSummary() {
                    return summary;
                }

                public void setSummary(String summary) {
                    this.summary = summary;
                }

                public String getEvery_task_share_reward() {
                    return every_task_share_reward;
                }

                public void setEvery_task_share_reward(String every_task_share_reward) {
                    this.every_task_share_reward = every_task_share_reward;
                }

                public int getHits() {
                    return hits;
                }

                public void setHits(int hits) {
                    this.hits = hits;
                }

                public String getEvery_share_click_reward() {
                    return every_share_click_reward;
                }

                public void setEvery_share_click_reward(String every_share_click_reward) {
                    this.every_share_click_reward = every_share_click_reward;
                }
            }
        }

        /**
         * URL counterparts of DescriptionBean's sections, one String per section including
         * cooperation_tool_url; none is checked for format.
         */
        public static class DescriptionUrlBean {

            private String task_description_url;
            private String investment_policy_description_url;
            private String platform_security_url;
            private String cooperation_tool_url;

            public String getTask_description_url() {
                return task_description_url;
            }

            public void setTask_description_url(String task_description_url) {
                this.task_description_url = task_description_url;
            }

            public String getInvestment_policy_description_url() {
                return investment_policy_description_url;
            }

            public void setInvestment_policy_description_url(String investment_policy_description_url) {
                this.investment_policy_description_url = investment_policy_description_url;
            }

            public String getPlatform_security_url() {
                return platform_security_url;
            }

            public void setPlatform_security_url(String platform_security_url) {
                this.platform_security_url = platform_security_url;
            }

            public String getCooperation_tool_url() {
                return cooperation_tool_url;
            }

            public void setCooperation_tool_url(String cooperation_tool_url) {
                this.cooperation_tool_url = cooperation_tool_url;
            }
        }
    }
}
