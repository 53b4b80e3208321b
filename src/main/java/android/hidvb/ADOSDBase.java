/*
 * Holds one scrolling OSD text ad parsed from the single delimited string the ad service returns.
 * readFromParcel splits it on the inherited separator, checks the field count, and fills position,
 * size, roll and display settings in fixed field order; writing produces nothing.
 */
package android.hidvb;

import android.os.Parcel;
import android.util.Log;

public class ADOSDBase extends ADBase
{
	private static final String TAG = "ADOSDBase";
	// OSD 内容
	public String content;

	// OSD 显示坐标
	public int x;
	public int y;

	// OSD 显示宽
	public int w; 

	// OSD 背景宽、高
	public int bg_w;
	public int bg_h;

	// 播放时长 或 播放次数（与rollMode有关）
	public int durationSecOrTimes;
	
	//判断是否文本数据 
	public boolean bIsText ;
	
	/* OSD 显示模式 */
	public enum DISPLAYMODE 
	{
		BOM_RIGHT2LEFT(0), MID_RIGHT2LEFT(1), TOP_RIGHT2LEFT(2), 
		LEF_DOWN2UP(3), MID_DOWN2UP(4), RIG_DOWN2UP(5);
	
		private int mValue = 0;
		private  DISPLAYMODE(int value) 
		{
			this.mValue = value;
		}
		
		public int value() 
		{
			return mValue;
		}
		
		/**
		 * Codes 0 to 5 map to the constant with that value; any other code yields null, which
		 * readFromParcel stores as is, and ROLLMODE.valueOf does the same outside 0 and 1.
		 */
		public static DISPLAYMODE valueOf(int value)
		{
			if (value == 0) 
			{
				return BOM_RIGHT2LEFT;
			} 
			else if (value == 1) 
			{
				return MID_RIGHT2LEFT;
			} 
			else if (value == 2) 
			{
				return TOP_RIGHT2LEFT;
			} 
			else if (value == 3) 
			{
				return LEF_DOWN2UP;
			} 
			else if (value == 4) 
			{
				return MID_DOWN2UP;
			} 
			else if (value == 5) 
			{
				return RIG_DOWN2UP;
			} 
			else
			{
				return null;
			} 		
		}	
		
	}
	public DISPLAYMODE displayMode; 
	
	public enum ROLLMODE
	{
		TIMES(0),DURATION(1);
		private int mValue;
		private ROLLMODE(int value)
		{
			mValue = value;
		}
	    
	    public int value()
	    {
	    	return mValue;
	    }
	    
	    public static ROLLMODE valueOf(int value)
	    {
	    	if(value == 0)
				return TIMES;
			else if(value == 1)
				return DURATION;
			else
				return null;
	    }
	}
	public ROLLMODE rollMode;
	
    @Override
    protected int readFromParcel(Parcel data)
    {
    	String temp = data.readString();
    	// A null or empty string fails before splitting and leaves every field untouched.
    	if(temp == null || temp.isEmpty())
    	{
    		Log.e(TAG, "data is null.");
    		return -1;
    	}
    	Log.i(TAG, "content: " + temp);
    	String[] val = temp.split(splitStr);
    	// Eleven fields are required, for example
    	// 1%@#2%@#Hello%@#0%@#600%@#1280%@#1280%@#40%@#1%@#30%@#0 gives content Hello at 0,600,
    	// width 1280, background 1280 by 40, rollMode DURATION with 30, displayMode BOM_RIGHT2LEFT
    	// and, with no twelfth field, bIsText true.
    	if(val.length < 11)
    	{
    		Log.e(TAG, "data size < 11.");
    		return -1;
    	}
    	
        // index walks the fields in order; a non-numeric field throws NumberFormatException out of
        // this method, and fields set before it keep their new values.
        int index = 0;
        // 前两项只做数字校验，不保存
        Integer.parseInt(val[index++]);
        Integer.parseInt(val[index++]);
        content = val[index++];
        
        x = Integer.parseInt(val[index++]); //显示坐标
        
        y = Integer.parseInt(val[index++]); //显示坐标
        
        w = Integer.parseInt(val[index++]); //显示宽度
        
        bg_w = Integer.parseInt(val[index++]); //背景宽
        
        bg_h = Integer.parseInt(val[index++]); //背景高
        
        int rolltype = Integer.parseInt(val[index++]); //跑马灯滚动方式
        rollMode = ROLLMODE.valueOf(rolltype);
        
        durationSecOrTimes = Integer.parseInt(val[index++]);
        
        int mode = Integer.parseInt(val[index++]);
        displayMode = DISPLAYMODE.valueOf(mode);
        
        // 没有第12项时默认为文本
        if(val.length == 11)
        	bIsText = true;
        else
        {
        	int tmp = Integer.parseInt(val[index++]);
        	// Any nonzero twelfth field marks text; fields past the twelfth are ignored.
        	bIsText = tmp != 0;
        }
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
