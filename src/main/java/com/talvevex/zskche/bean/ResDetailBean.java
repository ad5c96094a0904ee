/*
 * Read-only detail record whose fields are all strings, including province, city and area ids
 * paired with their names, plus a list of PicIdArrBean entries each holding an int id and a path.
 */
package com.talvevex.zskche.bean;

import java.util.List;

public class ResDetailBean {
    private String id;
    private String name;
    private String linkman;
    private String tel;
    /**
     * Each id is kept beside its display name as a separate string; nothing here checks that a
     * pair matches.
     */
    private String prov_id;
    private String pro_name;
    private String city_id;
    private String city_name;
    private String area_id;
    private String areaname;
    private String description;
    private List<PicIdArrBean> pic_id_arr;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getLinkman() { return linkman; }
    public String getTel() { return tel; }
    public String getProv_id() { return prov_id; }
    public String getPro_name() { return pro_name; }
    public String getCity_id() { return city_id; }
    public String getCity_name() { return city_name; }
    public String getArea_id() { return area_id; }
    public String getAreaname() { return areaname; }
    public String getDescription() { return description; }
    public List<PicIdArrBean> getPic_id_arr() { return pic_id_arr; }

    /**
     * Unlike the outer string id, this id is an int.
     */
    public static class PicIdArrBean {
        private int id;
        private String path;

        public int getId() { return id; }
        public String getPath() { return path; }
    }
}
