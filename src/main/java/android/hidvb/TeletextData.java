/*
 * Holds six teletext settings as ints and moves them through an Android Parcel in a fixed order.
 * The protected read and write methods define that order, the Parcelable methods and CREATOR
 * delegate to them, and TeletextManager appends the write form directly to its start request.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class TeletextData extends DBNode implements Parcelable
{
	public int TeletextPid = 0;   
	public int Telepage = 0;      
	public int Telelan = 0;       
	public int Telemagazinenum = 0;       
	public int Telesubpage = 0;            
	public int Teletype = 0;  
	

	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}
	
	/**
	 * The six reads mirror the six writes in writeToParcel one for one; a new field has to go at
	 * the same position in both methods. Returns 0 regardless of the data read.
	 */
	protected int readFromParcel(Parcel data)
	{
		TeletextPid = data.readInt();
		Telepage = data.readInt();
		Telelan = data.readInt();
		Telemagazinenum = data.readInt();
		Telesubpage = data.readInt();
		Teletype = data.readInt();
		
		return 0;
	}
	
	protected int writeToParcel(Parcel data)
	{
		data.writeInt(TeletextPid);
		data.writeInt(Telepage);
		data.writeInt(Telelan);
		data.writeInt(Telemagazinenum);
		data.writeInt(Telesubpage);
		data.writeInt(Teletype);
		
		return 0;
	}
	
	public int describeContents() 
	{
		return 0;
	}
	
	/**
	 * flags is ignored; the output is the same six ints either way.
	 */
	public void writeToParcel(Parcel dest, int flags) 
	{
    	writeToParcel(dest);
	}
	
	public static final Parcelable.Creator<TeletextData> CREATOR =   
		                   new Parcelable.Creator<TeletextData>()   
	                        { 
		                            public TeletextData createFromParcel(Parcel src)   
		                            {   
		                            	TeletextData data = new TeletextData();
		                            	data.readFromParcel(src);
		                                   
		                                return data;  
		                            }   
		                            public TeletextData[] newArray(int size)   
		                            {   
		                                return new TeletextData[size];  
		                            }   
	                            };
}
