/*
 * Starts and stops a download on the DVB service. start stores the handle the service returns in
 * dlHandler, and stop sends that handle back, so start must come first.
 */
package android.hidvb;

import android.os.Parcel;

public class Download extends ServiceControl{
	protected DVBHandler dlHandler= new DVBHandler();
	public void finalize() throws Throwable {
        super.finalize();
    }	
	
	public int start(DVBEnum.LINKCODE linkCode, String path){
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		request.writeInt(CMD_DOWNLOAD_START);
		request.writeInt(linkCode.value());
		request.writeString(path);
		super.invoke(request, reply);
		int retVal = reply.readInt();
		dlHandler.setHandle(reply.readInt());
		request.recycle();
	    reply.recycle();
        return retVal;
	}
	public int stop(){
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		request.writeInt(CMD_DOWNLOAD_STOP);
		// If start has not run, the handle is -1 and getHandle logs an error.
		request.writeInt(dlHandler.getHandle());
		super.invoke(request, reply);
		int retVal = reply.readInt();
		request.recycle();
	    reply.recycle();
        return retVal;
	}
	
}
