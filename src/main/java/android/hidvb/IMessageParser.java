package android.hidvb;

import android.os.Parcel;

/**
 * Parse returns Object, so the caller must know which class each type yields.
 */
public interface IMessageParser{
	/*
	 * Parses a binder reply into the matching Java data object.
	 *
	 * @type - indicates the object type
	 * @reply - the binder reply to read from
	 */

	public Object Parse(int type, Parcel reply);
}
