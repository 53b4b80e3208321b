/*
 * Carries a channel record across a Parcel as one packed string of messageSplit-separated fields,
 * headed by a CA type number. TR carries the lock flag, the network, TS and service ids, and text.
 * CD carries tuning values plus a list of components: readFromParcel sorts them into mProgData's
 * video entry and audio list, and writeToParcel rebuilds that list. Other type numbers leave
 * caType null, and MG sets only caType.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class ForceChannelInfo extends DBNode implements Parcelable{
	public int mLockFlag;
	public int mNetworkId;
	public int mTsId;
	public int mServId;

	public int m_dwFrequency;
    public int m_symbol_rate;
    public int m_Modulation;
	

	public String mContent;

	public DVBEnum.CATYPE caType;
	
	/**
	 * Created with each instance, so the CD branch writes straight into it; readFromParcel appends
	 * audio entries to its AudioEX list.
	 */
	public ProgData mProgData = new ProgData();

	final static String TAG = "ForceChannelInfo";
	final public static String messageSplit = "%@#";
	
    protected int readFromParcel(Parcel data)
    {
        String contentData = data.readString();
        Log.d(TAG, "the content is " + contentData);
        // The limit -1 keeps empty trailing fields, so an empty mContent at the end still fills
        // index 5.
        String [] messages = contentData.split(messageSplit, -1);
        int type = Integer.parseInt(messages[0]);
        if (type == DVBEnum.CATYPE.TR.value()) {
            caType = DVBEnum.CATYPE.TR;
            mLockFlag = Integer.parseInt(messages[1]);
            mNetworkId = Integer.parseInt(messages[2]);
            mTsId = Integer.parseInt(messages[3]);
            mServId = Integer.parseInt(messages[4]);
            mContent = messages[5];
        } else if (type == DVBEnum.CATYPE.MG.value()) {
            caType = DVBEnum.CATYPE.MG;            
        } else if (type ==  DVBEnum.CATYPE.CD.value() ) { /*CD-CA*/
            caType = DVBEnum.CATYPE.CD;
            m_dwFrequency = Integer.parseInt(messages[1]);
            m_symbol_rate= Integer.parseInt(messages[2]);
            mProgData.PcrPid = Integer.parseInt(messages[3]);
            m_Modulation = Integer.parseInt(messages[4]);
            
            // Index 5 holds the component count, and the components start at index 6 in groups of
            // three. With a count of 2, the fields are 6–8 and 9–11. A count larger than the
            // groups present throws ArrayIndexOutOfBoundsException.
            int ComponentNum = Integer.parseInt(messages[5]);
 
            // each component takes three fields: pid, component type, encode type
            for (int num = 0; num < ComponentNum; num++) {
                int compPID = Integer.parseInt(messages[6+num*3]);
                int encodeType = Integer.parseInt(messages[8+num*3]);
                int compType = Integer.parseInt(messages[7+num*3]);

                // Type 1 sets the single video entry, so a later type-1 component replaces an
                // earlier one. Type 3 adds an audio entry, and any other type is skipped.
                if (compType == 1) {
                    mProgData.VideoEX.VideoPid = compPID;
                    mProgData.VideoEX.VideoEncType = encodeType;
                } else if (compType == 3) { 
                    Audio audio = new Audio();
                    audio.Audiopid = compPID;
                    audio.AudioEncType = encodeType;
                    mProgData.AudioEX.add(audio);
                    // Set to 1 whatever the number of audio components.
                    mProgData.AudioExtNum =1;               
                }
            }
            
            // PmtPid is set to 8191 after the loop, not read from the parcel.
            mProgData.PmtPid = 8191;
        }

        return 0;
    }

    /**
     * Writes the one string that readFromParcel parses. CD writes the video as a type 1 component
     * and each audio entry as a type 3 one. A null caType is written as NONE, which the reader
     * leaves unset.
     */
    protected int writeToParcel(Parcel data)
    {
        String contentData = String.valueOf((caType == null ? DVBEnum.CATYPE.NONE : caType).value());
        if (caType == DVBEnum.CATYPE.TR) {
            contentData += messageSplit + mLockFlag + messageSplit + mNetworkId + messageSplit + mTsId
                    + messageSplit + mServId + messageSplit + mContent;
        } else if (caType == DVBEnum.CATYPE.CD) {
            // The component count is one video entry plus each audio entry: two audio entries
            // write a count of 3 and nine component fields.
            contentData += messageSplit + m_dwFrequency + messageSplit + m_symbol_rate + messageSplit
                    + mProgData.PcrPid + messageSplit + m_Modulation + messageSplit + (1 + mProgData.AudioEX.size())
                    + messageSplit + mProgData.VideoEX.VideoPid + messageSplit + 1 + messageSplit
                    + mProgData.VideoEX.VideoEncType;
            for (Audio audio : mProgData.AudioEX) {
                contentData += messageSplit + audio.Audiopid + messageSplit + 3 + messageSplit + audio.AudioEncType;
            }
        }
        data.writeString(contentData);
        return 0;       
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeToParcel(dest);
    }

    public static final Parcelable.Creator<ForceChannelInfo> CREATOR = new Parcelable.Creator<ForceChannelInfo>()
    {
    	@Override
        public ForceChannelInfo createFromParcel(Parcel src)
        {
    		ForceChannelInfo data = new ForceChannelInfo();
            data.readFromParcel(src);
            return data;
        }

    	@Override
        public ForceChannelInfo[] newArray(int size)
        {
        	return new ForceChannelInfo[size];
        }
    };

}
