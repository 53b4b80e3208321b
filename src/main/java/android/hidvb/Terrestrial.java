/*
 * Adds nothing to Network beyond a finalize that only calls the parent's.
 */
package android.hidvb;

public class Terrestrial extends Network 
{
	
	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}
}
