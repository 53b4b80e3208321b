/*
 * Carries one private-data message made of nine int fields and a string body. It serializes the
 * message to and from a Parcel in declaration order, with Content between Length and EndCode.
 * PrivateDataManager writes it into a request and advances Counter after a successful send.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

public class PrivateData extends DBNode implements Parcelable {
    public int HeadCode;          
    public int Id;                 
    public int Source;             
    public int Destination;        
    public int Counter;            
    public int TotalNum;          
    public int Index;              
    public int Length;            
    public String Content;       
    public int EndCode;           

    /**
     * Every int starts at zero and Content at "", so an object left unfilled still writes a full
     * record.
     */
    public PrivateData() {
        HeadCode = 0;
        Id = 0;
        Source = 0;
        Destination = 0;
        Counter = 0;
        TotalNum = 0;
        Index = 0;
        Length = 0;
        Content = "";
        EndCode = 0;

    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    protected int readFromParcel(Parcel data) {
        // Reads must follow writeToParcel's order exactly: eight ints, the string, then EndCode.
        // Any shift makes every later field take a neighbour's value.
        HeadCode = data.readInt();
        Id = data.readInt();
        Source = data.readInt();
        Destination = data.readInt();
        Counter = data.readInt();
        TotalNum = data.readInt();
        Index = data.readInt();
        Length = data.readInt();
        Content = data.readString();
        EndCode = data.readInt();

        return 0;
    }

    @Override
    protected int writeToParcel(Parcel data) {
        data.writeInt(HeadCode);
        data.writeInt(Id);
        data.writeInt(Source);
        data.writeInt(Destination);
        data.writeInt(Counter);
        data.writeInt(TotalNum);
        data.writeInt(Index);
        data.writeInt(Length);
        // Content is written as its own length-prefixed string, apart from the Length field.
        // Nothing here checks that the two agree.
        data.writeString(Content);
        data.writeInt(EndCode);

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

    public static final Parcelable.Creator<PrivateData> CREATOR = new Parcelable.Creator<PrivateData>() {
        @Override
        public PrivateData createFromParcel(Parcel src) {
            PrivateData data = new PrivateData();
            data.readFromParcel(src);
            return data;
        }

        @Override
        public PrivateData[] newArray(int size) {
            return new PrivateData[size];
        }
    };
}
