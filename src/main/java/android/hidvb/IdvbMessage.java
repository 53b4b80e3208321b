package android.hidvb;

/**
 * Same argument shape as IDVBListener.notify: a code, two ints and an object.
 */
public interface IdvbMessage{
	/*
	 * Used by the DVB module to send data to the control thread of the app.
	 */
	public void sendMsgTo(int code, int param1, int param2, Object obj);
}
