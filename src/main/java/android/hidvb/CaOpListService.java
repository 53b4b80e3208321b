/*
 * Decodes a list of CA operators from a Parcel: an operator count, then for each operator a
 * fixed-size record holding a serial number, sub-CAS id, name length, name and a two-entry key
 * set. The CREATOR builds an empty service, and readFromParcel appends operators until the count
 * is reached or the parcel has no more data.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CaOpListService extends DBNode implements Parcelable {
	protected static  final String TAG = "CaOpListService" ;
	public int count;
	public List<CaOperators> ops;
	
	public class KeySet
	{
		public int count;
		public short ids[] = new short[2];
	    
		public int readFromParcel(Parcel data)
		{
			count = data.readInt();
			// Each id arrives as an int and keeps only its low 16 bits, so 65537 becomes 1.
			ids[0] = (short)data.readInt();
			ids[1] = (short)data.readInt();
			
			return 0;
		}
	}
	
	public class CaOperators
	{
	    public String serNumber;
	    public int subCASID;
	    public int nwOpertorNameLen;
	    public String nwOpertorName;
	    public KeySet keyset ;
	    
	    public CaOperators()
	    {
	    	keyset = new KeySet();
	    }
	    public int readFromParcel(Parcel data)
	    {
	    	// Parcel.readByteArray into a given array requires the stored array to have the same
	    	// length, here 16 and 20 bytes, or it throws.
	    	byte a_sn[] = new byte[16];
	    	byte a_name[] = new byte[20];
	    	data.readByteArray(a_sn);
	    	// Decodes all 16 bytes with the default charset; any zero padding stays in the string.
	    	serNumber = new String(a_sn);
	    	subCASID = data.readInt();
	    	nwOpertorNameLen = data.readInt();
	    	data.readByteArray(a_name);
	    	// All 20 bytes are decoded; nwOpertorNameLen is stored but not used to shorten the
	    	// name.
	    	nwOpertorName = new String(a_name);
	    	keyset.readFromParcel(data);
	    	
	    	return 0;
	    }
	}
	
	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}

	public CaOpListService() {
		count = 0 ;
		ops =  new ArrayList<CaOperators>();
	}

	@Override
	protected int readFromParcel(Parcel data) {
		// count keeps the sender's value even when fewer operators are read, so ops.size() gives
		// the number actually decoded.
		count = data.readInt();
		
		for(int i=0; i <count && data.dataAvail() > 0; i++)
		{
			CaOperators op = new CaOperators();
			op.readFromParcel(data);
			ops.add(op);
		}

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

	public static final Parcelable.Creator<CaOpListService> CREATOR = new Parcelable.Creator<CaOpListService>() {
		public CaOpListService createFromParcel(Parcel src) {
			CaOpListService data = new CaOpListService();
			data.readFromParcel(src);
			return data;
		}

		public CaOpListService[] newArray(int size) {
			return new CaOpListService[size];
		}
	};
}
