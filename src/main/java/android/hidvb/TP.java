/*
 * Issues TP commands through the inherited invoke, each request starting with a command code.
 * connect saves the returned handle in mConnectHandle, while the count and data queries send the
 * inherited mScannerHandle, so they depend on that handle having been set. Replies start with a
 * status int, and any payload is read only when it is 0.
 */
package android.hidvb;

import android.os.Parcel;

public class TP extends Multiplexer 
{
	

	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}
	
    public int connect(DVBEnum.LINKCODE LinkCode, AntennaData AntParam, TPData TPParam, SatelliteData SatParam)
	{
    	Parcel request = getRequestParcel();	
	  	Parcel reply = getReplyParcel();
	  	
	  	request.writeInt(CMD_TP_CONNECT);
	  	request.writeInt(LinkCode.value());
	  	// The three objects are appended back to back with no separators, so the receiver must
	  	// read antenna, TP and satellite data in this order.
	  	AntParam.writeToParcel(request);
	  	TPParam.writeToParcel(request);
	  	SatParam.writeToParcel(request);
	  	
	  	super.invoke(request, reply); 
		int retVal = reply.readInt();
		
		if (retVal == 0)
		{
			int Handle = reply.readInt();
			mConnectHandle.setHandle(Handle);
	    }
		
		request.recycle();
		reply.recycle();
		
		return retVal;
	}

    
	public int getTPCount()
	{
		int retVal = 0;
		int Count = 0;
    	Parcel request = getRequestParcel();	
	  	Parcel reply = getReplyParcel();
	  	
	  	request.writeInt(CMD_TP_GETTPCOUNT);
	  	request.writeInt(mScannerHandle.getHandle());
	  	
	  	super.invoke(request, reply); 
		retVal = reply.readInt();
		
		// A nonzero status leaves Count at 0, so a failed call returns the same value as an empty
		// list.
		if (retVal == 0)
			Count = reply.readInt();
		
		request.recycle();
		reply.recycle();
		
		return Count;
		
	}
	
	public TPData getTPData(int index)
	{
		int retVal = 0;
    	Parcel request = getRequestParcel();	
	  	Parcel reply = getReplyParcel();
	  	
	  	request.writeInt(CMD_TP_GETTPDATA);
	  	request.writeInt(mScannerHandle.getHandle());
	  	request.writeInt(index);
	  	
	  	super.invoke(request, reply); 
		retVal = reply.readInt();
		TPData tpdata = new TPData();
		
		if (retVal == 0)
			tpdata.readFromParcel(reply);
		
		request.recycle();
		reply.recycle();
	  	
		return tpdata;
	}
	

}
