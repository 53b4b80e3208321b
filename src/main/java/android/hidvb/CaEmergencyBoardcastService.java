/*
 * Holds the location and timing values of an emergency-broadcast service, filled from a parcel of
 * sixteen ints.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class CaEmergencyBoardcastService extends DBNode implements Parcelable {
	public int service_ID;
	public int tag;
	public int length;
	public int TSID;
 	public int orig_network_ID;
	public int linkType;
	public int video_PID;
	public int audio_PID;
	public int other_PID;
	public int ecm_VID;
	public int ecm_AID;
	public int ecm_OID;
	public int network_ID;
	public int symbol_Rate;
	public int freq;
	public int expired_time;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
	}

	@Override
	protected int readFromParcel(Parcel data) {
		// The sender must write the sixteen ints in exactly this order: expired_time first, then
		// tag, length, TSID, original network, service, link type, the three PIDs, the three ECM
		// ids, network, symbol rate and frequency. This order differs from the field declarations,
		// and moving one read shifts every value after it.
		expired_time = data.readInt();
		tag = data.readInt();	
		length = data.readInt();
		TSID = data.readInt();
		orig_network_ID = data.readInt();	
		service_ID = data.readInt();		
		linkType = data.readInt();	
		video_PID = data.readInt();
		audio_PID = data.readInt();
		other_PID = data.readInt();
		ecm_VID = data.readInt();	
		ecm_AID = data.readInt();
		ecm_OID = data.readInt();
		network_ID = data.readInt();			
		symbol_Rate = data.readInt();
		freq = data.readInt();
		return 0;
	}

	@Override
	protected int writeToParcel(Parcel data) {
		return 0;
	}

}
