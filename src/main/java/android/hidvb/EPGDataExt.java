/*
 * Holds one extended-information item of an EPG event, a language code and its text, sent in a
 * parcel as an int then a string.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class EPGDataExt extends DBNode implements Parcelable{
	/**
	 * language code 
	 */
	public int Language;
	/**
	 * extended information
	 */
	public String Text;
	public EPGDataExt(){
		// Text starts empty rather than null.
		Language = 0;
		Text = "";
	}
	public void finalize() throws Throwable {
        super.finalize();
    }

	@Override
	protected int readFromParcel(Parcel data) {
		// EPGData reads one of these per extension item straight from its own parcel, so this
		// order fixes where the next item begins.
		Language = data.readInt();
		Text = data.readString();
		return 0;
	}

	@Override
	protected int writeToParcel(Parcel data) {
		data.writeInt(Language);
		data.writeString(Text);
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
	public static final Parcelable.Creator<EPGDataExt> CREATOR 
	= new Parcelable.Creator<EPGDataExt>() {
		public EPGDataExt createFromParcel(Parcel src) {
			EPGDataExt data = new EPGDataExt();			
			data.readFromParcel(src);
			return data;
		}
		public EPGDataExt[] newArray(int size) {			
			return new EPGDataExt[size];
		}		
	};
}
