/*
 * Wraps conditional-access smart card, entitlement, purchase, mail and scheduling operations as
 * request/reply round trips through the inherited ServiceControl helpers. Each public method takes
 * a request and a reply parcel from getRequestParcel and getReplyParcel, writes one command
 * constant and then its arguments in a fixed order, calls invoke, reads the reply in the order the
 * service wrote it, and recycles both parcels. Most replies begin with an int where 0 means
 * success, and only then are payload fields read, either directly or through a data class's
 * readFromParcel. List-like replies arrive as one string split on "%@#" or on newlines. The class
 * declares no fields beyond its log tag, so calls are independent, except that getCaBasicInfo
 * first calls getCaType to choose its command.
 */
package android.hidvb;

import android.os.Parcel;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * CA operations. Every request starts with the service command code,
 * every reply starts with the result value.
 **/
public class CaOpertor extends ServiceControl {
	/**
	 * Log tag shared by every Log call in this class.
	 */
	private static String TAG = "CaOpertor";

	/**
	 * Adds no cleanup of its own; it only defers to the superclass finalizer.
	 */
	@Override
	public void finalize() throws Throwable
    {
		super.finalize();
    }
	
	
	/**
	 * get CA basic information including CA type, chippair id,Stb id,
	 * operator's data.
	 * @return  CaBasicData  include all the data above.
	 **/
	public CaBasicData getCaBasicInfo(){
		// Costs an extra round trip: the CA type is fetched first so the right command and reply
		// layout can be chosen below.
		int catype=getCaType();
		Log.e(TAG,"getCaBasicInfo catype :"+catype);
		// Only the six listed CA types use the CMD_CA_GET_CARDINFO layout read by
		// CaBasicData.readFromParcel. Any other value, including the -1 that getCaType starts
		// from, is handed to getCaBasicInfo2, which uses a different command and parser.
		if((catype!=DVBEnum.CATYPE.TR.value())&&
				(catype!=DVBEnum.CATYPE.CONAX.value())&&
				(catype!=DVBEnum.CATYPE.SM.value())&&
				(catype!=DVBEnum.CATYPE.BY.value())&&
				(catype!=DVBEnum.CATYPE.DG.value())&&
				(catype!=DVBEnum.CATYPE.UTI.value()))
		{
			return getCaBasicInfo2();
		} 
		// Returns null unless the service reports 0, so callers must null-check before using the
		// result.
		int retVal_int = -1;
		CaBasicData caBasic = null;

		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_CARDINFO);

		super.invoke(request, reply);
		retVal_int = reply.readInt();
		if (retVal_int == 0) {
			caBasic = new CaBasicData();
			// Reads the payload straight after the result int. CaBasicData must read the fields in
			// exactly the order the service wrote them.
			caBasic.readFromParcel(reply);
		}

		request.recycle();
		reply.recycle();
		return caBasic;
	}
	
	/**
	 * Alternate path for CA types not listed in getCaBasicInfo. It sends CMD_CA_GET_CABASIC_INFO
	 * and leaves parsing of the payload to CaBasicInfoMgr.parseContent. The result is null when
	 * the reply int is nonzero.
	 */
	public CaBasicData getCaBasicInfo2(){
		int retVal_int = -1;
		Log.e(TAG,"getCaBasicInfo2");
		CaBasicData caBasic = null;

		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_CABASIC_INFO);

		super.invoke( request, reply);
		retVal_int =  reply.readInt();
		if( retVal_int == 0 )
		{
			// The reply is passed already positioned after the result int, so parseContent starts
			// at the first payload field.
			caBasic = CaBasicInfoMgr.parseContent(reply);
		}

		request.recycle();
		reply.recycle();
		return caBasic;
	}
	
	/**
	 * Unlike most methods here, the first reply int is the CA type itself, not a result code. It
	 * is compared against DVBEnum.CATYPE values by getCaBasicInfo.
	 */
	public int getCaType() {
		int   caType = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_CATYPE);

		super.invoke( request, reply);
		caType =reply.readInt();

		request.recycle();
		reply.recycle();
		return caType;
    }
	
	/**
	 * Returns the second reply int only when the first is 0. On failure it returns 0, the same
	 * value as a reported state of 0, so the two cases cannot be told apart from the return value.
	 */
	public int getPinState() {
		int pinstate=0;
		Parcel request = null;
		Parcel reply = null;
		int retVal_int=0;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_PIN_STATE);

		super.invoke( request, reply);
		retVal_int =  reply.readInt();
		if (retVal_int == 0) {
			pinstate=reply.readInt();
		}

		request.recycle();
		reply.recycle();
		return pinstate;
    }

	/* This methord will disable of enble the pin state*/
	public int enablePIN(String pin,Boolean enableornot) {

		int   retVal_int = 0;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_ENABLE_PIN);
		request.writeString(pin);
		if(enableornot)
		{
			request.writeInt(1);
		}else
		{
			request.writeInt(0);
		}

		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		request.recycle();
		reply.recycle();
		return retVal_int;
    }
	
	/**
	 * Sends only the PIN after the command code and returns the service's result int, logged
	 * before return.
	 */
	public int confirmRatingService(String pin) {
		int   retVal_int = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_CONFIRMRATING);
		request.writeString(pin);

		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		request.recycle();
		reply.recycle();
		Log.e(TAG,"confirmRatingService ,retVal:"+retVal_int);
		return retVal_int;
    }
	
	/**
	 * Argument order on the wire is old PIN, new PIN, then len. The service reads them
	 * positionally, so reordering these writes changes their meaning.
	 */
	public int changePIN(String oldPin,String newPin,int len) {
		int   retVal_int = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_CHANGE_PIN);
		request.writeString(oldPin);
		request.writeString(newPin);
		request.writeInt(len);
	

		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		request.recycle();
		reply.recycle();
		Log.e(TAG,"CDCA_ changePIN ,retVal:"+retVal_int);
		return retVal_int;
    }

	/**
	 * The order here is pinLen before pin, the reverse of changePIN's string-then-length layout.
	 * Keep it as the service expects.
	 */
	public int setCaRating( String pin, int pinLen, int rating){
		int   retVal_int = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_SET_RATING);
		request.writeInt(pinLen);
		request.writeString(pin);
		request.writeInt(rating);

		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		request.recycle();
		reply.recycle();

		return retVal_int;
	}
	
	/**
	 * Writes the length before the source string. Returns the service's string only when the
	 * result is 0, otherwise null.
	 */
	public String encryptMGCasData(String src,int len){
		int   retVal_int = -1;
		String encryptData=null;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_ENCRYPT_MG_CADATA);
		request.writeInt(len);
		request.writeString(src);
		

		super.invoke( request, reply);
		retVal_int =  reply.readInt();
		if (retVal_int == 0) {
			encryptData=reply.readString();
		}
		request.recycle();
		reply.recycle();

		return encryptData;
	}
	
	/**
	 * Sends level then rand and returns the string payload on result 0, or null on any other
	 * result.
	 */
	public String getMGCasOTTAuth(int level,String rand){
		int   retVal_int = -1;
		String encryptData=null;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_MG_OTTAUTH);
		request.writeInt(level);
		request.writeString(rand);
		
		super.invoke( request, reply);
		retVal_int =  reply.readInt();
		if (retVal_int == 0) {
			encryptData=reply.readString();
		}
		request.recycle();
		reply.recycle();

		return encryptData;
	}
	
	/**
	 * Returns the status int on success. A failed call yields 0, the same as a reported status of
	 * 0.
	 */
	public int getMGCaOTTStatus(){
		int   retVal_int = -1;
		int	  ottStatus=0;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_MG_OTTSTATUS);
		
		super.invoke( request, reply);
		retVal_int =  reply.readInt();
		if (retVal_int == 0) {
			ottStatus=reply.readInt();
		}
		request.recycle();
		reply.recycle();

		return ottStatus;
	}
	
	/**
	 * Sends rand and returns the string payload when the result is 0, otherwise null.
	 */
	public String getMGCaOTTSPid(String rand){
		int   retVal_int = -1;
		String ottSPid=null;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_MG_OTTSPID);
		request.writeString(rand);
		
		super.invoke( request, reply);
		retVal_int =  reply.readInt();
		if (retVal_int == 0) {
			ottSPid=reply.readString();
		}
		request.recycle();
		reply.recycle();

		return ottSPid;
	}
	
	/**
	 * Rating stays -1 unless the result is 0, so -1 signals failure to callers.
	 */
	public int getCaRating( ){
		int   retVal_int = -1;
		int   rating = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_RATING);

		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		if (retVal_int == 0) {
			rating = reply.readInt();
		}

		request.recycle();
		reply.recycle();
		Log.d(TAG,"getCaRating rating:"+rating);
		return rating;
	}

	/**
	 * get smart card serial number.
	 * @return	 String sn, null on failure.
	 **/
	public String getCardSN(){
		int   retVal_int = -1;
		String sn = null;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_CARD_SN);

		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		// The serial is only read on success; the string may still be null if the service wrote a
		// null string.
		if (retVal_int == 0){
			sn = reply.readString();
		}

		request.recycle();
		reply.recycle();
		return sn;
	}

	/**
	 *  judge whether the card contains feeding data.
	 * @return	 boolean
	 **/
	public boolean isContainFEED(){
		int   retVal_int = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();
		request.writeInt(CMD_CA_ISCONTAIN_FEED);

		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		request.recycle();
		reply.recycle();

		if(retVal_int == 1){
			return true;
		}
		return false;
	}

	/*
	 * read mother card.
	 * @param   int	: mother card's ID.
	 * @return	 int: status.
	 */
	public int readMotherCard( int tvsID ) {
		    int retVal_int = -1;
		    Parcel request = null;
		    Parcel reply = null;
		    request = super.getRequestParcel();
		    reply = super.getReplyParcel();

		    request.writeInt(CMD_CA_READ_MOTHER_CARD);
		    request.writeInt(tvsID);
		    super.invoke(request, reply);
		    retVal_int = reply.readInt();
		    Log.e(TAG, "read mother data from framework ,retVal:" + retVal_int);
		    request.recycle();
		    reply.recycle();
		    return retVal_int;
	 }
	 /*
	 * write son card
	 * @param   int	: son card's ID.
	 * @return	 int: status.
	 */
	public int writeSonCard( int tvsID ){
		int   retVal_int = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_WRITE_SON_CARD);
		request.writeInt(tvsID);

		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		request.recycle();
		reply.recycle();

		return retVal_int;
	}

	/**
	 * get List of ac data.
	 * @param factoryid
	 * @return	 String[] list.
	 **/
	public String[] getACList(int factoryid){
		int   retVal_int = -1;
        String[] list = null;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_ACList);
		request.writeInt(factoryid);

		super.invoke( request, reply);
		retVal_int =  reply.readInt();
		if (retVal_int == 0) {
			String ACList =reply.readString();
			if ((ACList==null)||(ACList.isEmpty()))
			{
				// This early return recycles both parcels itself, because the shared recycle calls
				// below are skipped.
				request.recycle();
				reply.recycle();
				return null;
			}			
			Log.i(TAG, "+++ ACList: "+ACList +"  +++" );	
			String Split = "%@#";
			// trim removes outer whitespace before splitting. "%@#" contains no regex
			// metacharacters, so split matches it literally. For example, " A%@#B%@#C " gives
			// ["A", "B", "C"], and trailing empty pieces such as from "A%@#" are dropped by split.
			list=ACList.trim().split(Split);
		}
		request.recycle();
		reply.recycle();

		return list;
	}

	/**
	 * get List of Detitle check number.
	 * @param factoryid
	 * @return	 String[] list.
	 **/
	public String[] getDetitleChkNums(int factoryid){
		int   retVal_int = -1;
        String[] list = null;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_DetitleChkNums);
		request.writeInt(factoryid);

		super.invoke( request, reply);
		retVal_int =  reply.readInt();
		if (retVal_int == 0) {
			String DetitleChkNums =reply.readString();
			if ((DetitleChkNums==null)||(DetitleChkNums.isEmpty()))
			{
				request.recycle();
				reply.recycle();
				return null;
			}
			Log.i(TAG, "+++ DetitleChkNums: "+DetitleChkNums +"  +++");		
			String Split = "%@#";
			// Splits on the literal "%@#". For example, "12%@#34" gives ["12", "34"].
			list=DetitleChkNums.trim().split(Split);
		}
		request.recycle();
		reply.recycle();

		return list;
	}

	/**
	 * get List of feeding  data.
	 * @param factoryid
	 * @return	 String[] list.
	 **/
	public String[] getFeedingData(int factoryid){
		int   retVal_int = -1;
        String[] list = null;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_FeedingData);
		request.writeInt(factoryid);

		super.invoke( request, reply);
		retVal_int =  reply.readInt();
		if (retVal_int == 0) {
			String FeedingData =reply.readString();
			if ((FeedingData==null)||(FeedingData.isEmpty()))
			{
				request.recycle();
				reply.recycle();
				return null;
			}
			Log.i(TAG, "+++ FeedingData: "+FeedingData +"  +++");
			String Split = "%@#";
			list=FeedingData.trim().split(Split);
		}
		request.recycle();
		reply.recycle();

		return list;
	}



	/**
	 * get CaEnTitleInfo.
	 * @param factoryid.
	 * @param index.
	 * @return	 CaEnTitleInfo
	 **/
	public CaEnTitleInfo getEnTitleInfo(int factoryid, int index){
		int   retVal_int = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();
		request.writeInt(CMD_CA_GET_ENTITLEINFO);
		request.writeInt(factoryid);
		request.writeInt(index);

		CaEnTitleInfo enTitleInfo = null;

		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		if (retVal_int == 0) {
			enTitleInfo= new CaEnTitleInfo();
			enTitleInfo.readFromParcel(reply);
		}

		request.recycle();
		reply.recycle();
		return enTitleInfo;
	}

	/**
	 * get IppProductData.
	 * @param index
	 * @return	 IppProductData
	 **/
	public IppProductData getIppProductData(int index){
		int   retVal_int = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_IPPPRODUCT);
		request.writeInt(index);

		IppProductData IppProduct = null;
		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		if (retVal_int == 0) {
			IppProduct= new IppProductData();
			IppProduct.readFromParcel(reply);
		}

		request.recycle();
		reply.recycle();
		return IppProduct;
	}

	/**
	 * get IppRecordData
	 * @param  index
	 * @return	 IppRecordData
	 **/
	public IppRecordData getIppRecordData(int index){
		int   retVal_int = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_IPPRECORD);
		request.writeInt(index);

		IppRecordData IppRecord = null;
		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		if (retVal_int == 0) {
			IppRecord= new IppRecordData();
			IppRecord.readFromParcel(reply);
		}

		request.recycle();
		reply.recycle();
		return IppRecord;
	}


	/**
	 * getIppNotifyData
	 * @param demux
	 * @return	 IppNotifyData
	 **/
	public IppNotifyData getIppNotifyData(int demux){
		int   retVal_int = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_IPPNOTIFY);
		request.writeInt(demux);

		IppNotifyData IppNotify = null;
		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		if (retVal_int == 0) {
			IppNotify= new IppNotifyData();
			IppNotify.readFromParcel(reply);
		}

		request.recycle();
		reply.recycle();
		return IppNotify;
	}


	/**
	 * get IppShortMsgData
	 * @param demux
	 * @return	 IppShortMsgData
	 **/
	public IppShortMsgData getIppShortMsgData(int demux){
		int   retVal_int = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_SHORTMSGNOTIFY);
		request.writeInt(demux);

		IppShortMsgData Ippmsg = null;
		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		if (retVal_int == 0) {
			Ippmsg= new IppShortMsgData();
			Ippmsg.readFromParcel(reply);
		}

		request.recycle();
		reply.recycle();
		return Ippmsg;
	}

	/**
	 * get EpurseData.
	 * @param factoryid
	 * @param index
	 * @return	 EpurseData
	 **/
	public EpurseData getEpurseData(int factoryid, int index){
		int   retVal_int = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_PURSEINFO);
		request.writeInt(factoryid);
		request.writeInt(index);

		super.invoke( request, reply);
		retVal_int =  reply.readInt();
		EpurseData epurseInfo = null;
		if (retVal_int == 0) {
			epurseInfo = new EpurseData();
			epurseInfo.readFromParcel(reply);
			Log.d(TAG,"EpurseData: index:"+epurseInfo.mRecordIndex+" cashVal:"+epurseInfo.mCashValue
				+" creditVal:"+epurseInfo.mCreditValue);
		}
		request.recycle();
		reply.recycle();
		return epurseInfo;
	}

	/**
	 * get FingerPrintData.
	 * @param demux
	 * @return	 FingerPrintData
	 **/
	public  FingerPrintData getFingerPrintData(int demux){
		int   retVal_int = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();
		request.writeInt(CMD_CA_GET_FINGERPRINT);
		request.writeInt(demux);

		FingerPrintData FingerData = null;
		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		if (retVal_int == 0) {
			FingerData= new FingerPrintData();
			FingerData.readFromParcel(reply);
		}

		request.recycle();
		reply.recycle();
		return FingerData;
	}

	/**
	 * get ForceChannelData.
	 * @param demux
	 * @return	 ForceChannelData
	 **/
	public ForceChannelData getForcaChannelData(int demux){
		int   retVal_int = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_FORCECHANNEL);
		request.writeInt(demux);

		ForceChannelData ForceData = null;
		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		if (retVal_int == 0) {
			ForceData= new ForceChannelData();
			ForceData.readFromParcel(reply);
		}

		request.recycle();
		reply.recycle();
		return ForceData;
	}

	/**
	 * Ipp purchase.
	 * @param pin
	 * @param ippData
	 * @return	 int result value.
	 **/
	public int ippPurchase(String pin,IppPurchaseData ippData ){
		int   retVal_int = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_PURCHASE_IPP);
		request.writeString(pin);
		ippData.writeToParcel(request);

		super.invoke(request, reply);
		retVal_int = reply.readInt();

		request.recycle();
		reply.recycle();
		return retVal_int;
	}


	/**
	 * get GetIppProductInfoCount
	 * @param factoryid
	 * @return	 int count.
	 **/
	public int getIppProductInfoCount (int factoryid ){
		int   retVal_int = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GETCOUNT_IPPPRODUCT);
		request.writeInt(factoryid);

		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		request.recycle();
		reply.recycle();
		return retVal_int;
	}


		/**
	 * get IppRecordInfoCount.
	 * @param factoryid
	 * @return	 int count.
	 **/
	public int getIppRecordInfoCount (int factoryid){
		int   retVal_int = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GETCOUNT_IPPRECORD);
		request.writeInt(factoryid);

		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		request.recycle();
		reply.recycle();
		return retVal_int;
	}

	/**
	 * get EPurseInfoCount
	 * @param factoryid
	 * @return	 int count.
	 **/
	public int getEPurseInfoCount (int factoryid){
		int   retVal_int = -1;
		Log.i(TAG, "+++ getEPurseInfoCount:   +++" );
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GETCOUNT_EPURSEINFO);
		request.writeInt(factoryid);

		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		request.recycle();
		reply.recycle();
		return retVal_int;
	}

	/**
	 * get EnTitleInfoCount.
	 * @param factoryid
	 * @return	 int count.
	 **/
	public int getEnTitleInfoCount (int factoryid){
		int   retVal_int = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GETCOUNT_ENTITLEINFO);
		request.writeInt(factoryid);

		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		request.recycle();
		reply.recycle();
		return retVal_int;
	}


	/**
	 * get CaCheckStatus  .
	 * @return	 DVBEnum.CaCheckStatus
	 **/
	public DVBEnum.CaCheckStatus getCaCheckStatus (){
		int   CheckStatus=255;
		DVBEnum.CaCheckStatus caCheckStatus = DVBEnum.CaCheckStatus.UKNOW;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_CHECK_STATUS);

		super.invoke( request, reply);
		// Skips the leading result int so the next read lands on the status field.
		reply.readInt();
		CheckStatus=reply.readInt();
		
		request.recycle();
		reply.recycle();


		if(CheckStatus == DVBEnum.CaCheckStatus.CARD_NOT_INSERTED.value())
		{
			caCheckStatus =DVBEnum.CaCheckStatus.CARD_NOT_INSERTED;
		}
		else if(CheckStatus == DVBEnum.CaCheckStatus.CARD_INVALID.value())
		{
			caCheckStatus =DVBEnum.CaCheckStatus.CARD_INVALID;
		}
		else if(CheckStatus == DVBEnum.CaCheckStatus.CARD_EXPIRE.value())
		{
			caCheckStatus =DVBEnum.CaCheckStatus.CARD_EXPIRE;
		}
		else if(CheckStatus == DVBEnum.CaCheckStatus.CARD_NOT_READY.value())
		{
			caCheckStatus =DVBEnum.CaCheckStatus.CARD_NOT_READY;
		}
		else if(CheckStatus == DVBEnum.CaCheckStatus.CARD_NORMAL.value())
		{
			caCheckStatus =DVBEnum.CaCheckStatus.CARD_NORMAL;
		}
		else if(CheckStatus == DVBEnum.CaCheckStatus.CARD_TIME_NOT_SYN.value())
		{
			caCheckStatus =DVBEnum.CaCheckStatus.CARD_TIME_NOT_SYN;
		}
		else if(CheckStatus == DVBEnum.CaCheckStatus.CARD_OTTAUTH_EXPIRE.value())
		{
			caCheckStatus =DVBEnum.CaCheckStatus.CARD_OTTAUTH_EXPIRE;
		}
		else if(CheckStatus == DVBEnum.CaCheckStatus.CARD_NOT_ACTIVED.value())
		{
			caCheckStatus =DVBEnum.CaCheckStatus.CARD_NOT_ACTIVED;
		}
		
		return caCheckStatus;

	}


	/**
	 * get smartCardStatus  .
	 * @return	 DVBEnum.SCStatus
	 **/
	public DVBEnum.SCStatus getSmartCardStatus(){
		int   CheckStatus = 255;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_SMARTCARD);

		super.invoke( request, reply);
		reply.readInt();
		CheckStatus = reply.readInt();

		request.recycle();
		reply.recycle();

		DVBEnum.SCStatus  scStatus = DVBEnum.SCStatus.SC_UNKNOWN;
		if(CheckStatus == DVBEnum.SCStatus.SC_VALIED.value())
		{
			scStatus= DVBEnum.SCStatus.SC_VALIED;
		}
		else if(CheckStatus == DVBEnum.SCStatus.SC_REMOVE.value())
		{
			scStatus= DVBEnum.SCStatus.SC_REMOVE;
		}
		else if(CheckStatus == DVBEnum.SCStatus.SC_INVALIED.value())
		{
			scStatus= DVBEnum.SCStatus.SC_INVALIED;
		}
		else if(CheckStatus == DVBEnum.SCStatus.SC_INCORRECT_CX.value())
		{
			scStatus= DVBEnum.SCStatus.SC_INCORRECT_CX;
		}
		else if(CheckStatus == DVBEnum.SCStatus.SC_INCORRECT.value())
		{
			scStatus= DVBEnum.SCStatus.SC_INCORRECT;
		}
		else if(CheckStatus == DVBEnum.SCStatus.SC_UNKNOWN.value())
		{
			scStatus= DVBEnum.SCStatus.SC_UNKNOWN;
		}

		return scStatus;

	}

	/**
	 * Returns the first reply int as the mail count, with no separate result code.
	 */
	public int getCaMailCount(){
		int   retVal_int = 0;

		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();
		request.writeInt(CMD_CA_GET_MAILCOUNT);

		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		request.recycle();
		reply.recycle();
		return retVal_int;
	}

	/**
	 * Here a positive first int, not 0, gates reading the string. Zero or a negative value returns
	 * an empty list, never null.
	 */
	public List<Integer> getCA_factoryid(){
		int retVal_int = 0;
		List<Integer> retfactoryid=new ArrayList<Integer>();
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_FACTORYID);
		super.invoke( request, reply);
		retVal_int =  reply.readInt();
		if (retVal_int > 0) {
			String retStr = reply.readString();
			String Split = "%@#";
			// "1%@#4" splits into ["1", "4"] and becomes [1, 4]. A piece that is not a decimal
			// integer makes Integer.parseInt throw NumberFormatException, which escapes before the
			// parcels are recycled. A null string throws NullPointerException at trim.
			String[] factoryid = retStr.trim().split(Split);
			for (int i = 0; i < factoryid.length; i++) {
				retfactoryid.add(Integer.parseInt(factoryid[i]));
			}
		}
		request.recycle();
		reply.recycle();
		return retfactoryid;
	}

	/**
	 * Returns a mail parsed into CaMessageInfo on result 0, or null otherwise.
	 */
	public CaMessageInfo getCaMail(int id){
		int   retVal_int = 0;

		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();
		request.writeInt(CMD_CA_GET_MENU_MAIL);
		request.writeInt(id);
		super.invoke( request, reply);

		CaMessageInfo caMailInfo = null;
		retVal_int =  reply.readInt();
		if( retVal_int == 0)
		{
			caMailInfo = new CaMessageInfo();
			caMailInfo.readFromParcel(reply);
			// Tags the object as mail (0), distinguishing it from announcements, which
			// getCaAnnounce marks as 1 in the same shared type.
			caMailInfo.messageType = 0;
		}

		request.recycle();
		reply.recycle();
		return caMailInfo;
	}

	/**
	 * Uses CAOPT_GET_CAMENU_MAILCONTENTALONE rather than a CMD_ constant. A nonzero result returns
	 * null after recycling both parcels.
	 */
	public String getCaMailContentAlone(int id){
		int   retVal_int = 0;

		Parcel request = null;
		Parcel reply = null;
		String MailContent = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();
		
		request.writeInt(CAOPT_GET_CAMENU_MAILCONTENTALONE);
		request.writeInt(id);
		super.invoke( request, reply);


		retVal_int =  reply.readInt();
		if (retVal_int != 0) {
			request.recycle();
			reply.recycle();
			return null;
		}
		MailContent =reply.readString();
		Log.i(TAG, "+++ CaGetCaGetMailContentAlone: "+MailContent +"  +++");	

		request.recycle();
		reply.recycle();
		// A null or empty body is reported as null too, so callers see one "no content" value.
		if ((MailContent==null)||(MailContent.isEmpty())) {
			return null;
		}

		return MailContent;
	}

	/**
	 * Mirror of getCaMail for announcements, using CMD_CA_GET_MENU_ANNOUNCE.
	 */
	public CaMessageInfo getCaAnnounce(int id){
		int   retVal_int = 0;

		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();
		request.writeInt(CMD_CA_GET_MENU_ANNOUNCE);
		request.writeInt(id);
		super.invoke( request, reply);

		CaMessageInfo caAnnounceInfo = null;
		retVal_int =  reply.readInt();
		if( retVal_int == 0)
		{
			caAnnounceInfo = new CaMessageInfo();
			caAnnounceInfo.readFromParcel(reply);
			// Marks the message as an announcement (1) so code handling CaMessageInfo can tell it
			// from mail (0).
			caAnnounceInfo.messageType = 1;
		}

		request.recycle();
		reply.recycle();
		return caAnnounceInfo;
	}

	/**
	 * The result int is read but dropped, so callers get no success or failure signal.
	 */
	public void setCaMailRead(int id){
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();
		request.writeInt(CMD_CA_SET_MENU_MAILREAD);
		request.writeInt(id);
		super.invoke( request, reply);
		reply.readInt();
		request.recycle();
		reply.recycle();
	}

	/**
	 * Same as setCaMailRead for announcements; the result int is discarded.
	 */
	public void setCaAnnounceRead(int id){
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();
		request.writeInt(CMD_CA_SET_MENU_ANNOUNCEREAD);
		request.writeInt(id);
		super.invoke( request, reply);
		reply.readInt();
		request.recycle();
		reply.recycle();
	}

	/**
	 * Always returns a list, empty on failure or an empty payload. IDs arrive as one
	 * newline-separated string.
	 */
	public List<Integer> getCaMailIdList(){
		int   retVal_int = 0;
		List<Integer> retIdList = new ArrayList<Integer>();

		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_MENU_MAILLIST);
		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		if (retVal_int == 0) {
			String mailIdsStr = reply.readString();
			// An empty or whitespace-only string yields the empty list. The whitespace case
			// returns early, after recycling both parcels itself.
			if(mailIdsStr != null && !mailIdsStr.equals("")){
				String trimMailIdsStr = mailIdsStr.trim();
				if(trimMailIdsStr.equals("")){
					request.recycle();
					reply.recycle();
					return retIdList;
				}
				// split("\\n") uses a regex newline. For example, "3\n7\n" trims to "3\n7" and
				// gives [3, 7]. A non-numeric line makes parseInt throw NumberFormatException.
				String[] idList=mailIdsStr.trim().split("\\n");
				for (String oneId : idList){
				    retIdList.add(Integer.parseInt(oneId));
				}
			}
		} else{
			Log.i(TAG, "get mail id list failed!!!");
		}
		request.recycle();
		reply.recycle();
		return retIdList;
	}

	/**
	 * Same newline-separated parsing as getCaMailIdList, but the blank check is folded into one
	 * condition, so there is no early return.
	 */
	public List<Integer> getCaAnnounceIdList(){
		int   retVal_int = 0;
		List<Integer> retIdList = new ArrayList<Integer>();

		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();
		request.writeInt(CMD_CA_GET_MENU_ANNOUNCELIST);
		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		if (retVal_int == 0) {
			String mailIdsStr = reply.readString();
			if(mailIdsStr != null && !mailIdsStr.trim().equals("")){
				String[] idList=mailIdsStr.trim().split("\\n");
				for (String oneId : idList){
				    retIdList.add(Integer.parseInt(oneId));
				}
			}
		} else{
			Log.i(TAG, "get mail id list failed!!!");
		}
		request.recycle();
		reply.recycle();
		return retIdList;
	}

	/**
	 * Deletes one mail by ID; the reply's result int is read and ignored.
	 */
	public void delCaMailById(int id){
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();
		request.writeInt(CMD_CA_DEL_MENU_ONEMAIL);
		request.writeInt(id);
		super.invoke( request, reply);
		reply.readInt();
		request.recycle();
		reply.recycle();
	}

	/**
	 * Deletes one announcement by ID; the result int is read and ignored.
	 */
	public void delCaAnnounceById(int id){
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();
		request.writeInt(CMD_CA_DEL_MENU_ONEANNOUNCE);
		request.writeInt(id);
		super.invoke( request, reply);
		reply.readInt();
		request.recycle();
		reply.recycle();
	}

	/**
	 * Sends only the command code; the result int is discarded.
	 */
	public void delCaAllMail(){
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();
		request.writeInt(CMD_CA_DEL_MENU_ALLMAIL);
		super.invoke( request, reply);
		reply.readInt();
		request.recycle();
		reply.recycle();

	}

	/**
	 * Sends only the command code for announcements; the result int is discarded.
	 */
	public void delCaAllAnnounce(){
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();
		request.writeInt(CMD_CA_DEL_MENU_ALLANNOUNCE);
		super.invoke( request, reply);
		reply.readInt();
		request.recycle();
		reply.recycle();
	}

	/**
	 * get left auth days.
	 * @return	left days, -1 on failure.
	 **/
	public int getLeftAuthDays( ) {
		int   retVal_int = -1;
		int leftDays = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_LEFTAUTH_DAYS);
		super.invoke( request, reply);
		retVal_int =  reply.readInt();

		// The second int holds the day count and is read only when the first is 0. Otherwise -1 is
		// returned.
		if (retVal_int == 0) {
			leftDays = reply.readInt();
		}

		Log.i(TAG, "+++ getLeftAuthDays  leftDays:" + leftDays + "  +++");
		request.recycle();
		reply.recycle();

		return leftDays;
	}

	/**
	 * get service list.
	 * @return	CaOpListService
	 **/
	public CaOpListService getCaOpServiceList( ) {
		CaOpListService ops = null;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_OP_SVC_LIST);
		super.invoke( request, reply);
		// The first int is treated as the service count, not as a result code. The list is parsed
		// only when it is positive, so zero or a negative value returns null.
		int  svc_count = reply.readInt();

		if (svc_count > 0) {
			ops = new CaOpListService();
			ops.readFromParcel(reply);
		}

        Log.i(TAG, "+++ getCaOpServiceList  svc_count:" + svc_count + "  +++");
		request.recycle();
		reply.recycle();
       return ops;
	}

	/**
	 * get Overdue info.
	 * @return CaOverdueInfo
	 **/
	public CaOverdueInfo getOverdueInfo( ) {
		Parcel request = null;
		Parcel reply = null;
		CaOverdueInfo info = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_OVERDUE_INFO);
		super.invoke( request, reply);
		int retVal = reply.readInt();

		// On success, state then aheadday are read directly in that order, the same order
		// setOverdueInfo writes them.
		if (retVal == 0) {
			info = new CaOverdueInfo();
			info.state = reply.readInt();
			info.aheadday = reply.readInt();
		}
		request.recycle();
		reply.recycle();

       return info;
	}

	/**
	 * set Overdue info.
	 * @param info
	 * @return result value
	 **/
	public int setOverdueInfo(CaOverdueInfo info) {
		int   retVal_int = -1;

		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_SET_OVERDUE_INFO);
		request.writeInt(info.state);
		request.writeInt(info.aheadday);

		super.invoke( request, reply);
		retVal_int =  reply.readInt();
		request.recycle();
		reply.recycle();

       return retVal_int;
	}

	/**
	 * set Work Period.
	 * @param pin
	 * @param newPeriod
	 * @return result value
	 **/
	public int setWorkingPeriod(String pin, CaWorkingPeriod newPeriod) {
		int   retVal_int = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_SET_WORKPERIOD);
		request.writeString(pin);
		request.writeInt(newPeriod.state);
		request.writeInt(newPeriod.beginat);
		request.writeInt(newPeriod.endat);

		super.invoke( request, reply);
		retVal_int =  reply.readInt();
		request.recycle();
		reply.recycle();

       return retVal_int;
	}

	/**
	 * cancel Work Period.
	 * @param pin
	 * @return retVal_int
	 **/
	public int cancelWorkingPeriod(String pin) {
		int   retVal_int = -1;
		Parcel request = null;
		Parcel reply = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_CANCEL_WORKPERIOD);
		request.writeString(pin);

		super.invoke( request, reply);
		retVal_int =  reply.readInt();
		request.recycle();
		reply.recycle();

       return retVal_int;
	}

	/**
	 * get Work Period.
	 * @return CaWorkingPeriod
	 **/
	public CaWorkingPeriod getWorkingPeriod() {
		Parcel request = null;
		Parcel reply = null;
		CaWorkingPeriod period  = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_WORKPERIOD);
		super.invoke( request, reply);
		int retVal = reply.readInt();
		if (retVal == 0){
			period = new CaWorkingPeriod();
			period.readFromParcel(reply);
		}
		request.recycle();
		reply.recycle();
       return period;
	}


	/**
	 * get pop msg.
	 * @return CaPopMsgService
	 **/
	public CaPopMsgService getCaPopMsg( ) {

		Parcel request = null;
		Parcel reply = null;
		CaPopMsgService popmsg = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_POPMSG);
		super.invoke( request, reply);
		int retVal = reply.readInt();
		if (retVal == 0){
			popmsg = new CaPopMsgService();
			popmsg.readFromParcel(reply);
		}
		request.recycle();
		reply.recycle();
		return popmsg;
	}

	/**
	 * get Emergency Boardcast msg.
	 * @return CaEmergencyBoardcastService
	 **/
	public CaEmergencyBoardcastService getEmergencyBoardcastInfo( ) {
		Parcel request = null;
		Parcel reply = null;
		CaEmergencyBoardcastService eb_info = null;
		request = super.getRequestParcel();
		reply = super.getReplyParcel();

		request.writeInt(CMD_CA_GET_EBINFO);
		super.invoke( request, reply);
		int retVal = reply.readInt();
		if (retVal == 0){
			eb_info = new CaEmergencyBoardcastService();
			eb_info.readFromParcel(reply);
		}
		request.recycle();
		reply.recycle();
		return eb_info;
	}

}
