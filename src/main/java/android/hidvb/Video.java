/*
 * Holds a video PID and encoding type and moves them through an Android Parcel as an int followed
 * by a long. The protected read and write methods define that layout, and the Parcelable methods
 * and CREATOR delegate to them.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class Video extends DBNode implements Parcelable
{
	public int VideoPid = 0;         
	/**
	 * A long, written and read with writeLong and readLong; changing its type means changing both
	 * methods.
	 */
	public long VideoEncType = 0;	
	
	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}
	
	/**
	 * Reads the int then the long, mirroring writeToParcel; another order would give wrong values
	 * for both.
	 */
	protected int readFromParcel(Parcel data)
	{
		VideoPid = data.readInt();
		VideoEncType = data.readLong();
		
		return 0;
	}
	
	protected int writeToParcel(Parcel data)
	{
		data.writeInt(VideoPid);
		data.writeLong(VideoEncType);
		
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
	
	public static final Parcelable.Creator<Video> CREATOR =   
		                   new Parcelable.Creator<Video>()   
	                        { 
		                            public Video createFromParcel(Parcel src)   
		                            {   
		                            	Video data = new Video();
		                            	data.readFromParcel(src);
		                                   
		                                return data;  
		                            }   
		                            public Video[] newArray(int size)   
		                            {   
		                                return new Video[size];  
		                            }   
	                            };
}
