/*
 * Write-only request holder: a second_order_id plus a list of CommentBean entries, each giving
 * goods_id, level, content and a list of image strings.
 */
package com.talvevex.zskche.bean;

import java.util.ArrayList;
import java.util.List;

public class SendAppraiseBean {
    private String second_order_id;
    private List<CommentBean> comment;

    public void setSecond_order_id(String second_order_id) { this.second_order_id = second_order_id; }
    public void setComment(List<CommentBean> comment) { this.comment = comment; }

    public static class CommentBean {
        private String goods_id;
        private String level;
        private String content;
        /**
         * Starts as an empty ArrayList, so a caller can add to getImg() at once; it is null only
         * after setImg(null).
         */
        private List<String> img = new ArrayList<>();

        public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
        public void setLevel(String level) { this.level = level; }
        public void setContent(String content) { this.content = content; }
        public List<String> getImg() { return img; }
        public void setImg(List<String> img) { this.img = img; }
    }
}
