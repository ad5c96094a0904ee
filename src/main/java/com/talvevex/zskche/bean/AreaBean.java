/*
 * Wraps an area reply whose payload stays raw text, plus a nested record for one area. The outer
 * fields have getters but no setters, so only reflection-based filling sets them.
 */
package com.talvevex.zskche.bean;

public class AreaBean {
    private int status; //状态
    /**
     * Because data is a String, any list of areas inside it stays unparsed text for the caller to
     * decode.
     */
    private String data; // data返回的内容
    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AreaBean{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing AreaBean instance. The
     * top-level AreaData with the same fields does not.
     */
    public class AreaData{
       public String areaid;
       public String areaname;
       public String arrparentid;
       public String child;
       public String arrchildid;

        public String getAreaid() {
            return areaid;
        }

        public String getAreaname() {
            return areaname;
        }

        public String getArrparentid() {
            return arrparentid;
        }

        public String getChild() {
            return child;
        }

        public String getArrchildid() {
            return arrchildid;
        }

        @Override
        public String toString() {
            return "AreaData{" +
                    "areaid='" + areaid + '\'' +
                    ", areaname='" + areaname + '\'' +
                    ", arrparentid='" + arrparentid + '\'' +
                    ", child='" + child + '\'' +
                    ", arrchildid='" + arrchildid + '\'' +
                    '}';
        }
    }
}
