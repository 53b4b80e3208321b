/*
 * Carries a bouquet's ID and name across a Parcel, as an int followed by a string.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class BouquetTab extends DBNode implements Parcelable {

	public int BouquetID = 0;
	public String BouquetName = "";
	/**
	 * Never written to or read from the parcel, so an object built by CREATOR always holds 0 here.
	 */
	public int index =0;
	
	/**
	 * Reads the int, then the string, mirroring writeToParcel.
	 */
	protected int readFromParcel(Parcel data) {
		BouquetID = data.readInt();
		BouquetName = data.readString();
		return 0;
	}

	protected int writeToParcel(Parcel data) {
		data.writeInt(BouquetID);
		data.writeString(BouquetName);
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

	public static final Parcelable.Creator<BouquetTab> CREATOR = new Parcelable.Creator<BouquetTab>() {
		public BouquetTab createFromParcel(Parcel src) {
			BouquetTab data = new BouquetTab();
			data.readFromParcel(src);
			return data;
		}

		public BouquetTab[] newArray(int size) {
			return new BouquetTab[size];
		}
	};
}
