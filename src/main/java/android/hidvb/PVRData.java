/*
 * Describes one recording: a list of per-PID sub-stream entries plus a file name and several int
 * and long fields. It moves through a Parcel in one fixed order, used by both writeToParcel and
 * readFromParcel: a count, that many PVRSubData entries, then the scalar fields. PVR.startRecord
 * writes it into a request.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PVRData extends DBNode implements Parcelable {

    public List<PVRSubData> PvrSubDataList;
    public String Filename;
    public int Index_pid;
    public int Index_streamtype;
    public long Index_encodetype;
    public int Rewind;
    public int Descrambler;
    public long Timelen;
    public long FileSize;

    /**
     * Starts with an empty list and an empty file name, so writeToParcel never meets a null list
     * on a fresh object.
     */
    public PVRData() {
        PvrSubDataList = new ArrayList<PVRSubData>();
        Filename = "";
        Index_pid = 0;
        Index_streamtype = 0;
        Index_encodetype = 0;
        Rewind = 0;
        Descrambler = 0;
        Timelen = 0;
        FileSize = 0;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    protected int readFromParcel(Parcel data) {
        // Entries are appended to PvrSubDataList without clearing it, so reading into an object
        // that already holds entries adds to them. A zero or negative count adds none.
        int pidNum = data.readInt();
        PVRSubData subData = null;
        for (int i = 0; i < pidNum; i++) {
            subData = new PVRSubData();
            subData.readFromParcel(data);
            PvrSubDataList.add(subData);
        }

        Filename = data.readString();
        Index_pid = data.readInt();
        Index_streamtype = data.readInt();
        Index_encodetype = data.readLong();
        Rewind = data.readInt();
        Descrambler = data.readInt();
        Timelen = data.readLong();
        FileSize = data.readLong();

        return 0;
    }

    @Override
    protected int writeToParcel(Parcel data) {
        // Example: two sub-streams write 2, then int, int, long for each, then the file name and
        // the seven remaining fields.
        int pidNum = PvrSubDataList.size();
        data.writeInt(pidNum);

        for (int i = 0; i < pidNum; i++) {
            PvrSubDataList.get(i).writeToParcel(data);
        }
        // Field types must match readFromParcel exactly: Index_encodetype, Timelen and FileSize
        // are longs, and the rest are ints.
        data.writeString(Filename);
        data.writeInt(Index_pid);
        data.writeInt(Index_streamtype);
        data.writeLong(Index_encodetype);
        data.writeInt(Rewind);
        data.writeInt(Descrambler);
        data.writeLong(Timelen);
        data.writeLong(FileSize);

        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored, so both write paths produce the same bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeToParcel(dest);
    }

    public static final Parcelable.Creator<PVRData> CREATOR = new Parcelable.Creator<PVRData>() {
        @Override
        public PVRData createFromParcel(Parcel src) {
            PVRData data = new PVRData();
            data.readFromParcel(src);
            return data;
        }

        @Override
        public PVRData[] newArray(int size) {
            return new PVRData[size];
        }
    };
}
