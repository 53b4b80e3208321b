/*
 * Holds a set of int identifiers plus a userData string, read from or written to a Parcel as ten
 * ints, one unused int, then the string. Multiplexer.getLoaderData fills it from a reply parcel
 * after a zero status, and CREATOR rebuilds it from a parcel through the same readFromParcel.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class LoaderData extends DBNode implements Parcelable{
	private static String TAG = "LoaderData";  
	public int FactoryID; 
	public int HardwareVer; 
	public int SoftVer; 
	public int StartSN; 
	public int EndSN; 
	public int downloadDate;
	public int PID;
	public int Reserved;
	public int networkId;
	public int tsId;
	public String userData;
	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}
	@Override
	protected int readFromParcel(Parcel parcel) {
		FactoryID = parcel.readInt();
		HardwareVer = parcel.readInt();
		SoftVer = parcel.readInt();
		StartSN = parcel.readInt();
		EndSN = parcel.readInt();
		downloadDate = parcel.readInt();
		PID = parcel.readInt();
		Reserved = parcel.readInt();
		networkId = parcel.readInt();
		tsId =parcel.readInt();
		// This int is read and dropped so that userData is read from the correct position; no
		// field keeps it.
		parcel.readInt();
		// Parcel.readString gives null when a null string was written, so userData can be null.
		userData = parcel.readString();
		// Only tsId and networkId are logged after each read.
		Log.i(TAG,"+++ TSID:" + tsId + "  networkID:" + networkId +"  +++"); 
		return 0;
	}

	@Override
	protected int writeToParcel(Parcel parcel) {
		parcel.writeInt(FactoryID);
		parcel.writeInt(HardwareVer);
		parcel.writeInt(SoftVer);
		parcel.writeInt(StartSN);
		parcel.writeInt(EndSN);
		parcel.writeInt(downloadDate);
		parcel.writeInt(PID);
		parcel.writeInt(Reserved);
		parcel.writeInt(networkId);
		parcel.writeInt(tsId);
		// The slot that readFromParcel steps over.
		parcel.writeInt(0);
		parcel.writeString(userData);
		return 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		writeToParcel(dest);
	}
	public static final Parcelable.Creator<LoaderData> CREATOR 
			= new Parcelable.Creator<LoaderData>() 
	{
		public LoaderData createFromParcel(Parcel in) 
		{
			LoaderData loaderData = new LoaderData();
			loaderData.readFromParcel(in);
			return loaderData;
		}
	
		public LoaderData[] newArray(int size) 
		{
			return new LoaderData[size];
		}
	
	};
}
