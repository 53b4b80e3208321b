/*
 * Sends a PrivateData record to the service through invoke and returns the reply status.
 */
package android.hidvb;

import android.os.Parcel;

public class PrivateDataManager extends ServiceControl {

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    public int sendPrivateData(PrivateData PrivateDataObj) {
        int retVal = 0;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PRIVATEDATA);
        PrivateDataObj.writeToParcel(request);
        super.invoke(request, reply);
        retVal = reply.readInt();
        // Counter is raised only on status 0, so the next send carries the next value. For
        // example, a successful send with Counter 5 leaves 6, while a failure keeps 5.
        if (retVal == 0) {
            PrivateDataObj.Counter++;
        }

        request.recycle();
        reply.recycle();
        return retVal;
    }
}
