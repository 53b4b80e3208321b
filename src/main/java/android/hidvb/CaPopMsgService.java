/*
 * Decodes a pop-up CA message from a Parcel: a fixed 100-byte title and 1000-byte body in GBK, two
 * display ints, then a condition list of flag, count and 50 shorts packed into 100 bytes.
 * readFromParcel reads these in the order the sender wrote them. condition is created in the
 * constructor so that its reader can be called directly.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.io.UnsupportedEncodingException;

public class CaPopMsgService extends DBNode implements Parcelable {
	protected static  final String TAG = "CaPopMsgService" ;

	public int display_type;
	public int display_time;
	public String m_title;
	public String m_context;
	
	public class limit_list_s
	{
		public int flag;
		public int count;
		public short condition_list[] = new short[50];
	    
		// combines little-endian byte pairs into shorts
		private short [] bytearr2shortarr(byte [] b) {
			short [] s = new short [b.length/2];
			for(int i = 0; i < s.length; i ++)
				s[i] = (short)((b[i*2] & 0xff) | ((b[i*2+1] & 0xff) << 8));
			Log.v(TAG, "b0:" + b[0] + ":b1:" + b[1]);
			return s;
		}
		protected int readFromParcel(Parcel data)
		{
			// Must match the sender's array length, or readByteArray throws; 100 bytes yield 50
			// shorts.
			byte[] b = new byte[100];
			flag = data.readInt();
			count = data.readInt();
			data.readByteArray(b);
			condition_list = bytearr2shortarr(b);		
			return 0;
		}
		
		
		}
	
	public limit_list_s condition; 
	
	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}

	public CaPopMsgService() {
		condition = new limit_list_s();
	}

	@Override
	protected int readFromParcel(Parcel data) {
		byte[] b_title = new byte[100];
		byte[] b_context = new byte[1000];
	
		data.readByteArray(b_title);
		try {
			m_title = new String(b_title, "GBK");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// trim() removes leading and trailing characters up to space, which includes the zero
		// bytes padding the fixed buffer.
		m_title = m_title.trim();
		
		data.readByteArray(b_context);
		try {
			m_context = new String(b_context, "GBK");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		m_context = m_context.trim();

		Log.v(TAG, "m_title:" + m_title + ":m_context:" + m_context);
		
		display_type = data.readInt();
		display_time = data.readInt();
		
		condition.readFromParcel(data);

		return 0;
	}

	@Override
	protected int writeToParcel(Parcel data) {
		return 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}

	public static final Parcelable.Creator<CaPopMsgService> CREATOR = new Parcelable.Creator<CaPopMsgService>() {
		public CaPopMsgService createFromParcel(Parcel src) {
			CaPopMsgService data = new CaPopMsgService();
			data.readFromParcel(src);
			return data;
		}

		public CaPopMsgService[] newArray(int size) {
			return new CaPopMsgService[size];
		}
	};
}
