/*
 * Holds one EPG event as read from the DVB service: scalar event fields followed by a counted list
 * of extended-text items. readFromParcel reads the fixed fields in order, then reads ExtensionNum
 * EPGDataExt records from the same parcel; EPGManager fills these objects from service replies.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EPGData extends DBNode implements Parcelable {
	/**
	 * event id
	 */
	public int EventID;
	/**
	 * event name
	 */
	public String Name;
	/**
	 * event description
	 */
	public String Description;
	/**
	 * language code
	 */
	public int Language;
	/**
	 * modified julian date
	 */
	public int Mjd;
	/**
	 * event start time
	 */
	public int StartTime;
	/**
	 * event duration time
	 */
	public int Duration;
	/**
	 * event status
	 */
	public int Status;
	/**
	 * scramble flag
	 */
	public int FreeCA;
	/**
	 * parental rating
	 */
	public int Parental;
	/**
	 *  extended information item number
	 */
	public int ExtensionNum;
	/**
	 * extended information
	 */
	public List<EPGDataExt> Extension;
	public EPGData(){
		// Strings start empty and Extension starts as an empty list, so an event returned after a
		// failed query has no null fields.
		Extension = new ArrayList<EPGDataExt>();
		EventID = 0;
		Name = "";
		Description = "";
		Language = 0;
		Mjd = 0;
		StartTime = 0;
		Duration = 0;
		Status = 0;
		FreeCA = 0;
		Parental = 0;
		ExtensionNum = 0;
		
		
	}
	public void finalize() throws Throwable {
        super.finalize();
    }
	@Override
	protected int readFromParcel(Parcel data) {
		EventID = data.readInt();
		Name = data.readString();
		Description = data.readString();
		Language = data.readInt();
		Mjd = data.readInt();
		StartTime = data.readInt();
		Duration = data.readInt();
		Status = data.readInt();
		FreeCA = data.readInt();
		Parental = data.readInt();
		ExtensionNum = data.readInt();

		// ExtensionNum decides how many records follow. With 2, two int-and-string pairs are read;
		// a value of 0 or less skips the loop.
		for(int i=0; i<ExtensionNum; ++i){
			EPGDataExt extData = new EPGDataExt();
			extData.readFromParcel(data);
			
			// Items are appended, so reading into a fresh instance leaves Extension with exactly
			// ExtensionNum entries.
			Extension.add(extData);
		}
		
		return 0;
	}
	@Override
	protected int writeToParcel(Parcel data) {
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
	public static final Parcelable.Creator<EPGData> CREATOR
	= new Parcelable.Creator<EPGData>() {
		public EPGData createFromParcel(Parcel src) {
			EPGData data = new EPGData();			
			data.readFromParcel(src);
			return data;
		}
		public EPGData[] newArray(int size) {			
			return new EPGData[size];
		}		
	};

}
