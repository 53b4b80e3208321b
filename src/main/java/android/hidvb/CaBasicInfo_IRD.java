/*
 * Holds detailed card, EMM and ECM status for another CA type, all as strings. They are carried as
 * a single messageSplit-delimited string of 29 fields, which writeToParcel joins in parseContent's
 * index order and readFromParcel splits and parses. Two values are also copied into the base
 * fields: card_number into scSerialNumber and version into caVersion.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

/**
*CA基本信息
*/
public class CaBasicInfo_IRD extends  CaBasicData{

	private static String TAG = "CaBasicInfo_IRD";

	public String card_status;
	public String card_number;
	public String type;
	public String version;
	public String build;
	public String varian;
	public String patch_lever;
	public String owner_id;
	public String nationality;
	public String service_handle_emm;
	public String globle_status_emm;
	public String internel_status_emm;
	public String resource_id_emm;
	public String strscstatus_emm;
	public String monitoring_emm;

	public String service_handle_Des;
	public String globle_status_Des;
	public String internel_status_Des;
	public String resource_id_Des;
	public String strscstatus_ecm;

	public String ecm_pid_0;
	public String es_pid_0;
	public String strscstatus_ecm_es_0;
	public String ecm_pid_1;
	public String es_pid_1;
	public String strscstatus_ecm_es_1;
	public String monitoring_ecm0;
	public String monitoring_ecm1;

	@Override
	public void finalize() throws Throwable
	{
		super.finalize();
	}

	/**
	 * Needs all 29 fields, indices 0 to 28; fewer throws ArrayIndexOutOfBoundsException.
	 * String.split drops trailing empty strings, so an empty es_pid_1 in the last slot shortens
	 * the array to 28 and index 28 fails.
	 */
	protected void parseContent(String[] parseInfo)
	{
		if(null == parseInfo )
			return;

		card_status = parseInfo[1];
		card_number = parseInfo[2];
        super.scSerialNumber=card_number;
		type = parseInfo[3];
		version = parseInfo[4];
        caVersion=version;
		build = parseInfo[5];
		varian =parseInfo[6];
		patch_lever =parseInfo[7];
		owner_id =parseInfo[8];
		nationality = parseInfo[9];
		service_handle_emm =parseInfo[10];
		globle_status_emm =parseInfo[11];
		internel_status_emm =parseInfo[12];
		resource_id_emm = parseInfo[13];
		strscstatus_emm =parseInfo[14];
		monitoring_emm =parseInfo[15];

		service_handle_Des =parseInfo[16];
		globle_status_Des =parseInfo[17];
		internel_status_Des =parseInfo[18];
		resource_id_Des = parseInfo[19];
		strscstatus_ecm =parseInfo[20];

		// The wire order differs from the declaration order. ECM PIDs, their statuses and the two
		// monitoring strings sit at 21 to 26, and the two ES PIDs come last at 27 and 28; the
		// writer lists them the same way.
		ecm_pid_0 =parseInfo[21];
		strscstatus_ecm_es_0 =parseInfo[22];
		ecm_pid_1 =parseInfo[23];
		strscstatus_ecm_es_1 = parseInfo[24];
		monitoring_ecm0 =parseInfo[25];
		monitoring_ecm1 =parseInfo[26];
		es_pid_0 = parseInfo[27];
		es_pid_1 =parseInfo[28];
		Log.i(TAG, " card_status :"+card_status+"  card_number:"+card_number+"  type:"+type+ " version:"+version +" build:"+build
				+ " varian:"+varian+" patch_lever:"+patch_lever +" owner_id:"+owner_id+" nationality:"+nationality
				+" service_handle_emm:"+service_handle_emm+" globle_status_emm:"+globle_status_emm+" resource_id_emm:"+resource_id_emm
				+" strscstatus_emm:"+strscstatus_emm + " monitoring_emm:" + monitoring_emm + " ecm_pid_0:" + ecm_pid_0 + " ecm_pid_1:" + ecm_pid_1 + " es_pid_0:" +es_pid_0
				+" es_pid_1:" + es_pid_1 + " monitoring_ecm0:" + monitoring_ecm0 +" monitoring_ecm1:" + monitoring_ecm1);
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
    protected int writeToParcel(Parcel data) {
        // String.join writes a null element as the text "null", which parses back as that string.
        // The type number goes through String.valueOf because String.join takes only CharSequence
        // values.
        data.writeString(String.join(messageSplit, String.valueOf(DVBEnum.CATYPE.IRD.value()), card_status,
                card_number, type, version, build, varian, patch_lever, owner_id, nationality,
                service_handle_emm, globle_status_emm, internel_status_emm, resource_id_emm, strscstatus_emm,
                monitoring_emm, service_handle_Des, globle_status_Des, internel_status_Des, resource_id_Des,
                strscstatus_ecm, ecm_pid_0, strscstatus_ecm_es_0, ecm_pid_1, strscstatus_ecm_es_1,
                monitoring_ecm0, monitoring_ecm1, es_pid_0, es_pid_1));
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
	 * Builds an empty object and fills every field from the parcel's single string.
	 */
	public static final Parcelable.Creator<CaBasicInfo_IRD> CREATOR = new Parcelable.Creator<CaBasicInfo_IRD>() {
		public CaBasicInfo_IRD createFromParcel(Parcel src) {
            CaBasicInfo_IRD data = new CaBasicInfo_IRD();
			data.readFromParcel(src);
			return data;
		}

		public CaBasicInfo_IRD[] newArray(int size) {
            return new CaBasicInfo_IRD[size];
		}
	};
}
