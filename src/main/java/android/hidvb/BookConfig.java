/*
 * Carries a booking record across a Parcel as seven ints and one string. writeToParcel and
 * readFromParcel must walk the same order, and CREATOR builds an empty object and fills it through
 * readFromParcel.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class BookConfig extends DBNode implements Parcelable {

	public int BookType = 0;
	public int ServiceID = 0;
	public int EventID = 0;
	public String BookDescriptor = "";
	public int MJD = 0;
	public int StartTime = 0;
	public int Duration = 0;
	public int WeekPeriod = 0;

	/**
	 * The string sits fourth, after three ints. Moving it in only one of the two methods would
	 * make readString consume int data and shift every later field.
	 */
	protected int readFromParcel(Parcel data) {
		BookType = data.readInt();
		ServiceID = data.readInt();
		EventID = data.readInt();
		BookDescriptor = data.readString();
		MJD = data.readInt();
		StartTime = data.readInt();
		Duration = data.readInt();
		WeekPeriod = data.readInt();
		return 0;
	}

	protected int writeToParcel(Parcel data) {
		data.writeInt(BookType);
		data.writeInt(ServiceID);
		data.writeInt(EventID);
		data.writeString(BookDescriptor);
		data.writeInt(MJD);
		data.writeInt(StartTime);
		data.writeInt(Duration);
		data.writeInt(WeekPeriod);
		return 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// flags has no effect, so every caller gets the same layout as the protected writer.
		writeToParcel(dest);
	}

	public static final Parcelable.Creator<BookConfig> CREATOR = new Parcelable.Creator<BookConfig>() {
		public BookConfig createFromParcel(Parcel src) {
			BookConfig data = new BookConfig();
			data.readFromParcel(src);
			return data;
		}

		public BookConfig[] newArray(int size) {
			return new BookConfig[size];
		}
	};

}
