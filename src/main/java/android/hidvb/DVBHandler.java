/*
 * Wraps an int handle returned by the DVB service, with -1 meaning unset.
 */
package android.hidvb;

import android.util.Log;

public class DVBHandler {	
	private int mHandle = -1;
	public DVBHandler(int Handle){
		mHandle = Handle;
	}
	public DVBHandler(){
		mHandle = -1;
	}
	public int getHandle(){
		// An unset handle is logged as an error but still returned, so callers send -1.
		if(mHandle == -1){
	       Log.e("DVBHandler", "ERROR!!!!!!!!!!!!!!! , the request handle is null!!pls make sure the correct handle value is set before using!");					
		}
		return mHandle;
	}
	public void setHandle(int Handle){
		mHandle = Handle;
	}
	public void finalize() throws Throwable {
		
    }
}
