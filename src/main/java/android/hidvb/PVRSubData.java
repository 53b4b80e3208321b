/*
 * Holds one sub-stream entry of a recording (two ints and a long) and reads and writes it in that
 * fixed order. PVRData embeds a list of these in its own Parcel layout.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class PVRSubData extends DBNode implements Parcelable {
    public int Pid;
    public int Pidtype;
    public long Encode;

    public PVRSubData() {
        Pid = 0;
        Pidtype = 0;
        Encode = 0;
    }

    @Override
    protected int readFromParcel(Parcel data) {
        Pid = data.readInt();
        Pidtype = data.readInt();
        Encode = data.readLong();

        return 0;
    }

    @Override
    protected int writeToParcel(Parcel data) {
        // The order int, int, long must mirror readFromParcel, because PVRData reads entries back
        // to back with no separators. A change here shifts every field that follows.
        data.writeInt(Pid);
        data.writeInt(Pidtype);
        data.writeLong(Encode);

        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeToParcel(dest);
    }

    public static final Parcelable.Creator<PVRSubData> CREATOR = new Parcelable.Creator<PVRSubData>() {
        @Override
        public PVRSubData createFromParcel(Parcel src) {
            PVRSubData data = new PVRSubData();
            data.readFromParcel(src);
            return data;
        }

        @Override
        public PVRSubData[] newArray(int size) {
            return new PVRSubData[size];
        }
    };
}
