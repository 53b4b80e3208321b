/*
 * A Network subclass that adds no fields or behaviour of its own.
 */
package android.hidvb;

public class Satellite extends Network 
{	
	public Satellite()
	{
		super();
	}
	
	@Override
	public void finalize() throws Throwable
	{
		super.finalize();
	}
}
