/*
 * Builds a ProgData with one audio, one subtitle and one teletext entry, and checks that a copy
 * made with ProgData.CREATOR gives every field back.
 */
package android.hidvb;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ProgDataTest extends DvbTestBase {

	@Test
	public void programComesBackWholeThroughCreator() {
		ProgData prog = new ProgData();
		prog.ServiceID = 101;
		prog.ProgramName = "News";
		// 0x100000000 is 2^32, just past the int range, so the assert below catches a value cut to
		// 32 bits, which would read 0.
		prog.ProgProperty = 0x100000000L;
		prog.AudioTrack = 2;
		prog.providerName = "Cable Co";
		// VideoEX is used without being assigned, so a new ProgData already holds one.
		prog.VideoEX.VideoPid = 0x100;
		prog.VideoEX.VideoEncType = 2;
		Audio audio = new Audio();
		audio.Audiopid = 0x101;
		audio.AudioEncType = 3;
		prog.AudioEX.add(audio);
		// Each count field is set to its list's size, so count and list agree in the packet that
		// is copied.
		prog.AudioExtNum = 1;
		SubtitleData subtitle = new SubtitleData();
		subtitle.SubtitlePid = 0x102;
		prog.SubTitleEX.add(subtitle);
		prog.SubtitleExtNum = 1;
		TeletextData teletext = new TeletextData();
		teletext.TeletextPid = 0x103;
		teletext.Telepage = 100;
		prog.TeleTextEX.add(teletext);
		prog.TeletextExtNum = 1;

		ProgData copy = copied(prog, ProgData.CREATOR);

		assertEquals(101, copy.ServiceID);
		assertEquals("News", copy.ProgramName);
		assertEquals(0x100000000L, copy.ProgProperty);
		assertEquals(2, copy.AudioTrack);
		assertEquals("Cable Co", copy.providerName);
		assertEquals(0x100, copy.VideoEX.VideoPid);
		assertEquals(2, copy.VideoEX.VideoEncType);
		assertEquals(1, copy.AudioEX.size());
		assertEquals(0x101, copy.AudioEX.get(0).Audiopid);
		assertEquals(3, copy.AudioEX.get(0).AudioEncType);
		assertEquals(0x102, copy.SubTitleEX.get(0).SubtitlePid);
		assertEquals(0x103, copy.TeleTextEX.get(0).TeletextPid);
		assertEquals(100, copy.TeleTextEX.get(0).Telepage);
	}
}
