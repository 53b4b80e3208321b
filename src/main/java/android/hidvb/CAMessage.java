/*
 * Holds two integer parameters and a string, each set once by the constructor.
 */
package android.hidvb;

public class CAMessage {
	public int param1;
	public int param2;
	public String data;

	public CAMessage(int s_param1,int s_param2,String s_data) {
		param1 = s_param1;
		param2 = s_param2;
		data = s_data;
	}
}
