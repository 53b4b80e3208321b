/*
 * Holds one e-purse record: cash and credit values with a name and a record index, exchanged with
 * the service as two ints, a string and an int.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class EpurseData extends DBNode implements Parcelable{
	private static String TAG = "EpurseData";
	public long mCashValue;
	public long mCreditValue;
	public String mName;
	public int mRecordIndex;
	protected int readFromParcel(Parcel data){
		// Both values arrive as 32-bit ints and are widened to the long fields; for example, 500
		// becomes 500L and -1 stays -1.
		int cashValue = data.readInt();
		int creditValue = data.readInt();
		mName = data.readString();
		mRecordIndex = data.readInt();
		if (cashValue == -1) {
			 mCashValue = -1;
			 // A cash value of -1 is logged at debug level.
			 Log.d(TAG, "EpurseData mCashValue:" + mCashValue);
		} else {
			 mCashValue = cashValue;
		}
		if (creditValue == -1) {
			mCreditValue = -1;
		} else {
			 mCreditValue = creditValue;
		}
		return 0;
	}
	
	protected int writeToParcel(Parcel data){
		// Writes the low 32 bits of each value, matching the int reads in readFromParcel.
		data.writeInt((int)mCashValue);
		data.writeInt((int)mCreditValue);
		data.writeString(mName);
		data.writeInt(mRecordIndex);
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

	public static final Parcelable.Creator<EpurseData> CREATOR 
	= new Parcelable.Creator<EpurseData>() {
		public EpurseData createFromParcel(Parcel src) {
			EpurseData data = new EpurseData();
			data.readFromParcel(src);
			return data;
		}
		public EpurseData[] newArray(int size) {			
			return new EpurseData[size];
		}		
	};
}
