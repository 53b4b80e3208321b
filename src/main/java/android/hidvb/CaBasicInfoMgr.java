/*
 * Turns a parcel holding one delimited CA string into the matching CaBasicData subclass. It splits
 * on messageSplit, reads the CA type number from the first field and hands the whole array to that
 * subclass's parseContent.
 */
package android.hidvb;

import android.os.Parcel;
import android.util.Log;

/**
*显示CA的基本信息
*/
public class CaBasicInfoMgr {

	private static String TAG = "CaBasicInfoMgr";
	/**
	*解析CA信息内容，不同的子类解析不同的CA信息
	*/
	public static CaBasicData parseContent(Parcel data) {

		CaBasicData basedata= null;
		// Expects exactly the single string that a subclass's writeToParcel produces.
		String content = data.readString();
		Log.i(TAG, " content:"+content);
		String[]	parseInfo = content.trim().split(CaBasicData.messageSplit);
		// A non-numeric first field throws NumberFormatException.
		int caType=Integer.parseInt(parseInfo[0]);

		if(caType == DVBEnum.CATYPE.MG.value()) {
            basedata =  new CaBasicInfo_MG();
            basedata.parseContent(parseInfo);
		}else if(caType == DVBEnum.CATYPE.LX.value()) {
            basedata =  new CaBasicInfo_LX();
            basedata.parseContent(parseInfo);
		}else if(caType == DVBEnum.CATYPE.CD.value()) {
            basedata =  new CaBasicInfo_CD();
            basedata.parseContent(parseInfo);
		}
        if(caType == DVBEnum.CATYPE.IRD.value()) {
            basedata =  new CaBasicInfo_IRD();
            basedata.parseContent(parseInfo);
        }
        if(caType == DVBEnum.CATYPE.CTI.value()) {
            basedata =  new CaBasicInfo_CTI();
            basedata.parseContent(parseInfo);
        }
		// Returns null when the type matches none of the five CATYPE values checked.
		return basedata;
	}
}
