package android.hidvb;

import android.os.Parcel;

/**
 * mEPGHandle stays -1 until startEPG succeeds. Every other command sends it as the first argument.
 */
public class EPGManager extends ServiceControl {

	private DVBHandler mEPGHandle = null;
	public EPGManager(){
		mEPGHandle = new DVBHandler();
	}
	public void finalize() throws Throwable {
        super.finalize();
    }
	/**
	 * config EPG search parameters
	 * @param Type EPG search parameter type
	 * @param Param EPG search parameter
	 * @return return value
	 */
	public int configEPGParam(DVBEnum.OPTType Type, int Param){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		request.writeInt(CMD_EPG_CONFIGEPGPARAM);
		// Called before a successful startEPG, this sends -1 and logs the handle error.
		request.writeInt(mEPGHandle.getHandle());
		request.writeInt(Type.value());
		request.writeInt(Param);
		super.invoke(request, reply);
		retVal = reply.readInt();		
		request.recycle();
	    reply.recycle();
	    
		return retVal;		
	}
	/**
	 * get the schedule program data from EPG
	 * @param DataFilter EPG program filter condition
	 * @return EPG event data
	 */
	public EPGData getScheduleEvent(EPGDataFilter DataFilter){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		request.writeInt(CMD_EPG_GETEPG); // command: EPG schedule event
		request.writeInt(mEPGHandle.getHandle());
		DataFilter.writeToParcel(request);		
		super.invoke(request, reply);			
		// This is never null. On failure the caller gets an EventID of 0, empty strings and no
		// extensions.
		EPGData data = new EPGData();
		retVal = reply.readInt();
		if (retVal == 0)
		{
			data.readFromParcel(reply);
		}  
		request.recycle();
		reply.recycle();
		return data;
		
	}
	/**
	 * get the follow program data from EPG
	 * @param DataFilter EPG program filter condition
	 * @return EPG event data
	 */
	public EPGData getFollowEvent(EPGDataFilter DataFilter){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		request.writeInt(CMD_EPG_GETFOLLOWEVENT);
		request.writeInt(mEPGHandle.getHandle());
		DataFilter.writeToParcel(request);		
		super.invoke(request, reply);			
		// The reply layout is the same as for the schedule event: a status, then a full EPGData on
		// success.
		EPGData data = new EPGData();
		retVal = reply.readInt();
		if (retVal == 0)
		{			
			data.readFromParcel(reply);
		}  
		request.recycle();
		reply.recycle();
		return data;
		
	}
	/**
	 * get the present program data from EPG
	 * @param DataFilter EPG program filter condition
	 * @return EPG event data
	 */
	public EPGData getPresentEvent(EPGDataFilter DataFilter){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		request.writeInt(CMD_EPG_GETPREVEVENT); // command: EPG present event
		request.writeInt(mEPGHandle.getHandle());		
		DataFilter.writeToParcel(request);
		super.invoke(request, reply);			
		EPGData data = new EPGData();
		retVal = reply.readInt();
		if (retVal == 0)
		{
			data.readFromParcel(reply);
		} 
		request.recycle();
		reply.recycle();		
		return data;
		
	}
	/**
	 * get the schedule program count from EPG
	 * @param DataFilter EPG program filter condition
	 * @return schedule program count
	 */
	public int getScheduleCount(EPGDataFilter DataFilter){
		int retVal = 0;
		int Count = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		request.writeInt(CMD_EPG_GETSCHEDULECOUNT);
		request.writeInt(mEPGHandle.getHandle());
		DataFilter.writeToParcel(request);	
		super.invoke(request, reply);
		retVal = reply.readInt();	
		if (retVal == 0)
		{
			// The count is present only on status 0. A failure returns 0, like an empty schedule.
			Count = reply.readInt();
		}
		request.recycle();
	    reply.recycle();
		return Count;
		
	}
	/**
	 * start program search of EPG 
	 * @param LinkCode link code
	 * @param DataFilter EPG program filter condition 
	 * @return return value
	 */
	public int startEPG(DVBEnum.LINKCODE LinkCode, EPGDataFilter DataFilter){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		request.writeInt(CMD_EPG_STARTEPG);
		// start sends the link code in place of a handle, because no handle exists yet.
		request.writeInt(LinkCode.value());		
		DataFilter.writeToParcel(request);		
		super.invoke(request, reply);
		retVal = reply.readInt();
		if (retVal == 0)
		{
			// The new handle arrives only on success. A failed start keeps the previous handle.
			mEPGHandle.setHandle(reply.readInt());
		}
		request.recycle();
	    reply.recycle();
		return retVal;
		
	}
	/**
	 * stop program search of EPG 
	 * @return return value
	 */
	public int stopEPG(){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		request.writeInt(CMD_EPG_STOPEPG);
		// The handle is not reset afterwards, so later calls still send the stopped handle.
		request.writeInt(mEPGHandle.getHandle());
		super.invoke(request, reply);
		retVal = reply.readInt();
		request.recycle();
	    reply.recycle();		
		return retVal;
		
	}

}
