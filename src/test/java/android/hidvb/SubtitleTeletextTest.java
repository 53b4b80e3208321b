/*
 * Starts and stops a subtitle session and a teletext session through their managers, and checks
 * each request and the handle each stop reuses.
 */
package android.hidvb;

import static org.junit.Assert.assertEquals;

import dvbservice.ShadowHidvb;

import org.junit.Test;

public class SubtitleTeletextTest extends DvbTestBase {
	private static final DVBEnum.LINKCODE CABLE = DVBEnum.LINKCODE.LINKCODECABLE0;

	@Test
	public void subtitlesAndTeletext() {
		SubtitleManager subtitles = new SubtitleManager();
		TeletextManager teletext = new TeletextManager();
		SubtitleData subtitle = new SubtitleData();
		subtitle.SubtitlePid = 0x102;
		TeletextData page = new TeletextData();
		page.Telepage = 100;
		// The 81 and 82 after status 0 in the start replies are what the later stop and command
		// requests carry back.
		ShadowHidvb.answer(1113, 0, 81);
		ShadowHidvb.answer(1114, 0);
		ShadowHidvb.answer(1115, 0, 82);
		ShadowHidvb.answer(1117, 0);
		ShadowHidvb.answer(1116, 0);

		assertEquals(0, subtitles.startSubtitle(CABLE, subtitle));
		assertEquals(0, subtitles.stopSubtitle());
		assertEquals(0, teletext.startTeletext(CABLE, page));
		assertEquals(0, teletext.execTeletextCmd(DVBEnum.TTxCmdtype.CMDOPENPAGE.value(), 101));
		assertEquals(0, teletext.stopTeletext());

		assertEquals(0x102, SubtitleData.CREATOR.createFromParcel(sent(0, 1113, CABLE.value())).SubtitlePid);
		sent(1, 1114, 81);
		assertEquals(100, TeletextData.CREATOR.createFromParcel(sent(2, 1115, CABLE.value())).Telepage);
		// Handle 82 comes first, then CMDOPENPAGE's value, which is 1, then page 101.
		sent(3, 1117, 82, 1, 101);
		sent(4, 1116, 82);
		// failed starts keep the handles of the last successful ones
		assertEquals(-1, subtitles.startSubtitle(CABLE, subtitle));
		assertEquals(-1, teletext.startTeletext(CABLE, page));
		subtitles.stopSubtitle();
		teletext.stopTeletext();
		// Requests 5 and 6 are the failed starts, which found no reply left and got -1, so the
		// stops are requests 7 and 8.
		sent(7, 1114, 81);
		sent(8, 1116, 82);
	}
}
