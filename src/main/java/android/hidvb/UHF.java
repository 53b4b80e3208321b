/*
 * Holds a channel number, PalMode and a Type code, and moves the three ints through an Android
 * Parcel in that order. The protected read and write methods define the order, and the Parcelable
 * methods and CREATOR delegate to them.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class UHF extends DBNode implements Parcelable
{
	public int ChannelNum = 0;
	public int PalMode = 0;
	public int Type	= 0;		//DVB-T = 0x00, DVB-T2 = 0x01, DTMB = 0x02

	/**
	 * Reads the three ints in writeToParcel's order; a Parcel carries no field names, so a
	 * mismatch shifts values between fields unnoticed.
	 */
	protected int readFromParcel(Parcel data)
	{
		ChannelNum = data.readInt();
		PalMode = data.readInt();
		Type = data.readInt();
		
		return 0;
	}
	
	protected int writeToParcel(Parcel data)
	{
		data.writeInt(ChannelNum);
		data.writeInt(PalMode);
		data.writeInt(Type);
		
		return 0;
	}
	
	public int describeContents() 
	{
		return 0;
	}
	
	/**
	 * flags is ignored; the same three ints are written.
	 */
	public void writeToParcel(Parcel dest, int flags) 
	{
    	writeToParcel(dest);
	}
	
	public static final Parcelable.Creator<UHF> CREATOR =   
		                   new Parcelable.Creator<UHF>()   
	                        { 
		                            public UHF createFromParcel(Parcel src)   
		                            {   
		                            	UHF data = new UHF();
		                            	data.readFromParcel(src);
		                                   
		                                return data;  
		                            }   
		                            public UHF[] newArray(int size)   
		                            {   
		                                return new UHF[size];  
		                            }   
	                            };
}
