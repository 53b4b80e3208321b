/*
 * Carries eight int language settings, four named uses and four user slots, and copies them to and
 * from a Parcel. Reading and writing follow the same field order, MenuLanguage through
 * LanguageUser4, so a new field must go at the same position in both methods. The Parcelable entry
 * points delegate to the protected pair.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class LanguageConfig extends DBNode implements Parcelable{
	public int MenuLanguage = 0;
	public int AudioLanguage = 0;
	public int SubtitleLanguage = 0;
	public int EpgLanguage = 0;
	
	public int LanguageUser1 = 0; 
	public int LanguageUser2 = 0; 
	public int LanguageUser3 = 0; 
	public int LanguageUser4 = 0; 
	 
	@Override
	protected int readFromParcel(Parcel parcel) {
		// Each readInt takes the next int in sequence with no tag, so a reader and writer whose
		// orders differ would exchange values without any error.
		MenuLanguage = parcel.readInt();
		AudioLanguage = parcel.readInt();
		SubtitleLanguage = parcel.readInt();
		EpgLanguage = parcel.readInt();
		LanguageUser1 = parcel.readInt();
		LanguageUser2 = parcel.readInt();
		LanguageUser3 = parcel.readInt();
		LanguageUser4 = parcel.readInt();
		return 0;
	}

	@Override
	protected int writeToParcel(Parcel parcel) {
		parcel.writeInt(MenuLanguage);
		parcel.writeInt(AudioLanguage);
		parcel.writeInt(SubtitleLanguage);
		parcel.writeInt(EpgLanguage);
		parcel.writeInt(LanguageUser1);
		parcel.writeInt(LanguageUser2);
		parcel.writeInt(LanguageUser3);
		parcel.writeInt(LanguageUser4);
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
	public static final Parcelable.Creator<LanguageConfig> CREATOR 
			= new Parcelable.Creator<LanguageConfig>() 
	{
		public LanguageConfig createFromParcel(Parcel in) 
		{
			LanguageConfig languageConfig = new LanguageConfig();
			languageConfig.readFromParcel(in);
			return languageConfig;
		}
	
		public LanguageConfig[] newArray(int size) 
		{
			return new LanguageConfig[size];
		}
	
	};
}
