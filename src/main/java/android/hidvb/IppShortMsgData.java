/*
 * Moves a record of two strings, mTitle and mContent, followed by seven ints through a Parcel.
 * readFromParcel reads in the order writeToParcel writes, and CREATOR fills each new instance
 * through readFromParcel.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class IppShortMsgData extends DBNode implements Parcelable{
	public String mTitle;
	public String mContent;
	public int mIndex;
	public int mMsgType;
	public int mClass;
	public int mPriority;
	public int mPeriod;
	public int mMsgTime;
	public int mCreateTime;
	
    /**
     * The strings come first here, unlike IppNotifyData and IppRecordData, where the string is
     * last, and both methods must keep that order.
     */
    protected int readFromParcel(Parcel data)
    {
       mTitle = data.readString();
       mContent = data.readString();
       mIndex = data.readInt();
       mMsgType = data.readInt();
       mClass = data.readInt();
       mPriority = data.readInt();
       mPeriod = data.readInt();
       mMsgTime = data.readInt();
       mCreateTime = data.readInt();
       return 0;
    }

    protected int writeToParcel(Parcel data)
    {
        data.writeString(mTitle);
        data.writeString(mContent);
        data.writeInt(mIndex);
        data.writeInt(mMsgType);
        data.writeInt(mClass);
        data.writeInt(mPriority);
        data.writeInt(mPeriod);
        data.writeInt(mMsgTime);
        data.writeInt(mCreateTime);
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

    public static final Parcelable.Creator<IppShortMsgData> CREATOR = new Parcelable.Creator<IppShortMsgData>()
    {
    	@Override
        public IppShortMsgData createFromParcel(Parcel src)
        {
    		IppShortMsgData data = new IppShortMsgData();
            // readFromParcel overwrites all nine fields, so none keeps its constructor default.
            data.readFromParcel(src);
            return data;
        }

    	@Override
        public IppShortMsgData[] newArray(int size)
        {
        	return new IppShortMsgData[size];
        }
    };
}
