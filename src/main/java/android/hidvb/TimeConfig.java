/*
 * Holds two ints, TimeOffset and SummerTime, and moves them through an Android Parcel in that
 * order. The protected read and write methods fix the order, and the Parcelable methods and
 * CREATOR only delegate to them.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeConfig extends DBNode implements Parcelable 
{
	public int TimeOffset = 0;   
  	public int SummerTime = 0; 
  	
	/**
	 * The two reads must stay in the same order as the writes; swapping them would load SummerTime
	 * into TimeOffset without any error. Returns 0 in every case.
	 */
	protected int readFromParcel(Parcel data)
	{
		TimeOffset = data.readInt();
		SummerTime = data.readInt();
		
		return 0;
	}
	
	protected int writeToParcel(Parcel data)
	{
		data.writeInt(TimeOffset);
		data.writeInt(SummerTime);
		
		return 0;
	}
	
	public int describeContents() 
	{
		return 0;
	}
	
	public void writeToParcel(Parcel dest, int flags) 
	{
    	writeToParcel(dest);
	}
	
	public static final Parcelable.Creator<TimeConfig> CREATOR =   
		                   new Parcelable.Creator<TimeConfig>()   
	                        { 
		                            public TimeConfig createFromParcel(Parcel src)   
		                            {   
		                            	TimeConfig data = new TimeConfig();
		                            	data.readFromParcel(src);
		                                   
		                                return data;  
		                            }   
		                            public TimeConfig[] newArray(int size)   
		                            {   
		                                return new TimeConfig[size];  
		                            }   
	                            };
}
