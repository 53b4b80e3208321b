/*
 * Carries one signal-to-noise value as a Parcelable: both directions move a single int, and
 * CREATOR fills a new instance from the parcel.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class SNRData extends DBNode implements Parcelable
{
	public int SNR;

	@Override protected int readFromParcel(Parcel p) 
	{
		SNR = p.readInt();
		return 0;
	}
	@Override protected int writeToParcel(Parcel p) 
	{
		p.writeInt(SNR);
		return 0;
	}
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * flags are ignored; the protected writer emits the one int.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		writeToParcel(dest);	
	}
	
	public static final Parcelable.Creator<SNRData> CREATOR = new Creator<SNRData>() {

	    public SNRData createFromParcel(Parcel source) {
	    	SNRData p = new SNRData();
	      	p.readFromParcel(source);
	    	return p;
	    }

		public SNRData[] newArray(int size) {			
			return new SNRData[size];
		}
	};
}
