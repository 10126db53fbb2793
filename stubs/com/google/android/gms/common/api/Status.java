// Stand-in for Play Services' Status: value class (status code and message).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class Status implements Parcelable {
    public static Status f = new Status(0, null);
    public static Status h = new Status(8, null);

    public final int l;
    public final String m;

    public Status(int code, String message) {
        l = code;
        m = message;
    }

    public boolean T0() {
        return l <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the code and message are parceled; the Play Services Status also carries a
        // PendingIntent for resolution.
        dest.writeInt(l);
        dest.writeString(m);
    }

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
