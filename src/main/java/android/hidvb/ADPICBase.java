/*
 * Holds one picture ad parsed from the delimited string the ad service returns: image path,
 * format, placement rectangle, and whether it plays by count or by duration. readFromParcel fills
 * the fields in fixed order and returns -1 for a missing or short string; writing produces
 * nothing.
 */
package android.hidvb;

import android.os.Parcel;
import android.util.Log;

public class ADPICBase extends ADBase
{
	private static final String TAG = "ADPICBase";
	// 广告图片的存储路径
	public String  picPath; 
	
	// 广告图片格式
	public enum PICFORMAT
	{
		GIF(0), BMP(1), JPG(2), MPEG(3);
		
		private int mValue = 0;
		private  PICFORMAT(int value) 
		{
			this.mValue = value;
		}
		public int value() 
		{
			return mValue;
		}
		
		/**
		 * Codes 0 to 3 map to GIF, BMP, JPG and MPEG; any other code returns null and overwrites
		 * the GIF default during parsing.
		 */
		public static PICFORMAT valueOf(int value)
		{
			if (value == 0) 
			{
				return GIF;
			} 
			else if (value == 1) 
			{
				return BMP;
			} 
			else if (value == 2) 
			{
				return JPG;
			} 
			else if (value == 3) 
			{
				return MPEG;
			} 
			else
			{
				return null;
			} 		
		}			
			
	}
	 
	public PICFORMAT picFormat = PICFORMAT.GIF;
	
	//定义广告显示位置及宽高
	public int x;
	public int y;
	public int w;
	public int h;
	
		
	//定义广告显示方式：按播放次数或按播放时长
	public enum DISPLAYMODE
	{
		TIMES(0),DURATION(1); 
		
		private int mValue = 0;
		private DISPLAYMODE(int value)
		{
			mValue = value;
		}
		
		public int value()
		{
			return mValue;
		}
		public static DISPLAYMODE valueOf(int value)
		{
			if(value == 0)
				return TIMES;
			else if(value == 1)
				return DURATION;
			else
				return null;
		}
	} 
	
	/**
	 * The default holds only until a parse; readFromParcel replaces it with the decoded value,
	 * which can be null.
	 */
	public DISPLAYMODE displayMode = DISPLAYMODE.TIMES;
	public int times;
	//播放时长(秒)或播放次数
	public int durationSecOrTimes;
    
    /**
	 * 广告数据读接口
	 * 
	 */
	@Override
    protected int readFromParcel(Parcel data)
    {
        String temp = data.readString();
        Log.i(TAG, "content: " + temp);
        if(temp == null || temp.isEmpty())
        {
        	Log.e(TAG, "data is null.");
    		return -1;
        }
        
        String[] val = temp.split(splitStr);
        // Ten fields are required, for example 0%@#0%@#a.jpg%@#2%@#10%@#20%@#320%@#240%@#1%@#15
        // gives a JPG at 10,20 sized 320 by 240, shown by DURATION with value 15; extra fields are
        // ignored.
        if(val.length < 10)
        {
       		Log.e(TAG, "data size < 10.");
        	return -1;
        }
            
        // A non-numeric field throws NumberFormatException from here, leaving the fields before it
        // already set.
        int index = 0;
        // 前两项只做数字校验，不保存
        Integer.parseInt(val[index++]);
        Integer.parseInt(val[index++]);
        picPath = val[index++];
        
        int format = Integer.parseInt(val[index++]);
        picFormat = PICFORMAT.valueOf(format);
        
        x = Integer.parseInt(val[index++]);
        
        y = Integer.parseInt(val[index++]);
        
        w = Integer.parseInt(val[index++]);
        
        h = Integer.parseInt(val[index++]);
        
        int disMode = Integer.parseInt(val[index++]);
        displayMode = DISPLAYMODE.valueOf(disMode);
        
        durationSecOrTimes = Integer.parseInt(val[index++]);
     
        return 0;
    }
	    
	    @Override
	    protected int writeToParcel(Parcel data)
	    {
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
}
