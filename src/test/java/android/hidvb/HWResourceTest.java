/*
 * Checks that HWResource.start keeps the handle answered to 900. Every output setter then sends
 * its own command with that handle and its arguments, and returns the service's answer unchanged.
 */
package android.hidvb;

import static org.junit.Assert.assertEquals;

import dvbservice.ShadowHidvb;

import org.junit.Test;

public class HWResourceTest extends DvbTestBase {

	@Test
	public void outputSettings() {
		HWResource hw = new HWResource();
		ShadowHidvb.answer(900, 0, 61);
		// Each of 901 to 916 answers its offset from 900, so a setter's return shows which command
		// it reached; for example, setOsdAlpha returns 16 from 916.
		for (int code = 901; code <= 916; code++) {
			ShadowHidvb.answer(code, code - 900);
		}

		assertEquals(0, hw.start(DVBEnum.LINKCODE.LINKCODECABLE0));
		assertEquals(1, hw.setVideoRatio(11));
		assertEquals(2, hw.setWindowAlpha(12));
		assertEquals(3, hw.setWindowLayer(13));
		assertEquals(4, hw.setWindowPos(10, 20, 640, 480));
		assertEquals(5, hw.setDisplayTvFormat(15));
		assertEquals(6, hw.setDisplayRatio(16));
		assertEquals(7, hw.setDisplayAdapt(17));
		assertEquals(8, hw.setDisplayBrightness(18));
		assertEquals(9, hw.setDisplayChroma(19));
		assertEquals(10, hw.setDisplaySaturation(20));
		assertEquals(11, hw.setAudioAc3(21));
		assertEquals(12, hw.setAudioVol(22));
		assertEquals(13, hw.setAudioTrack(23));
		assertEquals(14, hw.setAudioMute(24));
		assertEquals(15, hw.setOsdLayer(25));
		assertEquals(16, hw.setOsdAlpha(26));

		sent(0, 900, DVBEnum.LINKCODE.LINKCODECABLE0.value());
		sent(4, 904, 61, 10, 20, 640, 480);
		// Setter i was called with 10 + i, so request i holds 900 + i, the handle 61 and that
		// value. setWindowPos, at index 4, carries four ints and is checked above.
		for (int i = 1; i <= 16; i++) {
			if (i != 4) {
				sent(i, 900 + i, 61, 10 + i);
			}
		}
		// a failed start keeps the handle
		assertEquals(-1, hw.start(DVBEnum.LINKCODE.LINKCODECABLE1));
		hw.setAudioMute(1);
		sent(18, 914, 61, 1);
	}
}
