/*
 * Adds recording control to Player over the same request/reply Parcel channel. startRecord sends a
 * link code plus a serialized PVRData and, on status 0, stores the returned recorder handle in
 * mPVRRecorderHandle. pause, resume, stop and parameter configuration then send that handle, so
 * they act on the recording most recently started with success. This handle is kept apart from the
 * player handle that the inherited playback methods use.
 */
package android.hidvb;

import android.os.Parcel;

public class PVR extends Player {
    protected DVBHandler mPVRRecorderHandle = new DVBHandler();

    public void finalize() throws Throwable {
        super.finalize();
    }

    public int configPVRParam(DVBEnum.OPTType type, int Param) {
        int retVal = 0;
        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();

        request.writeInt(CMD_PVR_CONFIGPVRPARAM);
        request.writeInt(mPVRRecorderHandle.getHandle());
        request.writeInt(type.value());
        request.writeInt(Param);
        super.invoke(request, reply);
        // The first reply int is the status code, and it is returned to the caller unchanged.
        retVal = reply.readInt();

        // Both parcels are recycled after the reply is read, which returns them to the pool;
        // nothing may touch them afterwards.
        request.recycle();
        reply.recycle();
        return retVal;
    }

    public int pauseRecord() {
        int retVal = 0;
        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();

        request.writeInt(CMD_PVR_PAUSERECORD);
        request.writeInt(mPVRRecorderHandle.getHandle());
        super.invoke(request, reply);
        retVal = reply.readInt();

        request.recycle();
        reply.recycle();
        return retVal;
    }

    public int resumeRecord() {
        int retVal = 0;
        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();

        request.writeInt(CMD_PVR_RESUMERECORD);
        request.writeInt(mPVRRecorderHandle.getHandle());
        super.invoke(request, reply);
        retVal = reply.readInt();

        request.recycle();
        reply.recycle();
        return retVal;
    }

    public int startRecord(DVBEnum.LINKCODE LinkCode, PVRData PvrObj) {
        int retVal = 0;
        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();

        request.writeInt(CMD_PVR_STARTRECORD);
        request.writeInt(LinkCode.value());
        // Appends PVRData's own layout after the link code: the sub-stream count and entries, then
        // the file fields.
        PvrObj.writeToParcel(request);
        super.invoke(request, reply);
        retVal = reply.readInt();
        // The handle is read only on status 0. On any other status the previous handle stays, so
        // later commands still target the earlier recording.
        if (retVal == 0) {
            mPVRRecorderHandle.setHandle(reply.readInt());
        }

        request.recycle();
        reply.recycle();
        return retVal;
    }

    public int stopRecord() {
        int retVal = 0;
        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();

        request.writeInt(CMD_PVR_STOPRECORD);
        request.writeInt(mPVRRecorderHandle.getHandle());
        super.invoke(request, reply);
        retVal = reply.readInt();

        request.recycle();
        reply.recycle();
        return retVal;
    }
}
