/*
 * Sends display, audio and OSD settings to the DVB service as request/reply parcels, through the
 * invoke inherited from ServiceControl. start must run first: it opens the hardware resource for a
 * link code and stores the returned handle in mHWRHandler, and every setter sends that handle
 * after its command code. Each call writes the command and then its arguments, reads one int
 * status from the reply, and recycles both parcels.
 */
package android.hidvb;

import android.os.Parcel;

public class HWResource extends ServiceControl{
	/**
	 * Holds the handle from the last successful start. A failed start leaves it unchanged, and the
	 * setters send whatever it holds.
	 */
	protected DVBHandler mHWRHandler = new DVBHandler();
	
	/**
	 * Returns the service's status, and reads the handle from the reply only after a status of 0.
	 */
	public int start(DVBEnum.LINKCODE LinkCode)
	{
		int retVal = 0;
		int Handle = 0;
		// Both parcels come from ServiceControl and are recycled before return, so none may be
		// kept after the call.
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		
		// The request is laid out as the command code, then the link code value.
		request.writeInt(CMD_HW_HWR);
		request.writeInt(LinkCode.value());
		super.invoke(request, reply);
		retVal = reply.readInt();
		if(retVal == 0){
			Handle = reply.readInt();
			mHWRHandler.setHandle(Handle);
		}
		
		request.recycle();
		reply.recycle();
		return retVal;		
	}

	@Override
	public void finalize() throws Throwable {
	    // Adds nothing beyond the superclass's finalize.
	    super.finalize();
	}
	
	/**
	 * Returns the handler object itself, so a caller sees the handle set by a later start.
	 */
	public DVBHandler getHWRHandler(){
		return mHWRHandler;
	}
	
	/**
	 * Each setter below has this shape: command, handle, one int argument, then the int status
	 * from the reply, returned as is.
	 */
	public int setVideoRatio(int Ratio){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		
		request.writeInt(CMD_HW_SETVIDEORATIO);
		request.writeInt(mHWRHandler.getHandle());
		request.writeInt(Ratio);
		super.invoke(request, reply);
		// The status must be read before recycle, since recycling releases the reply's contents.
		retVal = reply.readInt();
		
		request.recycle();
		reply.recycle();
		return retVal;
	}
	
	public int setWindowAlpha(int Alpha){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		
		request.writeInt(CMD_HW_SETWINDOWALPHA);
		request.writeInt(mHWRHandler.getHandle());
		request.writeInt(Alpha);
		super.invoke(request, reply);
		retVal = reply.readInt();
		
		request.recycle();
		reply.recycle();
		return retVal;
	}
	
	public int setWindowLayer(int Layer){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		
		request.writeInt(CMD_HW_SETWINDOWLAYER);
		request.writeInt(mHWRHandler.getHandle());
		request.writeInt(Layer);
		super.invoke(request, reply);
		retVal = reply.readInt();
		
		request.recycle();
		reply.recycle();
		return retVal;
	}

	/**
	 * Sends five ints after the command, in this order: handle, x, y, Width, Hight.
	 */
	public int setWindowPos(int x, int y, int Width, int Hight){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		
		request.writeInt(CMD_HW_SETWINDOWPOS);
		request.writeInt(mHWRHandler.getHandle());
		request.writeInt(x);
		request.writeInt(y);
		request.writeInt(Width);
		request.writeInt(Hight);
		super.invoke(request, reply);
		retVal = reply.readInt();
		
		request.recycle();
		reply.recycle();
		return retVal;
	}

	public int setDisplayTvFormat(int Param){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		
		request.writeInt(CMD_HW_SETDISPLAYTVTYPE);
		request.writeInt(mHWRHandler.getHandle());
		request.writeInt(Param);
		super.invoke(request, reply);
		retVal = reply.readInt();
		
		request.recycle();
		reply.recycle();
		return retVal;
	}

	public int setDisplayRatio(int Ratio){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		
		request.writeInt(CMD_HW_SETDISPLAYRATIO);
		request.writeInt(mHWRHandler.getHandle());
		request.writeInt(Ratio);
		super.invoke(request, reply);
		retVal = reply.readInt();
		
		request.recycle();
		reply.recycle();
		return retVal;
	}
	
	/**
	 * No range check is made here, and Param is sent as given.
	 */
	public int setDisplayAdapt(int Param){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		
		request.writeInt(CMD_HW_SETDISPLAYADAPT);
		request.writeInt(mHWRHandler.getHandle());
		request.writeInt(Param);
		super.invoke(request, reply);
		retVal = reply.readInt();
		
		request.recycle();
		reply.recycle();
		return retVal;
	}

	public int setDisplayBrightness(int Param){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		
		request.writeInt(CMD_HW_SETDISPLAYBRIGHTNESS);
		request.writeInt(mHWRHandler.getHandle());
		request.writeInt(Param);
		super.invoke(request, reply);
		retVal = reply.readInt();
		
		request.recycle();
		reply.recycle();
		return retVal;
	}

	public int setDisplayChroma(int Param){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		
		request.writeInt(CMD_HW_SETDISPLAYCHROMA);
		request.writeInt(mHWRHandler.getHandle());
		request.writeInt(Param);
		super.invoke(request, reply);
		retVal = reply.readInt();
		
		request.recycle();
		reply.recycle();
		return retVal;
	}

	public int setDisplaySaturation(int Param){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		
		request.writeInt(CMD_HW_SETDISPLAYSATURATION);
		request.writeInt(mHWRHandler.getHandle());
		request.writeInt(Param);
		super.invoke(request, reply);
		retVal = reply.readInt();
		
		request.recycle();
		reply.recycle();
		return retVal;
	}
	
	/**
	 * The handle is read on each call, so these setters pick up the new handle after a later
	 * start.
	 */
	public int setAudioAc3(int  Param){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		
		request.writeInt(CMD_HW_SETAUDIOAC3);
		request.writeInt(mHWRHandler.getHandle());
		request.writeInt(Param);
		super.invoke(request, reply);
		retVal = reply.readInt();
		
		request.recycle();
		reply.recycle();
		return retVal;
	}

	public int setAudioVol(int  Param){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		
		request.writeInt(CMD_HW_SETAUDIOVOL);
		request.writeInt(mHWRHandler.getHandle());
		request.writeInt(Param);
		super.invoke(request, reply);
		retVal = reply.readInt();
		
		request.recycle();
		reply.recycle();
		return retVal;
	}

	public int setAudioTrack(int  Param){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		
		request.writeInt(CMD_HW_SETAUDIOTRACK);
		request.writeInt(mHWRHandler.getHandle());
		request.writeInt(Param);
		super.invoke(request, reply);
		retVal = reply.readInt();
		
		request.recycle();
		reply.recycle();
		return retVal;
	}

	public int setAudioMute(int  Param){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		
		request.writeInt(CMD_HW_SETAUDIOMUTE);
		request.writeInt(mHWRHandler.getHandle());
		request.writeInt(Param);
		super.invoke(request, reply);
		retVal = reply.readInt();
		
		request.recycle();
		reply.recycle();
		return retVal;
	}

	public int setOsdLayer(int  Param){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		
		request.writeInt(CMD_HW_SETOSDLAYER);
		request.writeInt(mHWRHandler.getHandle());
		request.writeInt(Param);
		super.invoke(request, reply);
		retVal = reply.readInt();
		
		request.recycle();
		reply.recycle();
		return retVal;
	}

	/**
	 * Last of the single-argument setters; like the others, it returns the service's status
	 * without checking it.
	 */
	public int setOsdAlpha(int  Param){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		
		request.writeInt(CMD_HW_SETOSDALPHA);
		request.writeInt(mHWRHandler.getHandle());
		request.writeInt(Param);
		super.invoke(request, reply);
		retVal = reply.readInt();
		
		request.recycle();
		reply.recycle();
		return retVal;
	}
}
