/*
 * Decodes a CA entitlement query result from a Parcel: a status code, an entitlement count and,
 * when the count is positive, one shared header followed by a start time, end time and code for
 * each entitlement. The CREATOR creates an empty instance whose three parallel lists are then
 * filled by readFromParcel.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CaEnTitleInfo extends DBNode implements Parcelable 
{
	private static String TAG = "CaEnTitleInfo";
	
	public DVBEnum.CAEnTitleStatus retCode;
	public int entitleType;
	public long reMainedDay;
	public int entitleNum;
	public int subscriptionRef;
	public String entitleName;
	
	public boolean bIsCanTape;
	
	/**
	 * The three lists are parallel: index i of each belongs to the same entitlement, because the
	 * loop appends to all three together.
	 */
	public List<String> entitleCodeList;
    public List<Long> startTimeList;
    public List<Long> endTimeList;
    
    
    public CaEnTitleInfo()
    {
    	entitleCodeList = new ArrayList<String>();
    	startTimeList = new ArrayList<Long>();
    	endTimeList = new ArrayList<Long>();
    	
    }
    
	@Override
	protected int readFromParcel(Parcel data) 
	{
		int ret = data.readInt();
		// An unmatched code leaves retCode at its prior value, which is null for a fresh instance.
		if ( ret == DVBEnum.CAEnTitleStatus.ENTITLE_OK.value() )
		{
			retCode = DVBEnum.CAEnTitleStatus.ENTITLE_OK;
		}
		else if ( ret == DVBEnum.CAEnTitleStatus.ENTITLE_PARAM_ERROR.value() )
		{
			retCode = DVBEnum.CAEnTitleStatus.ENTITLE_PARAM_ERROR;
		}
		else if ( ret == DVBEnum.CAEnTitleStatus.ENTITLE_NOINFO.value() )
		{
			retCode = DVBEnum.CAEnTitleStatus.ENTITLE_NOINFO;
		}
		else if ( ret == DVBEnum.CAEnTitleStatus.ENTITLE_VALID.value() )
		{
			retCode = DVBEnum.CAEnTitleStatus.ENTITLE_VALID;
		}
		else if ( ret == DVBEnum.CAEnTitleStatus.ENTITLE_CLOSE.value() )
		{
			retCode = DVBEnum.CAEnTitleStatus.ENTITLE_CLOSE;
		}
		else if ( ret == DVBEnum.CAEnTitleStatus.ENTITLE_PAUSE.value() )
		{
			retCode = DVBEnum.CAEnTitleStatus.ENTITLE_PAUSE;
		}
		entitleNum = data.readInt() ;
		
		// With a count of zero or less, nothing further is read and the lists stay empty.
		if ( entitleNum > 0 )
		{
			// Read as an int and widened into the long field.
			reMainedDay = data.readInt() ;
			entitleName = data.readString();
			
			subscriptionRef = data.readInt() ;
			entitleType = data.readInt() ;
			bIsCanTape = (data.readInt() != 0);
			// Stops early when the parcel runs out, so the lists can be shorter than entitleNum;
			// for example, entitleNum 3 with data for only two records gives lists of size 2. The
			// lists are appended to and never cleared, so a second call on the same object adds to
			// them.
			for ( int i = 0; i < entitleNum && data.dataAvail() > 0; ++i )
			{
				
				long startTime = data.readInt();
				long endTime = data.readInt();
				
				startTimeList.add(startTime) ;
				endTimeList.add(endTime) ;	
				entitleCodeList.add(data.readString()) ;
			}	
		}
		
	
		return 0;
	}

	@Override
	protected int writeToParcel(Parcel data) {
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
	
	public static final Parcelable.Creator<CaEnTitleInfo> CREATOR = new Parcelable.Creator<CaEnTitleInfo>() {
		public CaEnTitleInfo createFromParcel(Parcel src) 
		{
			CaEnTitleInfo data = new CaEnTitleInfo();
			data.readFromParcel(src);
			
			return data;
		}

		public CaEnTitleInfo[] newArray(int size)
		{
			return new CaEnTitleInfo[size];
		}
	};

}
