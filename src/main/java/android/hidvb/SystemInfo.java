/*
 * Holds four text fields about the box and moves them through an Android Parcel as four strings in
 * a fixed order. The protected read and write methods define that order, and the Parcelable
 * methods and CREATOR delegate to them.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class SystemInfo extends DBNode implements Parcelable
{
	/**
	 * These start as empty strings, but readFromParcel can replace one with null, since a Parcel
	 * carries a null string back as null.
	 */
	public String StbId = "";
	public String StbType = "";
	public String HwVersion = "";
	public String SwVersion = "";

	/**
	 * Must read the strings in the order writeToParcel writes them; reordering either side makes
	 * fields swap values with no error.
	 */
	protected int readFromParcel(Parcel data)
	{
		StbId = data.readString();
		StbType = data.readString();
		HwVersion = data.readString();
		SwVersion = data.readString();
		
		return 0;
	}
	
	protected int writeToParcel(Parcel data)
	{
		data.writeString(StbId);
		data.writeString(StbType);
		data.writeString(HwVersion);
		data.writeString(SwVersion);
		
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
	
	public static final Parcelable.Creator<SystemInfo> CREATOR =   
		                   new Parcelable.Creator<SystemInfo>()   
	                        { 
		                            public SystemInfo createFromParcel(Parcel src)   
		                            {   
		                            	SystemInfo data = new SystemInfo();
		                            	data.readFromParcel(src);
		                                   
		                                return data;  
		                            }   
		                            public SystemInfo[] newArray(int size)   
		                            {   
		                                return new SystemInfo[size];  
		                            }   
	                            };
}
