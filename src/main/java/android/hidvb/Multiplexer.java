/*
 * Wraps tuner and scan commands as request/reply parcel calls through super.invoke. Each method
 * writes a command code and usually a handle, invokes, reads a status int, reads the payload only
 * when that status is 0, then recycles both parcels. Two handles are shared state: connect fills
 * mConnectHandle, which the lock, signal and service-option calls send, while startScan and
 * startScanGroupID fill mScannerHandle, which the service, bouquet, loader and stopScan calls
 * send. So connect must succeed before the tuner queries, and a scan must start before the list
 * queries.
 */
package android.hidvb;

import android.os.Parcel;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public  class  Multiplexer extends ServiceControl {
	/**
	 * Until connect succeeds this holds whatever value a new DVBHandler starts with, and the tuner
	 * queries send that value.
	 */
	protected DVBHandler mConnectHandle = new DVBHandler();
	protected DVBHandler mScannerHandle = new DVBHandler();
	/**
	 * getRegionFreq sets this from the reply, and its loop then reads that many ints into
	 * regionCtlFreq.
	 */
	public int regionCodeNum = 0;
	
	/**
	 * Returns the status, not a frequency; the frequencies go into regionCtlFreq. On a nonzero
	 * status the list and the count keep their earlier values.
	 */
	public int getRegionFreq()
	{
		int RetVal = 0;
	    Parcel inParcel = getRequestParcel();
	    Parcel outParcel = getReplyParcel();
	    
		inParcel.writeInt(CMD_MULTI_GETREGIONFREQ);
		inParcel.writeInt(mConnectHandle.getHandle());
		
		super.invoke(inParcel, outParcel);
		
		RetVal = outParcel.readInt();
		
		if(RetVal == 0)
		{
			// The count is followed by that many frequency ints, which replace regionCtlFreq.
			regionCodeNum = outParcel.readInt();
			regionCtlFreq.clear();
			for(int i = 0; i < regionCodeNum ; i++)
			{
				regionCtlFreq.add(outParcel.readInt());
			}
		}
		// Recycling comes after the last read of outParcel, and the same closing pair ends every
		// method below.
		inParcel.recycle();
		outParcel.recycle();
		return RetVal;
	}

	public List<Integer> regionCtlFreq = new ArrayList<Integer>();
	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}

	// 连接频点
	public int connect(DVBEnum.LINKCODE  LinkCode, int FEid)
	{
		// Returns the status. The handle is stored only on 0, so after a failed connect
		// mConnectHandle keeps its earlier value and later queries send the old handle.
		int RetVal = 0;
		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();
		
		inParcel.writeInt(CMD_MULTI_CONNECT);
		
		// 写入参数
		inParcel.writeInt(LinkCode.value());
		// FEid follows the link code, and the request layout depends on this order.
		inParcel.writeInt(FEid);
		
		// 调用对象
		super.invoke(inParcel, outParcel);
		
		// 获取返回参数
		RetVal = outParcel.readInt();
		
		if(RetVal == 0)
		{
			int Handle = outParcel.readInt();
			// 保存获取到的句柄
			mConnectHandle.setHandle(Handle);
		}
		// 回收内存
		inParcel.recycle();
		outParcel.recycle();
		// 返回结果
		return RetVal;
	}
		
	/**
	 * Returns the field itself, so any change to it affects every later call on this multiplexer.
	 */
	public DVBHandler getConnectHandle(){
		return mConnectHandle;
	}	
	/**
	 * Returns the offset, or 0 on a nonzero status, so a failure and a zero offset look the same
	 * to the caller.
	 */
	public int getLockFreqOffset(){
		int FreqOffset = 0;
		int RetVal = 0;
		
		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();
		
		inParcel.writeInt(CMD_MULTI_GETLOCKFREQOFFSET);
		inParcel.writeInt(mConnectHandle.getHandle());
			
		super.invoke(inParcel, outParcel);

		RetVal = outParcel.readInt();
		
		if(RetVal == 0)
		{
			FreqOffset = outParcel.readInt();
		}
		
		inParcel.recycle();
		outParcel.recycle();
		return FreqOffset;
	}
	
	public int stopAllHandler(){
		int RetVal = 0;
		
		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();
		
		// Only the command is sent, with no handle.
		inParcel.writeInt(CMD_STOP_ALLHANDLER);
	
		super.invoke(inParcel, outParcel);

		RetVal = outParcel.readInt();
		
		inParcel.recycle();
		outParcel.recycle();
		return RetVal;
	}
	/**
	 * Returns 0 on a nonzero status as well as for an unlocked tuner; the signal methods below
	 * treat 0 as not locked and skip their own request.
	 */
	public int getLockStatus(){
		int LockStatus = 0;
		int RetVal = 0;
		
		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();
		
		inParcel.writeInt(CMD_MULTI_GETLOCKSTATUS);
		inParcel.writeInt(mConnectHandle.getHandle());
			
		super.invoke(inParcel, outParcel);

		RetVal = outParcel.readInt();
		
		if(RetVal == 0)
		{
			LockStatus = outParcel.readInt();
		}
		
		inParcel.recycle();
		outParcel.recycle();
		return LockStatus;
	}
	public DVBHandler getScannerHandle(){
		return mScannerHandle;
	}

	/**
	 * Sends the scanner handle, so it reads the list of the last scan started here. On a nonzero
	 * status an empty ProgData is returned, not null.
	 */
	public ProgData getServiceData(int index) {
		int RetVal = 0;
		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();
		
		Log.v("multiplexer", "Handle:"+mScannerHandle.getHandle()+" "+index);
		
		inParcel.writeInt(CMD_MULTI_GETSERVICELIST);
		inParcel.writeInt(mScannerHandle.getHandle());
		inParcel.writeInt(index);
			
		super.invoke(inParcel, outParcel);

		RetVal = outParcel.readInt();
		
		ProgData progData = new ProgData();
		
		if(RetVal == 0)
		{
			progData.readFromParcel(outParcel);
		}
		
		inParcel.recycle();
		outParcel.recycle();
		
		return progData;
	}
	
	/**
	 * Unlike the other getters, this returns null on a nonzero status, so callers must check for
	 * null.
	 */
	public LoaderData getLoaderData() {
		int RetVal = 0;
		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();

		inParcel.writeInt(CMD_MULTI_GETLOADERINFO);
		inParcel.writeInt(mScannerHandle.getHandle());

		super.invoke(inParcel, outParcel);

		RetVal = outParcel.readInt();
		LoaderData loaderData = null;
		if (RetVal == 0) {

			loaderData = new LoaderData();

			loaderData.readFromParcel(outParcel);
		}

		inParcel.recycle();
		outParcel.recycle();

		return loaderData;
	}
	
	/**
	 * Returns 0 on a nonzero status, so a failed call looks the same as an empty list.
	 */
	public int getServiceCount() {
		int RetVal = 0;
		int Count = 0;
		
		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();
		
		inParcel.writeInt(CMD_MULTI_GETSERVICECOUNT);
		inParcel.writeInt(mScannerHandle.getHandle());
	
		super.invoke(inParcel, outParcel);

		RetVal = outParcel.readInt();
		if(RetVal == 0)
		{
			Count = outParcel.readInt();
		}
		
		inParcel.recycle();
		outParcel.recycle();
		
		return Count;
	}

	public int getSignalQuality(){
		// Makes two round trips, a lock check and then the quality request only when locked. For
		// example, a lock status of 0 returns 0 without sending CMD_MULTI_GETSIGNALQUALITY.
		if(0 ==getLockStatus()){
			return 0;
		}
		
		int signalQuality = 0;
		int RetVal = 0;
		
		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();
		
		inParcel.writeInt(CMD_MULTI_GETSIGNALQUALITY);
		inParcel.writeInt(mConnectHandle.getHandle());
			
		super.invoke(inParcel, outParcel);

		RetVal = outParcel.readInt();
		if(RetVal == 0)
		{
			signalQuality = outParcel.readInt();
		}
		
		inParcel.recycle();
		outParcel.recycle();
		return signalQuality;

	}
	
	public int getSignalStrength() {
		if(0 ==getLockStatus()){
			return 0;
		}
		
		int signalStrength = 0;
		int RetVal = 0;
		
		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();
	
		inParcel.writeInt(CMD_MULTI_GETSIGNALSTRENGTH);
		inParcel.writeInt(mConnectHandle.getHandle());
			
		super.invoke(inParcel, outParcel);

		RetVal = outParcel.readInt();
		if(RetVal == 0)
		{
			signalStrength = outParcel.readInt();
		}

		inParcel.recycle();
		outParcel.recycle();
		return signalStrength;
	}
	
	public SNRData getSNR(){	
		// The SNRData is created before the lock check, so an unlocked tuner and a nonzero status
		// both yield a default object, never null.
		SNRData data = new SNRData();
		if(0 ==getLockStatus()){
		    return data;
		}
		
		int RetVal = 0;
		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();
			
		inParcel.writeInt(CMD_MULTI_GETSNR);
		inParcel.writeInt(mConnectHandle.getHandle());
		
		super.invoke(inParcel, outParcel);
			
		RetVal = outParcel.readInt();
		if(RetVal == 0)
			data.readFromParcel(outParcel);
		
		inParcel.recycle();
		outParcel.recycle();
		return data;
	}
	public int getSigType()
	{
		int RetVal = 0;
		int signaltype = 0;
		
		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();
		
		inParcel.writeInt(CMD_MULTI_GETSIGNALTYPE);
		inParcel.writeInt(mConnectHandle.getHandle());
		
		super.invoke(inParcel, outParcel);
		
		RetVal = outParcel.readInt();
		if(RetVal == 0)
			signaltype = outParcel.readInt();
		
		inParcel.recycle();
		outParcel.recycle();
		
		return signaltype;
	}
    
	/**
	 * Sends the int of Type and Param along with the connect handle, and returns only the status.
	 */
	public int serviceOpt(DVBEnum.PSIType Type, int Param) {
		int RetVal = 0;

		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();
		
		inParcel.writeInt(CMD_MULTI_SERVICEOPT);
		inParcel.writeInt(mConnectHandle.getHandle());
		inParcel.writeInt(Type.value());
		inParcel.writeInt(Param);
		super.invoke(inParcel, outParcel);

		RetVal = outParcel.readInt();
		
		inParcel.recycle();
		outParcel.recycle();
		return RetVal;
	}
	

	/**
	 * Returns the new scanner handle, or -1 on a nonzero status. On success mScannerHandle is
	 * overwritten, so the previous scan can be stopped only through stopScan(int), and only if the
	 * caller kept its handle.
	 */
	public int startScan(DVBEnum.LINKCODE LinkCode ,DVBEnum.SCANTYPE ScanType) {
		int Handle  = -1;
		int RetVal = 0;
			
		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();
		
		inParcel.writeInt(CMD_MULTI_STARTSCAN);
		inParcel.writeInt(mConnectHandle.getHandle());
		inParcel.writeInt(LinkCode.value());
		inParcel.writeInt(ScanType.value());
			
		super.invoke(inParcel, outParcel);

		RetVal = outParcel.readInt();
		
		if(RetVal == 0)
		{
			Handle = outParcel.readInt();
			mScannerHandle.setHandle(Handle);
		}
		inParcel.recycle();
		outParcel.recycle();
		return Handle;
	}	
	
	
	/**
	 * Works like startScan but sends a group id in place of the scan type, and it also overwrites
	 * mScannerHandle.
	 */
	public int startScanGroupID(DVBEnum.LINKCODE resProviderMask,int groupID) {
		int Handle  = -1;
		int RetVal = 0;
			
		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();
		
		inParcel.writeInt(CMD_MULTI_STARTSCAN_SVRGROUP);
		inParcel.writeInt(mConnectHandle.getHandle());
		inParcel.writeInt(resProviderMask.value());
		inParcel.writeInt(groupID);
		
		super.invoke(inParcel, outParcel);

		RetVal = outParcel.readInt();
		if(RetVal == 0)
		{
			Handle = outParcel.readInt();
			mScannerHandle.setHandle(Handle);
		}
		inParcel.recycle();
		outParcel.recycle();
		return Handle;
	}
	

	/**
	 * Stops the scan whose handle is in mScannerHandle; the handle is not cleared afterward.
	 */
	public int stopScan() {
		int RetVal = 0;
		
		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();
		
		inParcel.writeInt(CMD_MULTI_STOPSCAN);
		inParcel.writeInt(mScannerHandle.getHandle());
			
		super.invoke(inParcel, outParcel);

		RetVal = outParcel.readInt();
		
		inParcel.recycle();
		outParcel.recycle();
		return RetVal;
	}
	/**
	 * Sends the given handle instead, such as one returned earlier by startScan.
	 */
	public int stopScan(int handle) {
		int RetVal = 0;
		
		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();
		
		inParcel.writeInt(CMD_MULTI_STOPSCAN);
		inParcel.writeInt(handle);
			
		super.invoke(inParcel, outParcel);

		RetVal = outParcel.readInt();
		
		inParcel.recycle();
		outParcel.recycle();
		return RetVal;
	}



	/**
	 * Sends the scanner handle with the link code. The handle returned on success is passed back
	 * to the caller but not stored, and -1 means a nonzero status.
	 */
	public int startSyncTDT(DVBEnum.LINKCODE LinkCode) {
		int RetVal = 0;
		int Handle  = -1;
		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();
		
		inParcel.writeInt(CMD_SYNC_TDT);
		inParcel.writeInt(mScannerHandle.getHandle());
		inParcel.writeInt(LinkCode.value());

		super.invoke(inParcel, outParcel);

		RetVal = outParcel.readInt();
		
		if(RetVal == 0)
			Handle = outParcel.readInt();
		
		inParcel.recycle();
		outParcel.recycle();
		return Handle;
	}
	
	/**
	 * All the bouquet calls send the scanner handle: get the count, read each name by index, then
	 * for each bouquetId get the info count and read its entries by index.
	 */
	public int getBouquetNameCount() {
	
		int RetVal = 0;
		int count = 0;
		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();
		
		inParcel.writeInt(CMD_MULTI_GETBOUQUETCOUNT);
		inParcel.writeInt(mScannerHandle.getHandle());
	
		super.invoke(inParcel, outParcel);
	
		RetVal = outParcel.readInt();
		if(RetVal == 0)
		{
			count = outParcel.readInt();
		}
		
		inParcel.recycle();
		outParcel.recycle();
		
		return count;
	}
	
	/**
	 * An empty BouquetTab comes back on a nonzero status.
	 */
	public BouquetTab getBouquetName(int index) {
		int RetVal = 0;
		BouquetTab bouquet = new BouquetTab();
	
		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();
		
		inParcel.writeInt(CMD_MULTI_GETBOUQUETNAME);
		inParcel.writeInt(mScannerHandle.getHandle());
		inParcel.writeInt(index);
		
		super.invoke(inParcel, outParcel);
		
		RetVal = outParcel.readInt();
		if(RetVal == 0)
		{	
			bouquet.readFromParcel(outParcel);
		}
		inParcel.recycle();
		outParcel.recycle();
		return bouquet;
	}
	
	public int getBouquetInfoListCount(int bouquetId) {
		
		int RetVal = 0;
		int count = 0;
		
		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();
	
		inParcel.writeInt(CMD_MULTI_GETBOUQUETINFOCOUNT);
		inParcel.writeInt(mScannerHandle.getHandle());
		inParcel.writeInt(bouquetId);
				
		super.invoke(inParcel, outParcel);

		RetVal = outParcel.readInt();
		if(RetVal == 0)
		{
			count = outParcel.readInt();
		}
		inParcel.recycle();
		outParcel.recycle();
		return count;
	}
	
	/**
	 * Two keys follow the handle, bouquetId and then index; an empty BouquetData comes back on
	 * failure.
	 */
	public BouquetData getBouquetInfo(int bouquetId, int index) {
		int RetVal = 0;
		BouquetData bouquet = new BouquetData();

		Parcel inParcel = getRequestParcel();
		Parcel outParcel = getReplyParcel();
		
		inParcel.writeInt(CMD_MULTI_GETBOUQUETINFO);
		inParcel.writeInt(mScannerHandle.getHandle());
		inParcel.writeInt(bouquetId);
		inParcel.writeInt(index);
		
		super.invoke(inParcel, outParcel);
		
		RetVal = outParcel.readInt();
		if(RetVal == 0)
		{
			bouquet.readFromParcel(outParcel);
		}
		
		inParcel.recycle();
		outParcel.recycle();
	
		return bouquet;
	}
}
