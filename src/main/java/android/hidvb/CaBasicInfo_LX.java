/*
 * Holds CA and smart-card details for another CA type, carried as one delimited string of nine
 * fields: type, caVersion, superCASID, scSerialNumber, adultLevel, zoneCode, userState, pinState
 * and hid. writeToParcel builds that string in parseContent's index order, and readFromParcel
 * splits it and calls parseContent.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

/**
*CA基本信息
*/
public class CaBasicInfo_LX extends  CaBasicData {

	public int adultLevel;
	public String hid;
	/**
	 * A string here, unlike the CD variant's int zoneCode, so it is copied without parsing.
	 */
	public String zoneCode;
	public  String superCASID;
	public int pinState;
	public int userState;
	private static String TAG = "CaBasicInfo_LX";

	/**
	 * Sets a fixed vendor name, which parseContent never overwrites.
	 */
	public CaBasicInfo_LX(){
		caFirmName="同方凌讯";
	}

    @Override
    public void finalize() throws Throwable
    {
        super.finalize();
    }

	/**
	 * Needs at least nine fields, with indices 4, 6 and 7 numeric, else an index or number-format
	 * exception. userState is read at 6 and pinState at 7, the reverse of their declaration order.
	 */
	protected void parseContent(String[] parseInfo)
	{
		if(null == parseInfo )
			return;
		int len = parseInfo.length;
        caVersion = parseInfo[1];
		superCASID=parseInfo[2];
		scSerialNumber=parseInfo[3];
		adultLevel = Integer.parseInt(parseInfo[4]);
		zoneCode = parseInfo[5];
		userState = Integer.parseInt(parseInfo[6]);
		pinState = Integer.parseInt(parseInfo[7]);
		hid = parseInfo[8];
		Log.i(TAG, " len :"+len+"  caVersion:"+caVersion + "  superCASID:"+superCASID + " scSerialNumber:"+scSerialNumber+" adultLevel:"+adultLevel
		+" zoneCode:"+zoneCode+" userState:"+userState+" pinState:"+pinState+" caFirmName:"+caFirmName +" HID:"+hid);
	}

	protected int readFromParcel(Parcel data)
	{
		String content = data.readString();
		String[]	parseInfo = content.trim().split(CaBasicData.messageSplit);
		int caType = Integer.parseInt(parseInfo[0]);
		parseContent(parseInfo);

		return 0;
	}

	/**
	 * Writes the one string that readFromParcel parses, in parseContent's field order.
	 */
	@Override
	protected int writeToParcel(Parcel data)
	{
		// The writer puts userState before pinState to match the reader. hid is last, so the
		// reader's trim drops its trailing spaces, and an empty hid is dropped by split, which
		// makes index 8 fail.
		data.writeString(DVBEnum.CATYPE.LX.value() + messageSplit + caVersion + messageSplit + superCASID
				+ messageSplit + scSerialNumber + messageSplit + adultLevel + messageSplit + zoneCode
				+ messageSplit + userState + messageSplit + pinState + messageSplit + hid);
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

	public static final Parcelable.Creator<CaBasicInfo_LX> CREATOR = new Parcelable.Creator<CaBasicInfo_LX>() {
		public CaBasicInfo_LX createFromParcel(Parcel src) {
            CaBasicInfo_LX  data = new CaBasicInfo_LX();
			data.readFromParcel(src);
			return data;
		}

		public CaBasicInfo_LX[] newArray(int size) {
            return new CaBasicInfo_LX[size];
		}
	};
}
