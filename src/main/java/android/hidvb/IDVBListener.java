package android.hidvb;

/**
 * Each event carries a message code, two int parameters and an object.
 */
public interface IDVBListener{
	/*
	 * Any information or error from the DVB Modules will be 
	 * sent to the App through this API. 
	 */
	void notify(int msgCode, int param1, int param2, Object obj);
	
}
