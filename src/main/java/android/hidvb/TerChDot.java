/*
 * Issues TerChDot commands through the inherited invoke, with a command code first in every
 * request. connect stores the reply handle in mConnectHandle. getTerChDotCount, getTerChDotData
 * and setTerChDotPLP address mScannerHandle, while the two PLP queries are keyed by link code
 * instead. Each reply opens with a status int, and a payload is read only when that status is 0.
 */
package android.hidvb;

import android.os.Parcel;

public class TerChDot extends Multiplexer
{
	
	
	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}
	
	public int connect(DVBEnum.LINKCODE LinkCode, TerChDotData TerObj)
	{
		int retVal = 0;
    	Parcel request = getRequestParcel();	
	  	Parcel reply = getReplyParcel();
	  	
	  	request.writeInt(CMD_TERCHDOT_CONNECT);
	  	request.writeInt(LinkCode.value());
	  	TerObj.writeToParcel(request);
	  	
	  	super.invoke(request, reply); 
		retVal = reply.readInt();
		
		// On status 0 the reply's next int is the connection handle; on any other status nothing
		// more is read and mConnectHandle is left unchanged.
		if (retVal == 0)
		{
			int Handle = reply.readInt();
			mConnectHandle.setHandle(Handle);
	    }
		
		request.recycle();
		reply.recycle();
		
		return retVal;
	}
	
	
	public int getTerChDotCount()
	{
		int retVal = 0;
		int Count = 0;
    	Parcel request = getRequestParcel();	
	  	Parcel reply = getReplyParcel();
	  	
	  	request.writeInt(CMD_TERCHDOT_GETCHDOTCOUNT);
	  	request.writeInt(mScannerHandle.getHandle());
	  	
	  	super.invoke(request, reply); 
		retVal = reply.readInt();
		
		// Count stays 0 on a nonzero status, so a failure returns the same value as an empty list.
		if (retVal == 0)
			Count = reply.readInt();
		
		request.recycle();
		reply.recycle();
		
		return Count;
		
	}
	
	public TerChDotData getTerChDotData(int index)
	{
		int retVal = 0;
    	Parcel request = getRequestParcel();	
	  	Parcel reply = getReplyParcel();
	  	
	  	request.writeInt(CMD_TERCHDOT_GETCHDOTDATA);
	  	request.writeInt(mScannerHandle.getHandle());
	  	request.writeInt(index);
	  	
	  	super.invoke(request, reply); 
		retVal = reply.readInt();
		// The object is built before the status check, so a failed call returns its defaults, for
		// example Type 64 and PLP ids 0xFFFF, rather than null.
		TerChDotData TerDotData = new TerChDotData();
		
		if (retVal == 0)
			TerDotData.readFromParcel(reply);
		
		request.recycle();
		reply.recycle();
	  	
		return TerDotData;		
	}
	
	public int getTerChDotPLPCount(DVBEnum.LINKCODE LinkCode)
	{
		int retVal = 0;
		int Count = 0;
    	Parcel request = getRequestParcel();	
	  	Parcel reply = getReplyParcel();
	  	
	  	request.writeInt(CMD_TERCHDOT_GETCHDOTPLPCOUNT);
	  	// Keyed by link code rather than mScannerHandle, so this count does not use the scanner
	  	// handle at all.
	  	request.writeInt(LinkCode.value());
	  	
	  	super.invoke(request, reply); 
		retVal = reply.readInt();
		
		if (retVal == 0)
			Count = reply.readInt();
		
		request.recycle();
		reply.recycle();
		
		return Count;
	}
	
	public TerChDotPLPData getTerChDotPLPData(DVBEnum.LINKCODE LinkCode, int index)
	{
		int retVal = 0;
    	Parcel request = getRequestParcel();	
	  	Parcel reply = getReplyParcel();
	  	
	  	request.writeInt(CMD_TERCHDOT_GETCHDOTPLPDATA);
	  	request.writeInt(LinkCode.value());
	  	request.writeInt(index);
	  	
	  	super.invoke(request, reply); 
		retVal = reply.readInt();
		TerChDotPLPData TerDotPLPData = new TerChDotPLPData();
		
		if (retVal == 0)
			TerDotPLPData.readFromParcel(reply);
		
		request.recycle();
		reply.recycle();
	  	
		return TerDotPLPData;
	}
	
	public void setTerChDotPLP(TerChDotPLPComData TerObj)
	{
		int retVal = 0;
    	Parcel request = getRequestParcel();	
	  	Parcel reply = getReplyParcel();
	  	
	  	request.writeInt(CMD_TERCHDOT_SETCHDOTPLP);
	  	request.writeInt(mScannerHandle.getHandle());
	  	// The four fields follow the handle in DataId, CommonId, flag, Reserved order.
	  	TerObj.writeToParcel(request);
	  	
	  	super.invoke(request, reply); 
		retVal = reply.readInt();
		
		request.recycle();
		reply.recycle();
	}
	
}
