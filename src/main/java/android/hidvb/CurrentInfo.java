/*
 * Carries the current viewing state as nine ints: the playing program, its favorites group, the
 * program to recall, and the audio settings. The fields are copied to and from a parcel in
 * declaration order so the state can move between the DVB service and clients.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class CurrentInfo extends DBNode implements Parcelable{
	/**
	 * current program type
	 */
	public int ProgType; 
	/**
	 * The id of favorites group
	 */
	public int FavId;
	/**
	 * program id 
	 */
	public int ProgId; 
	/**
	 * program id for radio
	 */
	public int ProgIdRadio;
	/**
	 * program type to recall
	 */
	public int ProgTypeRecall;
	/**
	 * favorites id to recall 
	 */
	public int FavIdRecall; 
	/**
	 * program id to recall
	 */
	public int ProgIdRecall;
	/**
	 * audio level
	 */
	public int AudioLevel;
	/**
	 * audio language 
	 */
	public int AudioTrack;
	public CurrentInfo(){
		
		// All fields stay 0 until they are filled from a parcel.
		ProgType = 0; 
		FavId = 0;
		ProgId = 0; 
		ProgIdRadio = 0;
		ProgTypeRecall = 0;
		FavIdRecall = 0; 
		ProgIdRecall = 0;
		AudioLevel = 0;
		AudioTrack = 0;

	}
	
	protected int readFromParcel(Parcel data){
		// Reads the nine ints in the same order writeToParcel writes them, so adding or reordering
		// a field must change both methods together.
		ProgType = data.readInt();
		FavId = data.readInt();
		ProgId = data.readInt();
		ProgIdRadio = data.readInt();
		ProgTypeRecall = data.readInt();
		FavIdRecall = data.readInt();
		ProgIdRecall = data.readInt();
		AudioLevel = data.readInt();
		AudioTrack = data.readInt();
		
		return 0;
	}
	protected int writeToParcel(Parcel data){
		
		data.writeInt(ProgType);
		data.writeInt(FavId);
		data.writeInt(ProgId);
		data.writeInt(ProgIdRadio);
		data.writeInt(ProgTypeRecall);
		data.writeInt(FavIdRecall);
		data.writeInt(ProgIdRecall);
		data.writeInt(AudioLevel);
		data.writeInt(AudioTrack);
		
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

	public static final Parcelable.Creator<CurrentInfo> CREATOR 
	= new Parcelable.Creator<CurrentInfo>() {
		public CurrentInfo createFromParcel(Parcel src) {
			// Builds a zeroed instance and fills it from the parcel, so every field comes from
			// src.
			CurrentInfo data = new CurrentInfo();			
			data.readFromParcel(src);
			return data;
		}
		public CurrentInfo[] newArray(int size) {			
			return new CurrentInfo[size];
		}		
	};
}
