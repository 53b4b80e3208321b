/*
 * An app's part, through the library's public calls: it tunes a cable channel, scans, lists the
 * services found, plays the first with its present EPG event, reads the CA mail and prints an
 * event from the service. The box's answers are queued on the stand-in (stubs/) at the start, as a
 * box would give them. Robolectric hosts it: mvn -B -q test -Dtest=WatchCable
 */
package dvbapp;

import android.hidvb.CAMessage;
import android.hidvb.CaMessageInfo;
import android.hidvb.CaOpertor;
import android.hidvb.CableChDot;
import android.hidvb.CableChDotData;
import android.hidvb.DVBEnum;
import android.hidvb.EPGData;
import android.hidvb.EPGDataFilter;
import android.hidvb.EPGManager;
import android.hidvb.Player;
import android.hidvb.ProgData;
import android.hidvb.hidvb;
import android.os.Parcel;

import dvbservice.ShadowHidvb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The Robolectric runner lets android.os.Parcel, used for the posted CA message at the end, run on
 * a plain JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchCable {
	/**
	 * Every connect, scan, play and EPG call below goes to this one cable link code.
	 */
	private static final DVBEnum.LINKCODE CABLE = DVBEnum.LINKCODE.LINKCODECABLE0;

	/**
	 * Only the four fields the scan loop prints are set; the ProgData is queued as a whole object
	 * payload, and the first one read back also feeds play and the EPG filter.
	 */
	private static ProgData service(String name, int networkId, int tsId, int serviceId) {
		ProgData prog = new ProgData();
		prog.ProgramName = name;
		prog.NetworkID = networkId;
		prog.TsID = tsId;
		prog.ServiceID = serviceId;
		return prog;
	}

	/** What the box answers: command code, status, then the payload. */
	private static void boxAnswers() {
		// Each answer is queued ahead of the calls that use it, and answers under one code come
		// out in the order queued, so the two ProgData payloads yield News 24 first.
		ShadowHidvb.answer(301, 0, 1);
		ShadowHidvb.answer(108, 0, 2);
		ShadowHidvb.answer(110, 0, 2);
		ShadowHidvb.answer(103, 0, service("News 24", 1, 10, 101));
		ShadowHidvb.answer(103, 0, service("Movie One", 1, 10, 102));
		ShadowHidvb.answer(708, 0, 3);
		ShadowHidvb.answer(606, 0, 4);
		ShadowHidvb.answer(604, 0, 5001, "Evening News", "Headlines of the day", 0, 61000, 72000, 1800, 0, 0,
				0, 0);
		// Mail ids come back as one newline-separated string, giving 7 and 8; the mail payload
		// below is %@#-separated, with the CA type first to pick the field layout, and its id 7
		// matches the first id read.
		ShadowHidvb.answer(2223, 0, "7\n8");
		ShadowHidvb.answer(2221, 0, "2%@#0%@#7%@#Welcome%@#Your card is active.%@#1765800000");
	}

	@Test
	public void watch() {
		// Answers are queued before GetInstance and every library call, so each request finds its
		// answer waiting.
		boxAnswers();
		hidvb.GetInstance();
		// Registered before the postEvent at the end, so the posted CA message reaches it; a
		// CAMessage prints its data field, and anything else prints as is.
		hidvb.registerMsgCallback((code, param1, param2, obj) -> System.out.println(
				"event " + code + ": " + (obj instanceof CAMessage ? ((CAMessage) obj).data : obj)));

		CableChDot cable = new CableChDot();
		CableChDotData dot = new CableChDotData();
		dot.Frequency = 474000;
		dot.SymbolRate = 6875;
		dot.Modulation = DVBEnum.MODULATION.QAM64.value();
		System.out.println("connect 474 MHz: " + cable.connect(CABLE, dot));
		System.out.println("scan handle: " + cable.startScan(CABLE, DVBEnum.SCANTYPE.NIT));
		int count = cable.getServiceCount();
		ProgData first = null;
		// The queued answers give at least one service, which the code below needs, since first
		// must be non-null for play and the EPG filter.
		for (int i = 0; i < count; i++) {
			ProgData prog = cable.getServiceData(i);
			// Keeps the service at index 0; later services are only printed.
			first = first == null ? prog : first;
			System.out.println("service " + prog.ProgramName + ": network " + prog.NetworkID + ", ts " + prog.TsID
					+ ", service " + prog.ServiceID);
		}

		System.out.println("play " + first.ProgramName + ": " + new Player().play(CABLE, first));
		EPGManager epg = new EPGManager();
		// The same filter, holding the first service's network, ts and service ids, both starts
		// EPG collection and selects the present event.
		EPGDataFilter filter = new EPGDataFilter();
		filter.NetworkID = first.NetworkID;
		filter.TsID = first.TsID;
		filter.ServiceID = first.ServiceID;
		epg.startEPG(CABLE, filter);
		EPGData now = epg.getPresentEvent(filter);
		System.out.println("now on " + first.ProgramName + ": " + now.Name + " (" + now.Description + ")");

		CaOpertor ca = new CaOpertor();
		List<Integer> ids = ca.getCaMailIdList();
		System.out.println("mail ids: " + ids);
		// Reads the mail whose id came first in the id list.
		CaMessageInfo mail = ca.getCaMail(ids.get(0));
		System.out.println("mail " + mail.id + ": " + mail.title + " - " + mail.content);

		// The service posts a CA message: type, two parameters and its text.
		Parcel message = Parcel.obtain();
		// The message type is written again inside the payload, ahead of the two ints and the
		// text.
		message.writeInt(DVBEnum.MESSAGE.CAMSGDATA.value());
		message.writeInt(1);
		message.writeInt(0);
		message.writeString("Smart card inserted");
		// marshall copies the parcel into a byte array, so the parcel can be recycled right after
		// the post.
		ShadowHidvb.postEvent(DVBEnum.MESSAGE.CAMSGDATA.value(), 0, 0, message.marshall());
		message.recycle();
	}
}
