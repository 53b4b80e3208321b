/*
 * Base ad record exchanged through a Parcel: reading consumes one string and only logs it, and
 * writing adds nothing.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class ADBase extends DBNode implements Parcelable
{
	private static final String TAG = "ADBase";
	/**
	 * Passed to String.split as a regex by subclasses; none of its three characters is special, so
	 * it matches literally.
	 */
	protected static final String splitStr = "%@#";

	@Override
    protected int readFromParcel(Parcel data)
	{
		String temp = data.readString();
		Log.i(TAG, "content: " + temp);
        return 0;
    }

	@Override
    protected int writeToParcel(Parcel data)
	{
        return 0;
    }

	@Override
    public int describeContents()
	{
        return 0;
    }

	@Override
    public void writeToParcel(Parcel dest, int flags)
	{
        this.writeToParcel(dest);
    }
}
