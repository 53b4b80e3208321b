/*
 * Exercises Player and PVR against queued answers. Each form of play stores the handle from its
 * answer, control and stream calls send that handle first, and getStreamData picks the record
 * class by stream type. Recording keeps its own handle, taken from startRecord.
 */
package android.hidvb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dvbservice.ShadowHidvb;

import org.junit.Test;

public class PlayerTest extends DvbTestBase {
	private static final DVBEnum.LINKCODE CABLE = DVBEnum.LINKCODE.LINKCODECABLE0;
	private final Player player = new Player();

	@Test
	public void playback() {
		ProgData prog = new ProgData();
		prog.ServiceID = 101;
		prog.ProgramName = "News";
		ShadowHidvb.answer(708, 0, 21);
		ShadowHidvb.answer(707, 0);
		ShadowHidvb.answer(711, 0);
		ShadowHidvb.answer(712, 0);
		ShadowHidvb.answer(721, 0);
		ShadowHidvb.answer(703, 0);
		ShadowHidvb.answer(713, 0);
		ShadowHidvb.answer(709, 0, 22);
		ShadowHidvb.answer(710, 0, 23);

		assertEquals(0, player.play(CABLE, prog));
		assertEquals(0, player.pause());
		assertEquals(0, player.resume());
		assertEquals(0, player.setTrickMode(DVBEnum.TRICKMODE.FFX4));
		assertEquals(0, player.setPlayStopMode(1));
		assertEquals(0, player.configPlayerParam(DVBEnum.OPTType.OPTTYPE2, 7));
		assertEquals(0, player.stop(1));
		// The numbered and path forms of play send the link code and their argument instead of a
		// record. Each success replaces the handle, so the final pause goes out with 23.
		assertEquals(0, player.play(CABLE, 5));
		assertEquals(0, player.play(CABLE, "/mnt/rec.ts"));
		player.pause();

		ProgData sentProg = ProgData.CREATOR.createFromParcel(sent(0, 708, CABLE.value()));
		assertEquals(101, sentProg.ServiceID);
		assertEquals("News", sentProg.ProgramName);
		sent(1, 707, 21);
		sent(2, 711, 21);
		sent(3, 712, 21, DVBEnum.TRICKMODE.FFX4.value());
		sent(4, 721, 21, 1);
		// configPlayerParam sends 2 for OPTTYPE2, then its parameter 7, after the handle.
		sent(5, 703, 21, 2, 7);
		sent(6, 713, 21, 1);
		sent(7, 709, CABLE.value(), 5);
		assertEquals("/mnt/rec.ts", sent(8, 710, CABLE.value()).readString());
		sent(9, 707, 23);
	}

	@Test
	public void failedPlayKeepsThePreviousHandle() {
		ShadowHidvb.answer(709, 0, 22);
		// Only the first play is answered. The three failed forms return -1 and leave 22, so
		// resume, at request 4, still carries it.
		player.play(CABLE, 5);
		assertEquals(-1, player.play(CABLE, 6));
		assertEquals(-1, player.play(CABLE, new ProgData()));
		assertEquals(-1, player.play(CABLE, "/none.ts"));
		player.resume();
		sent(4, 711, 22);
	}

	@Test
	public void streamsOfWhatPlays() {
		Audio audio = new Audio();
		audio.Audiopid = 0x101;
		audio.AudioEncType = 3;
		Video video = new Video();
		video.VideoPid = 0x100;
		SubtitleData subtitle = new SubtitleData();
		subtitle.SubtitlePid = 0x102;
		TeletextData teletext = new TeletextData();
		teletext.TeletextPid = 0x103;
		teletext.Telepage = 100;
		ShadowHidvb.answer(709, 0, 21);
		ShadowHidvb.answer(718, 0, 2);
		ShadowHidvb.answer(706, 0, audio);
		for (int code = 714; code <= 720; code++) {
			ShadowHidvb.answer(code, 0);
		}

		player.play(CABLE, 5);
		// Both stream reads send the stream type's value after the handle, and getStreamData also
		// sends the index 1.
		assertEquals(2, player.getStreamDataCount(DVBEnum.TVStreamType.AUDIO));
		Audio gotAudio = (Audio) player.getStreamData(DVBEnum.TVStreamType.AUDIO, 1);
		assertEquals(0x101, gotAudio.Audiopid);
		assertEquals(3, gotAudio.AudioEncType);
		assertEquals(0, player.switchAudio(audio));
		assertEquals(0, player.switchVideo(video));
		assertEquals(0, player.switchSubtitle(subtitle));
		assertEquals(0, player.switchTeletext(teletext));
		assertEquals(0, player.ShowSubtitle(true));
		assertEquals(0, player.ShowTeletext(false));

		// The switch calls ran as audio, video, subtitle, teletext, so their codes appear as 714,
		// 717, 715, 716. The show calls send true as 1 and false as 0.
		sent(1, 718, 21, DVBEnum.TVStreamType.AUDIO.value());
		sent(2, 706, 21, DVBEnum.TVStreamType.AUDIO.value(), 1);
		assertEquals(0x101, Audio.CREATOR.createFromParcel(sent(3, 714, 21)).Audiopid);
		assertEquals(0x100, Video.CREATOR.createFromParcel(sent(4, 717, 21)).VideoPid);
		assertEquals(0x102, SubtitleData.CREATOR.createFromParcel(sent(5, 715, 21)).SubtitlePid);
		assertEquals(100, TeletextData.CREATOR.createFromParcel(sent(6, 716, 21)).Telepage);
		sent(7, 719, 21, 1);
		sent(8, 720, 21, 0);
	}

	@Test
	public void streamDataTakesTheClassOfItsType() {
		Video video = new Video();
		video.VideoPid = 0x100;
		video.VideoEncType = 2;
		SubtitleData subtitle = new SubtitleData();
		subtitle.Subpage = 7;
		TeletextData teletext = new TeletextData();
		teletext.Telesubpage = 3;
		// The three answers are used by the three getStreamData calls in order; each is read into
		// the class for its stream type and returned as a DBNode.
		ShadowHidvb.answer(706, 0, video);
		ShadowHidvb.answer(706, 0, subtitle);
		ShadowHidvb.answer(706, 0, teletext);

		Video gotVideo = (Video) player.getStreamData(DVBEnum.TVStreamType.VIDEO, 0);
		assertEquals(0x100, gotVideo.VideoPid);
		assertEquals(2, gotVideo.VideoEncType);
		assertEquals(7, ((SubtitleData) player.getStreamData(DVBEnum.TVStreamType.SUBTITLE, 0)).Subpage);
		DBNode gotTeletext = player.getStreamData(DVBEnum.TVStreamType.TELETEXT, 0);
		assertTrue(gotTeletext instanceof TeletextData);
		assertEquals(3, ((TeletextData) gotTeletext).Telesubpage);
		// No answer is left for the audio read, so it returns null and the count is 0.
		assertNull(player.getStreamData(DVBEnum.TVStreamType.AUDIO, 0));
		assertEquals(0, player.getStreamDataCount(DVBEnum.TVStreamType.AUDIO));
	}

	@Test
	public void captureAndIFrames() {
		ShadowHidvb.answer(709, 0, 21);
		// The capture answer carries 3 ahead of the three bytes, and captureScreen returns just
		// the bytes.
		ShadowHidvb.answer(701, 0, 3, new byte[] {1, 2, 3});
		ShadowHidvb.answer(702, 0);
		ShadowHidvb.answer(704, 0);
		ShadowHidvb.answer(705, 0);

		player.play(CABLE, 5);
		assertArrayEquals(new byte[] {1, 2, 3}, player.captureScreen());
		assertEquals(0, player.captureScreen("/tmp/shot.png"));
		assertEquals(0, player.decodeIFrame(new byte[] {9, 8}));
		assertEquals(0, player.decodeIFrame("/tmp/frame.mpg"));
		// a failed capture answers null
		assertNull(player.captureScreen());

		// The path forms send a string after the handle, and the byte form sends a byte array,
		// read back with createByteArray.
		sent(1, 701, 21);
		assertEquals("/tmp/shot.png", sent(2, 702, 21).readString());
		assertArrayEquals(new byte[] {9, 8}, sent(3, 704, 21).createByteArray());
		assertEquals("/tmp/frame.mpg", sent(4, 705, 21).readString());
	}

	@Test
	public void recordingUsesTheRecorderHandle() {
		PVR pvr = new PVR();
		PVRSubData stream = new PVRSubData();
		stream.Pid = 0x100;
		stream.Pidtype = 1;
		PVRData record = new PVRData();
		record.PvrSubDataList.add(stream);
		record.Filename = "/mnt/rec.ts";
		ShadowHidvb.answer(709, 0, 21);
		ShadowHidvb.answer(1004, 0, 31);
		ShadowHidvb.answer(1001, 0);
		ShadowHidvb.answer(1002, 0);
		ShadowHidvb.answer(1003, 0);
		ShadowHidvb.answer(1005, 0);

		pvr.play(CABLE, 5);
		// startRecord sends the link code value, then the PVRData, and takes 31 as the recorder
		// handle. The record calls send 31, not the player's 21.
		assertEquals(0, pvr.startRecord(CABLE, record));
		assertEquals(0, pvr.configPVRParam(DVBEnum.OPTType.OPTTYPE3, 2));
		assertEquals(0, pvr.pauseRecord());
		assertEquals(0, pvr.resumeRecord());
		// a failed start keeps the recorder's handle
		assertEquals(-1, pvr.startRecord(CABLE, record));
		assertEquals(0, pvr.stopRecord());

		PVRData sentRecord = PVRData.CREATOR.createFromParcel(sent(1, 1004, CABLE.value()));
		assertEquals("/mnt/rec.ts", sentRecord.Filename);
		assertEquals(0x100, sentRecord.PvrSubDataList.get(0).Pid);
		sent(2, 1001, 31, 3, 2);
		sent(3, 1002, 31);
		sent(4, 1003, 31);
		// Request 5 is the failed start, which is why the stop is at index 6.
		sent(6, 1005, 31);
	}
}
