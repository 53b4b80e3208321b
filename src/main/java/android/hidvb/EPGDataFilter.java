/*
 * Holds the filter that selects EPG events: table index, date, network, service and transport
 * stream ids, and frequency, all as longs. EPGManager writes it into each query and into startEPG
 * requests, so the service reads these six values right after the command arguments.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class EPGDataFilter extends DBNode implements Parcelable{
	/**
	 * the table (PF/Schedule) index
	 */
	public long Index;
	/**
	 * program's modified julian day
	 */
	public long MJD;
	/**
	 * program's network id.
	 */
	public long NetworkID;
	/**
	 * program's service id.
	 */
	public long ServiceID;
	/**
	 * program's transport stream id
	 */
	public long TsID; 
	/**
	 * program's frequency
	 */
	public long freq;
	public EPGDataFilter(){
		Index = 0;
		MJD = 0;
		NetworkID = 0;
		ServiceID = 0;
		TsID = 0; 
		freq = 0;
	}
	public void finalize() throws Throwable {
		
    }
	@Override
	protected int readFromParcel(Parcel data) {
		return 0;
	}

	@Override
	protected int writeToParcel(Parcel data) {
		// Writes six longs in this order, and the service side must read the same order; every
		// field is sent even when it is 0.
		data.writeLong(Index);
		data.writeLong(MJD);
		data.writeLong(NetworkID);
		data.writeLong(ServiceID);
		data.writeLong(TsID);
		data.writeLong(freq);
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
	public static final Parcelable.Creator<EPGDataFilter> CREATOR 
	= new Parcelable.Creator<EPGDataFilter>() {
		public EPGDataFilter createFromParcel(Parcel src) {
			EPGDataFilter data = new EPGDataFilter();			
			data.readFromParcel(src);
			return data;
		}
		public EPGDataFilter[] newArray(int size) {			
			return new EPGDataFilter[size];
		}		
	};

}
