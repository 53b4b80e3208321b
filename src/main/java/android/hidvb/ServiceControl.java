/*
 * Passes raw request and reply parcels, and a subtitle surface holder, straight to
 * hidvb.GetInstance(), returning its invoke result unchanged.
 */
package android.hidvb;

import android.os.Parcel;
import android.view.SurfaceHolder;

public class ServiceControl extends ServiceBase {
	
	public ServiceControl() {
		
	}

	@Override
	public void finalize() throws Throwable {
	}
	
	protected int invoke(Parcel req,Parcel repl){
		return hidvb.GetInstance().invoke(req,repl);
	}
		
	public void setSubDisplay(SurfaceHolder surfaceHolder)
	{
		hidvb.GetInstance().setSubDisplay(surfaceHolder);
	}
}
