/*
 * Sends subtitle start and stop commands through the inherited invoke, each request opening with a
 * command code. startSubtitle keeps the handle from a successful reply in mSubtHandle, and
 * stopSubtitle sends that stored handle back, so a stop refers to the last successful start.
 */
package android.hidvb;

import android.os.Parcel;

public class SubtitleManager extends ServiceControl
{
	private DVBHandler mSubtHandle = null;
	
	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}
	
	public SubtitleManager()
    {
    	mSubtHandle = new DVBHandler();
    }
	
	public int startSubtitle(DVBEnum.LINKCODE LinkCode, SubtitleData SubtObj)
    {
    	int retVal = 0;
		Parcel request = getRequestParcel();	
	  	Parcel reply = getReplyParcel();
	  	
	  	request.writeInt(CMD_SUBT_START);
	  	request.writeInt(LinkCode.value());
	  	SubtObj.writeToParcel(request);
	  	
	  	super.invoke(request, reply);
		retVal = reply.readInt();
		
		// The handle follows the status in the reply and is read only when the status is 0, so a
		// failed start leaves mSubtHandle untouched.
		if (retVal == 0) {
			mSubtHandle.setHandle(reply.readInt());
		}
		
		request.recycle();
		reply.recycle();
		
		return retVal;
    }
    
    public int stopSubtitle()
    { 
    	int retVal = 0;
		Parcel request = getRequestParcel();	
	  	Parcel reply = getReplyParcel();
	  	
	  	request.writeInt(CMD_SUBT_STOP);
	  	request.writeInt(mSubtHandle.getHandle()); 
	  	
	  	super.invoke(request, reply);
		retVal = reply.readInt();

		request.recycle();
		reply.recycle();
		
		return retVal;
    }
}
