package android.hidvb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import dvbservice.ShadowHidvb;
import dvbservice.ShadowHidvb.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HidvbTest {

	/** An app's own command, sent through the library's request header. */
	static class OwnCommand extends DVBADPInvoke {
		int send(boolean ext, int code, int arg) {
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

	@Before
	public void resetService() {
		ShadowHidvb.reset();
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
		info.isInDemod = true;
		info.softVer = "V1.2";
		info.dvbType = 2;
		info.regionCode = 86;
		info.nitVer = 7;

		assertEquals(0, dvb.retrieveResource());
		assertEquals(0, dvb.setPlatformInfo(info));
		assertEquals(3, dvb.releaseResource());
		// nothing queued: the service answers -1
		assertEquals(-1, dvb.retrieveResource());

		List<Request> sent = ShadowHidvb.requests();
		assertEquals(4, sent.size());
		assertEquals(918, sent.get(0).command);
		assertEquals(0, sent.get(0).args.readInt());
		Parcel platform = sent.get(1).args;
		assertEquals(919, sent.get(1).command);
		assertEquals(1, platform.readInt());
		assertEquals("V1.2", platform.readString());
		assertEquals(2, platform.readInt());
		assertEquals(86, platform.readInt());
		assertEquals(7, platform.readInt());
		assertEquals(917, sent.get(2).command);
		assertEquals(0, sent.get(2).args.readInt());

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
		ShadowHidvb.answer(0xB44E6, 4);

		assertEquals(0, own.send(false, 3000, 11));
		assertEquals(4, own.send(true, 3001, 12));

		Request plain = ShadowHidvb.requests().get(0);
		assertEquals(3000, plain.command);
		assertEquals(11, plain.args.readInt());
		// the extended header puts CMD_DVB_CMD_ADP_EXT before the caller's command
		Request ext = ShadowHidvb.requests().get(1);
		assertEquals(0xB44E6, ext.command);
		assertEquals(3001, ext.args.readInt());
		assertEquals(12, ext.args.readInt());
	}

	@Test
	public void subDisplayReachesTheServiceObject() {
		SurfaceHolder holder = new SurfaceView(RuntimeEnvironment.getApplication()).getHolder();
		new ServiceControl().setSubDisplay(holder);
		assertSame(holder.getSurface(), ReflectionHelpers.getField(hidvb.GetInstance(), "mSubSurface"));
		hidvb.GetInstance().setSubDisplay(null);
		assertNull(ReflectionHelpers.getField(hidvb.GetInstance(), "mSubSurface"));
	}
}
