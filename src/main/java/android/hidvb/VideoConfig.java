/*
 * Holds seven integer video settings and moves them through an Android Parcel in one fixed field
 * order; CREATOR builds a zeroed instance and fills it through readFromParcel, while the public
 * writeToParcel hands off to the protected overload.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoConfig extends DBNode implements Parcelable{

	public int OutputModel;
	public int VideoMode;
	public int ScreenMode;
	public int Panscan_Letterbox;
	public int Brightness;
	public int Contrase;
	public int Saturation;

	public VideoConfig()
	{
		OutputModel = 0;
		VideoMode = 0;
		ScreenMode = 0;
		Panscan_Letterbox = 0;
		Brightness = 0;
		Contrase = 0;
		Saturation = 0;
	}
	/**
	 * Reads the seven ints in the same order writeToParcel writes them; changing one order without
	 * the other shifts every later field. Always returns 0.
	 */
	protected int readFromParcel(Parcel p)
	{
		OutputModel = p.readInt();
		VideoMode = p.readInt();
		ScreenMode = p.readInt();
		Panscan_Letterbox = p.readInt();
		Brightness = p.readInt();
		Contrase = p.readInt();
		Saturation = p.readInt();
		
		return 0;
	}
	protected int writeToParcel(Parcel p)
	{
		p.writeInt(OutputModel);
		p.writeInt(VideoMode);
		p.writeInt(ScreenMode);
		p.writeInt(Panscan_Letterbox);
		p.writeInt(Brightness);
		p.writeInt(Contrase);
		p.writeInt(Saturation);
		return 0;
	}
	public int  describeContents()
	{
		return 0;
	}

	/**
	 * Ignores flags and writes the same seven ints as the protected overload.
	 */
	public void  writeToParcel(Parcel dest, int flags)
	{
		this.writeToParcel(dest);
	}

    public static final Parcelable.Creator<VideoConfig> CREATOR =
    	new Parcelable.Creator<VideoConfig>()
    	{
    		public VideoConfig createFromParcel(Parcel src)
    		{
    			VideoConfig data = new VideoConfig();
    			data.readFromParcel(src);
    			return data;
    		}
	    	public VideoConfig[] newArray(int size)
	    	{
	    		return new VideoConfig[size];
	    	}
	    };

}
