package android.hidvb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import dvbservice.ShadowHidvb;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class CaOpertorTest extends DvbTestBase {
	private final CaOpertor ca = new CaOpertor();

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
		ShadowHidvb.answer(2206, 0, 3, 1, 30, "Sports", 9, 4, 1, 100, 200, "A1");
		ShadowHidvb.answer(2216, 4);
		ShadowHidvb.answer(2208, 0, product);
		ShadowHidvb.answer(2217, 5);
		ShadowHidvb.answer(2209, 0, record);
		ShadowHidvb.answer(2214, 0, notify);
		ShadowHidvb.answer(2211, 0, msg);
		ShadowHidvb.answer(2218, 6);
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
		sent(3, 2208, 0);
		sent(4, 2217, 7);
		sent(5, 2209, 1);
		sent(6, 2214, 2);
		sent(7, 2211, 3);
		sent(8, 2218, 7);
		sent(9, 2210, 7, 1);
		Parcel purchase = sent(10, 2207);
		assertEquals("1234", purchase.readString());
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
		ShadowHidvb.answer(2221, 0, "12%@#0%@#5%@#Title%@#Body%@#202612011230");
		ShadowHidvb.answer(2258, 0, "Body alone");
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
		assertEquals(0, mail.messageType);
		assertEquals("Body alone", ca.getCaMailContentAlone(5));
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
}
