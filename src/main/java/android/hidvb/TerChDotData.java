/*
 * Describes one TerChDot as twelve numeric fields and moves them through an Android Parcel in a
 * fixed layout: two longs followed by ten ints. The protected read and write methods define that
 * layout, the Parcelable methods and CREATOR delegate to them, and TerChDot uses both directions.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class TerChDotData extends DBNode implements Parcelable
{
	/**
	 * A long here but an int in TerChDotPLPData, so the two types give Frequency different Parcel
	 * widths.
	 */
	public long Frequency = 0;                  
	public long OffsetFrequency = 0;            //unit: KHz
	public int IQflag = 0;                      
	public int Mode = 0;
	public int Band = 0;
	public int Type = 64;                   
  	/**
  	 * PLPDataId and PLPCommonId start at 0xFFFF rather than 0, and keep that value when
  	 * TerChDot.getTerChDotData gets a nonzero status.
  	 */
  	public int PLPDataId = 0xFFFF;               
  	public int PLPCommonId = 0xFFFF;     
	public int PLPflag = 0;             
  	public int Reserved = 0;                    
    public int NetWorkID = 0;	
    
    public int TsID = 0;
  
    @Override
	public void finalize() throws Throwable {
		super.finalize();
	}

	/**
	 * Reads in writeToParcel's order with TsID last on both sides; any added field must go at the
	 * same position in both methods.
	 */
	protected int readFromParcel(Parcel data)
	{
		Frequency = data.readLong();
		OffsetFrequency = data.readLong();
		IQflag = data.readInt();
		Mode = data.readInt();
		Band = data.readInt();
		Type = data.readInt();
		PLPDataId = data.readInt();
		PLPCommonId = data.readInt();
		PLPflag = data.readInt();
		Reserved = data.readInt();
		NetWorkID = data.readInt();
		
		TsID = data.readInt();
		
		return 0;
	}
	
	protected int writeToParcel(Parcel data)
	{
		data.writeLong(Frequency);
		data.writeLong(OffsetFrequency);
		data.writeInt(IQflag);
		data.writeInt(Mode);
		data.writeInt(Band);
		data.writeInt(Type);
		data.writeInt(PLPDataId);
		data.writeInt(PLPCommonId);
		data.writeInt(PLPflag);
		data.writeInt(Reserved);
		data.writeInt(NetWorkID);
		
		data.writeInt(TsID);
		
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
	
	public static final Parcelable.Creator<TerChDotData> CREATOR =   
		                   new Parcelable.Creator<TerChDotData>()   
	                        { 
		                            public TerChDotData createFromParcel(Parcel src)   
		                            {   
		                            	TerChDotData data = new TerChDotData();
		                            	data.readFromParcel(src);
		                                   
		                                return data;  
		                            }   
		                            public TerChDotData[] newArray(int size)   
		                            {   
		                                return new TerChDotData[size];  
		                            }   
	                            };
}
