/*
 * Carries one bouquet entry of seven ints across a Parcel, in a fixed order shared by
 * readFromParcel and writeToParcel. CREATOR makes a new object and fills it from the parcel.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class BouquetData extends DBNode implements Parcelable {

	public int BouquetID = 0;
	public int ServiceIndex = 0;
	public int NetworkID = 0;
	public int TsID = 0;
	public int ServiceID = 0;
	public int ChannelVolumeCompensate = 0;
	public int ChannelVolumeTrack = 0;

	/**
	 * The order here must match writeToParcel one for one. A Parcel is read by position, so
	 * swapping two lines silently swaps their values.
	 */
	protected int readFromParcel(Parcel data) {
		BouquetID = data.readInt();
		ServiceIndex = data.readInt();
		NetworkID = data.readInt();
		TsID = data.readInt();
		ServiceID = data.readInt();
		ChannelVolumeCompensate = data.readInt();
		ChannelVolumeTrack = data.readInt();
		return 0;
	}

	protected int writeToParcel(Parcel data) {
		data.writeInt(BouquetID);
		data.writeInt(ServiceIndex);
		data.writeInt(NetworkID);
		data.writeInt(TsID);
		data.writeInt(ServiceID);
		data.writeInt(ChannelVolumeCompensate);
		data.writeInt(ChannelVolumeTrack);
		return 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Forwards to the positional writer; the flags argument has no effect.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		writeToParcel(dest);
	}

	/**
	 * newArray only allocates; its entries stay null until filled.
	 */
	public static final Parcelable.Creator<BouquetData> CREATOR = new Parcelable.Creator<BouquetData>() {
		public BouquetData createFromParcel(Parcel src) {
			BouquetData data = new BouquetData();
			data.readFromParcel(src);
			return data;
		}

		public BouquetData[] newArray(int size) {
			return new BouquetData[size];
		}
	};
}
