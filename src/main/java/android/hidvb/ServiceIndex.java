/*
 * Holds a group index, an index, a 64-bit Flag and a Reserved int, and moves them through a Parcel
 * as int, int, long, int in that order.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceIndex extends DBNode implements Parcelable 
{	
	
	public  int  GroupIndex;	
	public  int  Index;
	/**
	 * Written with writeLong, so the full 64 bits cross the parcel.
	 */
	public  long Flag;
	public  int  Reserved;
	
	public ServiceIndex()
	{
		GroupIndex = 0;
		Index = 0;
		Flag = 0;
		Reserved = 0;
	}
	
	@Override protected int readFromParcel(Parcel p) 
	{
		GroupIndex = p.readInt();
		Index = p.readInt();
		Flag = p.readLong();
		Reserved = p.readInt();
		return 0;
	}
	@Override protected int writeToParcel(Parcel p) 
	{
		p.writeInt(GroupIndex);
		p.writeInt(Index);
		p.writeLong(Flag);
		p.writeInt(Reserved);	
		return 0;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * flags are ignored; CREATOR below builds a zeroed instance and then reads into it in the same
	 * order.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		writeToParcel(dest);	
	}
	
	public static final Parcelable.Creator<ServiceIndex> CREATOR = new Creator<ServiceIndex>() {

	    public ServiceIndex createFromParcel(Parcel source) {
	    	ServiceIndex p = new ServiceIndex();
	      	p.readFromParcel(source);
	    	return p;
	    }

		public ServiceIndex[] newArray(int size) {			
			return new ServiceIndex[size];
		}
	};	
}
