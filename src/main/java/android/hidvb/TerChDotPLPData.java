/*
 * Describes one PLP entry as nine ints and moves them through an Android Parcel in a fixed order.
 * TerChDot.getTerChDotPLPData fills an instance from a reply through readFromParcel, and the
 * Parcelable methods and CREATOR delegate to the same protected pair.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class TerChDotPLPData extends DBNode implements Parcelable
{
	public int PLPIndex = 0;   
  	public int PLPId = 0;        
  	public int PLPGroupId = 0;   
  	public int PLPType = 0;      
  	/**
  	 * An int, so it is carried as 4 bytes, unlike the long Frequency in TerChDotData; values above
  	 * 2147483647 do not fit.
  	 */
  	public int Frequency = 0;    
  	public int Mode = 0;         
  	public int Band = 0;         
  	public int Type = 0;
  	public int Reserved = 0;      
  	
  	
    @Override
	public void finalize() throws Throwable {
		super.finalize();
	}

	/**
	 * Reads the nine ints in writeToParcel's order. When TerChDot.getTerChDotPLPData sees a
	 * nonzero status this is not called, and all nine fields stay 0.
	 */
	protected int readFromParcel(Parcel data)
	{
		PLPIndex = data.readInt();
		PLPId = data.readInt();
		PLPGroupId = data.readInt();
		PLPType = data.readInt();
		Frequency = data.readInt();
		Mode = data.readInt();
		Band = data.readInt();
		Type = data.readInt();
		Reserved = data.readInt();
		
		return 0;
	}
	
	protected int writeToParcel(Parcel data)
	{
		data.writeInt(PLPIndex);
		data.writeInt(PLPId);
		data.writeInt(PLPGroupId);
		data.writeInt(PLPType);
		data.writeInt(Frequency);
		data.writeInt(Mode);
		data.writeInt(Band);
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
	
	public static final Parcelable.Creator<TerChDotPLPData> CREATOR =   
		                   new Parcelable.Creator<TerChDotPLPData>()   
	                        { 
		                            public TerChDotPLPData createFromParcel(Parcel src)   
		                            {   
		                            	TerChDotPLPData data = new TerChDotPLPData();
		                            	data.readFromParcel(src);
		                                   
		                                return data;  
		                            }   
		                            public TerChDotPLPData[] newArray(int size)   
		                            {   
		                                return new TerChDotPLPData[size];  
		                            }   
	                            };
}
