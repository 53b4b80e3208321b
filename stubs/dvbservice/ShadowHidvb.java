/*
 * Stand-in for the JNI library hidvbjni and the set-top box's native DVB service behind it, a
 * device these machines lack. It is a Robolectric shadow of android.hidvb.hidvb that implements
 * hidvb's native methods. It holds no state of a box: every answer comes from its caller.
 */
package dvbservice;

import android.hidvb.hidvb;
import android.os.Parcel;
import android.os.Parcelable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

@Implements(value = hidvb.class, isInAndroidSdk = false)
public class ShadowHidvb {
	/** One request as the service received it: the command code and a copy of its arguments. */
	public static final class Request {
		public final int command;
		public final Parcel args;

		Request(int command, Parcel args) {
			this.command = command;
			this.args = args;
		}
	}

	// hidvb is a singleton that outlives a test, so the reference it hands over is kept.
	private static Object dvbRef;
	private static final Map<Integer, Queue<Object[]>> answers = new HashMap<>();
	private static final List<Request> requests = new ArrayList<>();

	/**
	 * Queues the reply to the next request with this command code: ints, longs, strings, byte
	 * arrays and Parcelables, written in the order given.
	 */
	public static void answer(int command, Object... values) {
		answers.computeIfAbsent(command, c -> new ArrayDeque<>()).add(values);
	}

	/** The requests received so far, oldest first. */
	public static List<Request> requests() {
		return requests;
	}

	/** Posts an event through hidvb's postEventFromNative, as the JNI side does. */
	public static void postEvent(int what, int arg1, int arg2, byte[] payload) {
		ReflectionHelpers.callStaticMethod(hidvb.class, "postEventFromNative",
				ClassParameter.from(Object.class, dvbRef),
				ClassParameter.from(int.class, what),
				ClassParameter.from(int.class, arg1),
				ClassParameter.from(int.class, arg2),
				ClassParameter.from(Object.class, payload));
	}

	/** Drops the queued answers and the requests received; a test calls it before it starts. */
	public static void reset() {
		answers.clear();
		requests.clear();
	}

	@Implementation
	protected void native_setup(Object dvb_ref) {
		dvbRef = dvb_ref;
	}

	@Implementation
	protected int native_create(String dvb) {
		return 0;
	}

	@Implementation
	protected int native_invoke(Parcel request, Parcel reply) {
		request.setDataPosition(0);
		request.enforceInterface("android.DVB.IDVB");
		request.readInt(); // CMD_DVB_CMD
		int command = request.readInt();
		// The library recycles the request right after the call, so the arguments are copied.
		Parcel args = Parcel.obtain();
		args.appendFrom(request, request.dataPosition(), request.dataAvail());
		args.setDataPosition(0);
		requests.add(new Request(command, args));

		Queue<Object[]> queued = answers.get(command);
		Object[] values = queued == null ? null : queued.poll();
		if (values == null) {
			reply.writeInt(-1);
			return 0;
		}
		for (Object value : values) {
			if (value instanceof Integer) {
				reply.writeInt((Integer) value);
			} else if (value instanceof Long) {
				reply.writeLong((Long) value);
			} else if (value == null || value instanceof String) {
				reply.writeString((String) value);
			} else if (value instanceof byte[]) {
				reply.writeByteArray((byte[]) value);
			} else {
				((Parcelable) value).writeToParcel(reply, 0);
			}
		}
		return 0;
	}
}
