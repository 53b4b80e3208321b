/*
 * Drives the ad service with request and reply Parcels: start stores a session handle that stop,
 * getADData and notifyDisplayEnd send back, so start should succeed before them. Each call writes
 * a command code and its arguments, invokes the service, reads a status int first, then recycles
 * both Parcels. getADData picks the record type from the ad type and lets that record parse the
 * rest of the reply.
 */
package android.hidvb;

import android.os.Parcel;

public class ADManager extends ServiceControl 
{
	protected DVBHandler adHandler = new DVBHandler();
	public void finalize() throws Throwable {
		super.finalize();
	}

	public int start(DVBEnum.LINKCODE linkCode, int netWorkId, int tsId, int serviceId)
	{
		Parcel RequestParcel = super.getRequestParcel();
		Parcel ReplyParcel = super.getReplyParcel();
		
		RequestParcel.writeInt(CMD_AD_START);
		RequestParcel.writeInt(linkCode.value());
		RequestParcel.writeInt(netWorkId);
		// Service id is written before transport stream id, the reverse of the parameter order.
		RequestParcel.writeInt(serviceId);
		RequestParcel.writeInt(tsId);
		
		super.invoke(RequestParcel, ReplyParcel);
		
		int retVal = ReplyParcel.readInt();
		// The handle follows the status only on success; otherwise adHandler keeps its previous
		// handle.
		if(retVal == 0)
			adHandler.setHandle(ReplyParcel.readInt());
		
		RequestParcel.recycle();
		ReplyParcel.recycle();
		return retVal;
	}
	
	public int stop()
	{
		Parcel RequestParcel = super.getRequestParcel();
		Parcel ReplyParcel = super.getReplyParcel();
		
		RequestParcel.writeInt(CMD_AD_STOP);
		RequestParcel.writeInt(adHandler.getHandle());
		
		super.invoke(RequestParcel, ReplyParcel);
		
		int retVal = ReplyParcel.readInt();
		
		RequestParcel.recycle();
		ReplyParcel.recycle();
		return retVal;
	}
	/*
	 * 设置广告厂商
	 */
	public int setADFactory(DVBEnum.AD_Factory fac)
	{
		Parcel RequestParcel = super.getRequestParcel();
		Parcel ReplyParcel = super.getReplyParcel();
		
		RequestParcel.writeInt(CMD_AD_SETFAC);
		RequestParcel.writeInt(fac.value());
		
		super.invoke(RequestParcel, ReplyParcel);
		
		int retVal = ReplyParcel.readInt();
		
		RequestParcel.recycle();
		ReplyParcel.recycle();
		return retVal;
	}
	
	/*
	 * 获取广告数据
	 * 
	 * @param adType AD_OSD 返回 ADOSDBase，其他类型返回 ADPICBase
	 */
	public ADBase getADData(DVBEnum.AD_Type adType, int netWorkId, int tsId, int serviceId)
	{
		Parcel RequestParcel = super.getRequestParcel();
		Parcel ReplyParcel = super.getReplyParcel();
		ADBase data = null;
		int retVal = -1;

		RequestParcel.writeInt(CMD_AD_GETADINFO);
		RequestParcel.writeInt(adHandler.getHandle());
		RequestParcel.writeInt(adType.value());
		RequestParcel.writeInt(netWorkId);
		RequestParcel.writeInt(serviceId);
		RequestParcel.writeInt(tsId);
		super.invoke(RequestParcel, ReplyParcel);
		retVal = ReplyParcel.readInt();
		if( retVal == 0)
		{
			if (adType == DVBEnum.AD_Type.AD_OSD) 
			{
				data = new ADOSDBase();
				// The parser's -1 replaces the service status, so a malformed payload makes the
				// method return null.
				retVal = data.readFromParcel(ReplyParcel);
			} 
			else 
			{
				data = new ADPICBase();
				retVal = data.readFromParcel(ReplyParcel);
			}
		}
		
		RequestParcel.recycle();
		ReplyParcel.recycle();
		// A nonzero service status leaves data unassigned, so every failure, not only -1, ends in
		// null.
		if (retVal == -1)
			return null;

		return data;
	}
    
	/*
	 * 通知该类型广告显示结束
	 */
    public void notifyDisplayEnd(final DVBEnum.AD_Type adType)
    {
    	Parcel RequestParcel = super.getRequestParcel();
		Parcel ReplyParcel = super.getReplyParcel();
		
		RequestParcel.writeInt(CMD_AD_DISPLAYEND);
		RequestParcel.writeInt(adHandler.getHandle());
		RequestParcel.writeInt(adType.value());
		super.invoke(RequestParcel, ReplyParcel);
		// The status is read and dropped, so callers cannot see a failure.
		ReplyParcel.readInt();
		
		RequestParcel.recycle();
		ReplyParcel.recycle();
    }
}
