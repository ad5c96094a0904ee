/*
 * Carries one int, resid, between Android components as a Parcelable: writeToParcel writes it and
 * the Parcel constructor reads it back.
 */
package com.talvevex.zskche.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FirmPhotoBean implements Parcelable {
    public int resid;

    public FirmPhotoBean() {
    }

    /**
     * Must read fields in the same order writeToParcel writes them; there is one int today, so
     * adding a field means changing both methods.
     */
    protected FirmPhotoBean(Parcel in) {
        resid = in.readInt();
    }

    public static final Creator<FirmPhotoBean> CREATOR = new Creator<FirmPhotoBean>() {
        @Override
        public FirmPhotoBean createFromParcel(Parcel in) {
            return new FirmPhotoBean(in);
        }

        @Override
        public FirmPhotoBean[] newArray(int size) {
            return new FirmPhotoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(resid);
    }
}
