/*
 * Holds the LNB settings: a type, a band, and the LowLO and HighLO longs. It moves them through a
 * Parcel in a fixed order, two enum ints and then the two longs. The protected readFromParcel and
 * writeToParcel do the work, and the Parcelable writeToParcel and CREATOR only delegate to them,
 * so both methods must keep the same order.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class LNBData extends DBNode implements Parcelable  {
	public DVBEnum.LNBType LNBType = DVBEnum.LNBType.SINGLEFREQ;
	public DVBEnum.LNBBand LNBBand = DVBEnum.LNBBand.BANDC;
	public long            LowLO = 0;
	public long            HighLO = 0;

	@Override
	protected int readFromParcel(Parcel parcel) {
		int lnbType = parcel.readInt();
		int lnbBand = parcel.readInt();
		LowLO = parcel.readLong();
		HighLO = parcel.readLong();
		// An int that matches neither enum value leaves the field as it was, which is SINGLEFREQ
		// on a new object; the band check below works the same way with BANDC.
		if(lnbType == DVBEnum.LNBType.SINGLEFREQ.value())
			LNBType = DVBEnum.LNBType.SINGLEFREQ;
		else if (lnbType == DVBEnum.LNBType.DUALFREQ.value()) {
			LNBType = DVBEnum.LNBType.DUALFREQ;
		}
		if(lnbBand == DVBEnum.LNBBand.BANDC.value()) 
			LNBBand = DVBEnum.LNBBand.BANDC;
		else if (lnbBand == DVBEnum.LNBBand.BANDKU.value()) 
			LNBBand = DVBEnum.LNBBand.BANDKU;
		return 0;
	}

	@Override
	protected int writeToParcel(Parcel parcel) {
		parcel.writeInt(LNBType.value());
		parcel.writeInt(LNBBand.value());
		parcel.writeLong(LowLO);
		parcel.writeLong(HighLO);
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
	
	public static final Parcelable.Creator<LNBData> CREATOR 
			= new Parcelable.Creator<LNBData>() 
	{
		public LNBData createFromParcel(Parcel in) 
		{
			LNBData lnbData = new LNBData();
			lnbData.readFromParcel(in);
			return lnbData;
		}

		public LNBData[] newArray(int size) 
		{
			return new LNBData[size];
		}
	
	};
}
