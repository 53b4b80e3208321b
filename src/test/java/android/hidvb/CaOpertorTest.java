/*
 * Checks CaOpertor's requests and its parsing of queued box answers for card info, PIN and rating,
 * entitlements and IPP, mail and announcements, OTT calls, card feeding, working periods, pop-up
 * and emergency messages and operators. Answers are queued per command as a status and a payload,
 * which is a parcelable object, plain values or a string whose fields are split by %@#. sent
 * checks the n-th request in call order with its leading ints and returns its parcel for reading
 * what follows. Once a test has used its answers, repeating a call shows the failure value: null,
 * an empty list, 0 or -1.
 */
package android.hidvb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import dvbservice.ShadowHidvb;

import org.junit.Test;

import java.util.Arrays;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class CaOpertorTest extends DvbTestBase {
	/**
	 * JUnit builds a fresh test instance for each test, so each test gets its own CaOpertor.
	 */
	private final CaOpertor ca = new CaOpertor();

	/** A CA type's basic information as the 2240 path answers it, after getCaType. */
	private CaBasicData basicInfo(DVBEnum.CATYPE type, String fields) {
		// getCaBasicInfo first asks for the CA type with 2220, answered here in the status, then
		// for these types reads a 2240 string whose first field repeats the type.
		ShadowHidvb.answer(2220, type.value());
		ShadowHidvb.answer(2240, 0, type.value() + "%@#" + fields);
		return ca.getCaBasicInfo();
	}

	private CaMessageInfo mail(String content) {
		// Every call reads mail id 1; the layout comes only from the payload's first field.
		ShadowHidvb.answer(2221, 0, content);
		return ca.getCaMail(1);
	}

	/** Text in a fixed-size byte array, as the service pads it. */
	private static byte[] padded(String text, String charset, int size) {
		// The array starts zero-filled and the text is copied to its front, so the rest stays zero
		// bytes; text longer than size makes arraycopy throw.
		byte[] bytes = new byte[size];
		byte[] encoded = text.getBytes(Charset.forName(charset));
		System.arraycopy(encoded, 0, bytes, 0, encoded.length);
		return bytes;
	}

	private static long minutes(int year, int month, int day, int hour, int minute) {
		// GregorianCalendar months start at 0 and use the default time zone; dividing by 1000
		// gives seconds, the unit the mail timestamps are compared in.
		return new GregorianCalendar(year, month, day, hour, minute).getTimeInMillis() / 1000;
	}

	@Test
	public void cardInformation() {
		CaBasicData card = new CaBasicData();
		card.scStatus = DVBEnum.SCStatus.SC_VALIED;
		card.caVersion = "5.1";
		card.scSerialNumber = "8001";
		card.caFirmName = "TR";
		// getCaType and getCaBasicInfo each send 2220, so two type answers are queued; type 2
		// reads as TR, whose basic info comes as a whole CaBasicData object under 2201.
		ShadowHidvb.answer(2220, 2);
		ShadowHidvb.answer(2220, 2);
		ShadowHidvb.answer(2201, 0, card);
		ShadowHidvb.answer(2233, 0, "8001");
		ShadowHidvb.answer(2215, 0, 1);
		ShadowHidvb.answer(2236, 0, 5);
		ShadowHidvb.answer(2241, 0, 30);
		// A nonzero status still yields the list; the blank token is dropped and the rest trimmed
		// and parsed, giving 3 and 17.
		ShadowHidvb.answer(2253, 2, " 3%@#17%@# ");
		// This answer has only a status: 1 makes isContainFEED true, while 2 later makes it false.
		ShadowHidvb.answer(2239, 1);
		ShadowHidvb.answer(2254, 0, "a%@#b");
		ShadowHidvb.answer(2255, 0, "x%@#y");
		ShadowHidvb.answer(2256, 0, "f1");

		assertEquals(DVBEnum.CATYPE.TR.value(), ca.getCaType());
		CaBasicData info = ca.getCaBasicInfo();
		assertEquals(DVBEnum.SCStatus.SC_VALIED, info.scStatus);
		assertEquals("5.1", info.caVersion);
		assertEquals("8001", info.scSerialNumber);
		assertEquals("TR", info.caFirmName);
		assertEquals("8001", ca.getCardSN());
		// The payload 1 maps to SC_REMOVE, and the 5 under 2236 to CARD_NORMAL.
		assertEquals(DVBEnum.SCStatus.SC_REMOVE, ca.getSmartCardStatus());
		assertEquals(DVBEnum.CaCheckStatus.CARD_NORMAL, ca.getCaCheckStatus());
		assertEquals(30, ca.getLeftAuthDays());
		assertEquals(Arrays.asList(3, 17), ca.getCA_factoryid());
		assertTrue(ca.isContainFEED());
		assertArrayEquals(new String[] {"a", "b"}, ca.getACList(3));
		assertArrayEquals(new String[] {"x", "y"}, ca.getDetitleChkNums(3));
		assertArrayEquals(new String[] {"f1"}, ca.getFeedingData(3));

		sent(0, 2220);
		sent(1, 2220);
		sent(2, 2201);
		sent(3, 2233);
		sent(4, 2215);
		sent(5, 2236);
		sent(6, 2241);
		sent(7, 2253);
		sent(8, 2239);
		// The three list getters send their id argument, 3, after the command.
		sent(9, 2254, 3);
		sent(10, 2255, 3);
		sent(11, 2256, 3);
	}

	@Test
	public void basicInfoTakesItsCommandAndClassByCaType() {
		// These six types read basic info through 2201; with no 2201 answer queued each returns
		// null after sending 2220 and then 2201, so their 2201 requests land at indexes 1, 3, 5
		// and on.
		DVBEnum.CATYPE[] ownReader = {DVBEnum.CATYPE.TR, DVBEnum.CATYPE.CONAX, DVBEnum.CATYPE.SM,
				DVBEnum.CATYPE.BY, DVBEnum.CATYPE.DG, DVBEnum.CATYPE.UTI};
		for (int i = 0; i < ownReader.length; i++) {
			ShadowHidvb.answer(2220, ownReader[i].value());
			assertNull(ca.getCaBasicInfo());
			sent(2 * i + 1, 2201);
		}

		// Thirteen fields after the type: 0 reads as SC_VALIED, the 1s become true for bIsParted
		// and bIsMontherCard, and 100, 30 and 15 land in quota, mExpireDay and leftDays.
		CaBasicInfo_MG mg = (CaBasicInfo_MG) basicInfo(DVBEnum.CATYPE.MG,
				"V1%@#0%@#SN9%@#1%@#Z1%@#C1%@#100%@#20%@#30%@#E1%@#1%@#MSN%@#15");
		// Six types times two requests fill indexes 0 to 11; MG's 2220 is request 12, so its 2240
		// is 13.
		assertEquals(2240, ShadowHidvb.requests().get(13).command);
		assertEquals("V1", mg.caVersion);
		assertEquals(DVBEnum.SCStatus.SC_VALIED, mg.scStatus);
		assertEquals("SN9", mg.scSerialNumber);
		assertTrue(mg.bIsParted);
		assertEquals("C1", mg.ctrlCode);
		assertEquals(100, mg.quota);
		assertEquals(30, mg.mExpireDay);
		assertTrue(mg.bIsMontherCard);
		assertEquals("MSN", mg.montherCardSN);
		assertEquals(15, mg.leftDays);
		// The copy rebuilt through CREATOR keeps the enum and flag fields as well.
		CaBasicInfo_MG mgCopy = copied(mg, CaBasicInfo_MG.CREATOR);
		assertEquals(DVBEnum.SCStatus.SC_VALIED, mgCopy.scStatus);
		assertTrue(mgCopy.bIsMontherCard);
		assertEquals(15, mgCopy.leftDays);
		// A two-field payload still gives an object: status 1 reads as SC_REMOVE, and the fields
		// past the payload stay null.
		CaBasicInfo_MG mgShort = (CaBasicInfo_MG) basicInfo(DVBEnum.CATYPE.MG, "V2%@#1");
		assertEquals(DVBEnum.SCStatus.SC_REMOVE, mgShort.scStatus);
		assertNull(mgShort.scSerialNumber);

		CaBasicInfo_LX lx = (CaBasicInfo_LX) basicInfo(DVBEnum.CATYPE.LX, "V2%@#SC1%@#SN2%@#18%@#Z2%@#1%@#0%@#HID");
		assertEquals("V2", lx.caVersion);
		assertEquals("SC1", lx.superCASID);
		assertEquals("SN2", lx.scSerialNumber);
		assertEquals(18, lx.adultLevel);
		assertEquals("Z2", lx.zoneCode);
		assertEquals(1, lx.userState);
		assertEquals(0, lx.pinState);
		assertEquals("HID", lx.hid);
		assertEquals("HID", copied(lx, CaBasicInfo_LX.CREATOR).hid);

		// Paired boxes are split on :: into a list, and the last field is split the same way into
		// upgrade time 120 and status 1.
		CaBasicInfo_CD cd = (CaBasicInfo_CD) basicInfo(DVBEnum.CATYPE.CD,
				"STB1%@#V3%@#SN3%@#1%@#16%@#08-22%@#5%@#2%@#P1::P2%@#120::1");
		assertEquals("STB1", cd.stbID);
		assertEquals("SN3", cd.scSerialNumber);
		assertEquals(16, cd.adultLevel);
		assertEquals("08-22", cd.working_duration);
		assertEquals(5, cd.zoneCode);
		assertEquals(2, cd.operatorsNum);
		assertEquals(Arrays.asList("P1", "P2"), cd.pairedSTB);
		assertEquals(120, cd.sc_upgrade_time);
		assertEquals(1, cd.sc_upgrade_stat);
		CaBasicInfo_CD cdCopy = copied(cd, CaBasicInfo_CD.CREATOR);
		assertEquals("STB1", cdCopy.stbID);
		assertEquals(5, cdCopy.zoneCode);
		assertEquals(Arrays.asList("P1", "P2"), cdCopy.pairedSTB);
		assertEquals(120, cdCopy.sc_upgrade_time);
		assertEquals(1, cdCopy.sc_upgrade_stat);
		// A blank pairing field gives an empty list, and a blank upgrade field leaves the time at
		// 0.
		CaBasicInfo_CD cdAlone = (CaBasicInfo_CD) basicInfo(DVBEnum.CATYPE.CD,
				"STB1%@#V3%@#SN3%@#0%@#16%@#08-22%@#5%@#2%@# %@# %@#x");
		assertTrue(cdAlone.pairedSTB.isEmpty());
		assertEquals(0, cdAlone.sc_upgrade_time);
		assertTrue(copied(cdAlone, CaBasicInfo_CD.CREATOR).pairedSTB.isEmpty());

		StringBuilder irdFields = new StringBuilder("f1");
		// Builds f1 to f28 so each field's position shows in the asserts: f21 reaching ecm_pid_0
		// means it is the 21st field.
		for (int i = 2; i <= 28; i++) {
			irdFields.append("%@#f").append(i);
		}
		CaBasicInfo_IRD ird = (CaBasicInfo_IRD) basicInfo(DVBEnum.CATYPE.IRD, irdFields.toString());
		assertEquals("f1", ird.card_status);
		assertEquals("f2", ird.scSerialNumber);
		assertEquals("f4", ird.caVersion);
		assertEquals("f21", ird.ecm_pid_0);
		assertEquals("f22", ird.strscstatus_ecm_es_0);
		assertEquals("f26", ird.monitoring_ecm1);
		assertEquals("f27", ird.es_pid_0);
		assertEquals("f28", ird.es_pid_1);
		CaBasicInfo_IRD irdCopy = copied(ird, CaBasicInfo_IRD.CREATOR);
		assertEquals("f21", irdCopy.ecm_pid_0);
		assertEquals("f28", irdCopy.es_pid_1);

		CaBasicInfo_CTI cti = (CaBasicInfo_CTI) basicInfo(DVBEnum.CATYPE.CTI, "SN5%@#SCV%@#CAV");
		assertEquals("SN5", cti.scSerialNumber);
		assertEquals("SCV", cti.scVersion);
		assertEquals("CAV", cti.caVersion);
		CaBasicInfo_CTI ctiCopy = copied(cti, CaBasicInfo_CTI.CREATOR);
		assertEquals("SN5", ctiCopy.scSerialNumber);
		assertEquals("SCV", ctiCopy.scVersion);
		assertEquals("CAV", ctiCopy.caVersion);

		// An unknown type 99 gives null even with a 2240 answer queued, and MG with no 2240 answer
		// left also gives null.
		ShadowHidvb.answer(2220, 99);
		ShadowHidvb.answer(2240, 0, "99%@#x");
		assertNull(ca.getCaBasicInfo());
		ShadowHidvb.answer(2220, DVBEnum.CATYPE.MG.value());
		assertNull(ca.getCaBasicInfo());
	}

	@Test
	public void cardStatusCodesMapOrFallBack() {
		// Every SCStatus value comes back from its own code; any other code, such as 42, falls
		// back to SC_UNKNOWN, and for CaCheckStatus to UKNOW.
		for (DVBEnum.SCStatus status : DVBEnum.SCStatus.values()) {
			ShadowHidvb.answer(2215, 0, status.value());
			assertSame(status, ca.getSmartCardStatus());
		}
		ShadowHidvb.answer(2215, 0, 42);
		assertSame(DVBEnum.SCStatus.SC_UNKNOWN, ca.getSmartCardStatus());
		for (DVBEnum.CaCheckStatus status : DVBEnum.CaCheckStatus.values()) {
			ShadowHidvb.answer(2236, 0, status.value());
			assertSame(status, ca.getCaCheckStatus());
		}
		ShadowHidvb.answer(2236, 0, 42);
		assertSame(DVBEnum.CaCheckStatus.UKNOW, ca.getCaCheckStatus());
		ShadowHidvb.answer(2239, 2);
		assertFalse(ca.isContainFEED());
		// With no answers left, getLeftAuthDays gives -1 and getCardSN gives null.
		assertEquals(-1, ca.getLeftAuthDays());
		assertNull(ca.getCardSN());
	}

	@Test
	public void listStringsSplitOrComeBackEmpty() {
		// A lone value with no %@# comes back as an empty factory id list, not as 3.
		ShadowHidvb.answer(2253, 0, "3");
		assertTrue(ca.getCA_factoryid().isEmpty());
		// An empty string gives null and a blank one a single empty entry; the third call, with no
		// answer, gives null again.
		ShadowHidvb.answer(2254, 0, "");
		ShadowHidvb.answer(2254, 0, "   ");
		assertNull(ca.getACList(1));
		assertArrayEquals(new String[] {""}, ca.getACList(1));
		assertNull(ca.getACList(1));
		// Blank id strings and failed calls both give empty lists, never null.
		ShadowHidvb.answer(2223, 0, "  ");
		assertTrue(ca.getCaMailIdList().isEmpty());
		assertTrue(ca.getCaMailIdList().isEmpty());
		ShadowHidvb.answer(2228, 0, " ");
		assertTrue(ca.getCaAnnounceIdList().isEmpty());
		assertTrue(ca.getCaAnnounceIdList().isEmpty());
		ShadowHidvb.answer(2258, 0, "");
		assertNull(ca.getCaMailContentAlone(1));
	}

	@Test
	public void pinAndRating() {
		// getPinState and getCaRating take their results from the payload; the other calls are
		// answered with a status only.
		ShadowHidvb.answer(2243, 0, 1);
		ShadowHidvb.answer(2242, 0);
		ShadowHidvb.answer(2202, 0);
		ShadowHidvb.answer(2204, 0, 12);
		ShadowHidvb.answer(2205, 0);
		ShadowHidvb.answer(2257, 0);

		assertEquals(1, ca.getPinState());
		assertEquals(0, ca.enablePIN("1234", false));
		assertEquals(0, ca.changePIN("1234", "5678", 4));
		assertEquals(12, ca.getCaRating());
		assertEquals(0, ca.setCaRating("5678", 4, 16));
		assertEquals(0, ca.confirmRatingService("5678"));

		sent(0, 2243);
		// String arguments are not leading ints, so they are read from the returned parcel:
		// enablePIN writes the PIN, then false as 0.
		Parcel enable = sent(1, 2242);
		assertEquals("1234", enable.readString());
		assertEquals(0, enable.readInt());
		Parcel change = sent(2, 2202);
		assertEquals("1234", change.readString());
		assertEquals("5678", change.readString());
		assertEquals(4, change.readInt());
		sent(3, 2204);
		// setCaRating writes its int 4 ahead of the PIN and puts the rating 16 after it.
		Parcel rating = sent(4, 2205, 4);
		assertEquals("5678", rating.readString());
		assertEquals(16, rating.readInt());
		assertEquals("5678", sent(5, 2257).readString());
		// failures: pin state 0, rating -1
		assertEquals(0, ca.getPinState());
		assertEquals(-1, ca.getCaRating());
		assertEquals(-1, ca.enablePIN("1234", true));
		// The two failing calls above are requests 6 and 7, so this enablePIN is request 8, with
		// true written as 1.
		Parcel enableAgain = sent(8, 2242);
		assertEquals("1234", enableAgain.readString());
		assertEquals(1, enableAgain.readInt());
	}

	@Test
	public void entitlementsIppAndPurse() {
		IppProductData product = new IppProductData();
		product.mIppType = 1;
		product.mRunningNum = 22;
		product.mStartTime = 1000;
		product.mEndTime = 2000;
		IppRecordData record = new IppRecordData();
		record.mStateFlag = 1;
		record.mExchTime = 50;
		record.mContent = "film";
		IppNotifyData notify = new IppNotifyData();
		notify.mIppCharge = 300;
		notify.mChannelID = 8;
		notify.mContent = "pay";
		IppShortMsgData msg = new IppShortMsgData();
		msg.mTitle = "T";
		msg.mContent = "C";
		msg.mPriority = 2;
		ShadowHidvb.answer(2219, 1);
		// Fields after the status: retCode 3 as ENTITLE_VALID, an entry count of 1, remaining
		// days, name, subscription ref, type, tape flag 1, then one start time, end time and code
		// for each entry.
		ShadowHidvb.answer(2206, 0, 3, 1, 30, "Sports", 9, 4, 1, 100, 200, "A1");
		ShadowHidvb.answer(2216, 4);
		ShadowHidvb.answer(2208, 0, product);
		ShadowHidvb.answer(2217, 5);
		ShadowHidvb.answer(2209, 0, record);
		ShadowHidvb.answer(2214, 0, notify);
		ShadowHidvb.answer(2211, 0, msg);
		ShadowHidvb.answer(2218, 6);
		// The cash value -1 passes through as data, not as a failure.
		ShadowHidvb.answer(2210, 0, -1, 75, "purse", 2);
		ShadowHidvb.answer(2207, 0);

		assertEquals(1, ca.getEnTitleInfoCount(7));
		CaEnTitleInfo entitle = ca.getEnTitleInfo(7, 0);
		assertEquals(DVBEnum.CAEnTitleStatus.ENTITLE_VALID, entitle.retCode);
		assertEquals(30, entitle.reMainedDay);
		assertEquals("Sports", entitle.entitleName);
		assertEquals(9, entitle.subscriptionRef);
		assertEquals(4, entitle.entitleType);
		assertTrue(entitle.bIsCanTape);
		assertEquals(Arrays.asList(100L), entitle.startTimeList);
		assertEquals(Arrays.asList(200L), entitle.endTimeList);
		assertEquals(Arrays.asList("A1"), entitle.entitleCodeList);
		assertEquals(4, ca.getIppProductInfoCount(7));
		IppProductData gotProduct = ca.getIppProductData(0);
		assertEquals(22, gotProduct.mRunningNum);
		assertEquals(2000, gotProduct.mEndTime);
		assertEquals(5, ca.getIppRecordInfoCount(7));
		IppRecordData gotRecord = ca.getIppRecordData(1);
		assertEquals(50, gotRecord.mExchTime);
		assertEquals("film", gotRecord.mContent);
		IppNotifyData gotNotify = ca.getIppNotifyData(2);
		assertEquals(300, gotNotify.mIppCharge);
		assertEquals("pay", gotNotify.mContent);
		IppShortMsgData gotMsg = ca.getIppShortMsgData(3);
		assertEquals("C", gotMsg.mContent);
		assertEquals(2, gotMsg.mPriority);
		assertEquals(6, ca.getEPurseInfoCount(7));
		EpurseData purse = ca.getEpurseData(7, 1);
		assertEquals(-1, purse.mCashValue);
		assertEquals(75, purse.mCreditValue);
		assertEquals("purse", purse.mName);
		assertEquals(2, purse.mRecordIndex);

		IppPurchaseData buy = new IppPurchaseData();
		buy.mIppType = 1;
		buy.mPurchaseNum = 2;
		buy.mIppCharge = 300;
		buy.mChannelID = 8;
		assertEquals(0, ca.ippPurchase("1234", buy));

		sent(0, 2219, 7);
		sent(1, 2206, 7, 0);
		sent(2, 2216, 7);
		// getIppProductData sends only its index, 0, with no CA id.
		sent(3, 2208, 0);
		sent(4, 2217, 7);
		sent(5, 2209, 1);
		sent(6, 2214, 2);
		sent(7, 2211, 3);
		sent(8, 2218, 7);
		sent(9, 2210, 7, 1);
		Parcel purchase = sent(10, 2207);
		assertEquals("1234", purchase.readString());
		// The purchase writes the PIN, then six ints: type 1, number 2, charge 300, two fields
		// left unset at 0, and channel 8.
		for (int field : new int[] {1, 2, 300, 0, 0, 8}) {
			assertEquals(field, purchase.readInt());
		}
		// on failure each record getter answers null
		assertNull(ca.getEnTitleInfo(7, 0));
		assertNull(ca.getIppProductData(0));
		assertNull(ca.getEpurseData(7, 0));
	}

	@Test
	public void mailsAndAnnouncements() {
		ShadowHidvb.answer(2252, 2);
		ShadowHidvb.answer(2223, 0, "3\n5");
		// Type 12 reads as CTI and status 0 as UNREAD, and this layout's time is a yyyyMMddHHmm
		// string read in local time.
		ShadowHidvb.answer(2221, 0, "12%@#0%@#5%@#Title%@#Body%@#202612011230");
		ShadowHidvb.answer(2258, 0, "Body alone");
		// Id lists are split on newlines with spaces trimmed, so this one gives 7 and 9.
		ShadowHidvb.answer(2228, 0, " 7\n9 ");
		ShadowHidvb.answer(2226, 0, "2%@#1%@#7%@#News%@#Text%@#1700000000");

		assertEquals(2, ca.getCaMailCount());
		assertEquals(Arrays.asList(3, 5), ca.getCaMailIdList());
		CaMessageInfo mail = ca.getCaMail(5);
		assertEquals(DVBEnum.CATYPE.CTI, mail.caType);
		assertEquals(DVBEnum.MailStatus.UNREAD, mail.status);
		assertEquals(5, mail.id);
		assertEquals("Title", mail.title);
		assertEquals("Body", mail.content);
		assertEquals(new GregorianCalendar(2026, Calendar.DECEMBER, 1, 12, 30).getTimeInMillis() / 1000,
				mail.timestamp);
		// Mails carry messageType 0 and announcements 1, as the announcement asserts below show.
		assertEquals(0, mail.messageType);
		assertEquals("Body alone", ca.getCaMailContentAlone(5));
		// The mark-read and delete calls need no queued answers; their requests still follow in
		// order at indexes 4 to 6.
		ca.setCaMailRead(5);
		ca.delCaMailById(3);
		ca.delCaAllMail();
		assertEquals(Arrays.asList(7, 9), ca.getCaAnnounceIdList());
		CaMessageInfo announce = ca.getCaAnnounce(7);
		assertEquals(DVBEnum.CATYPE.TR, announce.caType);
		assertEquals(DVBEnum.MailStatus.READ, announce.status);
		assertEquals("News", announce.title);
		assertEquals(1700000000L, announce.timestamp);
		assertEquals(1, announce.messageType);
		ca.setCaAnnounceRead(7);
		ca.delCaAnnounceById(9);
		ca.delCaAllAnnounce();

		sent(0, 2252);
		sent(1, 2223);
		sent(2, 2221, 5);
		sent(3, 2258, 5);
		sent(4, 2222, 5);
		sent(5, 2224, 3);
		sent(6, 2225);
		sent(7, 2228);
		sent(8, 2226, 7);
		sent(9, 2227, 7);
		sent(10, 2229, 9);
		sent(11, 2230);
		// failures: no mail, no ids, no content
		assertNull(ca.getCaMail(5));
		assertTrue(ca.getCaMailIdList().isEmpty());
		assertNull(ca.getCaMailContentAlone(5));
	}

	@Test
	public void mailLayoutsPerCaType() {
		// MG adds a sender after a yyyyMMddHHmm time; the next call shows that a time which does
		// not parse becomes 0.
		CaMessageInfo mg = mail("3%@#1%@#2%@#T%@#C%@#202601020304%@#Op");
		assertEquals(DVBEnum.CATYPE.MG, mg.caType);
		assertEquals(DVBEnum.MailStatus.READ, mg.status);
		assertEquals(2, mg.id);
		assertEquals("C", mg.content);
		assertEquals(minutes(2026, Calendar.JANUARY, 2, 3, 4), mg.timestamp);
		assertEquals("Op", mg.sender);
		assertEquals(0, mail("3%@#1%@#2%@#T%@#C%@#someday%@#Op").timestamp);
		CaMessageInfo conax = mail("1%@#0%@#3%@#T%@#C%@#202601020304");
		assertEquals(DVBEnum.CATYPE.CONAX, conax.caType);
		assertEquals(minutes(2026, Calendar.JANUARY, 2, 3, 4), conax.timestamp);
		// The DG layout has an extra field before the content, and that field is not taken as the
		// content.
		CaMessageInfo dg = mail("8%@#0%@#4%@#T%@#skipped%@#C%@#202601020305");
		assertEquals(DVBEnum.CATYPE.DG, dg.caType);
		assertEquals("C", dg.content);
		assertEquals(minutes(2026, Calendar.JANUARY, 2, 3, 5), dg.timestamp);
		// SM puts the sender before an epoch-seconds time, which is used as is; UTI has the same
		// fields without a sender.
		CaMessageInfo sm = mail("5%@#0%@#5%@#T%@#C%@#Op%@#1700000000");
		assertEquals(DVBEnum.CATYPE.SM, sm.caType);
		assertEquals("Op", sm.sender);
		assertEquals(1700000000L, sm.timestamp);
		CaMessageInfo uti = mail("9%@#0%@#6%@#T%@#C%@#1700000001");
		assertEquals(DVBEnum.CATYPE.UTI, uti.caType);
		assertEquals(1700000001L, uti.timestamp);
		// CD puts the importance level between the id and the title.
		CaMessageInfo cd = mail("10%@#0%@#7%@#3%@#T%@#C%@#1700000002");
		assertEquals(DVBEnum.CATYPE.CD, cd.caType);
		assertEquals(3, cd.importance_level);
		assertEquals("T", cd.title);
		assertEquals("C", cd.content);
		// LX has no status right after the type: the id comes first, and importance and status
		// follow the content.
		CaMessageInfo lx = mail("7%@#8%@#T%@#C%@#2%@#1%@#1700000003");
		assertEquals(DVBEnum.CATYPE.LX, lx.caType);
		assertEquals(8, lx.id);
		assertEquals("T", lx.title);
		assertEquals("C", lx.content);
		assertEquals(2, lx.importance_level);
		assertEquals(DVBEnum.MailStatus.READ, lx.status);
		assertEquals(1700000003L, lx.timestamp);
		// a short list fills only caType
		for (String shortList : new String[] {"2%@#0%@#1", "3%@#0", "1%@#0", "8%@#0", "5%@#0", "9%@#0", "10%@#0",
				"7%@#8", "12%@#0"}) {
			// Each list stops at the type or one field after it, short of its layout, so id stays
			// 0 and title and status stay null.
			CaMessageInfo partial = mail(shortList);
			// The expected type is parsed from the list's own first field.
			assertEquals(Integer.parseInt(shortList.split("%@#")[0]), partial.caType.value());
			assertEquals(0, partial.id);
			assertNull(partial.title);
			assertNull(partial.status);
		}
	}

	@Test
	public void fingerprintAndForcedChannelOnRequest() {
		FingerPrintData print = new FingerPrintData();
		print.mHashNum = "H1";
		print.mContent = "seen";
		ForceChannelData force = new ForceChannelData();
		force.mLockFlag = 1;
		force.mNetworkId = 2;
		force.mTsId = 3;
		force.mServId = 4;
		force.mContent = "go";
		// Both records come back as whole parcelable objects, and each request sends its id
		// argument.
		ShadowHidvb.answer(2212, 0, print);
		ShadowHidvb.answer(2213, 0, force);

		FingerPrintData gotPrint = ca.getFingerPrintData(1);
		assertEquals("H1", gotPrint.mHashNum);
		assertEquals("seen", gotPrint.mContent);
		ForceChannelData gotForce = ca.getForcaChannelData(2);
		assertEquals(1, gotForce.mLockFlag);
		assertEquals(4, gotForce.mServId);
		assertEquals("go", gotForce.mContent);
		sent(0, 2212, 1);
		sent(1, 2213, 2);
		assertNull(ca.getFingerPrintData(1));
		assertNull(ca.getForcaChannelData(2));
	}

	@Test
	public void mgOtt() {
		// Each OTT getter reads its result from the payload; the string arguments are read back
		// from the parcel after the leading ints.
		ShadowHidvb.answer(2234, 0, "encrypted");
		ShadowHidvb.answer(2235, 0, "auth");
		ShadowHidvb.answer(2237, 0, 1);
		ShadowHidvb.answer(2238, 0, "sp7");

		assertEquals("encrypted", ca.encryptMGCasData("plain", 5));
		assertEquals("auth", ca.getMGCasOTTAuth(2, "r1"));
		assertEquals(1, ca.getMGCaOTTStatus());
		assertEquals("sp7", ca.getMGCaOTTSPid("r2"));

		assertEquals("plain", sent(0, 2234, 5).readString());
		assertEquals("r1", sent(1, 2235, 2).readString());
		sent(2, 2237);
		assertEquals("r2", sent(3, 2238).readString());
		assertNull(ca.encryptMGCasData("plain", 5));
		assertNull(ca.getMGCasOTTAuth(2, "r1"));
		assertEquals(0, ca.getMGCaOTTStatus());
		assertNull(ca.getMGCaOTTSPid("r2"));
	}

	@Test
	public void motherAndSonCards() {
		// Both answers are a status alone, which comes back as the method's int result.
		ShadowHidvb.answer(2231, DVBEnum.FEEDREADSTATUS.CARD_READ_OK.value());
		ShadowHidvb.answer(2232, DVBEnum.FEEDWRITESTATUS.NOT_RIGHT_SON_CARD.value());

		assertEquals(0, ca.readMotherCard(5));
		assertEquals(2, ca.writeSonCard(6));
		sent(0, 2231, 5);
		sent(1, 2232, 6);
	}

	@Test
	public void overdueReminderAndWorkingPeriod() {
		// Overdue info reads state and days, 1 and 7; the working period reads state, begin and
		// end, 1, 800 and 2200.
		ShadowHidvb.answer(2245, 0, 1, 7);
		ShadowHidvb.answer(2246, 0);
		ShadowHidvb.answer(2247, 0);
		ShadowHidvb.answer(2248, 0, 1, 800, 2200);
		ShadowHidvb.answer(2249, 0);

		CaOverdueInfo overdue = ca.getOverdueInfo();
		assertEquals(1, overdue.state);
		assertEquals(7, overdue.aheadday);
		// setOverdueInfo sends its two ints as plain leading ints, while setWorkingPeriod writes
		// the PIN first, so its ints are read from the parcel.
		assertEquals(0, ca.setOverdueInfo(new CaOverdueInfo(0, 3)));
		assertEquals(0, ca.setWorkingPeriod("1234", new CaWorkingPeriod(1, 900, 2100)));
		CaWorkingPeriod period = ca.getWorkingPeriod();
		assertEquals(1, period.state);
		assertEquals(800, period.beginat);
		assertEquals(2200, period.endat);
		assertEquals(0, ca.cancelWorkingPeriod("1234"));

		sent(0, 2245);
		sent(1, 2246, 0, 3);
		Parcel set = sent(2, 2247);
		assertEquals("1234", set.readString());
		assertEquals(1, set.readInt());
		assertEquals(900, set.readInt());
		assertEquals(2100, set.readInt());
		sent(3, 2248);
		assertEquals("1234", sent(4, 2249).readString());
		assertNull(ca.getOverdueInfo());
		assertNull(ca.getWorkingPeriod());
	}

	@Test
	public void popUpEmergencyAndOperators() {
		String title = "\u901a\u77e5";
		String text = "\u8bf7\u5145\u503c";
		// Condition entries take two bytes each, low byte first: bytes 1, 0 give 1 and bytes 2, 1
		// give 0x0102, as the asserts show.
		byte[] conditions = new byte[100];
		conditions[0] = 1;
		conditions[2] = 2;
		conditions[3] = 1;
		// Element 0 is the status and 101 to 116 are the sixteen values; the asserts show the
		// first read as expired_time, the sixth as service_ID and the last as freq.
		Object[] broadcast = new Object[17];
		broadcast[0] = 0;
		for (int i = 1; i <= 16; i++) {
			broadcast[i] = 100 + i;
		}
		ShadowHidvb.answer(2250, 0, padded(title, "GBK", 100), padded(text, "GBK", 1000), 1, 30, 1, 2, conditions);
		ShadowHidvb.answer(2251, broadcast);
		// Status 1, then a count of 1 and the operator: a 16-byte serial, subCASID 7, an int 4, a
		// 20-byte name, and a key set of count 2 with ids 10 and 11.
		ShadowHidvb.answer(2244, 1, 1, padded("SN01", "UTF-8", 16), 7, 4, padded("OPER", "UTF-8", 20), 2, 10, 11);

		CaPopMsgService pop = ca.getCaPopMsg();
		assertEquals(title, pop.m_title);
		assertEquals(text, pop.m_context);
		assertEquals(1, pop.display_type);
		assertEquals(30, pop.display_time);
		assertEquals(2, pop.condition.count);
		assertEquals(1, pop.condition.condition_list[0]);
		assertEquals(0x0102, pop.condition.condition_list[1]);
		// The hand-built parcel has the same layout as the 2250 payload, and setDataPosition(0)
		// rewinds it so CREATOR reads from the start.
		Parcel popParcel = Parcel.obtain();
		popParcel.writeByteArray(padded(title, "GBK", 100));
		popParcel.writeByteArray(padded(text, "GBK", 1000));
		for (int value : new int[] {1, 30, 1, 2}) {
			popParcel.writeInt(value);
		}
		popParcel.writeByteArray(conditions);
		popParcel.setDataPosition(0);
		Object created = CaPopMsgService.CREATOR.createFromParcel(popParcel);
		popParcel.recycle();
		assertEquals(text, ((CaPopMsgService) created).m_context);
		CaEmergencyBoardcastService eb = ca.getEmergencyBoardcastInfo();
		assertEquals(101, eb.expired_time);
		assertEquals(106, eb.service_ID);
		assertEquals(116, eb.freq);
		CaOpListService ops = ca.getCaOpServiceList();
		assertEquals(1, ops.ops.size());
		CaOpListService.CaOperators op = ops.ops.get(0);
		// Padded fields keep their zero bytes, and trim removes them because it drops every
		// character up to U+0020.
		assertEquals("SN01", op.serNumber.trim());
		assertEquals(7, op.subCASID);
		assertEquals("OPER", op.nwOpertorName.trim());
		assertEquals(2, op.keyset.count);
		assertEquals(11, op.keyset.ids[1]);

		sent(0, 2250);
		sent(1, 2251);
		sent(2, 2244);
		// A zero status with no payload makes getCaOpServiceList return null; the other two calls
		// have no answers left.
		ShadowHidvb.answer(2244, 0);
		assertNull(ca.getCaOpServiceList());
		assertNull(ca.getCaPopMsg());
		assertNull(ca.getEmergencyBoardcastInfo());
	}

	@Test
	public void entitlementsStopWithTheirData() {
		// The entry count says 3, but only two groups of start time, end time and code follow, so
		// reading stops with the data; the tape flag 0 reads as false.
		ShadowHidvb.answer(2206, 0, 3, 3, 30, "Sports", 9, 4, 0, 100, 200, "A1", 300, 400, "B2");
		// With a count of 0 and nothing after it, the name stays null and the lists stay empty.
		ShadowHidvb.answer(2206, 0, 3, 0);
		CaEnTitleInfo two = ca.getEnTitleInfo(7, 0);
		assertFalse(two.bIsCanTape);
		assertEquals(Arrays.asList(100L, 300L), two.startTimeList);
		assertEquals(Arrays.asList(200L, 400L), two.endTimeList);
		assertEquals(Arrays.asList("A1", "B2"), two.entitleCodeList);
		CaEnTitleInfo none = ca.getEnTitleInfo(7, 1);
		assertNull(none.entitleName);
		assertTrue(none.startTimeList.isEmpty());
	}
}
