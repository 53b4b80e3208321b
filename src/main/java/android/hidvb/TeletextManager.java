/*
 * Drives teletext through three commands sent via the inherited invoke. startTeletext stores the
 * handle from a successful reply in mTtxHandle, and both stopTeletext and execTeletextCmd send
 * that stored handle, so they act on the session opened by the last successful start. Each reply
 * begins with a status int, which is returned as is.
 */
package android.hidvb;

import android.os.Parcel;

public class TeletextManager extends ServiceControl
{
	private DVBHandler mTtxHandle = null;
	
	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}
	
	public TeletextManager()
    {
    	mTtxHandle = new DVBHandler();
    }
	
	public int startTeletext(DVBEnum.LINKCODE LinkCode, TeletextData TtxObj)
    {
		int retVal = 0;
		Parcel request = getRequestParcel();	
	  	Parcel reply = getReplyParcel();
	  	
	  	request.writeInt(CMD_TTX_START);
	  	request.writeInt(LinkCode.value());
	  	TtxObj.writeToParcel(request);
	  	
	  	super.invoke(request, reply);
		retVal = reply.readInt();
		
		// The handle is read only on status 0; otherwise mTtxHandle keeps its earlier value.
		if (retVal == 0) {
			mTtxHandle.setHandle(reply.readInt());
		}
		
		request.recycle();
		reply.recycle();
		return retVal;
    }
    
    public int stopTeletext()
    {
    	int retVal = 0;
		Parcel request = getRequestParcel();	
	  	Parcel reply = getReplyParcel();
	  	
	  	request.writeInt(CMD_TTX_STOP);
	  	request.writeInt(mTtxHandle.getHandle()); 
	  	
	  	super.invoke(request, reply);
		retVal = reply.readInt();

		request.recycle();
		reply.recycle();
		
		return retVal;
    }
    
    public int execTeletextCmd(int Cmd, int Param)
    {
    	int retVal = 0;
		Parcel request = getRequestParcel();	
	  	Parcel reply = getReplyParcel();
	  	
	  	request.writeInt(CMD_TTX_EXECCMD);
	  	request.writeInt(mTtxHandle.getHandle());
	  	// Cmd and Param go after the handle unchanged; their meaning is left to the receiver.
	  	request.writeInt(Cmd);
	  	request.writeInt(Param); 
	  	
	  	super.invoke(request, reply);
		retVal = reply.readInt();

		request.recycle();
		reply.recycle();
		
		return retVal;
    }
}
