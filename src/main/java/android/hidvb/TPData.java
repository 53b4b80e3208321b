/*
 * Describes one TP as nine numeric fields and moves them through an Android Parcel in a fixed
 * layout: one int, four longs, then four ints. The protected read and write methods define that
 * layout, and the Parcelable methods and CREATOR only delegate to them, so TP.getTPData can fill
 * an instance straight from a reply.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class TPData extends DBNode implements Parcelable
{
	public int SatelliteID = 0;         
	public long DownFreq = 0;          
	public long OffsetFrequency = 0;                        //the unit is KHz                     
	public long SymbolRate = 0;             //unit is Ksym/s                                      
	public long OffsetSymbolRate = 0;       //unit is Ksym/s                              
	public int IQflag = 0;                                  //used for independent demod                         
	public int Polarization = 0; //polarization of current TP,eg. 0:H Pol, 1:V Pol,2:right, 3:left
	/**
	 * Defaults to 1 instead of 0, so an instance left unread, such as the one getTPData returns
	 * after a nonzero status, reports Type 1.
	 */
	public int Type = 1;             //the type of TP(DVB-S, DVB-S2, DTMB...)                           
	public int Reserved = 0;          
	

	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}
	
	/**
	 * Reads one int, four longs and four ints in the order writeToParcel writes them; reading a
	 * long field with readInt, or the reverse, would misalign every field after it.
	 */
	protected int readFromParcel(Parcel data)
	{
		SatelliteID = data.readInt();
		DownFreq = data.readLong();
		OffsetFrequency = data.readLong();
		SymbolRate = data.readLong();
		OffsetSymbolRate = data.readLong();
		IQflag = data.readInt();
		Polarization = data.readInt();
		Type = data.readInt();
		Reserved = data.readInt();
		
		return 0;
	}
	
	protected int writeToParcel(Parcel data)
	{
		data.writeInt(SatelliteID);
		data.writeLong(DownFreq);
		data.writeLong(OffsetFrequency);
		data.writeLong(SymbolRate);
		data.writeLong(OffsetSymbolRate);
		data.writeInt(IQflag);
		data.writeInt(Polarization);
		data.writeInt(Type);
		data.writeInt(Reserved);
		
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
	
	public static final Parcelable.Creator<TPData> CREATOR =   
		                   new Parcelable.Creator<TPData>()   
	                        { 
		                            public TPData createFromParcel(Parcel src)   
		                            {   
		                            	TPData data = new TPData();
		                            	data.readFromParcel(src);
		                                   
		                                return data;  
		                            }   
		                            public TPData[] newArray(int size)   
		                            {   
		                                return new TPData[size];  
		                            }   
	                            };
}
