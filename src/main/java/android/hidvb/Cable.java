/*
 * A Network subclass that adds no fields; finalize only delegates to Network.
 */
package android.hidvb;

public class Cable extends Network 
{
	public Cable()
	{
		
	}
	
	@Override
	public void finalize() throws Throwable
	{
		super.finalize();
	}

}
