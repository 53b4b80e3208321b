/*
 * Turns one message body into a typed object chosen by its int type. Each branch reads the body
 * fields from msgData in wire order and either fills a new message object field by field or passes
 * the parcel to that object's own readFromParcel. MessageParserManager.Parse calls it with the
 * parcel already positioned after the type int. A type with no branch yields null.
 */
package android.hidvb;

import android.os.Parcel;
import android.util.Log;

public class MessageParser implements IMessageParser {
	static final String TAG = "MessageParser";
	public Object Parse(int type, Parcel msgData) {
		Log.d(TAG, "the message type is:" + type);
		if (DVBEnum.MESSAGE.SERVICEID.value() == type) {
			Log.d(TAG, "the message type is:" + type);
			// Java evaluates arguments left to right, so the three reads fill the constructor
			// parameters in order.
			ServiceMessage svrMessage = new ServiceMessage(msgData.readInt(), msgData.readInt(),msgData.readInt());
			return svrMessage;
		} else if (DVBEnum.MESSAGE.PRIVATEDATAID.value() == type) {
			Log.d(TAG, "the message type is:" + type);	
			// Here the string is the ninth value and one more int follows it, so the sender must
			// use exactly this order.
			PrivateDataMessage privateDataMessage = new PrivateDataMessage(msgData.readInt(),msgData.readInt(),
					msgData.readInt(),msgData.readInt(),msgData.readInt(),msgData.readInt(),
					msgData.readInt(),msgData.readInt(), msgData.readString(), msgData.readInt());
			return privateDataMessage;
		} else if (DVBEnum.MESSAGE.DOWNLOADID.value() == type) {
			Log.d(TAG, "the message type is:" + type);
			DownloadMessage msg = new DownloadMessage();
			msg.fileId = msgData.readInt();
			msg.curFileSize = msgData.readLong();
			msg.totalFileSize = msgData.readLong();
			msg.fileName = msgData.readString();
			msg.fileType = msgData.readInt();
			msg.status = msgData.readInt();
			return msg;
		} else if (DVBEnum.MESSAGE.CAMSGDATA.value() == type) {
			Log.d(TAG, "the message type:" + type);
			CAMessage caMsg = new CAMessage(msgData.readInt(),msgData.readInt(), msgData.readString());
			// The log call itself reads two more ints, so this branch consumes two ints, a string
			// and then two further ints in total.
			Log.d(TAG, "CTICA_ the_message_type:" + type 
					 + " catype:" + msgData.readInt()
					 + " err_vale:" + msgData.readInt());
			return caMsg;
		}else if(DVBEnum.MESSAGE.SHOWPROGRESSSTRIP.value() == type){ 
			Log.d(TAG, "CDCA_ MessageParser the message type:" + type);
			ShowProgressStripMessage caShowMsg = new ShowProgressStripMessage();
			caShowMsg.CaType = msgData.readInt();
			caShowMsg.Progress = msgData.readInt();
			caShowMsg.Mark = msgData.readInt();
			Log.d(TAG, "CDCA_ MessageParser the message type:" + type+ "CaType: "+caShowMsg.CaType + "Progress: "+caShowMsg.Progress + "Mark: "+caShowMsg.Mark);
			return caShowMsg;
		}else if(DVBEnum.MESSAGE.FINGERPRINT.value() ==(type)){ 
			Log.d(TAG, "the message type:" + type);
			FingerPrintInfo fingerPrintInfo = new FingerPrintInfo();
			// This object reads its own fields, so the layout for this message and the two below
			// is defined in their readFromParcel methods.
			fingerPrintInfo.readFromParcel(msgData);
			return fingerPrintInfo; 
		}else if(DVBEnum.MESSAGE.FORCECHANNEL.value() ==(type)){ 
			Log.d(TAG, "FORCECHANNEL the message type:" + DVBEnum.MESSAGE.FORCECHANNEL);
			ForceChannelInfo forceChannelInfo = new ForceChannelInfo();
			forceChannelInfo.readFromParcel(msgData);
			return forceChannelInfo;
		}else if(DVBEnum.MESSAGE.OSDINFO.value() ==(type)){ 
			Log.d(TAG, "OSDINFO the message type:" + DVBEnum.MESSAGE.OSDINFO);
			OsdInfo osdInfo = new OsdInfo();
			osdInfo.readFromParcel(msgData);
			return osdInfo;
		}else {
			return null;
		}
	}
}
