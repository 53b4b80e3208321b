/*
 * Holds four ints that TerChDot.setTerChDotPLP appends to its request after the scanner handle,
 * and moves them through an Android Parcel in a fixed order. The protected read and write methods
 * set that order, and the Parcelable methods and CREATOR only delegate. All fields start at 0.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class TerChDotPLPComData extends DBNode implements Parcelable
{
	public int DataId = 0;
	public int CommonId = 0;
 	public int flag = 0;          
  	public int Reserved = 0; 
  	
    @Override
	public void finalize() throws Throwable {
		super.finalize();
	}

	/**
	 * Reads DataId, CommonId, flag and Reserved in the order writeToParcel writes them; a change
	 * must be made to both methods at once.
	 */
	protected int readFromParcel(Parcel data)
	{
		DataId = data.readInt();
		CommonId = data.readInt();
		flag = data.readInt();
		Reserved = data.readInt();
		
		return 0;
	}
	
	protected int writeToParcel(Parcel data)
	{
		data.writeInt(DataId);
		data.writeInt(CommonId);
		data.writeInt(flag);
		data.writeInt(Reserved);
		
		return 0;
	}
	
	public int describeContents() 
	{
		return 0;
	}
	
	/**
	 * flags is not used here.
	 */
	public void writeToParcel(Parcel dest, int flags) 
	{
    	writeToParcel(dest);
	}
	
	public static final Parcelable.Creator<TerChDotPLPComData> CREATOR =   
		                   new Parcelable.Creator<TerChDotPLPComData>()   
	                        { 
		                            public TerChDotPLPComData createFromParcel(Parcel src)   
		                            {   
		                            	TerChDotPLPComData data = new TerChDotPLPComData();
		                            	data.readFromParcel(src);
		                                   
		                                return data;  
		                            }   
		                            public TerChDotPLPComData[] newArray(int size)   
		                            {   
		                                return new TerChDotPLPComData[size];  
		                            }   
	                            };
}
