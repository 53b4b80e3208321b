/*
 * Stores two int display settings, Opacity and OsdTime, and moves them through a Parcel as two
 * ints in that order. The Parcelable writeToParcel and CREATOR delegate to the protected pair.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class OSDConfig extends DBNode implements Parcelable{
    public int Opacity = 0;
    public int OsdTime = 0;
    @Override
    protected int readFromParcel(Parcel parcel) {
        // Opacity comes first on both the read and the write side; changing the order on one side
        // only would exchange the two values.
        Opacity = parcel.readInt();
        OsdTime = parcel.readInt();
        return 0;
    }

    @Override
    protected int writeToParcel(Parcel parcel) {
        parcel.writeInt(Opacity);
        parcel.writeInt(OsdTime);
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
    public static final Parcelable.Creator<OSDConfig> CREATOR 
            = new Parcelable.Creator<OSDConfig>() 
    {
        public OSDConfig createFromParcel(Parcel in) 
        {
            OSDConfig osdConfig = new OSDConfig();
            osdConfig.readFromParcel(in);
            return osdConfig;
        }
    
        public OSDConfig[] newArray(int size) 
        {
            return new OSDConfig[size];
        }
    
    };

}
