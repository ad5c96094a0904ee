/*
 * Response model with a status code and data holding card details. These are desc, image, link,
 * logo, mobile and name, three publicity strings, a publicity error text, and two ints:
 * publicity_status and template. Both ints read 0 when never assigned, the same as an explicit 0.
 */
package com.talvevex.zskche.bean;

public class BussinerCardBean {
    private int status;
    private DataBean data;

    public int getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String desc;
        private String image;
        private String link;
        private String logo;
        private String mobile;
        private String name;
        private String publicity_error;
        private String publicity_one;
        /**
         * An int status paired with publicity_error, which holds the related message text.
         */
        private int publicity_status;
        private String publicity_three;
        private String publicity_two;
        /**
         * Read as an int; the values it can take are decided by the code that reads it.
         */
        private int template;

        public String getDesc() { return desc; }
        public String getImage() { return image; }
        public String getLink() { return link; }
        public String getLogo() { return logo; }
        public String getMobile() { return mobile; }
        public String getName() { return name; }
        public String getPublicity_error() { return publicity_error; }
        public String getPublicity_one() { return publicity_one; }
        public int getPublicity_status() { return publicity_status; }
        public String getPublicity_three() { return publicity_three; }
        public String getPublicity_two() { return publicity_two; }
        public int getTemplate() { return template; }
    }
}
