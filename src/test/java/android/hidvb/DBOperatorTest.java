/*
 * Checks that each DBOperator table call sends one request with its command, a leading 1 and any
 * index or record, and passes back what the service answers. Answers are queued per command before
 * the calls, and the recorded requests are read back afterwards in call order.
 */
package android.hidvb;

import static org.junit.Assert.assertEquals;

import dvbservice.ShadowHidvb;

import org.junit.Test;

public class DBOperatorTest extends DvbTestBase {
	private static final DVBEnum.DVBTable TABLE = DVBEnum.DVBTable.DB_SATELLITE;
	private final DBOperator db = new DBOperator();

	private static SatelliteData satellite(String name, int longitude) {
		SatelliteData data = new SatelliteData();
		data.SatName = name;
		data.Longitude = longitude;
		return data;
	}

	@Test
	public void tableOperations() {
		// Each queued answer starts with the return code 0. The get answer also carries the record
		// that get copies into its argument, and the count answer carries 12.
		ShadowHidvb.answer(501, 0);
		ShadowHidvb.answer(502, 0);
		ShadowHidvb.answer(503, 0);
		ShadowHidvb.answer(504, 0, satellite("Hotbird", 130));
		ShadowHidvb.answer(505, 0, 12);

		assertEquals(0, db.add(TABLE, satellite("Astra", 192)));
		assertEquals(0, db.del(TABLE, 3));
		assertEquals(0, db.edit(TABLE, 4, satellite("Eutelsat", 70)));
		SatelliteData got = new SatelliteData();
		assertEquals(0, db.get(TABLE, 5, got));
		assertEquals("Hotbird", got.SatName);
		assertEquals(130, got.Longitude);
		assertEquals(12, db.getCount(TABLE));

		// Request 0 is the add. After its command 501 and the leading 1, the parcel holds the
		// written record, which the creator reads back.
		SatelliteData added = SatelliteData.CREATOR.createFromParcel(sent(0, 501, 1));
		assertEquals("Astra", added.SatName);
		assertEquals(192, added.Longitude);
		sent(1, 502, 1, 3);
		assertEquals("Eutelsat", SatelliteData.CREATOR.createFromParcel(sent(2, 503, 1, 4)).SatName);
		sent(3, 504, 1, 5);
		sent(4, 505, 1);
	}

	@Test
	public void failedReadsLeaveTheRecordAndCountAlone() {
		// Nothing is queued here, so the service answers -1. get returns that and leaves the
		// passed record as it was, while getCount reports 0 rather than -1.
		SatelliteData kept = satellite("Astra", 192);
		assertEquals(-1, db.get(TABLE, 0, kept));
		assertEquals("Astra", kept.SatName);
		assertEquals(192, kept.Longitude);
		assertEquals(0, db.getCount(TABLE));
	}
}
