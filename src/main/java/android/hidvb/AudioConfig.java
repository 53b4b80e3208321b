/*
 * Carries three integer audio settings across a Parcel as three ints in the order Ac3OutMode,
 * SysVol, SysTrack. CREATOR builds a fresh object and fills it through readFromParcel.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioConfig extends DBNode implements Parcelable {

	public int Ac3OutMode = 0;
	public int SysVol = 0;
	public int SysTrack = 0;

	/**
	 * A Parcel holds no field names, so reads must follow writeToParcel's order exactly. Always
	 * returns 0.
	 */
	protected int readFromParcel(Parcel data) {
		Ac3OutMode = data.readInt();
		SysVol = data.readInt();
		SysTrack = data.readInt();
		return 0;
	}

	protected int writeToParcel(Parcel data) {
		data.writeInt(Ac3OutMode);
		data.writeInt(SysVol);
		data.writeInt(SysTrack);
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

	public static final Parcelable.Creator<AudioConfig> CREATOR = new Parcelable.Creator<AudioConfig>() {
		public AudioConfig createFromParcel(Parcel src) {
			AudioConfig data = new AudioConfig();
			data.readFromParcel(src);
			return data;
		}

		public AudioConfig[] newArray(int size) {
			return new AudioConfig[size];
		}
	};

}
