/*
 * Decodes an on-screen message record that arrives as a single string in a Parcel, split on the
 * "%@#" separator. The first field is a numeric CA type code. readFromParcel matches that code
 * against the DVBEnum.CATYPE values and reads the remaining fields in a layout that differs per
 * type, so fields a type does not use keep their defaults. The Parcelable CREATOR builds an empty
 * instance and then runs readFromParcel on it.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.Date;

public class OsdInfo extends DBNode implements Parcelable {
    static final String TAG = "OsdInfo";
    public DVBEnum.CATYPE caType;
    public int displayType;
    public String title;
    public String content;
    public int peroid;
    public long timestamp;
    public static final String messageSplit = "%@#";

    @Override
    protected int readFromParcel(Parcel data) {
        // If the parcel holds a null string, the split below throws a NullPointerException.
        String contentData = data.readString();
        Log.d(TAG, "the content is " + contentData);
        // The separator has no regex metacharacters, so split matches it literally. The limit -1
        // keeps trailing empty fields, so an empty last field reads as "".
        String[] messages = contentData.split(messageSplit, -1);

        // Every branch indexes messages directly. A record with fewer fields than its type expects
        // throws ArrayIndexOutOfBoundsException, and a non-numeric number field throws
        // NumberFormatException. A code that matches no branch leaves caType null and every other
        // field unset.
        int caType = Integer.parseInt(messages[0]);

        // TR layout: type, title, content, period, timestamp.
        if (caType == DVBEnum.CATYPE.TR.value()) {
            this.caType = DVBEnum.CATYPE.TR;
            title = messages[1];
            content = messages[2];
            peroid =Integer.parseInt(messages[3]);
            timestamp = Long.parseLong(messages[4]);

            Date date = new Date();
            // getTime() is in milliseconds, so multiplying by 1000 gives microseconds; for
            // example, 1,000 ms becomes 1,000,000.
            long lCurTime = date.getTime() * 1000;

            // timestamp ends up as the received value minus the current-time figure above, not the
            // value that was sent.
            timestamp = timestamp - lCurTime;
        } else if (caType == DVBEnum.CATYPE.MG.value()) {
            this.caType = DVBEnum.CATYPE.MG;
        } else if (caType == DVBEnum.CATYPE.SM.value()) {
            this.caType = DVBEnum.CATYPE.SM;
            content = messages[1];

        } else if (caType == DVBEnum.CATYPE.UTI.value()) {
            this.caType = DVBEnum.CATYPE.UTI;
            displayType = Integer.parseInt(messages[1]);
            timestamp = Long.parseLong(messages[2]);
            peroid = Integer.parseInt(messages[3]);
            content = messages[4];

        } else if (caType == DVBEnum.CATYPE.CD.value()) {
            this.caType = DVBEnum.CATYPE.CD;
            displayType = Integer.parseInt(messages[1]);
            content = messages[2];
            // Whitespace-only content collapses to the empty string, so "  " becomes "". Any other
            // content keeps its surrounding spaces.
            if (content.trim().isEmpty()) {
                content = "";
            }

        } else if (caType == DVBEnum.CATYPE.IRD.value()) {
            this.caType = DVBEnum.CATYPE.IRD;
            displayType = Integer.parseInt(messages[1]);
            peroid = Integer.parseInt(messages[2]);
            content = messages[3];
        } else if (caType == DVBEnum.CATYPE.CTI.value()) {
            this.caType = DVBEnum.CATYPE.CTI;
            title = messages[1];
            content = messages[2];
            Log.d(TAG, "CTICA_ OSD title is" + title + " the content is " + content);
            if (content.trim().isEmpty()) {
                content = "";
            }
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
        writeToParcel(dest);
    }

    public static final Parcelable.Creator<OsdInfo> CREATOR = new Parcelable.Creator<OsdInfo>() {

        @Override
        public OsdInfo createFromParcel(Parcel src) {
            OsdInfo data = new OsdInfo();
            data.readFromParcel(src);
            return data;
        }

        @Override
        public OsdInfo[] newArray(int size) {
            return new OsdInfo[size];
        }
    };

}
