/*
 * Controls the antenna through request and reply Parcels to the DVB service. start obtains an
 * antenna handle, and every later call, including those of the nested Diseqc commands, sends that
 * handle right after its command code, so start should succeed before them. Diseqc objects are
 * cached by name in this Antenna and read the handle from it on each call. Every method returns
 * the status int the service writes first in its reply.
 */
package android.hidvb;

import android.os.Parcel;
import android.util.Log;

import java.util.HashMap;

/****
 *  天线操作接口
 * 
 *****/

public class Antenna extends ServiceControl 
{
	public void finalize() throws Throwable {
		super.finalize();
	}
	
	/**
	 * Shared by this Antenna and all its Diseqc objects; start only updates its value, so Diseqc
	 * objects created earlier see the new handle.
	 */
	protected DVBHandler mAntennaHandler = new DVBHandler();
	/**
	 * Name to Diseqc cache filled by createDiseqc and read by getDiseqc; nothing in this class
	 * removes entries.
	 */
	private HashMap<String,Diseqc> mDiseqcMap = new HashMap<String,Diseqc>();
	
	/****
	 *  启动天线接口
	 * @param LinkCode 
	 * @return int:成功0,其他:错误码
	 * ******/
	public int start(final DVBEnum.LINKCODE LinkCode)
	{
		int retVal = 0;
		int Handle = 0;
		
		
		Parcel RequestParcel = super.getRequestParcel();
		Parcel ReplyParcel = super.getReplyParcel();
		
		RequestParcel.writeInt(CMD_ANTENNA_ANTENNA);
		RequestParcel.writeInt(LinkCode.value());
		
		super.invoke(RequestParcel, ReplyParcel);
		
		// The handle is read only when the status is 0; on failure the previous handle stays in
		// mAntennaHandler.
		retVal = ReplyParcel.readInt();
		if(retVal == 0) {
			Handle = ReplyParcel.readInt();
			mAntennaHandler.setHandle(Handle);
		}
		
		// Both Parcels are recycled only after the reply has been fully read, since a recycled
		// Parcel must not be used again.
		RequestParcel.recycle();
		ReplyParcel.recycle();
		return retVal;
	}
	
	/**
	 * Returns the field itself, not a copy, so a handle set by a later start shows through it.
	 */
	public DVBHandler getAntennaHandler()
	{
		return mAntennaHandler;
	}
	
	/*******置环通电压
	 * 
	 * @param val
	 * @return
	 * *******/
	public int set12V(int val)
	{
		int retVal = 0;
		
		Parcel RequestParcel = super.getRequestParcel();
		Parcel ReplyParcel = super.getReplyParcel();
		
		RequestParcel.writeInt(CMD_ANTENNA_SET12V);
		RequestParcel.writeInt(mAntennaHandler.getHandle());
		// The value is sent unchanged; no range check happens here, so the service decides which
		// values it accepts.
		RequestParcel.writeInt(val);
		
		super.invoke(RequestParcel, ReplyParcel);
		
		retVal = ReplyParcel.readInt();
		
		RequestParcel.recycle();
		ReplyParcel.recycle();
		
		return retVal;
	}
	
	/********置22K状态*****/
	public int set22K(int val)
	{
		int retVal = 0;
		
		Parcel RequestParcel = super.getRequestParcel();
		Parcel ReplyParcel = super.getReplyParcel();
		
		RequestParcel.writeInt(CMD_ANTENNA_SET22K);
		RequestParcel.writeInt(mAntennaHandler.getHandle());
		// Same request shape as set12V: command, handle, then the int value with no local
		// checking.
		RequestParcel.writeInt(val);
		
		super.invoke(RequestParcel, ReplyParcel);
		
		retVal = ReplyParcel.readInt();
		
		RequestParcel.recycle();
		ReplyParcel.recycle();
		
		return retVal;
	}
	
	public int setLNB(LNBData lnbData)
	{
		int retVal = 0;
		
		Parcel RequestParcel = super.getRequestParcel();
		Parcel ReplyParcel = super.getReplyParcel();
		
		RequestParcel.writeInt(CMD_ANTENNA_SETLNB);
		RequestParcel.writeInt(mAntennaHandler.getHandle());
		// The LNB record appends its own fields after the handle, so their order must match what
		// the service reads for this command.
		lnbData.writeToParcel(RequestParcel);
		
		super.invoke(RequestParcel, ReplyParcel);
		
		retVal = ReplyParcel.readInt();
		
		RequestParcel.recycle();
		ReplyParcel.recycle();
		
		return retVal;
	}
	
	public int setLNBPower(int on)
	{
		int retVal = 0;
		
		Parcel RequestParcel = super.getRequestParcel();
		Parcel ReplyParcel = super.getReplyParcel();
		
		// Like the other setters the request is command, handle, value, and on is not limited to 0
		// or 1 here.
		RequestParcel.writeInt(CMD_ANTENNA_SETLNBPOWER);
		RequestParcel.writeInt(mAntennaHandler.getHandle());
		RequestParcel.writeInt(on);
		
		super.invoke(RequestParcel, ReplyParcel);
		
		retVal = ReplyParcel.readInt();
		
		RequestParcel.recycle();
		ReplyParcel.recycle();
		
		return retVal;
	}
	
	public int setToneBurst(int on)
	{
		int retVal = 0;
		
		Parcel RequestParcel = super.getRequestParcel();
		Parcel ReplyParcel = super.getReplyParcel();
		
		RequestParcel.writeInt(CMD_ANTENNA_SETTONEBURST);
		RequestParcel.writeInt(mAntennaHandler.getHandle());
		RequestParcel.writeInt(on);
		
		super.invoke(RequestParcel, ReplyParcel);
		
		retVal = ReplyParcel.readInt();
		
		RequestParcel.recycle();
		ReplyParcel.recycle();
		
		return retVal;
	}
	
	/**
	 * Every command of this class sends the enclosing Antenna's handle and then this object's
	 * version before its own arguments; being an inner class, it can only be built with an Antenna
	 * instance.
	 */
	public class Diseqc extends ServiceControl
	{
		/**
		 * Set once by the constructor; createDiseqc never changes it for a name that already
		 * exists.
		 */
		DVBEnum.DISEQCVER diseqcVersion = DVBEnum.DISEQCVER.VERSION_1X;
		
		/**
		 * The version given here goes into every command this object sends.
		 */
		public Diseqc(final DVBEnum.DISEQCVER version) 
		{
			diseqcVersion = version;
		}
		
		/***1.0 4口切换***/
		public int switch4Port(final DVBEnum.DISEQSWITCHPORT switchPort, final DVBEnum.POLARIZATION polarization, final DVBEnum.LNB22K lnb22K)
		{	
			int retVal = 0;
			
			// super here is this Diseqc's own ServiceControl, so the Parcels and the invoke below
			// go through it, while the handle written next belongs to the Antenna.
			Parcel RequestParcel = super.getRequestParcel();
			Parcel ReplyParcel = super.getReplyParcel();
			
			RequestParcel.writeInt(CMD_DISEQC_SWITCH4PORT);
			RequestParcel.writeInt(Antenna.this.mAntennaHandler.getHandle());
			RequestParcel.writeInt(diseqcVersion.value());
			// Port, polarization and 22K state are sent as their enum values in this order after
			// handle and version.
			RequestParcel.writeInt(switchPort.value());
			RequestParcel.writeInt(polarization.value());
			RequestParcel.writeInt(lnb22K.value());
			
			super.invoke(RequestParcel, ReplyParcel);
			
			retVal = ReplyParcel.readInt();
			
			RequestParcel.recycle();
			ReplyParcel.recycle();
			
			return retVal;
		}
		
		/*****1.1 16口切换***/
		public int switch16Port(final DVBEnum.DISEQSWITCHPORT switchPort)
		{	
			int retVal = 0;
			
			Parcel RequestParcel = super.getRequestParcel();
			Parcel ReplyParcel = super.getReplyParcel();
			
			RequestParcel.writeInt(CMD_DISEQC_SWITCH16PORT);
			RequestParcel.writeInt(Antenna.this.mAntennaHandler.getHandle());
			RequestParcel.writeInt(diseqcVersion.value());
			RequestParcel.writeInt(switchPort.value());
			
			super.invoke(RequestParcel, ReplyParcel);
			
			retVal = ReplyParcel.readInt();
			
			RequestParcel.recycle();
			ReplyParcel.recycle();
			
			return retVal;
		}
		
		/***** 1.2  记录位置信息 **/
		public int storePos(long pos)
		{	
			int retVal = 0;
			
			Parcel RequestParcel = super.getRequestParcel();
			Parcel ReplyParcel = super.getReplyParcel();
			
			RequestParcel.writeInt(CMD_DISEQC_STOREPOS);
			RequestParcel.writeInt(Antenna.this.mAntennaHandler.getHandle());
			RequestParcel.writeInt(diseqcVersion.value());
			// pos is written as a long, eight bytes, unlike the int arguments of the other
			// commands.
			RequestParcel.writeLong(pos);
			
			super.invoke(RequestParcel, ReplyParcel);
			
			retVal = ReplyParcel.readInt();
			
			RequestParcel.recycle();
			ReplyParcel.recycle();
			
			return retVal;
		}
		
		/**** 1.3 移动到指定位置 *****/
		public int gotoPos(long pos)
		{	
			int retVal = 0;
			
			Parcel RequestParcel = super.getRequestParcel();
			Parcel ReplyParcel = super.getReplyParcel();
			
			RequestParcel.writeInt(CMD_DISEQC_GOTOPOS);
			RequestParcel.writeInt(Antenna.this.mAntennaHandler.getHandle());
			RequestParcel.writeInt(diseqcVersion.value());
			// Same request layout as storePos: handle, version, then the position as a long.
			RequestParcel.writeLong(pos);
			
			super.invoke(RequestParcel, ReplyParcel);
			
			retVal = ReplyParcel.readInt();
			
			RequestParcel.recycle();
			ReplyParcel.recycle();
			
			return retVal;
		}
		
		/**** 1.4 设置限位 *****/
		public int setLimit(final DVBEnum.DISEQCLIMIT limit)
		{	
			int retVal = 0;
			
			Parcel RequestParcel = super.getRequestParcel();
			Parcel ReplyParcel = super.getReplyParcel();
			
			RequestParcel.writeInt(CMD_DISEQC_SETLIMIT);
			RequestParcel.writeInt(Antenna.this.mAntennaHandler.getHandle());
			RequestParcel.writeInt(diseqcVersion.value());
			// Only the limit's enum value follows handle and version; the caller's DISEQCLIMIT
			// constant alone selects what is sent.
			RequestParcel.writeInt(limit.value());
			
			super.invoke(RequestParcel, ReplyParcel);
			
			retVal = ReplyParcel.readInt();
			
			RequestParcel.recycle();
			ReplyParcel.recycle();
			
			return retVal;
		}
		
		/**** 1.5 移动命令 *****/
		public int move(final DVBEnum.MOVDIR dir, final DVBEnum.MOVTYPE type)
		{	
			int retVal = 0;
			
			Parcel RequestParcel = super.getRequestParcel();
			Parcel ReplyParcel = super.getReplyParcel();
			
			RequestParcel.writeInt(CMD_DISEQC_MOVE);
			RequestParcel.writeInt(Antenna.this.mAntennaHandler.getHandle());
			RequestParcel.writeInt(diseqcVersion.value());
			RequestParcel.writeInt(dir.value());
			// Direction is written before movement type, both as their enum values.
			RequestParcel.writeInt(type.value());
			
			super.invoke(RequestParcel, ReplyParcel);
			
			retVal = ReplyParcel.readInt();
			
			RequestParcel.recycle();
			ReplyParcel.recycle();
			
			return retVal;
		}
		
		/*** 1.6 停止旋转*****/
		public int stop()
		{	
			int retVal = 0;
			
			Parcel RequestParcel = super.getRequestParcel();
			Parcel ReplyParcel = super.getReplyParcel();
			
			RequestParcel.writeInt(CMD_DISEQC_STOP);
			RequestParcel.writeInt(Antenna.this.mAntennaHandler.getHandle());
			RequestParcel.writeInt(diseqcVersion.value());
			
			super.invoke(RequestParcel, ReplyParcel);
			
			retVal = ReplyParcel.readInt();
			
			RequestParcel.recycle();
			ReplyParcel.recycle();
			
			return retVal;
		}
		
		/*** 1.7 重新校准*****/
		public int recalculate(int param1, int param2, int param3)
		{	
			int retVal = 0;
			
			Parcel RequestParcel = super.getRequestParcel();
			Parcel ReplyParcel = super.getReplyParcel();
			
			RequestParcel.writeInt(CMD_DISEQC_RECALCULATE);
			RequestParcel.writeInt(Antenna.this.mAntennaHandler.getHandle());
			RequestParcel.writeInt(diseqcVersion.value());
			// The three parameters are sent as given, in order, with no meaning applied here.
			RequestParcel.writeInt(param1);
			RequestParcel.writeInt(param2);
			RequestParcel.writeInt(param3);
			
			super.invoke(RequestParcel, ReplyParcel);
			
			retVal = ReplyParcel.readInt();
			
			RequestParcel.recycle();
			ReplyParcel.recycle();
			
			return retVal;
		}
		
		/*** 1.8 计算旋转角度*****/
		public int calcAnglar(int localLongitude, int localLatitude, int satLongitude, int angular)
		{	
			int retVal = 0;
			
			Parcel RequestParcel = super.getRequestParcel();
			Parcel ReplyParcel = super.getReplyParcel();
			
			RequestParcel.writeInt(CMD_DISEQC_CALCANGLAR);
			RequestParcel.writeInt(Antenna.this.mAntennaHandler.getHandle());
			RequestParcel.writeInt(diseqcVersion.value());
			RequestParcel.writeInt(localLongitude);
			RequestParcel.writeInt(localLatitude);
			RequestParcel.writeInt(satLongitude);	
			// All four ints are sent as inputs and only the status int is read back, so no
			// computed angle reaches the caller.
			RequestParcel.writeInt(angular);
			
			super.invoke(RequestParcel, ReplyParcel);
			
			retVal = ReplyParcel.readInt();
			
			RequestParcel.recycle();
			ReplyParcel.recycle();
			
			return retVal;
		}
		
		/*** 1.9 旋转到指定角度*****/
		public int gotoAnglar(int angular)
		{	
			int retVal = 0;
			
			Parcel RequestParcel = super.getRequestParcel();
			Parcel ReplyParcel = super.getReplyParcel();
			
			RequestParcel.writeInt(CMD_DISEQC_GOTOANGLAR);
			RequestParcel.writeInt(Antenna.this.mAntennaHandler.getHandle());
			RequestParcel.writeInt(diseqcVersion.value());
			// angular is sent as a plain int after handle and version.
			RequestParcel.writeInt(angular);
	
			
			super.invoke(RequestParcel, ReplyParcel);
			
			retVal = ReplyParcel.readInt();
			
			RequestParcel.recycle();
			ReplyParcel.recycle();
			
			return retVal;
		}
		
		/*** 1.10 重置*****/
		public int reset()
		{	
			int retVal = 0;
			
			Parcel RequestParcel = super.getRequestParcel();
			Parcel ReplyParcel = super.getReplyParcel();
			
			// reset, standby and wakeUp send nothing beyond handle and version and differ only in
			// their command code.
			RequestParcel.writeInt(CMD_DISEQC_RESET);
			RequestParcel.writeInt(Antenna.this.mAntennaHandler.getHandle());
			RequestParcel.writeInt(diseqcVersion.value());
			
			super.invoke(RequestParcel, ReplyParcel);
			
			retVal = ReplyParcel.readInt();
			
			RequestParcel.recycle();
			ReplyParcel.recycle();
			
			return retVal;
		}
		/*** 1.11 待机*****/
		public int standby()
		{	
			int retVal = 0;
			
			Parcel RequestParcel = super.getRequestParcel();
			Parcel ReplyParcel = super.getReplyParcel();
			
			RequestParcel.writeInt(CMD_DISEQC_STANDBY);
			RequestParcel.writeInt(Antenna.this.mAntennaHandler.getHandle());
			RequestParcel.writeInt(diseqcVersion.value());
			
			super.invoke(RequestParcel, ReplyParcel);
			
			retVal = ReplyParcel.readInt();
			
			RequestParcel.recycle();
			ReplyParcel.recycle();
			
			return retVal;
		}
		/*** 1.12 唤醒*****/
		public int wakeUp()
		{	
			int retVal = 0;
			
			Parcel RequestParcel = super.getRequestParcel();
			Parcel ReplyParcel = super.getReplyParcel();
			
			RequestParcel.writeInt(CMD_DISEQC_WAKEUP);
			RequestParcel.writeInt(Antenna.this.mAntennaHandler.getHandle());
			RequestParcel.writeInt(diseqcVersion.value());
			
			super.invoke(RequestParcel, ReplyParcel);
			
			retVal = ReplyParcel.readInt();
			
			RequestParcel.recycle();
			ReplyParcel.recycle();
			
			return retVal;
		}
	}
	/********************
	 * 创建并获取Diseqc接口，同名已存在时直接返回已有对象
	 * @param name,Diseqc名称
	 * @param version,Diseqc版本
	 * @return Diseqc
	 * *******************/
	public Diseqc createDiseqc(final String name, final DVBEnum.DISEQCVER version)
	{
		Diseqc diseqcObj = null;
		// An existing name wins: the stored object is returned and the version argument is
		// ignored, so creating with VERSION_1X and then again with another version still yields
		// the VERSION_1X object.
		if (mDiseqcMap.containsKey(name) == true) 	{
			diseqcObj = mDiseqcMap.get(name);
			Log.d("Diseqc", "this diseqc is already exist: " + name);
		} else  {
			// A new entry takes the given version and is stored before being returned, so a later
			// call with the same name gets this same object.
			diseqcObj = new Diseqc(version);
			mDiseqcMap.put(name, diseqcObj);
			Log.d("Diseqc", "create a new diseqc");
		}
		
		return diseqcObj;
	}
	
	public Diseqc getDiseqc(String name)
	{
		Diseqc diseqcObj = null;
		// Unlike createDiseqc this never adds an entry; an unknown name returns null, which
		// callers must check.
		if (mDiseqcMap.containsKey(name) == true) {
			diseqcObj = mDiseqcMap.get(name);
		}
		else {
			Log.d("Diseqc", "no such diseqc named:" + name);
		}
		
		return diseqcObj;
	}
	
	
}
