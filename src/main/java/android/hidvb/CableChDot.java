/*
 * Sends cable-channel-point commands to the DVB service. Each method writes a command code and its
 * arguments into a request parcel, calls the inherited invoke, then reads an int status first from
 * the reply. connect saves the returned handle in mConnectHandle, while the two query methods send
 * mScannerHandle instead.
 */
package android.hidvb;

import android.os.Parcel;

public class CableChDot extends Multiplexer{

	public void finalize() throws Throwable {
        super.finalize();
    }
	public int connect(DVBEnum.LINKCODE LinkCode, CableChDotData data){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		request.writeInt(CMD_CABLECHDOT_CONNECT);
		request.writeInt(LinkCode.value());
		data.writeToParcel(request);

		super.invoke(request, reply);
		
		retVal = reply.readInt();
		// The handle follows the status only on success, so it is read only when the status is 0.
		if (retVal == 0)
		{
			int Handle = reply.readInt();
			mConnectHandle.setHandle(Handle);
		}
		request.recycle();
	    reply.recycle();
		return retVal;
	}
	public int getCableChDotCount(){
		int retVal = 0;
		int Count = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		request.writeInt(CMD_CABLECHDOT_GETCHDOTCOUNT);
		request.writeInt(mScannerHandle.getHandle());
		super.invoke(request, reply);
		
		retVal = reply.readInt();
		// On a nonzero status the count stays 0, so a failure looks the same as an empty list.
		if (retVal == 0)
		{
			Count = reply.readInt();
		}
		request.recycle();
	    reply.recycle();
		return Count;
	}
	public CableChDotData getCableChDotData(int index){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		request.writeInt(CMD_CABLECHDOT_GETCHDOTDATA);
		request.writeInt(mScannerHandle.getHandle());
		request.writeInt(index);
		
		super.invoke(request, reply);
		
		retVal = reply.readInt();
		CableChDotData cableDotData = new CableChDotData();
		// On failure the caller gets a default object, with Type 1 and every other field 0.
		if (retVal == 0)
		{
			cableDotData.readFromParcel(reply);
		} 
		request.recycle();
	    reply.recycle();
		return cableDotData;
	}
}
