/*
 * Carries five subtitle settings as ints and moves them through an Android Parcel in a fixed
 * order. The protected writeToParcel(Parcel) and readFromParcel(Parcel) hold that order. The
 * Parcelable entry points and CREATOR only wrap them, so SubtitleManager can append the same
 * fields straight into its start request.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class SubtitleData extends DBNode implements Parcelable
{
	public int SubtitlePid = 0;  
	public int Subpage = 0;       
	public int Sublan = 0;          
	public int SubancillaryID = 0;       
	public int Subtitletype = 0;         
  
	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}
	
	/**
	 * Reads the five ints in exactly the order writeToParcel writes them, since a Parcel carries
	 * no field names; a swap would shift every later value. Returns 0 in every case.
	 */
	protected int readFromParcel(Parcel data)
	{
		SubtitlePid = data.readInt();
		Subpage = data.readInt();
		Sublan = data.readInt();
		SubancillaryID = data.readInt();
		Subtitletype = data.readInt();
		
		return 0;
	}
	
	protected int writeToParcel(Parcel data)
	{
		data.writeInt(SubtitlePid);
		data.writeInt(Subpage);
		data.writeInt(Sublan);
		data.writeInt(SubancillaryID);
		data.writeInt(Subtitletype);
		
		return 0;
	}
	
	public int describeContents() 
	{
		return 0;
	}
	
	/**
	 * The flags argument is ignored, so every write produces the same five ints.
	 */
	public void writeToParcel(Parcel dest, int flags) 
	{
    	writeToParcel(dest);
	}
	
	public static final Parcelable.Creator<SubtitleData> CREATOR =   
		                   new Parcelable.Creator<SubtitleData>()   
	                        { 
		                            public SubtitleData createFromParcel(Parcel src)   
		                            {   
		                            	SubtitleData data = new SubtitleData();
		                            	data.readFromParcel(src);
		                                   
		                                return data;  
		                            }   
		                            public SubtitleData[] newArray(int size)   
		                            {   
		                                return new SubtitleData[size];  
		                            }   
	                            };
}
