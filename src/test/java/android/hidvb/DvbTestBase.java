/*
 * Shared base for the DVB tests: each test runs under Robolectric with ShadowHidvb cleared first.
 * The helpers read back what the library sent, or round-trip a record through its Parcelable form.
 */
package android.hidvb;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import dvbservice.ShadowHidvb;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs each test on a fresh stand-in service: no answers queued, no requests received. */
@RunWith(RobolectricTestRunner.class)
public abstract class DvbTestBase {

	@Before
	public void resetService() {
		ShadowHidvb.reset();
	}

	/**
	 * Checks the command code of the index-th request and its leading int arguments, and returns
	 * the arguments past them.
	 */
	static Parcel sent(int index, int command, int... ints) {
		ShadowHidvb.Request request = ShadowHidvb.requests().get(index);
		assertEquals(command, request.command);
		Parcel args = request.args;
		// The ints are read in order, so the returned parcel sits just past them and the caller
		// reads the rest, for example a record through its CREATOR.
		for (int expected : ints) {
			assertEquals(expected, args.readInt());
		}
		return args;
	}

	/** Writes a record as a Parcelable and reads it back through the given creator. */
	static <T> T copied(Parcelable record, Parcelable.Creator<T> creator) {
		Parcel parcel = Parcel.obtain();
		record.writeToParcel(parcel, 0);
		// Writing leaves the position at the end, so it is rewound before the creator reads. The
		// parcel is recycled only once the copy exists.
		parcel.setDataPosition(0);
		T copy = creator.createFromParcel(parcel);
		parcel.recycle();
		return copy;
	}

	static void assertSentCount(int count) {
		assertEquals(count, ShadowHidvb.requests().size());
	}
}
