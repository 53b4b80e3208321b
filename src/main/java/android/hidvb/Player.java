/*
 * Client side of a media player reached through ServiceControl's invoke. Every method fills a
 * request Parcel with a command code and arguments, invokes, and reads an int status from the
 * reply; 0 means success, and further reply data follows. On success, the play overloads store the
 * handle the reply returns in mPlayerHandle. All other commands send that stored handle, so they
 * act on the playback most recently started. Stream-selection methods serialize Audio, Video,
 * SubtitleData or TeletextData objects into the request, and getStreamData builds one of these
 * from the reply.
 */
package android.hidvb;

import android.os.Parcel;

public class Player extends ServiceControl {
    /**
     * Holds the handle of the current playback. Only a successful play overwrites it, and every
     * other command reads it.
     */
    protected DVBHandler mPlayerHandle = new DVBHandler();

    public void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Returns the captured image bytes, or null when the status is nonzero.
     */
    public byte[] captureScreen() {
        int retVal = 0;
        byte[] Data = null;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_CAPTURESCREEN_BYTE);
        request.writeInt(mPlayerHandle.getHandle());
        super.invoke(request, reply);
        retVal = reply.readInt();
        if (retVal == 0) {
            // The reply carries a length int before the array, and the buffer is sized from it.
            // readByteArray requires the array stored in the parcel to have exactly that length
            // and throws otherwise.
            int Length = reply.readInt();
            Data = new byte[Length];
            reply.readByteArray(Data);
        }
        
        // Recycling happens after Data is filled. The returned array is the buffer allocated
        // above, so it stays usable.
        request.recycle();
        reply.recycle();
        return Data;
    }

    /**
     * Asks the service to write the capture to FilePath and returns only the status.
     */
    public int captureScreen(String FilePath) {
        int retVal = 0;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_CAPTURESCREEN_PATH);
        request.writeInt(mPlayerHandle.getHandle());
        request.writeString(FilePath);
        super.invoke(request, reply);
        retVal = reply.readInt();

        request.recycle();
        reply.recycle();
        return retVal;
    }

    /**
     * Type is sent as its enum value() code, not its ordinal.
     */
    public int configPlayerParam(DVBEnum.OPTType Type, int Param) {
        int retVal = 0;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_CONFIGPLAYERPARAM);
        request.writeInt(mPlayerHandle.getHandle());
        request.writeInt(Type.value());
        request.writeInt(Param);
        super.invoke(request, reply);
        retVal = reply.readInt();

        request.recycle();
        reply.recycle();
        return retVal;
    }

    /**
     * writeByteArray writes the array length before the bytes, and a null array is written as
     * length -1.
     */
    public int decodeIFrame(byte[] RawData) {
        int retVal = 0;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_DECODEIFRAME_BYTE);
        request.writeInt(mPlayerHandle.getHandle());
        request.writeByteArray(RawData);
        super.invoke(request, reply);
        retVal = reply.readInt();

        request.recycle();
        reply.recycle();
        return retVal;
    }

    public int decodeIFrame(String FileName) {
        int retVal = 0;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_DECODEIFRAME_FILE);
        request.writeInt(mPlayerHandle.getHandle());
        request.writeString(FileName);
        super.invoke(request, reply);
        retVal = reply.readInt();

        request.recycle();
        reply.recycle();
        return retVal;
    }

    /**
     * Returns the count only on status 0. On failure it returns 0, which cannot be told apart from
     * a stream type with no entries.
     */
    public int getStreamDataCount(DVBEnum.TVStreamType StreamType) {
        int retVal = 0;
        int Count = 0;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_GETSTREAMDATACOUNT);
        request.writeInt(mPlayerHandle.getHandle());
        request.writeInt(StreamType.value());
        super.invoke(request, reply);
        retVal = reply.readInt();
        if (retVal == 0) {
            Count = reply.readInt();
        }

        request.recycle();
        reply.recycle();
        return Count;
    }

    /**
     * Reads one stream description at index; the concrete class is chosen by StreamType.
     */
    public DBNode getStreamData(DVBEnum.TVStreamType StreamType, int index) {
        int retVal = 0;
        DBNode data = null;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_GETSTREAMDATA);
        request.writeInt(mPlayerHandle.getHandle());
        request.writeInt(StreamType.value());
        request.writeInt(index);
        super.invoke(request, reply);
        retVal = reply.readInt();
        // Returns null on a nonzero status, and also for any stream type the switch does not list,
        // since data is then never assigned.
        if (retVal == 0) {
            switch (StreamType) {
                case AUDIO:
                    data = new Audio();
                    // Each class reads its own fields from the reply right after the status, so
                    // the layout the service sends must match that class's readFromParcel.
                    data.readFromParcel(reply);
                    break;
                case VIDEO:
                    data = new Video();
                    data.readFromParcel(reply);
                    break;
                case SUBTITLE:
                    data = new SubtitleData();
                    data.readFromParcel(reply);
                    break;
                case TELETEXT:
                    data = new TeletextData();
                    data.readFromParcel(reply);
                    break;
            }
        }

        request.recycle();
        reply.recycle();
        return data;
    }

    public int pause() {
        int retVal = 0;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_PAUSE);
        request.writeInt(mPlayerHandle.getHandle());
        super.invoke(request, reply);
        retVal = reply.readInt();

        request.recycle();
        reply.recycle();
        return retVal;
    }

    public int play(DVBEnum.LINKCODE LinkCode, ProgData Param) {
        int retVal = 0;
        int Handle = 0;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_PLAY_FULL);
        request.writeInt(LinkCode.value());
        // The ProgData layout follows the link code directly in the request.
        Param.writeToParcel(request);
        super.invoke(request, reply);
        retVal = reply.readInt();
        // The handle is read and stored only on success. A failed play leaves the previous handle
        // in place, so later commands still target the earlier playback.
        if (retVal == 0) {
            Handle = reply.readInt();
            mPlayerHandle.setHandle(Handle);
        }

        request.recycle();
        reply.recycle();
        return retVal;
    }

    /**
     * Works like the ProgData overload, but identifies the program by number.
     */
    public int play(DVBEnum.LINKCODE LinkCode, int ProgNo) {
        int retVal = 0;
        int Handle = 0;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_PLAY_PROG);
        request.writeInt(LinkCode.value());
        request.writeInt(ProgNo);
        super.invoke(request, reply);
        retVal = reply.readInt();
        if (retVal == 0) {
            Handle = reply.readInt();
            mPlayerHandle.setHandle(Handle);
        }

        request.recycle();
        reply.recycle();
        return retVal;
    }

    /**
     * Plays from a file path, with the same handle rule as the other play overloads.
     */
    public int play(DVBEnum.LINKCODE LinkCode, String FilePath) {
        int retVal = 0;
        int Handle = 0;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_PLAY_FILE);
        request.writeInt(LinkCode.value());
        request.writeString(FilePath);
        super.invoke(request, reply);
        retVal = reply.readInt();
        if (retVal == 0) {
            Handle = reply.readInt();
            mPlayerHandle.setHandle(Handle);
        }

        request.recycle();
        reply.recycle();
        return retVal;
    }

    public int resume() {
        int retVal = 0;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_RESUME);
        request.writeInt(mPlayerHandle.getHandle());
        super.invoke(request, reply);
        retVal = reply.readInt();

        request.recycle();
        reply.recycle();
        return retVal;
    }

    /**
     * mode is sent as its enum value() code.
     */
    public int setTrickMode(DVBEnum.TRICKMODE mode) {
        int retVal = 0;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_SETTRICKMODE);
        request.writeInt(mPlayerHandle.getHandle());
        request.writeInt(mode.value());
        super.invoke(request, reply);
        retVal = reply.readInt();

        request.recycle();
        reply.recycle();
        return retVal;
    }

    /**
     * Unlike setTrickMode, mode is a raw int passed through unchanged.
     */
    public int setPlayStopMode(int mode) {
        int retVal = 0;
        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_SETPLAYSTOPMODE);
        request.writeInt(mPlayerHandle.getHandle());
        request.writeInt(mode);
        super.invoke(request, reply);
        retVal = reply.readInt();

        request.recycle();
        reply.recycle();
        return retVal;
    }

    /**
     * Param is forwarded as it is, after the handle.
     */
    public int stop(int Param) {
        int retVal = 0;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_STOP);
        request.writeInt(mPlayerHandle.getHandle());
        request.writeInt(Param);
        super.invoke(request, reply);
        retVal = reply.readInt();

        request.recycle();
        reply.recycle();
        return retVal;
    }

    /**
     * The Audio object's own layout follows the handle. The subtitle, teletext and video switch
     * methods use the same pattern with their own types.
     */
    public int switchAudio(Audio AudioObj) {
        int retVal = 0;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_SWITCHAUDIO);
        request.writeInt(mPlayerHandle.getHandle());
        AudioObj.writeToParcel(request);
        super.invoke(request, reply);
        retVal = reply.readInt();

        request.recycle();
        reply.recycle();
        return retVal;
    }

    public int switchSubtitle(SubtitleData SubObj) {
        int retVal = 0;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_SWITCHSUBTITLE);
        request.writeInt(mPlayerHandle.getHandle());
        SubObj.writeToParcel(request);
        super.invoke(request, reply);
        retVal = reply.readInt();

        request.recycle();
        reply.recycle();
        return retVal;
    }

    public int switchTeletext(TeletextData TeleObj) {
        int retVal = 0;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_SWITCHTELETEXT);
        request.writeInt(mPlayerHandle.getHandle());
        TeleObj.writeToParcel(request);
        super.invoke(request, reply);
        retVal = reply.readInt();

        request.recycle();
        reply.recycle();
        return retVal;
    }

    public int switchVideo(Video VideoObj) {
        int retVal = 0;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_SWITCHVIDEO);
        request.writeInt(mPlayerHandle.getHandle());
        VideoObj.writeToParcel(request);
        super.invoke(request, reply);
        retVal = reply.readInt();

        request.recycle();
        reply.recycle();
        return retVal;
    }

    public int ShowSubtitle(boolean on) {
        int retVal = 0;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_SHOWSUBTITLE);
        request.writeInt(mPlayerHandle.getHandle());
        // The boolean travels as an int: 1 for true, 0 for false.
        if (on == true) {
            request.writeInt(1);
        } else {
            request.writeInt(0);
        }
        super.invoke(request, reply);
        retVal = reply.readInt();

        request.recycle();
        reply.recycle();
        return retVal;
    }

    public int ShowTeletext(boolean on) {
        int retVal = 0;

        Parcel request = getRequestParcel();
        Parcel reply = getReplyParcel();
        request.writeInt(CMD_PLAYER_SHOWTELETEXT);
        request.writeInt(mPlayerHandle.getHandle());
        // Uses the same 1/0 encoding as ShowSubtitle, under the teletext command code.
        if (on == true) {
            request.writeInt(1);
        } else {
            request.writeInt(0);
        }
        super.invoke(request, reply);
        retVal = reply.readInt();

        request.recycle();
        reply.recycle();
        return retVal;
    }
}
