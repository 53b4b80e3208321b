/*
 * Checks ADManager's requests and parsing against queued box answers: the factory and start calls,
 * OSD and picture ads read from %@#-separated payloads, a display-end notice and stop. The handle
 * 71 answered by start leads every later request, and each getADData sends the ad type's code,
 * here 4 for AD_OSD and 0 for AD_LOGO, then the ids given to start. The second test shows that a
 * payload one field short, or empty, gives null.
 */
package android.hidvb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dvbservice.ShadowHidvb;

import org.junit.Test;

public class ADManagerTest extends DvbTestBase {
	private static final DVBEnum.LINKCODE CABLE = DVBEnum.LINKCODE.LINKCODECABLE0;
	/**
	 * Eleven fields; the asserts show roll mode 1 read as DURATION and display mode 0 as
	 * BOM_RIGHT2LEFT.
	 */
	private static final String OSD = "1%@#2%@#Hi%@#0%@#600%@#1280%@#1280%@#40%@#1%@#30%@#0";
	/**
	 * Ten fields; picture format 2 reads as JPG and display mode 1 as DURATION.
	 */
	private static final String PIC = "1%@#2%@#/ad/logo.gif%@#2%@#10%@#20%@#100%@#50%@#1%@#15";
	private final ADManager ads = new ADManager();

	@Test
	public void advertising() {
		ShadowHidvb.answer(2302, 0);
		ShadowHidvb.answer(2300, 0, 71);
		ShadowHidvb.answer(2304, 0, OSD);
		ShadowHidvb.answer(2304, 0, PIC);
		ShadowHidvb.answer(2305, 0);
		ShadowHidvb.answer(2301, 0);

		assertEquals(0, ads.setADFactory(DVBEnum.AD_Factory.FAC_TR));
		assertEquals(0, ads.start(CABLE, 1, 2, 3));
		ADOSDBase osd = (ADOSDBase) ads.getADData(DVBEnum.AD_Type.AD_OSD, 1, 2, 3);
		assertEquals("Hi", osd.content);
		assertEquals(600, osd.y);
		assertEquals(1280, osd.w);
		assertEquals(40, osd.bg_h);
		assertEquals(ADOSDBase.ROLLMODE.DURATION, osd.rollMode);
		assertEquals(30, osd.durationSecOrTimes);
		assertEquals(ADOSDBase.DISPLAYMODE.BOM_RIGHT2LEFT, osd.displayMode);
		assertTrue(osd.bIsText);
		ADPICBase pic = (ADPICBase) ads.getADData(DVBEnum.AD_Type.AD_LOGO, 1, 2, 3);
		assertEquals("/ad/logo.gif", pic.picPath);
		assertEquals(ADPICBase.PICFORMAT.JPG, pic.picFormat);
		assertEquals(10, pic.x);
		assertEquals(50, pic.h);
		assertEquals(ADPICBase.DISPLAYMODE.DURATION, pic.displayMode);
		assertEquals(15, pic.durationSecOrTimes);
		ads.notifyDisplayEnd(DVBEnum.AD_Type.AD_OSD);
		assertEquals(0, ads.stop());

		// setADFactory sends only 3 for FAC_TR, with no handle, since it runs before start.
		sent(0, 2302, 3);
		// serviceId goes before tsId
		sent(1, 2300, CABLE.value(), 1, 3, 2);
		sent(2, 2304, 71, 4, 1, 3, 2);
		sent(3, 2304, 71, 0, 1, 3, 2);
		sent(4, 2305, 71, 4);
		sent(5, 2301, 71);
	}

	@Test
	public void adDataNeedsAWholePayload() {
		// Six calls meet five answers: a payload with an extra trailing field still parses, with
		// bIsText false, and the last AD_EPG call finds no answer left and also gives null.
		ShadowHidvb.answer(2304, 0, OSD + "%@#0");
		ShadowHidvb.answer(2304, 0, "");
		ShadowHidvb.answer(2304, 0, "1%@#2%@#Hi%@#0%@#600%@#1280%@#1280%@#40%@#1%@#30");
		ShadowHidvb.answer(2304, 0, "");
		ShadowHidvb.answer(2304, 0, "1%@#2%@#/ad/logo.gif%@#2%@#10%@#20%@#100%@#50%@#1");

		assertFalse(((ADOSDBase) ads.getADData(DVBEnum.AD_Type.AD_OSD, 1, 2, 3)).bIsText);
		assertNull(ads.getADData(DVBEnum.AD_Type.AD_OSD, 1, 2, 3));
		assertNull(ads.getADData(DVBEnum.AD_Type.AD_OSD, 1, 2, 3));
		assertNull(ads.getADData(DVBEnum.AD_Type.AD_EPG, 1, 2, 3));
		assertNull(ads.getADData(DVBEnum.AD_Type.AD_EPG, 1, 2, 3));
		assertNull(ads.getADData(DVBEnum.AD_Type.AD_EPG, 1, 2, 3));
	}
}
