/*
 * Holds one program's tuning identifiers, PIDs, property bits and its video, audio, teletext and
 * subtitle track descriptions, and moves them through an Android Parcel as a flat run of ints,
 * longs and strings. writeToParcel and readFromParcel must walk the same order field by field.
 * Each track count is written before its list, so the reader knows how many entries follow.
 * CREATOR builds an empty instance and fills it with readFromParcel.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ProgData extends DBNode implements Parcelable
{	
	private static String TAG = "ProgData";
	
	public int FrontendID;
	public int NetworkID;
	public int TsID;
	public int ServiceID;
	public int Frontendtype;
	public int ServiceType;
	public String ProgramName;
	public int PmtPid;
	public int PcrPid;
	/**
	 * Read and written with writeLong/readLong, so all 64 bits cross the parcel.
	 */
	public long ProgProperty; //64bit
	public int LogicNum;
	public int AudioVol;

	public int AudioChannel;
	/**
	 * Each ...ExtNum count, not the size of the matching list, decides how many entries
	 * writeToParcel emits and readFromParcel reads.
	 */
	public int TeletextExtNum;
	public int SubtitleExtNum;
	public int AudioExtNum;
	
	public Video VideoEX;//视频参数占用空间
	public List<TeletextData> TeleTextEX;//字幕参数占用空间
	public List<SubtitleData> SubTitleEX;//字幕数据占用空间
	public List<Audio> AudioEX;//音轨参数占用空间
	public int Reserved;
	public String providerName;
	public int tableVersion;
	public int AudioTrack;
	
    public ProgData()
    {
    	VideoEX = new Video();
    	SubTitleEX = new ArrayList<SubtitleData>();
    	AudioEX = new ArrayList<Audio>();
    	TeleTextEX = new ArrayList<TeletextData>();    	
    	
    	FrontendID = 0;
    	NetworkID = 0;
    	TsID = 0;
    	ServiceID = 0;
    	Frontendtype = 0;
    	ServiceType = 0;
    	ProgramName = "";
    	PmtPid = 0;
    	PcrPid = 0;
    	ProgProperty = 0;
    	LogicNum = 0;
    	AudioVol = 0;
    	AudioChannel = 0;
    	TeletextExtNum = 0;
    	SubtitleExtNum = 0;
    	AudioExtNum =  0;
    	Reserved = 0;
    	providerName  = "";
    	tableVersion = 0;
    	// Defaults to 6, unlike the other numeric fields, which start at 0; a parcel read
    	// overwrites it.
    	AudioTrack = 6;
    }
    
    @Override
    public void finalize() throws Throwable
    {
    	super.finalize();
    }
    
	@Override protected int readFromParcel(Parcel p) 
	{
		FrontendID = p.readInt();
		NetworkID = p.readInt();
		TsID = p.readInt();
		ServiceID = p.readInt();
		Frontendtype = p.readInt();
		ServiceType = p.readInt();
		ProgramName = p.readString();
		PmtPid = p.readInt();
		PcrPid = p.readInt();
		ProgProperty = p.readLong();
		LogicNum = p.readInt();
		AudioVol = p.readInt();
		AudioChannel = p.readInt();
		TeletextExtNum = p.readInt();
		SubtitleExtNum = p.readInt();
		AudioExtNum = p.readInt();
		// Wire order differs from declaration order: tableVersion and AudioTrack follow the three
		// counts and come before the video block, while Reserved and providerName come last.
		tableVersion = p.readInt();
		AudioTrack = p.readInt();
		Log.i(TAG," audioTrack:"+AudioTrack);
		
		
		VideoEX.readFromParcel(p);		
		// Entries are appended to the lists as they stand. On a fresh object from CREATOR the
		// lists start empty, so each list ends up with exactly its count of entries.
		for (int i = 0; i < TeletextExtNum; i++)
		{
			TeletextData data = new TeletextData();
			data.readFromParcel(p);
			TeleTextEX.add(data);
		}
		
		for (int i = 0; i < SubtitleExtNum; i++)
		{
			SubtitleData data = new SubtitleData();
			data.readFromParcel(p);
			SubTitleEX.add(data);
		}
		
		for (int i = 0; i < AudioExtNum; i++)
		{
			Audio data = new Audio();
			data.readFromParcel(p);
			AudioEX.add(data);
		}
		
		Reserved = p.readInt();
		providerName = p.readString();
		return 0;
	}
	@Override protected int writeToParcel(Parcel p) 
	{
		p.writeInt(FrontendID);
		p.writeInt(NetworkID);
		p.writeInt(TsID);
		p.writeInt(ServiceID);
		p.writeInt(Frontendtype);
		p.writeInt(ServiceType);
		p.writeString(ProgramName);
		p.writeInt(PmtPid);
		p.writeInt(PcrPid);
		p.writeLong(ProgProperty);
		p.writeInt(LogicNum);
		p.writeInt(AudioVol);

		p.writeInt(AudioChannel);
		p.writeInt(TeletextExtNum);
		p.writeInt(SubtitleExtNum);
		p.writeInt(AudioExtNum);
		p.writeInt(tableVersion);
		p.writeInt(AudioTrack);
		VideoEX.writeToParcel(p);
		
		// A count must not exceed its list size, or get(i) throws IndexOutOfBoundsException. List
		// entries beyond a count are not written; for example, TeletextExtNum 1 with two teletext
		// entries writes only the first.
		for (int i = 0; i < TeletextExtNum; i++)
		{
			TeletextData data = TeleTextEX.get(i);
			data.writeToParcel(p);
		}
		
		for (int i = 0; i < SubtitleExtNum; i++)
		{
			SubtitleData data = SubTitleEX.get(i);
			data.writeToParcel(p);
		}
		
		for (int i = 0; i < AudioExtNum; i++)
		{
			Audio data = AudioEX.get(i);
			data.writeToParcel(p);
		}
		
		p.writeInt(Reserved);
		p.writeString(providerName);
		return 0;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Parcelable entry point; flags are ignored and the work goes to the protected writer.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		writeToParcel(dest);	
	}
	
	public static final Parcelable.Creator<ProgData> CREATOR = new Creator<ProgData>() {

	    public ProgData createFromParcel(Parcel source) {
	    	ProgData p = new ProgData();
	      	p.readFromParcel(source);
	    	return p;
	    }

		public ProgData[] newArray(int size) {			
			return new ProgData[size];
		}
	};	
}
