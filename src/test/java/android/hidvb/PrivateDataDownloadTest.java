/*
 * Checks that PrivateDataManager and Download send the expected requests, given ShadowHidvb
 * replies queued beforehand.
 */
package android.hidvb;

import static org.junit.Assert.assertEquals;

import dvbservice.ShadowHidvb;

import org.junit.Test;

public class PrivateDataDownloadTest extends DvbTestBase {

	@Test
	public void privateDataCountsOnlyWhatWasSent() {
		PrivateDataManager manager = new PrivateDataManager();
		PrivateData packet = new PrivateData();
		packet.HeadCode = 0xAA;
		packet.Counter = 5;
		packet.Length = 4;
		packet.Content = "ping";
		packet.EndCode = 0x55;
		// Only one reply is queued for command 2000, so a second send finds none and gets -1.
		ShadowHidvb.answer(2000, 0);

		assertEquals(0, manager.sendPrivateData(packet));
		// The sent packet still carries 5, so the counter is raised after the packet is written,
		// and the failed send below shows it is raised only on success.
		assertEquals(6, packet.Counter);
		PrivateData sentPacket = PrivateData.CREATOR.createFromParcel(sent(0, 2000));
		assertEquals(0xAA, sentPacket.HeadCode);
		assertEquals(5, sentPacket.Counter);
		assertEquals("ping", sentPacket.Content);
		assertEquals(0x55, sentPacket.EndCode);
		assertEquals(-1, manager.sendPrivateData(packet));
		assertEquals(6, packet.Counter);
	}

	@Test
	public void softwareDownload() {
		Download download = new Download();
		// Stop later sends back the 91 that follows status 0 in this reply.
		ShadowHidvb.answer(2101, 0, 91);
		ShadowHidvb.answer(2102, 0);

		assertEquals(0, download.start(DVBEnum.LINKCODE.LINKCODECABLE0, "/data/update.zip"));
		assertEquals(0, download.stop());

		// Request 0 carries the link code's value first, then the path.
		assertEquals("/data/update.zip", sent(0, 2101, DVBEnum.LINKCODE.LINKCODECABLE0.value()).readString());
		sent(1, 2102, 91);
	}
}
