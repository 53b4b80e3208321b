/*
 * Holds an overdue state and an aheadday count, both zero by default.
 */
package android.hidvb;

	public class CaOverdueInfo
	{
	public int state;
	public int aheadday;
	
	public CaOverdueInfo()
	{
		state = 0;
		aheadday = 0;
	}
	
	public CaOverdueInfo(int s, int day)
	{
		state = s;
		aheadday = day;
	}
}
