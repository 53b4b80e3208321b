/*
 * Holds CA and smart-card details for another CA type as one delimited string of four fields: the
 * type number, scSerialNumber, scVersion and caVersion. writeToParcel builds that string, and
 * readFromParcel splits it and passes the array to parseContent.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class CaBasicInfo_CTI extends CaBasicData {

	private static String TAG = "CaBasicInfo_CTICA";
    public int bindingStatus;//STB与CA的对应关系 ，
    public int zoneCode;
    public String working_duration;

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Needs at least four fields; fewer throws ArrayIndexOutOfBoundsException. Field 0, the type,
     * is not read here.
     */
    protected void parseContent(String[] parseInfo) {
        if (null == parseInfo) {
            return;
        }
        int len = parseInfo.length;
        scSerialNumber = parseInfo[1];
        scVersion = parseInfo[2];
        caVersion = parseInfo[3];

        Log.i(TAG, " scSerialNumber:" + scSerialNumber+"  scVersion:"+scVersion+ " caVersion" + caVersion);
    }

    protected int readFromParcel(Parcel data) {
		String content = data.readString();
		String[] parseInfo = content.trim().split(CaBasicData.messageSplit);
		int caType = Integer.parseInt(parseInfo[0]);
		parseContent(parseInfo);

		return 0;
	}

	/**
	 * Writes the one string that readFromParcel parses, in parseContent's field order.
	 */
	@Override
	protected int writeToParcel(Parcel data) {
		// A null field is concatenated as the text "null", which comes back as that string rather
		// than as null.
		data.writeString(DVBEnum.CATYPE.CTI.value() + messageSplit + scSerialNumber + messageSplit + scVersion
				+ messageSplit + caVersion);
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

	public static final Parcelable.Creator<CaBasicInfo_CTI> CREATOR = new Parcelable.Creator<CaBasicInfo_CTI>() {
		public CaBasicInfo_CTI createFromParcel(Parcel src) {
            CaBasicInfo_CTI data = new CaBasicInfo_CTI();
			data.readFromParcel(src);
			return data;
		}

		public CaBasicInfo_CTI[] newArray(int size) {
            return new CaBasicInfo_CTI[size];
		}
	};
}
