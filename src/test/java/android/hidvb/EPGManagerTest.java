/*
 * Drives EPGManager through start, configuration, the present, following and schedule reads, and
 * stop, then checks each request. startEPG takes its handle from the answer to 606, and every
 * later call sends that handle first, with the filter after it where one is passed.
 */
package android.hidvb;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import dvbservice.ShadowHidvb;

import org.junit.Test;

public class EPGManagerTest extends DvbTestBase {
	private static final DVBEnum.LINKCODE CABLE = DVBEnum.LINKCODE.LINKCODECABLE0;
	private final EPGManager epg = new EPGManager();

	private static EPGDataFilter filter() {
		EPGDataFilter filter = new EPGDataFilter();
		filter.NetworkID = 1;
		filter.TsID = 2;
		filter.ServiceID = 101;
		return filter;
	}

	/**
	 * With NetworkID 1, TsID 2 and ServiceID 101 the longs come out 0, 0, 1, 101, 2, 0. So the
	 * network sits third, the service fourth and the TS fifth.
	 */
	private static void assertFilter(Parcel args) {
		for (long expected : new long[] {0, 0, 1, 101, 2, 0}) {
			assertEquals(expected, args.readLong());
		}
	}

	/** An EPG event as the service writes it, with one extended item. */
	private static Object[] event(int id, String name) {
		EPGDataExt ext = new EPGDataExt();
		ext.Language = 2;
		ext.Text = name + " more";
		// The leading 0 is the return code. The test then checks the id, name and description,
		// 72000 as StartTime, 1800 as Duration, 12 as Parental, and the one ext as the single
		// Extension item.
		return new Object[] {0, id, name, "about " + name, 1, 60000, 72000, 1800, 1, 0, 12, 1, ext};
	}

	@Test
	public void programGuide() {
		ShadowHidvb.answer(606, 0, 9);
		ShadowHidvb.answer(601, 0);
		ShadowHidvb.answer(604, event(1001, "News"));
		ShadowHidvb.answer(603, event(1002, "Sport"));
		ShadowHidvb.answer(602, event(1003, "Film"));
		ShadowHidvb.answer(605, 0, 24);
		ShadowHidvb.answer(607, 0);

		assertEquals(0, epg.startEPG(CABLE, filter()));
		assertEquals(0, epg.configEPGParam(DVBEnum.OPTType.OPTTYPE1, 5));
		EPGData present = epg.getPresentEvent(filter());
		assertEquals(1001, present.EventID);
		assertEquals("News", present.Name);
		assertEquals("about News", present.Description);
		assertEquals(72000, present.StartTime);
		assertEquals(1800, present.Duration);
		assertEquals(12, present.Parental);
		assertEquals(1, present.Extension.size());
		assertEquals("News more", present.Extension.get(0).Text);
		assertEquals("Sport", epg.getFollowEvent(filter()).Name);
		assertEquals(1003, epg.getScheduleEvent(filter()).EventID);
		assertEquals(24, epg.getScheduleCount(filter()));
		assertEquals(0, epg.stopEPG());

		assertFilter(sent(0, 606, CABLE.value()));
		sent(1, 601, 9, 1, 5);
		assertFilter(sent(2, 604, 9));
		assertFilter(sent(3, 603, 9));
		assertFilter(sent(4, 602, 9));
		assertFilter(sent(5, 605, 9));
		sent(6, 607, 9);
	}

	@Test
	public void failedStartKeepsTheHandleAndFailedReadsAreEmpty() {
		ShadowHidvb.answer(606, 0, 9);
		epg.startEPG(CABLE, filter());
		// No answer is queued for the second start, so it returns -1 and handle 9 from the first
		// stays in use, as the 604 and 607 requests show. The failed reads give an empty EPGData
		// and a count of 0.
		assertEquals(-1, epg.startEPG(CABLE, filter()));
		EPGData none = epg.getPresentEvent(filter());
		assertEquals(0, none.EventID);
		assertEquals("", none.Name);
		assertEquals(0, epg.getScheduleCount(filter()));
		epg.stopEPG();
		sent(2, 604, 9);
		sent(4, 607, 9);
	}
}
