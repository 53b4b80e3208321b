/*
 * Flat record of the LNB, 22K, tone burst, 12V and DiSEqC settings that travels in a Parcel as
 * sixteen consecutive ints. readFromParcel and writeToParcel walk the fields in the same order,
 * and CREATOR rebuilds an instance by reading them back.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class AntennaData extends DBNode implements Parcelable
{
	/****
	 * 当前正在使用的LNB参数
	 */
	
	/** 是否通用LNB，默认为0*/
	public int Universal_lnb = 0;
	
	/** 低本振值设置*/
	public int Low_freq = 0;
	
	/** 中值设置*/
	public int Center_freq = 0;
	
	/** 高本振值设置*/
	public int High_freq = 0;
	
	/** Lnb供电开关*/
	public int Lnb_power = 0;
	/** 22K供电开关*/
	public int Switch_22k = 0;
	/** set two toneburst*/
	public int Switch_toneborst;
	/**
	 * Like every field here without an initializer it starts at 0, the same as the explicitly
	 * zeroed ones above.
	 */
	public int Switch_12v;
	/** diseqc parameter*/
	public int DiSEqC10;
	public int DiSEqC11;
	public int DiSEqC12;
	public int DiSEqC13;
	
	
	public int DiSEqC20;
	public int DiSEqC21;
	public int DiSEqC22;
	
	public int Reserved;

	public void finalize() throws Throwable {
		super.finalize();
	}

	@Override
    protected int readFromParcel(Parcel data)
    {
        // Reads must follow the write order exactly; a new field has to go at the same position in
        // both methods.
        Universal_lnb = data.readInt();
        Low_freq = data.readInt();
        Center_freq = data.readInt();
        High_freq = data.readInt();
        Lnb_power = data.readInt();
        Switch_22k = data.readInt();
        Switch_toneborst = data.readInt();
        Switch_12v = data.readInt();
        DiSEqC10 = data.readInt();
        DiSEqC11 = data.readInt();
        DiSEqC12  = data.readInt();
        DiSEqC13  = data.readInt();
        DiSEqC20  = data.readInt();
        DiSEqC21  = data.readInt();
        DiSEqC22  = data.readInt();
        Reserved  = data.readInt();
        // Returns 0 unconditionally; none of the values read is checked.
        return 0;
    }

	@Override
    protected int writeToParcel(Parcel data)
    {
        data.writeInt(Universal_lnb);
        data.writeInt(Low_freq);
        data.writeInt(Center_freq);
        data.writeInt(High_freq);
        data.writeInt(Lnb_power);
        data.writeInt(Switch_22k);
        data.writeInt(Switch_toneborst);
        data.writeInt(Switch_12v);
        data.writeInt(DiSEqC10);
        data.writeInt(DiSEqC11);
        data.writeInt(DiSEqC12);
        data.writeInt(DiSEqC13);
        data.writeInt(DiSEqC20);
        data.writeInt(DiSEqC21);
        data.writeInt(DiSEqC22);
        data.writeInt(Reserved);
        return 0;
    }

	@Override
    public int describeContents()
    {
        return 0;
    }

	/**
	 * flag is ignored; the Parcelable entry point just delegates to the protected writer.
	 */
	@Override
    public void writeToParcel(Parcel dest, int flag)
    {
        this.writeToParcel(dest);
    }    

	/**
	 * createFromParcel ignores the status from readFromParcel, and newArray returns an array of
	 * nulls for Parcel array handling.
	 */
	public static final Parcelable.Creator<AntennaData> CREATOR= new Parcelable.Creator<AntennaData>(){

		@Override
		public AntennaData createFromParcel(Parcel src) {
			AntennaData data = new AntennaData();
			data.readFromParcel(src);
			return data;
		}

		@Override
		public AntennaData[] newArray(int size) {
			return new AntennaData[size];
		}
		
	};
	
};
