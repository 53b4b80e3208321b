/*
 * Carries one fingerprint notice across a Parcel as a single string: a CA type number, then that
 * type's fields, joined by messageSplit. writeToParcel builds the string and readFromParcel splits
 * it, filling only the fields of the matching type, so both must list each type's fields in the
 * same order. The Parcelable writeToParcel and CREATOR both go through these two methods.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class FingerPrintInfo extends DBNode implements Parcelable{
    /**
     * Field separator for the packed string. split treats it as a regex, and it holds no regex
     * metacharacters, so it matches literally. A text field that contains it would shift every
     * later field.
     */
    final public static String messageSplit = "%@#";
    public String mHashNum;
	/*
     * for SMCA use
     */
    public String mContent;
    public int mDurationSec;

    /*
     * for UTIcard use
     */
    public int mTurnId;
    public int mFingerId;

    //for CTI and IRD use
    public int Display_Method;
    //for CD-CA use
    public int mEcmPID;
 
    //for IRD Use
    public int Fingerprint_type;


    public DVBEnum.CATYPE caType;
    
    
    private static String TAG = "FingerPrintInfo";

    /**
     * A type number that matches no branch leaves caType null and every field at its default, and
     * MG sets only caType. Too few fields throws ArrayIndexOutOfBoundsException, and a non-numeric
     * number throws NumberFormatException. Returns 0 in every case.
     */
    protected int readFromParcel(Parcel data)
    {
        String contentData = data.readString();
        // The limit -1 keeps trailing empty fields, so an empty last field reads as "".
        String[] messages = contentData.split(messageSplit, -1);

        int type = Integer.parseInt(messages[0]);
        if (type == DVBEnum.CATYPE.TR.value()) {
            caType = DVBEnum.CATYPE.TR;
            mHashNum = messages[1];
            mContent = messages[2];
        } else if (type == DVBEnum.CATYPE.MG.value()) {
            caType = DVBEnum.CATYPE.MG;            
        } else if (type  == DVBEnum.CATYPE.SM.value()) { 
            caType = DVBEnum.CATYPE.SM;
            mContent = messages[1];
            mDurationSec = Integer.parseInt(messages[2]);
        } else if (type == DVBEnum.CATYPE.UTI.value()) {
            caType = DVBEnum.CATYPE.UTI;
            mHashNum = messages[1];
            mTurnId = Integer.parseInt(messages[2]);
            mFingerId =  Integer.parseInt(messages[3]);
        } else if (type ==  DVBEnum.CATYPE.CD.value() ) { /*CD-CA*/
            caType = DVBEnum.CATYPE.CD;
            mHashNum = messages[1];
            mEcmPID = Integer.parseInt(messages[2]);
            // A hash of only whitespace, such as "  ", is stored as "".
            if (mHashNum.trim().isEmpty()) {
                mHashNum = "";
            }
            Log.i(TAG, "CDCA_fingerprint info mHashNum:" + mHashNum + ",mcontent:" + mContent);
        } else if (type ==  DVBEnum.CATYPE.LX.value() ) { /*LX-CA*/
            caType = DVBEnum.CATYPE.LX;
            mHashNum = messages[1];
            Log.i(TAG, "LX_fingerprint info caType:" + caType+",mHashNum:"+mHashNum);
        } else if (type ==  DVBEnum.CATYPE.IRD.value() ) { /*IRD-CA*/
            caType = DVBEnum.CATYPE.IRD;
            // IRD has four fields after the type: "<IRD>%@#1%@#10%@#2%@#abc" gives Display_Method
            // 1, mDurationSec 10, Fingerprint_type 2 and mHashNum "abc".
            Display_Method = Integer.parseInt(messages[1]);
            mDurationSec = Integer.parseInt(messages[2]);
            Fingerprint_type = Integer.parseInt(messages[3]);
            mHashNum = messages[4];
            Log.i(TAG, "IRD_fingerprint info mHashNum:" + mHashNum + ",mcontent:" + mContent);
        } else if (type ==  DVBEnum.CATYPE.CTI.value() ) { /*CTI-CA*/
            caType = DVBEnum.CATYPE.CTI;
            Display_Method = Integer.parseInt(messages[1]);
            mHashNum = messages[2];
            
            if (mHashNum.trim().isEmpty()) {
                mHashNum = "";
            }
            
            Log.i(TAG, "CTI_fingerprint info mHashNum:" + mHashNum);
        }
        
        return 0;
    }

    /**
     * Writes the one string that readFromParcel parses: the CA type number, then the fields of
     * that type. A null caType is written as NONE, which the reader leaves unset.
     */
    protected int writeToParcel(Parcel data)
    {
        String contentData = String.valueOf((caType == null ? DVBEnum.CATYPE.NONE : caType).value());
        if (caType == DVBEnum.CATYPE.TR) {
            // String concatenation writes a null mHashNum or mContent as the text "null", and the
            // reader takes it back as that text.
            contentData += messageSplit + mHashNum + messageSplit + mContent;
        } else if (caType == DVBEnum.CATYPE.SM) {
            contentData += messageSplit + mContent + messageSplit + mDurationSec;
        } else if (caType == DVBEnum.CATYPE.UTI) {
            contentData += messageSplit + mHashNum + messageSplit + mTurnId + messageSplit + mFingerId;
        } else if (caType == DVBEnum.CATYPE.CD) {
            contentData += messageSplit + mHashNum + messageSplit + mEcmPID;
        } else if (caType == DVBEnum.CATYPE.LX) {
            contentData += messageSplit + mHashNum;
        } else if (caType == DVBEnum.CATYPE.IRD) {
            contentData += messageSplit + Display_Method + messageSplit + mDurationSec + messageSplit
                    + Fingerprint_type + messageSplit + mHashNum;
        } else if (caType == DVBEnum.CATYPE.CTI) {
            contentData += messageSplit + Display_Method + messageSplit + mHashNum;
        }
        // The whole record is one string, so the reader gets it back with a single readString.
        data.writeString(contentData);
        return 0;        
    }

    @Override
    public int describeContents() {
        // 0: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are ignored, and the packed string is written the same way in every case.
        writeToParcel(dest);
    }

    /**
     * Builds each instance with the no-argument constructor and then readFromParcel, so fields not
     * in the packed string keep their defaults.
     */
    public static final Parcelable.Creator<FingerPrintInfo> CREATOR = new Parcelable.Creator<FingerPrintInfo>()
    {
    	@Override
        public FingerPrintInfo createFromParcel(Parcel src)
        {
    		FingerPrintInfo data = new FingerPrintInfo();
            data.readFromParcel(src);
            return data;
        }

    	@Override
        public FingerPrintInfo[] newArray(int size)
        {
        	return new FingerPrintInfo[size];
        }
    };

}
