/*
 * Holds one cable channel point: four long tuning values and six int fields, copied to and from a
 * parcel in one fixed order so the record can travel to the DVB service and back.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class CableChDotData extends DBNode implements Parcelable{
	private static String TAG = "CableChDotData";
	public long Frequency;
	public long OffsetFrequency;
	public long SymbolRate;
	public long OffsetSymbolRate;
	public int IQflag;
	public int Modulation;
	public int Type;
	public int Reserved;
	public int NetworkID;
	public int TsID;
	public CableChDotData(){
		Frequency = 0;
		OffsetFrequency = 0;
		SymbolRate = 0;
		OffsetSymbolRate = 0;
		IQflag = 0;
		Modulation = 0;
		// Type starts at 1 while every other field starts at 0; getCableChDotData returns this
		// default when the service reports a failure.
		Type = 1;
		Reserved = 0;
		NetworkID = 0;
		TsID = 0;
	}
	public void finalize() throws Throwable {
        super.finalize();
    }
	
	protected int readFromParcel(Parcel data){

		// Reads four longs then six ints; the order must match writeToParcel and the layout the
		// service uses, or every later field shifts.
		Frequency = data.readLong();
		OffsetFrequency = data.readLong();
		SymbolRate = data.readLong();
		OffsetSymbolRate = data.readLong();
		IQflag = data.readInt();
		Modulation = data.readInt();
		Type = data.readInt();
		Reserved = data.readInt();
		NetworkID = data.readInt();
		TsID = data.readInt();
		return 0;
	}
	protected int writeToParcel(Parcel data){
		
		data.writeLong(Frequency);
		data.writeLong(OffsetFrequency);
		data.writeLong(SymbolRate);
		data.writeLong(OffsetSymbolRate);
		data.writeInt(IQflag);
		data.writeInt(Modulation);
		data.writeInt(Type);
		data.writeInt(Reserved);
		data.writeInt(NetworkID);
		data.writeInt(TsID);
		
		return 0;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This is the Parcelable entry point; it ignores flags and delegates to the field-order
		// writer.
		writeToParcel(dest);
	}
	public static final Parcelable.Creator<CableChDotData> CREATOR 
	= new Parcelable.Creator<CableChDotData>() {
		public CableChDotData createFromParcel(Parcel src) {
			CableChDotData data = new CableChDotData();			
			data.readFromParcel(src);
			return data;
		}
		public CableChDotData[] newArray(int size) {			
			return new CableChDotData[size];
		}		
	};
}
