/*
 * Keeps a map from message type to parser and decodes raw byte arrays through one reused Parcel.
 * The bytes are loaded, the first int is read as the type, and the matching parser reads the rest.
 */
package android.hidvb;

import android.os.Parcel;
import android.util.Log;

import java.util.HashMap;

public class MessageParserManager {
	static final String TAG = "MessageParserManager";
	private HashMap<Integer, MessageParser > mMessageParserMap;
	private Parcel mParcel ;
	public MessageParserManager() {
		mParcel = Parcel.obtain();
		mMessageParserMap = new HashMap<Integer, MessageParser>();
	}
	public void Add(int msgType,MessageParser parser) {
		// A second Add for the same type is ignored, so the first parser stays registered.
		if (mMessageParserMap.containsKey(msgType)) {
			Log.d(TAG, "the message:" + msgType + " is already exist in the message manager");
			return ;
		}
		mMessageParserMap.put(msgType, parser);
	}
	public void Remove(int msgType) {
		if (mMessageParserMap.containsKey(msgType)) {
			mMessageParserMap.remove(msgType);
			return ;
		} else {
			Log.d(TAG, "the message:" + msgType + " is not exist in the meesage manager");
		}
	}
	public Object Parse(byte [] data) {
		mParcel.unmarshall(data,0,data.length);
		mParcel.setDataPosition(0);
		// An empty array returns null before any read, and an unregistered type also returns null.
		if (mParcel.dataAvail() == 0)
			return null;
		int type = mParcel.readInt();
		MessageParser msgParser = mMessageParserMap.get(type);
		if (msgParser != null){
			return msgParser.Parse(type,mParcel);
		}else
			return null;
	}

}
