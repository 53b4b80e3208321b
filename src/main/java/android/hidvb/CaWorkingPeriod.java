/*
 * Holds a working-period state with begin and end values, filled from a parcel of three ints.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class CaWorkingPeriod extends DBNode implements Parcelable {
	public int state;
	public int beginat;
	public int endat;
	
	public CaWorkingPeriod()
	{
		state = 0;
		beginat = 0;
		endat = 0;
	}
	
	public CaWorkingPeriod(int s, int begin, int end)
	{
		state = s;
		beginat = begin;
		endat = end;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	
	}
	
	@Override
	protected int readFromParcel(Parcel data) {
		// Reads state, beginat and endat in that order; the sender must write them the same way.
		state = data.readInt();
		beginat = data.readInt();
		endat = data.readInt();
		
		return 0;
	}
	
	@Override
	protected int writeToParcel(Parcel data) {
		return 0;
	}
}
