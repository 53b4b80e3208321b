/*
 * Audio stream record for a program that travels in a Parcel as three ints followed by one long,
 * read and written in that order; CREATOR rebuilds it through readFromParcel.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

/****
 * 音频流节目信息的数据结构
 * 
 * *****/


public class Audio extends DBNode implements Parcelable
{
	/**** 音频选项 ***/
	
	/** PID:值范围(0x00-0x1fff)*/
	public int Audiopid = 0;
	
	/** 语言*/
	public int Audiolan = 0;
	
	/** 音频编码，默认为0 */
	public int EncType = 0;
	
	/**
	 * Written as a long, so it takes eight bytes after the three ints; reading it as an int would
	 * shift everything after it.
	 */
	public long AudioEncType = 0;
	
	
	public void finalize() throws Throwable {
		super.finalize();
	}

	@Override
    protected int readFromParcel(Parcel data)
    {
        Audiopid = data.readInt();
        Audiolan = data.readInt();
        EncType = data.readInt();
        AudioEncType = data.readLong();
        return 0;
    }

	@Override
    protected int writeToParcel(Parcel data)
    {
        data.writeInt(Audiopid);
        data.writeInt(Audiolan);
        data.writeInt(EncType);
        data.writeLong(AudioEncType);
        
        return 0;
    }

	@Override
    public int describeContents()
    {
        return 0;
    }

	@Override
    public void writeToParcel(Parcel dest, int flags)
    {
        this.writeToParcel(dest);
    }    
	
	/**
	 * Each Audio it creates starts from the zero defaults, which readFromParcel then overwrites.
	 */
	public static final Parcelable.Creator<Audio> CREATOR= new Parcelable.Creator<Audio>(){

		@Override
		public Audio createFromParcel(Parcel src) {
			Audio data = new Audio();
			data.readFromParcel(src);
			return data;
		}

		@Override
		public Audio[] newArray(int size) {
			return new Audio[size];
		}
		
	};
};
