/*
 * Moves four ints through a Parcel. readFromParcel reads mIppType, mRunningNum, mStartTime and
 * mEndTime in the order writeToParcel writes them, and CREATOR fills each new instance that way.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class IppProductData extends DBNode implements Parcelable{
	public int mIppType;
	public int mRunningNum;
	public int mStartTime;
	public int mEndTime;
	
    protected int readFromParcel(Parcel data)
    {
       mIppType = data.readInt();
       mRunningNum = data.readInt();
       mStartTime = data.readInt();
       mEndTime = data.readInt();
       return 0;
    }

    /**
     * The parcel holds no names, so swapping two writes here without the matching reads would put
     * each value in the other field.
     */
    protected int writeToParcel(Parcel data)
    {
        data.writeInt(mIppType);
        data.writeInt(mRunningNum);
        data.writeInt(mStartTime);
        data.writeInt(mEndTime);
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

    public static final Parcelable.Creator<IppProductData> CREATOR = new Parcelable.Creator<IppProductData>()
    {
    	@Override
        public IppProductData createFromParcel(Parcel src)
        {
    		IppProductData data = new IppProductData();
            data.readFromParcel(src);
            return data;
        }

    	@Override
        public IppProductData[] newArray(int size)
        {
        	return new IppProductData[size];
        }
    };
}
