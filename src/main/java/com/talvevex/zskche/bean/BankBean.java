/*
 * Parcelable model of a bank card with number, color, bank id, logo, name and user card id, all
 * strings. It can be passed between Android components through a Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order.
 */
package com.talvevex.zskche.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BankBean implements Parcelable {
    private String bank_card_no;
    private String bank_color;
    private String bank_id;
    private String bank_logo;
    private String bank_name;
    private String user_bank_card_id;

    public String getBank_card_no() { return bank_card_no; }
    public String getBank_color() { return bank_color; }
    public String getBank_id() { return bank_id; }
    public String getBank_logo() { return bank_logo; }
    public String getBank_name() { return bank_name; }
    public String getUser_bank_card_id() { return user_bank_card_id; }

    public BankBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field has to be added at the same
     * position in both methods, or every later value shifts into the wrong field.
     */
    protected BankBean(Parcel in) {
        bank_card_no = in.readString();
        bank_color = in.readString();
        bank_id = in.readString();
        bank_logo = in.readString();
        bank_name = in.readString();
        user_bank_card_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bank_card_no);
        dest.writeString(bank_color);
        dest.writeString(bank_id);
        dest.writeString(bank_logo);
        dest.writeString(bank_name);
        dest.writeString(user_bank_card_id);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Parcelable needs this static CREATOR, which the framework finds by name to rebuild BankBean
     * objects and arrays.
     */
    public static final Creator<BankBean> CREATOR = new Creator<BankBean>() {
        @Override
        public BankBean createFromParcel(Parcel in) { return new BankBean(in); }

        @Override
        public BankBean[] newArray(int size) { return new BankBean[size]; }
    };
}
