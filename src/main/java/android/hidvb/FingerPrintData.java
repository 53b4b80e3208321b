/*
 * Holds fingerprint display data, a hash number and a content string, sent in a parcel as two
 * strings in that order.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class FingerPrintData extends DBNode implements Parcelable{
	/**
	 * Hash number
	 */
	public String mHashNum;
	/**
	 * Display Content
	 */	
	public String mContent;	
	/**
	 * No constructor sets the fields, so both stay null until they are read from a parcel.
	 */
	protected int readFromParcel(Parcel data){
		mHashNum = data.readString();
		mContent = data.readString();
		return 0;
	}
	
	protected int writeToParcel(Parcel data){
		data.writeString(mHashNum);
		data.writeString(mContent);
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

	public static final Parcelable.Creator<FingerPrintData> CREATOR 
	= new Parcelable.Creator<FingerPrintData>() {
		public FingerPrintData createFromParcel(Parcel src) {
			// Builds an empty instance and fills both strings from src in the order they were
			// written.
			FingerPrintData data = new FingerPrintData();			
			data.readFromParcel(src);
			return data;
		}
		public FingerPrintData[] newArray(int size) {			
			return new FingerPrintData[size];
		}		
	};
}
