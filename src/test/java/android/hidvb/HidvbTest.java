/*
 * Checks the hidvb singleton and the raw request path. This covers the resource and platform
 * commands, invoke on parcels the caller fills, an app's own DVBADPInvoke subclass with the plain
 * and extended headers, and the sub-display surface stored on the instance.
 */
package android.hidvb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import dvbservice.ShadowHidvb;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

public class HidvbTest extends DvbTestBase {

	/** An app's own command, sent through the library's request header. */
	static class OwnCommand extends DVBADPInvoke {
		int send(boolean ext, int code, int arg) {
			// The caller owns both parcels: it writes the command and argument itself, reads the
			// return int first from the reply, and recycles both afterwards.
			Parcel request = ext ? getRequestParcelExt() : getRequestParcel();
			Parcel reply = getReplyParcel();
			request.writeInt(code);
			request.writeInt(arg);
			invoke(request, reply);
			int retVal = reply.readInt();
			request.recycle();
			reply.recycle();
			return retVal;
		}
	}

	@Test
	public void serviceStartsAndTakesRawCommands() {
		hidvb dvb = hidvb.GetInstance();
		assertNotNull(dvb);
		assertSame(dvb, hidvb.GetInstance());

		ShadowHidvb.answer(918, 0);
		ShadowHidvb.answer(919, 0);
		ShadowHidvb.answer(917, 3);
		PlatformInfo info = new PlatformInfo();
		// In the 919 request, isInDemod goes out as the leading int 1, followed by the version
		// string and the three ints in field order.
		info.isInDemod = true;
		info.softVer = "V1.2";
		info.dvbType = 2;
		info.regionCode = 86;
		info.nitVer = 7;

		assertEquals(0, dvb.retrieveResource());
		assertEquals(0, dvb.setPlatformInfo(info));
		// releaseResource passes the answer 3 through unchanged, so callers see the service's code
		// rather than a fixed success.
		assertEquals(3, dvb.releaseResource());
		// nothing queued: the service answers -1
		assertEquals(-1, dvb.retrieveResource());

		assertSentCount(4);
		sent(0, 918, 0);
		Parcel platform = sent(1, 919, 1);
		assertEquals("V1.2", platform.readString());
		assertEquals(2, platform.readInt());
		assertEquals(86, platform.readInt());
		assertEquals(7, platform.readInt());
		sent(2, 917, 0);

		// invoke hands back the reply rewound to its first int
		Parcel request = dvb.getRequestParcel();
		Parcel reply = dvb.getReplyParcel();
		request.writeInt(2350);
		ShadowHidvb.answer(2350, 5, 6);
		dvb.invoke(request, reply);
		assertEquals(5, reply.readInt());
		assertEquals(6, reply.readInt());
	}

	@Test
	public void ownCommandsGoThroughEitherHeader() {
		OwnCommand own = new OwnCommand();
		ShadowHidvb.answer(3000, 0);
		// This answer is keyed by 0xB44E6, the first int of the extended request, not by the
		// caller's 3001.
		ShadowHidvb.answer(0xB44E6, 4);

		assertEquals(0, own.send(false, 3000, 11));
		assertEquals(4, own.send(true, 3001, 12));

		sent(0, 3000, 11);
		// the extended header puts CMD_DVB_CMD_ADP_EXT before the caller's command
		sent(1, 0xB44E6, 3001, 12);
	}

	@Test
	public void subDisplayReachesTheServiceObject() {
		SurfaceHolder holder = new SurfaceView(RuntimeEnvironment.getApplication()).getHolder();
		new ServiceControl().setSubDisplay(holder);
		// The surface is read from the private field mSubSurface of the shared instance.
		// ServiceControl.setSubDisplay fills it from the holder, and setSubDisplay(null) clears
		// it.
		assertSame(holder.getSurface(), ReflectionHelpers.getField(hidvb.GetInstance(), "mSubSurface"));
		hidvb.GetInstance().setSubDisplay(null);
		assertNull(ReflectionHelpers.getField(hidvb.GetInstance(), "mSubSurface"));
	}
}
