/*
 * Base record for CA and smart-card details. The subclasses override parseContent and both parcel
 * methods to carry a single delimited string, while this class's own layout is a status int
 * followed by five strings. messageSplit is the delimiter shared by the subclasses and
 * CaBasicInfoMgr, which picks a subclass from the first field.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

/**
*显示CA的基本信息
*/
public class CaBasicData extends DBNode implements Parcelable {

	private static String TAG = "CaBasicData";
	/**
	 * Passed to String.split as a regex pattern; none of its characters are regex metacharacters,
	 * so it matches literally.
	 */
	protected static final String messageSplit = "%@#";
	public String caFirmName;//CA厂商
	public String caVersion;//CA版本
	public String scVersion;//智能卡版本
	public String scSerialNumber;//智能卡号
	public String des1;//描述1
	public DVBEnum.SCStatus  scStatus;//智能卡的状态，是否有卡等。

    @Override
    public void finalize() throws Throwable
    {
        super.finalize();
    }

    /**
    *解析CA信息内容，不同的子类解析不同的CA信息
    */
    protected void parseContent(String[] parseInfo)
	{

	}

	/**
	 * The status int is compared with each SCStatus value in turn. An int that matches none leaves
	 * scStatus unchanged, which is null on an object just made by CREATOR.
	 */
	@Override
	protected int readFromParcel(Parcel data) {
        int tmpCSStatus = data.readInt();
		if(tmpCSStatus == DVBEnum.SCStatus.SC_VALIED.value())
            scStatus = DVBEnum.SCStatus.SC_VALIED;
        else if(tmpCSStatus == DVBEnum.SCStatus.SC_REMOVE.value())
            scStatus = DVBEnum.SCStatus.SC_REMOVE;
        else if(tmpCSStatus == DVBEnum.SCStatus.SC_INVALIED.value())
            scStatus = DVBEnum.SCStatus.SC_INVALIED;
        else if(tmpCSStatus == DVBEnum.SCStatus.SC_INCORRECT_CX.value())
            scStatus = DVBEnum.SCStatus.SC_INCORRECT_CX;
        else if(tmpCSStatus == DVBEnum.SCStatus.SC_INCORRECT.value())
            scStatus = DVBEnum.SCStatus.SC_INCORRECT;
        else if(tmpCSStatus == DVBEnum.SCStatus.SC_UNKNOWN.value())
            scStatus = DVBEnum.SCStatus.SC_UNKNOWN;
		caVersion = data.readString();
        scVersion = data.readString();
        scSerialNumber = data.readString();
        des1 = data.readString();
        caFirmName = data.readString();
		return 0;
	}

	@Override
	protected int writeToParcel(Parcel data) {

		// scStatus must be non-null, since value() is called on it. The write order must match
		// readFromParcel: status, caVersion, scVersion, scSerialNumber, des1, caFirmName.
		data.writeInt(scStatus.value());
		data.writeString(caVersion);
		data.writeString(scVersion);
		data.writeString(scSerialNumber);
		data.writeString(des1);
		data.writeString(caFirmName);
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

	/**
	 * Builds a plain CaBasicData with the status-plus-strings layout; each subclass declares its
	 * own CREATOR for its delimited-string layout.
	 */
	public static final Parcelable.Creator<CaBasicData> CREATOR = new Parcelable.Creator<CaBasicData>() {
		public CaBasicData createFromParcel(Parcel src) {
			CaBasicData data = new CaBasicData();
			data.readFromParcel(src);
			return data;
		}

		public CaBasicData[] newArray(int size) {
			return new CaBasicData[size];
		}
	};
}
