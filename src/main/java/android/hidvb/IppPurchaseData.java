/*
 * Moves six ints through a Parcel in a fixed order. readFromParcel must mirror writeToParcel field
 * for field, and CREATOR builds each instance through readFromParcel.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class IppPurchaseData extends DBNode implements Parcelable{
	public int mIppType;
	public int mPurchaseNum;
	public int mIppCharge;
	public int mIppUnitTime;
	public int mIppRunningNum;
	public int mChannelID;
	
    /**
     * mPurchaseNum is second in the parcel, between mIppType and mIppCharge, so this layout
     * differs from IppNotifyData's and the two parcels are not interchangeable.
     */
    protected int readFromParcel(Parcel data)
    {
       mIppType = data.readInt();
       mPurchaseNum = data.readInt();
       mIppCharge = data.readInt();
       mIppUnitTime = data.readInt();
       mIppRunningNum = data.readInt();
       mChannelID = data.readInt();
       return 0;
    }

    protected int writeToParcel(Parcel data)
    {
        data.writeInt(mIppType);
        data.writeInt(mPurchaseNum);
        data.writeInt(mIppCharge);
        data.writeInt(mIppUnitTime);
        data.writeInt(mIppRunningNum);
        data.writeInt(mChannelID);
        return 0;       
    }

    @Override
    public int describeContents() {
        // 0: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are ignored, and the same six ints are written every time.
        writeToParcel(dest);
    }

    public static final Parcelable.Creator<IppPurchaseData> CREATOR = new Parcelable.Creator<IppPurchaseData>()
    {
    	@Override
        public IppPurchaseData createFromParcel(Parcel src)
        {
    		IppPurchaseData data = new IppPurchaseData();
            data.readFromParcel(src);
            return data;
        }

    	@Override
        public IppPurchaseData[] newArray(int size)
        {
        	return new IppPurchaseData[size];
        }
    };
}
