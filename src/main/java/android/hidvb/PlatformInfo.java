/*
 * Carries platform facts: a boolean flag, a version string and three integer codes. It writes them
 * into a Parcel in a fixed order through the protected writeToParcel, to which the Parcelable
 * write method delegates.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class PlatformInfo extends DBNode implements Parcelable {
   public boolean isInDemod;
   public String softVer;
   public int dvbType;
   public int regionCode;
   public int nitVer;

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    protected int readFromParcel(Parcel data) {

        return 0;
    }

    @Override
    protected int writeToParcel(Parcel data) {
        // The boolean is sent as an int, 1 for true and 0 for false. The string and the three ints
        // follow in declaration order.
        data.writeInt(isInDemod == true ? 1 : 0);
        data.writeString(softVer);
        data.writeInt(dvbType);
        data.writeInt(regionCode);
        data.writeInt(nitVer);

        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeToParcel(dest);
    }

    public static final Parcelable.Creator<PlatformInfo> CREATOR = new Parcelable.Creator<PlatformInfo>() {

        @Override
        public PlatformInfo createFromParcel(Parcel src) {
            PlatformInfo data = new PlatformInfo();
            data.readFromParcel(src);
            return data;
        }

        @Override
        public PlatformInfo[] newArray(int size) {
            return new PlatformInfo[size];
        }
    };
}
