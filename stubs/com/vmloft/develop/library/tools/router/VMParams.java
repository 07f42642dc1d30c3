// Stand-in for the vmloft tools library (com.vmloft.develop.library.tools): the fixed slots a screen
// is opened with; VMRouter carries them in the intent under "vm_router_params", as a Parcelable
// (the app's own code puts them there too, and NotificationClickReceiver reads them back).
package com.vmloft.develop.library.tools.router;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VMParams implements Parcelable {
    public int what;
    public int arg0;
    public int arg1;
    public String str0;
    public String str1;
    public List<String> strList;

    public VMParams() {
    }

    protected VMParams(Parcel in) {
        what = in.readInt();
        arg0 = in.readInt();
        arg1 = in.readInt();
        str0 = in.readString();
        str1 = in.readString();
        strList = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(what);
        dest.writeInt(arg0);
        dest.writeInt(arg1);
        dest.writeString(str0);
        dest.writeString(str1);
        dest.writeStringList(strList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VMParams> CREATOR = new Creator<VMParams>() {
        @Override
        public VMParams createFromParcel(Parcel in) {
            return new VMParams(in);
        }

        @Override
        public VMParams[] newArray(int size) {
            return new VMParams[size];
        }
    };
}
