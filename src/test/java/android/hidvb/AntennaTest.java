/*
 * Checks that Antenna and its named Diseqc objects turn each call into a request led by the handle
 * that start got back, here 51. Setters add one int, setLNB sends the whole LNBData, and Diseqc
 * requests add the version code, 1 for VERSION_2X and 0 for VERSION_1X, before their own
 * arguments. The last test shows a Diseqc reading the antenna's handle at call time, so a later
 * start changes what it sends.
 */
package android.hidvb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import dvbservice.ShadowHidvb;

import org.junit.Test;

public class AntennaTest extends DvbTestBase {
	private static final DVBEnum.LINKCODE SAT = DVBEnum.LINKCODE.LINKCODESAT0;
	private final Antenna antenna = new Antenna();

	@Test
	public void antennaSettings() {
		LNBData lnb = new LNBData();
		lnb.LNBType = DVBEnum.LNBType.DUALFREQ;
		lnb.LNBBand = DVBEnum.LNBBand.BANDKU;
		lnb.LowLO = 9750;
		lnb.HighLO = 10600;
		// Request 0 is the start, whose payload 51 becomes the handle; codes 801 to 805 need only
		// a zero status.
		ShadowHidvb.answer(800, 0, 51);
		for (int code = 801; code <= 805; code++) {
			ShadowHidvb.answer(code, 0);
		}

		assertEquals(0, antenna.start(SAT));
		assertEquals(0, antenna.set12V(1));
		assertEquals(0, antenna.set22K(1));
		assertEquals(0, antenna.setLNB(lnb));
		assertEquals(0, antenna.setLNBPower(1));
		assertEquals(0, antenna.setToneBurst(0));

		sent(0, 800, SAT.value());
		sent(1, 801, 51, 1);
		sent(2, 802, 51, 1);
		// The LNB settings travel as a parcel after the handle; rebuilding it through CREATOR
		// shows every field arrives.
		LNBData sentLnb = LNBData.CREATOR.createFromParcel(sent(3, 803, 51));
		assertEquals(DVBEnum.LNBType.DUALFREQ, sentLnb.LNBType);
		assertEquals(DVBEnum.LNBBand.BANDKU, sentLnb.LNBBand);
		assertEquals(9750, sentLnb.LowLO);
		assertEquals(10600, sentLnb.HighLO);
		sent(4, 804, 51, 1);
		sent(5, 805, 51, 0);
	}

	@Test
	public void diseqcCommands() {
		ShadowHidvb.answer(800, 0, 51);
		for (int code = 1100; code <= 1112; code++) {
			ShadowHidvb.answer(code, 0);
		}
		antenna.start(SAT);
		// Creating and looking up a Diseqc send no requests, which is why the Diseqc requests
		// begin at index 1.
		Antenna.Diseqc motor = antenna.createDiseqc("motor", DVBEnum.DISEQCVER.VERSION_2X);
		assertSame(motor, antenna.getDiseqc("motor"));

		// PORT_2, VERTICAL and ON go out as 2, 1 and 1 after the handle and version code.
		assertEquals(0, motor.switch4Port(DVBEnum.DISEQSWITCHPORT.PORT_2, DVBEnum.POLARIZATION.VERTICAL,
				DVBEnum.LNB22K.ON));
		assertEquals(0, motor.switch16Port(DVBEnum.DISEQSWITCHPORT.PORT_16));
		assertEquals(0, motor.storePos(0x100000005L));
		assertEquals(0, motor.gotoPos(6));
		assertEquals(0, motor.setLimit(DVBEnum.DISEQCLIMIT.EAST));
		assertEquals(0, motor.move(DVBEnum.MOVDIR.WEST, DVBEnum.MOVTYPE.FAST));
		assertEquals(0, motor.stop());
		assertEquals(0, motor.recalculate(1, 2, 3));
		assertEquals(0, motor.calcAnglar(1130, 3100, 192, 15));
		assertEquals(0, motor.gotoAnglar(30));
		assertEquals(0, motor.reset());
		assertEquals(0, motor.standby());
		assertEquals(0, motor.wakeUp());

		sent(1, 1100, 51, 1, 2, 1, 1);
		sent(2, 1101, 51, 1, 16);
		// Positions are written as longs: 0x100000005 does not fit an int and still comes back
		// whole.
		assertEquals(0x100000005L, sent(3, 1102, 51, 1).readLong());
		assertEquals(6L, sent(4, 1103, 51, 1).readLong());
		sent(5, 1104, 51, 1, 1);
		sent(6, 1105, 51, 1, 1, 1);
		sent(7, 1106, 51, 1);
		sent(8, 1107, 51, 1, 1, 2, 3);
		sent(9, 1108, 51, 1, 1130, 3100, 192, 15);
		sent(10, 1109, 51, 1, 30);
		sent(11, 1110, 51, 1);
		sent(12, 1111, 51, 1);
		sent(13, 1112, 51, 1);
	}

	@Test
	public void diseqcFollowsTheLatestStartAndKeepsItsNameAndVersion() {
		ShadowHidvb.answer(800, 0, 51);
		// Two start answers, 51 then 52; the third start finds none and returns -1 but is still
		// sent, so stop is request 3.
		ShadowHidvb.answer(800, 0, 52);
		antenna.start(SAT);
		Antenna.Diseqc motor = antenna.createDiseqc("motor", DVBEnum.DISEQCVER.VERSION_1X);
		// a known name hands back the existing object, whatever version is asked for
		assertSame(motor, antenna.createDiseqc("motor", DVBEnum.DISEQCVER.VERSION_2X));
		assertNotSame(motor, antenna.createDiseqc("switch", DVBEnum.DISEQCVER.VERSION_2X));
		assertNull(antenna.getDiseqc("dish"));
		antenna.start(SAT);
		// a failed start keeps the handle of the latest successful one
		assertEquals(-1, antenna.start(SAT));
		motor.stop();
		antenna.set22K(0);
		// The motor was made while the handle was 51 yet sends 52, with its own version code 0
		// from VERSION_1X.
		sent(3, 1106, 52, 0);
		sent(4, 802, 52, 0);
	}
}
