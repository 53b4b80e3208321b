/*
 * Moves one record of seven ints and a trailing string through a Parcel. readFromParcel reads in
 * exactly the order writeToParcel writes, and CREATOR builds each instance through readFromParcel.
 * A new field must go in the same place in both methods.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class IppNotifyData extends DBNode implements Parcelable{
	public int mIppType;
	public int mIppCharge;
	public int mIppUnitTime;
	public int mIppRunningNum;
	public int mIppStartTime;
	public int mIppEndTime;
	public int mChannelID;
	public String mContent;
	
    /**
     * Returns 0 in every case. The string is read last because it is written last.
     */
    protected int readFromParcel(Parcel data)
    {
       mIppType = data.readInt();
       mIppCharge = data.readInt();
       mIppUnitTime = data.readInt();
       mIppRunningNum = data.readInt();
       mIppStartTime = data.readInt();
       mIppEndTime = data.readInt();
       mChannelID = data.readInt();
       mContent = data.readString();
       return 0;
    }

    protected int writeToParcel(Parcel data)
    {
        data.writeInt(mIppType);
        data.writeInt(mIppCharge);
        data.writeInt(mIppUnitTime);
        data.writeInt(mIppRunningNum);
        data.writeInt(mIppStartTime);
        data.writeInt(mIppEndTime);
        data.writeInt(mChannelID);
        data.writeString(mContent);
        return 0;       
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are ignored.
        writeToParcel(dest);
    }

    /**
     * Each parcel gives a new instance filled by readFromParcel.
     */
    public static final Parcelable.Creator<IppNotifyData> CREATOR = new Parcelable.Creator<IppNotifyData>()
    {
    	@Override
        public IppNotifyData createFromParcel(Parcel src)
        {
    		IppNotifyData data = new IppNotifyData();
            data.readFromParcel(src);
            return data;
        }

    	@Override
        public IppNotifyData[] newArray(int size)
        {
        	return new IppNotifyData[size];
        }
    };
}
