/*
 * Moves a record of nine numbers and a trailing string through a Parcel in a fixed order. CREATOR
 * fills each new instance through readFromParcel.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class IppRecordData extends DBNode implements Parcelable{
	public int mStateFlag;
	public long mExchTime;
	public long mStartTime;
	public long mEndTime;
	public int mAuthType;
	public int mMinuteLeft;
	public int mCreditsLeft;
	public int mExchRunningNum;
	public int mExchValue;
	public String mContent;
	
    protected int readFromParcel(Parcel data)
    {
       mStateFlag = data.readInt();
       // The three long times are read with readInt and widened, matching the casts in
       // writeToParcel.
       mExchTime = data.readInt();
       mStartTime = data.readInt();
       mEndTime = data.readInt();
       mAuthType = data.readInt();
       mMinuteLeft = data.readInt();
       mCreditsLeft = data.readInt();
       mExchRunningNum = data.readInt();
       mExchValue = data.readInt();
       mContent = data.readString();
       return 0;
    }

    protected int writeToParcel(Parcel data)
    {
        data.writeInt(mStateFlag);
        // The cast keeps only the low 32 bits, so a time comes back unchanged only within int
        // range; 4294967296L, for example, is written as 0.
        data.writeInt((int)mExchTime);
        data.writeInt((int)mStartTime);
        data.writeInt((int)mEndTime);
        data.writeInt(mAuthType);
        data.writeInt(mMinuteLeft);
        data.writeInt(mCreditsLeft);
        data.writeInt(mExchRunningNum);
        data.writeInt(mExchValue);
        // mContent is last on both sides, after the nine numbers.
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

    public static final Parcelable.Creator<IppRecordData> CREATOR = new Parcelable.Creator<IppRecordData>()
    {
    	@Override
        public IppRecordData createFromParcel(Parcel src)
        {
    		IppRecordData data = new IppRecordData();
            data.readFromParcel(src);
            return data;
        }

    	@Override
        public IppRecordData[] newArray(int size)
        {
        	return new IppRecordData[size];
        }
    };
}
