/*
 * Adds nothing to ServiceControl except a finalize that calls the superclass's finalize.
 */
package android.hidvb;

public class Network extends ServiceControl {
	@Override
	public void finalize() throws Throwable {
		super.finalize();
	}
}
