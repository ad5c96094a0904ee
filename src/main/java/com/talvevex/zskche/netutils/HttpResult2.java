package com.talvevex.zskche.netutils;

import java.util.List;

public class HttpResult2<T> {
    /**
     * status : 状态码.
     * info : http请求结果信息.
     * data : http 请求结果数据.
     */

    public int status;
    public String info;
    /**
     * Holds a list of T rather than the single object a result would otherwise carry.
     */
    public List<T> data;

}
