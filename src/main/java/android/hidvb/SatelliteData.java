/*
 * Holds a satellite's name, West_east and Longitude values and a Flag, and moves them through a
 * Parcel as one string and three ints in that order.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class SatelliteData extends DBNode implements Parcelable
{	
	public String SatName;
	public int West_east;
	public int Longitude;
	public int Flag;

	
	public SatelliteData()
	{
		SatName="";
		West_east=0;
		Longitude=0;
		Flag=0;
	}
	
	@Override
	public void finalize() throws Throwable
	{
		super.finalize();
	}
	
	/**
	 * Reads in the exact order writeToParcel writes; changing one side without the other shifts
	 * every later field.
	 */
	@Override protected int readFromParcel(Parcel p)
	{
		SatName=p.readString();
		West_east=p.readInt();
		Longitude=p.readInt();
		Flag=p.readInt();
		return 0;
	}

	@Override protected int writeToParcel(Parcel p) 
	{
		p.writeString(SatName);
		p.writeInt(West_east);
		p.writeInt(Longitude);
		p.writeInt(Flag);
		return 0;
	}
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * flags are ignored; CREATOR below pairs a default-built instance with the protected reader.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		writeToParcel(dest);	
	}
	
	public static final Parcelable.Creator<SatelliteData> CREATOR = new Creator<SatelliteData>() {

	    public SatelliteData createFromParcel(Parcel source) {
	    	SatelliteData p = new SatelliteData();
	      	p.readFromParcel(source);
	    	return p;
	    }

		public SatelliteData[] newArray(int size) {			
			return new SatelliteData[size];
		}
	};	
}
