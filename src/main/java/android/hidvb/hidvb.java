/*
 * Wraps the native hidvbjni library in a lazily created singleton whose constructor sets up the
 * native side and registers a MessageParser for each of eight message ids. Each request Parcel
 * starts with a command int and goes through invoke to native code; the reply is then read from
 * position 0. Native code posts events back through postEventFromNative, which turns byte payloads
 * into parsed objects with the shared parser manager and forwards them to the one registered
 * IdvbMessage callback.
 */
package android.hidvb;

import android.os.Parcel;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

public class hidvb extends ServiceBase {
	private static final String TAG = "hidvbjava";

	static hidvb m_instance = null;

	private static IdvbMessage mDvbMsg;

	private static MessageParserManager mParserManager;

	/**
	 * The first call builds the instance; later calls return that same object until release sets
	 * m_instance back to null.
	 */
	public static hidvb GetInstance() {
		if (m_instance == null) {

			m_instance = new hidvb();
		}

		return m_instance;
	}

	/**
	 * Initialize sub objects
	 *
	 */
	private void InitSubObjects() {
	}

	private hidvb() {
		// The manager must exist before the RegisterMessageParser calls below, since each one adds
		// to it.
		mParserManager = new MessageParserManager();
		create("dvb");
		RegisterMessageParser(DVBEnum.MESSAGE.SERVICEID.value(),new MessageParser());
		RegisterMessageParser(DVBEnum.MESSAGE.PRIVATEDATAID.value(),new MessageParser());
		RegisterMessageParser(DVBEnum.MESSAGE.CAMSGDATA.value(), new MessageParser());
		RegisterMessageParser(DVBEnum.MESSAGE.DOWNLOADID.value(), new MessageParser());
		RegisterMessageParser(DVBEnum.MESSAGE.FINGERPRINT.value(), new MessageParser());
		RegisterMessageParser(DVBEnum.MESSAGE.FORCECHANNEL.value(), new MessageParser());
		RegisterMessageParser(DVBEnum.MESSAGE.OSDINFO.value(), new MessageParser());
		RegisterMessageParser(DVBEnum.MESSAGE.SHOWPROGRESSSTRIP.value(),new MessageParser());
	}

	static {
		// The library has to be loaded before native_init or any other native method runs.
		System.loadLibrary("hidvbjni");
		native_init();
	}

	private native void _setSubSurface();

	/**
	 * _setSubSurface takes no arguments, so both fields are set before it is called; a null holder
	 * clears the surface.
	 */
	public void setSubDisplay(SurfaceHolder sh) {
		mSubSurfaceHolder = sh;
		if (sh != null) {
			mSubSurface = sh.getSurface();
		} else {
			mSubSurface = null;
		}
		this._setSubSurface();
	}

	/**
	 * Create the hidvb binder
	 *
	 * @param dvb
	 *            Binder name
	 * @return 0 or error code
	 */

	private native int native_create(String dvb);

	private void create(String dvb) {
		// A weak reference lets native callbacks find this object without keeping it alive; once
		// it is collected, postEventFromNative drops events.
		native_setup(new WeakReference(this));

		native_create(dvb);

		InitSubObjects();
	}

	private static final native void native_init();

	private final native void native_setup(Object dvb_ref);

	private native void native_release();

	private final native void native_finalize();

	@Override
	protected void finalize() {
		Log.d(TAG, "DVB finalize");
		native_finalize();
	}

	private void release() {
		native_release();
		// With m_instance cleared, the next GetInstance builds a new object and repeats native
		// setup.
		m_instance = null;
	}

	private final native int native_invoke(Parcel request, Parcel reply);

	private Surface mSubSurface;

	private SurfaceHolder mSubSurfaceHolder;

	public int mNativeContext; // accessed by native methods

	public int retrieveResource() {

		int retVal = 0;

		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();

		// Request layout is the command id followed by a 0 argument; the first int of the reply is
		// the result.
		request.writeInt(CMD_HW_RETRIEVERESOURCE);
		request.writeInt(0);

		invoke(request, reply);

		retVal = reply.readInt();

		request.recycle();
		reply.recycle();

		return retVal;
	}

	public int setPlatformInfo(PlatformInfo data) {

		int retVal = 0;

		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();

		request.writeInt(CMD_HW_PLATFORM_INFO);
		// The PlatformInfo fields follow the command id in the request.
		data.writeToParcel(request);

		invoke(request, reply);

		retVal = reply.readInt();

		request.recycle();
		reply.recycle();

		return retVal;
	}

	public int releaseResource() {

		int retVal = 0;

		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();

		request.writeInt(CMD_HW_RELEASERESOURCE);
		request.writeInt(0);

		invoke(request, reply);

		retVal = reply.readInt();

		request.recycle();
		reply.recycle();

		return retVal;
	}

	public int invoke(Parcel request, Parcel reply) {

		Log.d(TAG, "hidvb invoke");
		int retcode = native_invoke(request, reply);
		// Rewinds the reply so callers read it from the start.
		reply.setDataPosition(0);
		return retcode;

	}

	public static void registerMsgCallback(IdvbMessage objectEvent) {
		Log.d(TAG, "\n +++ app register callback +++\n");
		// Replaces any earlier callback; a null argument clears it and only logs.
		mDvbMsg = objectEvent;
		if (mDvbMsg == null) {
			Log.d(TAG, "\n +++ registerMsgCallback fail! +++\n");
		}
	}

	// called by the hidvb JNI code
	private static void postEventFromNative(Object DVB_ref, int what, int arg1,
			int arg2, Object obj) {
		hidvb dvb = (hidvb) ((WeakReference) DVB_ref).get();
		if (dvb == null) {

			return;
		}
		Log.d(TAG, "\n +++ postEventFromNative +++ \n");

		try {
			if (null != mDvbMsg) {
				// A non-null obj is cast to byte[]; a failed cast or any exception from parsing or
				// from the callback is caught and only logged, and that event is lost.
				if (obj == null)
					mDvbMsg.sendMsgTo(what, arg1, arg2, null);
				else
					mDvbMsg.sendMsgTo(what, arg1, arg2, mParserManager.Parse((byte[])obj));
				Log.d(TAG, "\n +++ send message to app +++ \n");
			} else {
				Log.d(TAG, "\n +++ mDvbMsg is NULL! +++ \n");
			}

		} catch (Exception e) {

			Log.d(TAG, "exception happened");
		}
	}

	public void RegisterMessageParser(int name, MessageParser parser) {
		mParserManager.Add(name,parser);
	}

	public void RemoveMessageParser(int name) {
		mParserManager.Remove(name);
	}
}
