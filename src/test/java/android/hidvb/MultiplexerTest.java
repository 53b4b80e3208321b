/*
 * Covers the tuning and scan classes against queued service answers. A connect or startScan stores
 * the handle from its answer, and later calls send that handle first. A failed call returns -1 and
 * leaves the stored handle alone. Signal reads ask the lock status before each quality, strength
 * or SNR query, and failed reads fall back to 0, null or a record with its defaults.
 */
package android.hidvb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import dvbservice.ShadowHidvb;

import org.junit.Test;

import java.util.Arrays;

public class MultiplexerTest extends DvbTestBase {
	private static final DVBEnum.LINKCODE CABLE = DVBEnum.LINKCODE.LINKCODECABLE0;
	private static final DVBEnum.LINKCODE SAT = DVBEnum.LINKCODE.LINKCODESAT0;
	private static final DVBEnum.LINKCODE TER = DVBEnum.LINKCODE.LINKCODETER0;

	@Test
	public void tuningAndSignal() {
		CableChDot cable = new CableChDot();
		CableChDotData dot = new CableChDotData();
		dot.Frequency = 474000;
		dot.SymbolRate = 6875;
		dot.Modulation = 2;
		ShadowHidvb.answer(301, 0, 42);
		// Four lock answers are queued: one for getLockStatus, and one each for the lock check
		// that quality, strength and SNR make first.
		for (int i = 0; i < 4; i++) {
			ShadowHidvb.answer(102, 0, 1);
		}
		ShadowHidvb.answer(104, 0, 80);
		ShadowHidvb.answer(105, 0, 70);
		ShadowHidvb.answer(106, 0, 25);
		ShadowHidvb.answer(101, 0, -125);
		ShadowHidvb.answer(119, 0, 2);
		ShadowHidvb.answer(107, 0);
		ShadowHidvb.answer(2350, 0);

		assertEquals(0, cable.connect(CABLE, dot));
		assertEquals(1, cable.getLockStatus());
		assertEquals(80, cable.getSignalQuality());
		assertEquals(70, cable.getSignalStrength());
		assertEquals(25, cable.getSNR().SNR);
		assertEquals(-125, cable.getLockFreqOffset());
		assertEquals(2, cable.getSigType());
		assertEquals(0, cable.serviceOpt(DVBEnum.PSIType.ServiceList, 3));
		assertEquals(0, cable.stopAllHandler());

		CableChDotData sentDot = CableChDotData.CREATOR.createFromParcel(sent(0, 301, CABLE.value()));
		assertEquals(474000, sentDot.Frequency);
		assertEquals(6875, sentDot.SymbolRate);
		assertEquals(2, sentDot.Modulation);
		// Requests 2 to 7 alternate the 102 lock check with 104, 105 and 106, showing that the
		// check comes before each read.
		sent(1, 102, 42);
		sent(2, 102, 42);
		sent(3, 104, 42);
		sent(4, 102, 42);
		sent(5, 105, 42);
		sent(6, 102, 42);
		sent(7, 106, 42);
		sent(8, 101, 42);
		sent(9, 119, 42);
		sent(10, 107, 42, DVBEnum.PSIType.ServiceList.value(), 3);
		// stopAllHandler sends 2350 with no leading ints, not even the handle.
		sent(11, 2350);
		assertSentCount(12);

		TP tp = new TP();
		AntennaData antenna = new AntennaData();
		antenna.Low_freq = 9750;
		TPData tpData = new TPData();
		tpData.DownFreq = 11720;
		SatelliteData satellite = new SatelliteData();
		satellite.SatName = "Astra";
		ShadowHidvb.answer(200, 0, 43);
		assertEquals(0, tp.connect(SAT, antenna, tpData, satellite));
		// The connect with SAT writes the antenna, transponder and satellite records one after
		// another, so three creators read them in that order from one parcel.
		Parcel args = sent(12, 200, SAT.value());
		assertEquals(9750, AntennaData.CREATOR.createFromParcel(args).Low_freq);
		assertEquals(11720, TPData.CREATOR.createFromParcel(args).DownFreq);
		assertEquals("Astra", SatelliteData.CREATOR.createFromParcel(args).SatName);

		TerChDot ter = new TerChDot();
		TerChDotData terData = new TerChDotData();
		terData.Frequency = 506000;
		terData.Band = 8;
		ShadowHidvb.answer(401, 0, 44);
		assertEquals(0, ter.connect(TER, terData));
		TerChDotData sentTer = TerChDotData.CREATOR.createFromParcel(sent(13, 401, TER.value()));
		assertEquals(506000, sentTer.Frequency);
		assertEquals(8, sentTer.Band);

		Multiplexer mux = new Multiplexer();
		ShadowHidvb.answer(100, 0, 45);
		assertEquals(0, mux.connect(CABLE, 1));
		sent(14, 100, CABLE.value(), 1);

		// each connect keeps its own handle for the calls that follow
		tp.getSigType();
		ter.getSigType();
		mux.getSigType();
		sent(15, 119, 43);
		sent(16, 119, 44);
		sent(17, 119, 45);
	}

	@Test
	public void signalRulesWhenUnlockedOrFailing() {
		Multiplexer mux = new Multiplexer();
		ShadowHidvb.answer(100, 0, 42);
		mux.connect(CABLE, 0);
		// a failed connect keeps the previous handle
		assertEquals(-1, mux.connect(CABLE, 1));
		// Each of the three reads below uses one of these lock answers, and with lock 0 each
		// returns 0 at once.
		ShadowHidvb.answer(102, 0, 0);
		ShadowHidvb.answer(102, 0, 0);
		ShadowHidvb.answer(102, 0, 0);
		assertEquals(0, mux.getSignalQuality());
		assertEquals(0, mux.getSignalStrength());
		assertEquals(0, mux.getSNR().SNR);
		// unlocked: only the lock status was asked, never quality, strength or SNR
		sent(2, 102, 42);
		sent(3, 102, 42);
		sent(4, 102, 42);
		assertSentCount(5);
		// failed queries answer 0
		assertEquals(0, mux.getLockStatus());
		assertEquals(0, mux.getLockFreqOffset());
		assertEquals(0, mux.getSigType());
	}

	@Test
	public void scanning() {
		Multiplexer mux = new Multiplexer();
		ProgData prog = new ProgData();
		prog.ServiceID = 101;
		prog.ProgramName = "News";
		ShadowHidvb.answer(100, 0, 42);
		ShadowHidvb.answer(108, 0, 77);
		ShadowHidvb.answer(110, 0, 2);
		ShadowHidvb.answer(103, 0, prog);
		ShadowHidvb.answer(115, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 0, "user");
		ShadowHidvb.answer(116, 0, 2, 474000, 482000);
		ShadowHidvb.answer(2103, 0, 88);
		ShadowHidvb.answer(109, 0);
		ShadowHidvb.answer(109, 0);
		ShadowHidvb.answer(2400, 0, 78);

		mux.connect(CABLE, 0);
		// startScan returns the scanner handle 77 itself. The service, loader and TDT calls send
		// 77, while getRegionFreq and startScanGroupID send the connect handle 42.
		assertEquals(77, mux.startScan(CABLE, DVBEnum.SCANTYPE.NIT));
		assertEquals(2, mux.getServiceCount());
		ProgData found = mux.getServiceData(1);
		assertEquals(101, found.ServiceID);
		assertEquals("News", found.ProgramName);
		// The loader answer is read in order: FactoryID is the first int 1, PID the seventh int 7,
		// networkId 9 and tsId 10, then a 0 and the user string.
		LoaderData loader = mux.getLoaderData();
		assertEquals(1, loader.FactoryID);
		assertEquals(9, loader.networkId);
		assertEquals(10, loader.tsId);
		assertEquals("user", loader.userData);
		LoaderData loaderCopy = copied(loader, LoaderData.CREATOR);
		assertEquals(7, loaderCopy.PID);
		assertEquals(10, loaderCopy.tsId);
		assertEquals("user", loaderCopy.userData);
		// getRegionFreq returns 0 and stores the answered frequencies in regionCtlFreq rather than
		// returning them.
		assertEquals(0, mux.getRegionFreq());
		assertEquals(Arrays.asList(474000, 482000), mux.regionCtlFreq);
		// startSyncTDT returns 88 but does not replace the scanner handle: stopScan still sends
		// 77, and stopScan(5) sends the 5 it is given.
		assertEquals(88, mux.startSyncTDT(CABLE));
		assertEquals(0, mux.stopScan());
		assertEquals(0, mux.stopScan(5));
		// The answer 78 becomes the scanner handle, which the last getServiceCount sends.
		assertEquals(78, mux.startScanGroupID(CABLE, 3));
		mux.getServiceCount();

		sent(1, 108, 42, CABLE.value(), DVBEnum.SCANTYPE.NIT.value());
		sent(2, 110, 77);
		sent(3, 103, 77, 1);
		sent(4, 115, 77);
		sent(5, 116, 42);
		sent(6, 2103, 77, CABLE.value());
		sent(7, 109, 77);
		sent(8, 109, 5);
		sent(9, 2400, 42, CABLE.value(), 3);
		sent(10, 110, 78);
	}

	@Test
	public void scanRulesOnFailureAndRepeat() {
		Multiplexer mux = new Multiplexer();
		ShadowHidvb.answer(108, 0, 77);
		mux.startScan(CABLE, DVBEnum.SCANTYPE.NIT);
		// a failed scan start answers -1 and keeps the previous scanner handle
		assertEquals(-1, mux.startScan(CABLE, DVBEnum.SCANTYPE.BAT));
		assertEquals(-1, mux.startScanGroupID(CABLE, 1));
		// The failed getServiceData yields a ProgData with ServiceID 0 and AudioTrack 6, and the
		// failed getLoaderData yields null. Both requests still went out with handle 77.
		ProgData empty = mux.getServiceData(0);
		assertEquals(0, empty.ServiceID);
		assertEquals(6, empty.AudioTrack);
		assertNull(mux.getLoaderData());
		sent(3, 103, 77, 0);
		sent(4, 115, 77);
		// each answer replaces the region frequencies, as many as its count says; a failure keeps them
		ShadowHidvb.answer(116, 0, 1, 474000);
		ShadowHidvb.answer(116, 0, 2, 482000, 490000);
		mux.getRegionFreq();
		mux.getRegionFreq();
		assertEquals(Arrays.asList(482000, 490000), mux.regionCtlFreq);
		assertEquals(2, mux.regionCodeNum);
		assertEquals(-1, mux.getRegionFreq());
		assertEquals(2, mux.regionCtlFreq.size());
	}

	@Test
	public void bouquets() {
		Multiplexer mux = new Multiplexer();
		BouquetTab tab = new BouquetTab();
		tab.BouquetID = 5;
		tab.BouquetName = "Sports";
		BouquetData entry = new BouquetData();
		entry.BouquetID = 5;
		entry.ServiceID = 301;
		entry.ChannelVolumeTrack = 2;
		ShadowHidvb.answer(108, 0, 77);
		ShadowHidvb.answer(111, 0, 2);
		ShadowHidvb.answer(112, 0, tab);
		ShadowHidvb.answer(113, 0, 3);
		ShadowHidvb.answer(114, 0, entry);

		mux.startScan(CABLE, DVBEnum.SCANTYPE.BAT);
		assertEquals(2, mux.getBouquetNameCount());
		BouquetTab gotTab = mux.getBouquetName(1);
		assertEquals(5, gotTab.BouquetID);
		assertEquals("Sports", gotTab.BouquetName);
		// The bouquet id 5 follows the scanner handle for both the entry count and getBouquetInfo,
		// which also sends the index 2.
		assertEquals(3, mux.getBouquetInfoListCount(5));
		BouquetData gotEntry = mux.getBouquetInfo(5, 2);
		assertEquals(301, gotEntry.ServiceID);
		assertEquals(2, gotEntry.ChannelVolumeTrack);

		sent(1, 111, 77);
		sent(2, 112, 77, 1);
		sent(3, 113, 77, 5);
		sent(4, 114, 77, 5, 2);
		// With the queue empty, the count falls back to 0 and the name to an empty string.
		assertEquals(0, mux.getBouquetNameCount());
		assertEquals("", mux.getBouquetName(0).BouquetName);
	}

	@Test
	public void channelPoints() {
		TP tp = new TP();
		CableChDot cable = new CableChDot();
		TerChDot ter = new TerChDot();
		TPData tpData = new TPData();
		tpData.DownFreq = 11720;
		tpData.Type = 2;
		CableChDotData dot = new CableChDotData();
		dot.Frequency = 474000;
		dot.TsID = 9;
		TerChDotData terData = new TerChDotData();
		terData.Frequency = 506000;
		terData.PLPDataId = 1;
		TerChDotPLPData plp = new TerChDotPLPData();
		plp.PLPId = 3;
		plp.PLPGroupId = 4;
		TerChDotPLPComData plpSel = new TerChDotPLPComData();
		plpSel.DataId = 3;
		plpSel.CommonId = 4;
		// The three 108 answers are used in call order, giving 71, 72 and 73 to the three objects.
		// Each object's count and data reads send its own handle, plus the index.
		ShadowHidvb.answer(108, 0, 71);
		ShadowHidvb.answer(108, 0, 72);
		ShadowHidvb.answer(108, 0, 73);
		ShadowHidvb.answer(202, 0, 4);
		ShadowHidvb.answer(201, 0, tpData);
		ShadowHidvb.answer(303, 0, 5);
		ShadowHidvb.answer(302, 0, dot);
		ShadowHidvb.answer(403, 0, 6);
		ShadowHidvb.answer(402, 0, terData);
		ShadowHidvb.answer(405, 0, 2);
		ShadowHidvb.answer(404, 0, plp);
		ShadowHidvb.answer(406, 0);

		tp.startScan(SAT, DVBEnum.SCANTYPE.BLINDSCAN);
		cable.startScan(CABLE, DVBEnum.SCANTYPE.NIT);
		ter.startScan(TER, DVBEnum.SCANTYPE.SINGLEFE);
		assertEquals(4, tp.getTPCount());
		TPData gotTp = tp.getTPData(1);
		assertEquals(11720, gotTp.DownFreq);
		assertEquals(2, gotTp.Type);
		assertEquals(5, cable.getCableChDotCount());
		CableChDotData gotDot = cable.getCableChDotData(2);
		assertEquals(474000, gotDot.Frequency);
		assertEquals(9, gotDot.TsID);
		assertEquals(6, ter.getTerChDotCount());
		TerChDotData gotTer = ter.getTerChDotData(3);
		assertEquals(506000, gotTer.Frequency);
		assertEquals(1, gotTer.PLPDataId);
		assertEquals(2, ter.getTerChDotPLPCount(TER));
		TerChDotPLPData gotPlp = ter.getTerChDotPLPData(TER, 1);
		assertEquals(3, gotPlp.PLPId);
		assertEquals(4, gotPlp.PLPGroupId);
		ter.setTerChDotPLP(plpSel);

		sent(3, 202, 71);
		sent(4, 201, 71, 1);
		sent(5, 303, 72);
		sent(6, 302, 72, 2);
		sent(7, 403, 73);
		sent(8, 402, 73, 3);
		// The PLP count and data calls send the TER link code value where the others send a
		// handle. setTerChDotPLP sends handle 73, then DataId 3 and CommonId 4.
		sent(9, 405, TER.value());
		sent(10, 404, TER.value(), 1);
		sent(11, 406, 73, 3, 4);
		// failed reads answer a count of 0 and records with their defaults
		assertEquals(0, tp.getTPCount());
		assertEquals(1, tp.getTPData(0).Type);
		assertEquals(1, cable.getCableChDotData(0).Type);
		assertEquals(0xFFFF, ter.getTerChDotData(0).PLPCommonId);
		assertEquals(0, ter.getTerChDotPLPData(TER, 0).PLPId);
	}
}
