/*
 * Moves five fields through a Parcel in a fixed order: four ints, then mContent as a string.
 * readFromParcel must read in exactly the order writeToParcel writes, and CREATOR fills each new
 * instance through readFromParcel.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class ForceChannelData extends DBNode implements Parcelable {
	public int mLockFlag;
	public int mNetworkId;
	public int mTsId;
	public int mServId;
	public String mContent;
	
    /**
     * The parcel holds no field names, so reading out of order would put each int into the wrong
     * field.
     */
    protected int readFromParcel(Parcel data)
    {
       mLockFlag = data.readInt();
       mNetworkId = data.readInt();
       mTsId = data.readInt();
       mServId = data.readInt();
       mContent = data.readString();
       return 0;
    }

    protected int writeToParcel(Parcel data)
    {
        data.writeInt(mLockFlag);
        data.writeInt(mNetworkId);
        data.writeInt(mTsId);
        data.writeInt(mServId);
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

    public static final Parcelable.Creator<ForceChannelData> CREATOR = new Parcelable.Creator<ForceChannelData>()
    {
    	@Override
        public ForceChannelData createFromParcel(Parcel src)
        {
    		// Each parcel yields a new instance.
    		ForceChannelData data = new ForceChannelData();
            data.readFromParcel(src);
            return data;
        }

    	@Override
        public ForceChannelData[] newArray(int size)
        {
        	return new ForceChannelData[size];
        }
    };

}
