/*
 * Holds smart-card information for the MG CA type and moves it through a Parcel as one delimited
 * string. The CREATOR builds a fresh object and calls readFromParcel, which splits the string and
 * hands the fields to parseContent. writeToParcel emits the same fields in the same order, led by
 * the CA type code. Fields 0 to 2 (type, version, card status) are always expected, and the card
 * details in fields 3 to 13 are only taken when all fourteen are present.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class CaBasicInfo_MG extends CaBasicData {

	private static String TAG = "CaBasicInfo_MG";
	
	public boolean bIsParted;
	public String zoneCode;
	public String ctrlCode;
	public long quota;
	public long mConsume;
	public long mExpireDay;
	public String mEigenVal;
	public boolean bIsMontherCard;
	public String montherCardSN;
	public long leftDays;

	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}

	public CaBasicInfo_MG()
	{
		// Fixed label for this CA type, set before any parsing so it is present even when
		// parseContent returns early.
		caFirmName = "上海三洲迅驰";
	}

	 @Override
	 protected void parseContent(String[] contents) 
	 {
		 // Fewer than three fields leaves every field at its previous value, scStatus included.
		 if ( null == contents || contents.length < 3 )
		 {
			 return ;
		 }
		 
		 int len = contents.length  ;
		 caVersion = contents[1] ;
		 int status = Integer.parseInt(contents[2]);
		 // A status code matching none of the SCStatus values leaves scStatus unchanged; a
		 // non-numeric code throws NumberFormatException out of readFromParcel.
		 if ( status == DVBEnum.SCStatus.SC_VALIED.value() )
		 {
			scStatus = DVBEnum.SCStatus.SC_VALIED ;
		 }
		 else if ( status == DVBEnum.SCStatus.SC_REMOVE.value() )
		 {
			 scStatus = DVBEnum.SCStatus.SC_REMOVE ;
		 }
		 else if ( status == DVBEnum.SCStatus.SC_INVALIED.value() )
		 {
			 scStatus = DVBEnum.SCStatus.SC_INVALIED ;
		 }
		 else if ( status == DVBEnum.SCStatus.SC_INCORRECT_CX.value() )
		 {
			 scStatus = DVBEnum.SCStatus.SC_INCORRECT_CX ;
		 }
		 else if ( status == DVBEnum.SCStatus.SC_INCORRECT.value() )
		 {
			 scStatus = DVBEnum.SCStatus.SC_INCORRECT ;
		 }
		 else if ( status == DVBEnum.SCStatus.SC_UNKNOWN.value() )
		 {
			 scStatus = DVBEnum.SCStatus.SC_UNKNOWN ;
		 }
		 
		 // Needs at least fourteen fields, which is exactly what writeToParcel produces: type,
		 // version, status, serial, parted flag, zone, control code, quota, consumed, expiry,
		 // eigen value, mother-card flag, mother-card SN and left days. With thirteen or fewer,
		 // only version and status are updated.
		 if ( len > 13 )
		 {
			 super.scSerialNumber = contents[3] ;
			 
			 // Flags are true only for the exact value 1; writeToParcel writes 1 or 0.
			 bIsParted = (Integer.parseInt(contents[4]) == 1) ;
			 zoneCode = contents[5] ;
			 ctrlCode = contents[6] ;
			 // The long fields are parsed with Integer.parseInt, so each value must fit in an int
			 // or NumberFormatException is thrown.
			 quota = Integer.parseInt(contents[7]) ;
			 mConsume = Integer.parseInt(contents[8]) ;
			 mExpireDay = Integer.parseInt(contents[9]) ;
			 mEigenVal = contents[10] ;
			 bIsMontherCard = (Integer.parseInt(contents[11]) == 1) ;
			 montherCardSN = contents[12] ;
			 leftDays = Integer.parseInt(contents[13]) ;
			 
		 }
		 Log.i(TAG, " len :"+len+"  caVersion:"+caVersion+"  status:"+status+" scSerialNumber:"+super.scSerialNumber 
				 			+" bIsParted:"+bIsParted
				 			+" zoneCode:"+zoneCode
				 			+" ctrlCode:"+ctrlCode
				 			+" quota:"+quota
				 			+" mConsume:"+mConsume
				 			+" mExpireDay:"+mExpireDay
				 			+" mEigenVal:"+mEigenVal
				 			+" bIsMontherCard:"+bIsMontherCard
				 			+" montherCardSN:"+montherCardSN
				 			+" leftDays:"+leftDays
				 );
	 }
	 
	@Override
	protected int readFromParcel(Parcel data) 
	{
	 	String content = data.readString() ;
	 	String[] contents = content.trim().split(CaBasicData.messageSplit) ;
		// the leading field holds the CA type and must be numeric
		Integer.parseInt(contents[0]) ;
		parseContent(contents);
		return 0;
	}

	/**
	 * Writes the one string that readFromParcel parses, in parseContent's field order. scStatus
	 * must be set, because value() is called on it.
	 */
	@Override
	protected int writeToParcel(Parcel data) {
		data.writeString(DVBEnum.CATYPE.MG.value() + messageSplit + caVersion + messageSplit + scStatus.value()
				+ messageSplit + scSerialNumber + messageSplit + (bIsParted ? 1 : 0) + messageSplit + zoneCode
				+ messageSplit + ctrlCode + messageSplit + quota + messageSplit + mConsume + messageSplit
				+ mExpireDay + messageSplit + mEigenVal + messageSplit + (bIsMontherCard ? 1 : 0)
				+ messageSplit + montherCardSN + messageSplit + leftDays);
		return 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The Parcelable entry point ignores flags and delegates to the protected writer.
		writeToParcel(dest);
		
	}

	public static final Parcelable.Creator<CaBasicInfo_MG> CREATOR = new Parcelable.Creator<CaBasicInfo_MG>() {
		// Unmarshals into a new instance, so fields never carry over from an earlier object.
		public CaBasicInfo_MG createFromParcel(Parcel src) 
		{
			CaBasicInfo_MG data = new CaBasicInfo_MG();
			data.readFromParcel(src);
			
			return data;
		}

		public CaBasicInfo_MG[] newArray(int size)
		{
			return new CaBasicInfo_MG[size];
		}
	};

}
