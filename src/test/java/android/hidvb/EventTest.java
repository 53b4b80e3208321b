/*
 * Checks how hidvb turns posted events into callback arguments. ShadowHidvb.postEvent hands over a
 * code, two params and a marshalled payload, and the payload's first int selects a registered
 * MessageParser. The parsed object, or null, then reaches the callback set in listen. The tests
 * cover the built-in message types, the CA types inside the fingerprint, force-channel and OSD
 * strings, registering and removing parsers, and Parcelable round trips of parsed CA records.
 */
package android.hidvb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import dvbservice.ShadowHidvb;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class EventTest extends DvbTestBase {
	private final List<Object[]> received = new ArrayList<>();
	private hidvb dvb;

	@Before
	public void listen() {
		// The callback is static and one test clears it, so it is registered again before every
		// test. Each delivered event is kept as its four arguments.
		dvb = hidvb.GetInstance();
		hidvb.registerMsgCallback((code, param1, param2, obj) -> received.add(new Object[] {code, param1, param2, obj}));
	}

	/** A payload as the service marshals it: the message type, then its fields. */
	private static byte[] payload(Object... values) {
		Parcel p = Parcel.obtain();
		// Integer and Long go out as int and long, and any other value is written as a String, so
		// a payload holds only those three kinds.
		for (Object value : values) {
			if (value instanceof Integer) {
				p.writeInt((Integer) value);
			} else if (value instanceof Long) {
				p.writeLong((Long) value);
			} else {
				p.writeString((String) value);
			}
		}
		byte[] bytes = p.marshall();
		p.recycle();
		return bytes;
	}

	/** Posts one event and returns what reached the callback as its object. */
	private Object post(int what, byte[] data) {
		// The event is delivered before postEvent returns, so the newest entry in received is this
		// one. The params 1 and 2 must arrive unchanged.
		ShadowHidvb.postEvent(what, 1, 2, data);
		Object[] event = received.get(received.size() - 1);
		assertEquals(what, event[0]);
		assertEquals(1, event[1]);
		assertEquals(2, event[2]);
		return event[3];
	}

	@Test
	public void eventsArriveParsedIntoTheirClasses() {
		ServiceMessage service = (ServiceMessage) post(100, payload(1, 10, 20, 30));
		assertEquals(10, service.NetworkId);
		assertEquals(20, service.TsId);
		assertEquals(30, service.ServiceId);

		// For type 10 only the head code, the seventh int 7 as Length, the string as Content and
		// the last int as EndCode are checked. The ints 1 to 6 in between are not.
		PrivateDataMessage priv = (PrivateDataMessage) post(101,
				payload(10, 0xAA, 1, 2, 3, 4, 5, 6, 7, "data", 0x55));
		assertEquals(0xAA, priv.HeadCode);
		assertEquals(7, priv.Length);
		assertEquals("data", priv.Content);
		assertEquals(0x55, priv.EndCode);

		// Type 2 mixes ints and longs, so the sizes are written as 512L and 2048L to match what
		// the parser reads.
		DownloadMessage download = (DownloadMessage) post(102, payload(2, 9, 512L, 2048L, "app.bin", 3, 1));
		assertEquals(9, download.fileId);
		assertEquals(512L, download.curFileSize);
		assertEquals(2048L, download.totalFileSize);
		assertEquals("app.bin", download.fileName);
		assertEquals(3, download.fileType);
		assertEquals(1, download.status);

		CAMessage caMessage = (CAMessage) post(103, payload(3, 4, 5, "card out", 12, 0));
		assertEquals(4, caMessage.param1);
		assertEquals(5, caMessage.param2);
		assertEquals("card out", caMessage.data);

		ShowProgressStripMessage strip = (ShowProgressStripMessage) post(104, payload(7, 10, 60, 1));
		assertEquals(10, strip.CaType);
		assertEquals(60, strip.Progress);
		assertEquals(1, strip.Mark);

		// Types 4, 5 and 6 carry one string split on "%@#". Its first field is the CA type number,
		// here 5 for SM, 2 for TR and 12 for CTI, and the fields after it depend on that type.
		FingerPrintInfo finger = (FingerPrintInfo) post(105, payload(4, "5%@#text%@#30"));
		assertEquals(DVBEnum.CATYPE.SM, finger.caType);
		assertEquals("text", finger.mContent);
		assertEquals(30, finger.mDurationSec);

		ForceChannelInfo force = (ForceChannelInfo) post(106, payload(5, "2%@#1%@#100%@#200%@#300%@#go"));
		assertEquals(DVBEnum.CATYPE.TR, force.caType);
		assertEquals(1, force.mLockFlag);
		assertEquals(100, force.mNetworkId);
		assertEquals(200, force.mTsId);
		assertEquals(300, force.mServId);
		assertEquals("go", force.mContent);

		// A field of only spaces comes out as an empty string.
		OsdInfo osd = (OsdInfo) post(107, payload(6, "12%@#Title%@#  "));
		assertEquals(DVBEnum.CATYPE.CTI, osd.caType);
		assertEquals("Title", osd.title);
		assertEquals("", osd.content);
	}

	@Test
	public void parsersAreRegisteredAndRemovedByType() {
		dvb.RegisterMessageParser(20, new MessageParser() {
			@Override
			public Object Parse(int type, Parcel msgData) {
				return msgData.readString();
			}
		});
		// The type int is already consumed when Parse runs, so readString gets "own".
		assertEquals("own", post(1, payload(20, "own")));
		// a type keeps its first parser
		dvb.RegisterMessageParser(20, new MessageParser());
		assertEquals("again", post(1, payload(20, "again")));
		// After removal, type 20 has no parser, yet the event still reaches the callback, with a
		// null object.
		dvb.RemoveMessageParser(20);
		assertNull(post(1, payload(20, "gone")));

		// Built-in types can be removed too. The finally block registers a plain MessageParser for
		// this type again, because the hidvb instance and its parsers outlive this test.
		dvb.RemoveMessageParser(DVBEnum.MESSAGE.SERVICEID.value());
		try {
			assertNull(post(1, payload(1, 10, 20, 30)));
		} finally {
			dvb.RegisterMessageParser(DVBEnum.MESSAGE.SERVICEID.value(), new MessageParser());
		}
		// no payload, or an empty one, arrives as a null object
		assertNull(post(2, null));
		assertNull(post(2, new byte[0]));
		// with no callback the event is dropped
		hidvb.registerMsgCallback(null);
		int before = received.size();
		ShadowHidvb.postEvent(3, 0, 0, payload(1, 10, 20, 30));
		assertEquals(before, received.size());
	}

	@Test
	public void caEventsParseEachCaTypesFields() {
		// TR carries a hash, then the content. UTI carries a hash, turn id and finger id; CD a
		// hash and the ECM PID; IRD the display method, duration, fingerprint type and hash; CTI
		// the display method and hash.
		FingerPrintInfo tr = (FingerPrintInfo) post(1, payload(4, "2%@#H1%@#shown"));
		assertEquals(DVBEnum.CATYPE.TR, tr.caType);
		assertEquals("H1", tr.mHashNum);
		assertEquals("shown", tr.mContent);
		FingerPrintInfo uti = (FingerPrintInfo) post(1, payload(4, "9%@#H2%@#3%@#4"));
		assertEquals(DVBEnum.CATYPE.UTI, uti.caType);
		assertEquals(3, uti.mTurnId);
		assertEquals(4, uti.mFingerId);
		FingerPrintInfo cd = (FingerPrintInfo) post(1, payload(4, "10%@# %@#256"));
		assertEquals(DVBEnum.CATYPE.CD, cd.caType);
		assertEquals("", cd.mHashNum);
		assertEquals(256, cd.mEcmPID);
		FingerPrintInfo ird = (FingerPrintInfo) post(1, payload(4, "11%@#1%@#20%@#2%@#H4"));
		assertEquals(DVBEnum.CATYPE.IRD, ird.caType);
		assertEquals(1, ird.Display_Method);
		assertEquals(20, ird.mDurationSec);
		assertEquals(2, ird.Fingerprint_type);
		assertEquals("H4", ird.mHashNum);
		FingerPrintInfo cti = (FingerPrintInfo) post(1, payload(4, "12%@#3%@#H5"));
		assertEquals(DVBEnum.CATYPE.CTI, cti.caType);
		assertEquals(3, cti.Display_Method);
		assertEquals("H5", cti.mHashNum);
		// An unknown CA number still delivers a FingerPrintInfo, only with a null caType.
		assertNull(((FingerPrintInfo) post(1, payload(4, "99"))).caType);

		// CD: frequency, symbol rate, PCR PID, modulation, then pid, type, encoding per component
		ForceChannelInfo force = (ForceChannelInfo) post(1,
				payload(5, "10%@#474000%@#6875%@#100%@#2%@#3%@#101%@#1%@#2%@#102%@#3%@#4%@#103%@#6%@#0"));
		// After modulation 2 comes the component count 3, then the triples (101,1,2), (102,3,4)
		// and (103,6,0). Type 1 fills VideoEX, type 3 adds the one AudioEX entry, and type 6 adds
		// no audio entry. PmtPid is not in the payload and reads 8191.
		assertEquals(DVBEnum.CATYPE.CD, force.caType);
		assertEquals(474000, force.m_dwFrequency);
		assertEquals(6875, force.m_symbol_rate);
		assertEquals(2, force.m_Modulation);
		assertEquals(100, force.mProgData.PcrPid);
		assertEquals(101, force.mProgData.VideoEX.VideoPid);
		assertEquals(2, force.mProgData.VideoEX.VideoEncType);
		assertEquals(1, force.mProgData.AudioEX.size());
		assertEquals(102, force.mProgData.AudioEX.get(0).Audiopid);
		assertEquals(4, force.mProgData.AudioEX.get(0).AudioEncType);
		assertEquals(8191, force.mProgData.PmtPid);

		// For UTI the OSD fields are display type, a timestamp read as a long, the period and the
		// content. IRD has no timestamp, and a CD string ending in the separator gives an empty
		// content.
		OsdInfo uti2 = (OsdInfo) post(1, payload(6, "9%@#1%@#1700000000%@#5%@#news"));
		assertEquals(DVBEnum.CATYPE.UTI, uti2.caType);
		assertEquals(1, uti2.displayType);
		assertEquals(1700000000L, uti2.timestamp);
		assertEquals(5, uti2.peroid);
		assertEquals("news", uti2.content);
		OsdInfo ird2 = (OsdInfo) post(1, payload(6, "11%@#2%@#8%@#alert"));
		assertEquals(2, ird2.displayType);
		assertEquals(8, ird2.peroid);
		assertEquals("alert", ird2.content);
		assertEquals("", ((OsdInfo) post(1, payload(6, "10%@#1%@#"))).content);
		// a payload that fails to parse loses the event
		int before = received.size();
		ShadowHidvb.postEvent(1, 1, 2, payload(6, "oops"));
		assertEquals(before, received.size());
	}

	@Test
	public void caEventsComeBackThroughTheirCreators() {
		// Each parsed CA record is written with writeToParcel and read back with its CREATOR. The
		// type-specific fields survive the trip, and for CD so does the nested ProgData with its
		// video and audio.
		FingerPrintInfo ird = copied((FingerPrintInfo) post(1, payload(4, "11%@#1%@#20%@#2%@#H4")),
				FingerPrintInfo.CREATOR);
		assertEquals(DVBEnum.CATYPE.IRD, ird.caType);
		assertEquals(1, ird.Display_Method);
		assertEquals(20, ird.mDurationSec);
		assertEquals(2, ird.Fingerprint_type);
		assertEquals("H4", ird.mHashNum);

		ForceChannelInfo tr = copied((ForceChannelInfo) post(1, payload(5, "2%@#1%@#100%@#200%@#300%@#go")),
				ForceChannelInfo.CREATOR);
		assertEquals(DVBEnum.CATYPE.TR, tr.caType);
		assertEquals(300, tr.mServId);
		assertEquals("go", tr.mContent);
		// Here the component count is 2, so only the video and audio triples follow.
		ForceChannelInfo cd = copied((ForceChannelInfo) post(1,
				payload(5, "10%@#474000%@#6875%@#100%@#2%@#2%@#101%@#1%@#2%@#102%@#3%@#4")), ForceChannelInfo.CREATOR);
		assertEquals(DVBEnum.CATYPE.CD, cd.caType);
		assertEquals(474000, cd.m_dwFrequency);
		assertEquals(2, cd.m_Modulation);
		assertEquals(100, cd.mProgData.PcrPid);
		assertEquals(101, cd.mProgData.VideoEX.VideoPid);
		assertEquals(1, cd.mProgData.AudioEX.size());
		assertEquals(4, cd.mProgData.AudioEX.get(0).AudioEncType);
	}
}
