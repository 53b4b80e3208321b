/*
 * Holds CA and smart-card details for one CA type, carried as a single delimited string.
 * writeToParcel joins the fields with messageSplit in parseContent's index order, and
 * readFromParcel splits that string and hands it to parseContent. Index 9 lists paired STB IDs
 * joined by "::", with a single space meaning none, and index 10 packs the upgrade time and status
 * as "time::stat".
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
*CA基本信息
*/
public class CaBasicInfo_CD extends CaBasicData {
    //stb分到的运营商组数量
    public int operatorsNum;
    private static String TAG = "CaBasicInfo_CD";
    public String stbID;
    public List<String> pairedSTB;
    public int bindingStatus;
    public int adultLevel;
    public String working_duration;
    public int zoneCode;
    public int factoryid[];
    /**
     * Sets a fixed vendor name and an empty paired list. pairedSTB must exist before parseContent
     * appends to it.
     */
    public CaBasicInfo_CD(){
        caFirmName="永新视博";
        pairedSTB = new ArrayList<String>();
        sc_upgrade_time=0;
        sc_upgrade_stat=0;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    public int sc_upgrade_time;
    public int sc_upgrade_stat;

    /**
     * Needs at least eleven fields, with indices 4, 5, 7 and 8 numeric, else an index or
     * number-format exception. Indices 0 to 8 are the CA type, stbID, caVersion, scSerialNumber,
     * bindingStatus, adultLevel, working_duration, zoneCode and operatorsNum.
     */
    protected void parseContent(String[] parseInfo) {
        if (null == parseInfo) {
            return;
        }
        int len = parseInfo.length;
        stbID = parseInfo[1];
        caVersion = parseInfo[2];
        scSerialNumber = parseInfo[3];
        bindingStatus = Integer.parseInt(parseInfo[4]);
        adultLevel = Integer.parseInt(parseInfo[5]);
        working_duration = parseInfo[6];
        zoneCode = Integer.parseInt(parseInfo[7]);
        operatorsNum = Integer.parseInt(parseInfo[8]);
        // " " 表示没有已配对的STB
        if(!parseInfo[9].equals(" ")) {
            String[] pair_stbID_list = parseInfo[9].trim().split("::");
            int i ;
            for(i = 0 ; i < pair_stbID_list.length ; i ++) {
                // Appends rather than replaces, so parsing into the same object twice would
                // duplicate entries.
                pairedSTB.add(pair_stbID_list[i]);
            }
        }else {
            Log.i(TAG," get stbid paired num is 0");
        }

        // Field 10 needs both halves: "3::1" sets time 3 and status 1, while a lone "3" throws. A
        // single space keeps the constructor's zeros.
        if(!parseInfo[10].equals(" ")) {
            String[] str=parseInfo[10].trim().split("::");
            sc_upgrade_time =Integer.parseInt(str[0]);
            sc_upgrade_stat =Integer.parseInt(str[1]);
        }
        Log.i(TAG, " len :"+len+"  stbID:"+stbID+" caVersion"+caVersion + " scSerialNumber:"+scSerialNumber+ " bindingStatus:"+bindingStatus +" adultLevel:"+adultLevel
            + " operatorsNum:"+operatorsNum+" sc_upgrade_time:"+sc_upgrade_time+" sc_upgrade_stat:"+sc_upgrade_stat);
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
        // An empty pairedSTB is written as a single space so the reader's " " test matches. The
        // upgrade pair is always written as two numbers joined by "::", so the reader always takes
        // its parsing branch.
        data.writeString(DVBEnum.CATYPE.CD.value() + messageSplit + stbID + messageSplit + caVersion + messageSplit
                + scSerialNumber + messageSplit + bindingStatus + messageSplit + adultLevel + messageSplit
                + working_duration + messageSplit + zoneCode + messageSplit + operatorsNum + messageSplit
                + (pairedSTB.isEmpty() ? " " : String.join("::", pairedSTB)) + messageSplit
                + sc_upgrade_time + "::" + sc_upgrade_stat);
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

    public static final Parcelable.Creator<CaBasicInfo_CD> CREATOR = new Parcelable.Creator<CaBasicInfo_CD>() {
        public CaBasicInfo_CD createFromParcel(Parcel src) {
            CaBasicInfo_CD data = new CaBasicInfo_CD();
            data.readFromParcel(src);
            return data;
        }

        public CaBasicInfo_CD[] newArray(int size) {
            return new CaBasicInfo_CD[size];
        }
    };
}
