package android.hidvb;

import android.os.Parcel;

/**
 * Table operations. Each request is a command code, then the table value. Each reply starts with
 * an int status.
 */
public class DBOperator extends ServiceControl{

	public void finalize() throws Throwable {
        super.finalize();
    }
	/**
	 * add the data to a DVB table
	 * @param Table which table to add the data
	 * @param data data to add to table
	 * @return return value
	 */
	public int add(DVBEnum.DVBTable Table, DBNode data){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		request.writeInt(CMD_DB_ADD);
		request.writeInt(Table.value());
		// The node writes its own layout after the table value, so the node's class decides which
		// fields are sent.
		data.writeToParcel(request);		
		super.invoke(request, reply);		
		retVal = reply.readInt();		
		// Both parcels are recycled only after the reply has been read. Reading after recycling
		// would be invalid.
		request.recycle();
	    reply.recycle();
		return retVal;
		
	}
	/**
	 * delete the data from a DVB table
	 * @param Table which table to delete the data
	 * @param index the list index to delete the data
	 * @return return value
	 */
	public int del(DVBEnum.DVBTable Table, int index){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		request.writeInt(CMD_DB_DEL);
		request.writeInt(Table.value());
		request.writeInt(index);
		super.invoke(request, reply);		
		retVal = reply.readInt();		
		request.recycle();
	    reply.recycle();
		return retVal;
		
	}
	/**
	 * edit the data to the table
	 * @param Table which table to edit the data
	 * @param index the list index to edit the data
	 * @param data data to edit
	 * @return return value
	 */
	public int edit(DVBEnum.DVBTable Table, int index, DBNode data){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		request.writeInt(CMD_DB_EDIT);
		request.writeInt(Table.value());
		// Unlike add, the index precedes the node data.
		request.writeInt(index);
		data.writeToParcel(request);
		super.invoke(request, reply);		
		retVal = reply.readInt();		
		request.recycle();
	    reply.recycle();
		return retVal;
		
	}
	/**
	 * get the data from the table
	 * @param Table which table to get the data
	 * @param index the list index to get the data
	 * @param data data to get the data to
	 * @return return value
	 */
	public int get(DVBEnum.DVBTable Table, int index, DBNode data){
		int retVal = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		request.writeInt(CMD_DB_GET);
		request.writeInt(Table.value());
		request.writeInt(index);
		super.invoke(request, reply);		
		retVal = reply.readInt();
		// The node is filled only on status 0. Otherwise it keeps its earlier contents, so callers
		// must check the return value.
		if (retVal == 0){
			data.readFromParcel(reply);
		}
		request.recycle();
	    reply.recycle();
		return retVal;
		
	}
	/**
	 * get the data count from a DVB table
	 * @param Table which table to get the data count
	 * @return data count
	 */
	public int getCount(DVBEnum.DVBTable Table){
		int retVal = 0;
		int Count = 0;
		Parcel request = getRequestParcel();
		Parcel reply = getReplyParcel();
		request.writeInt(CMD_DB_GETCOUNT);
		request.writeInt(Table.value());
		super.invoke(request, reply);		
		retVal = reply.readInt();	
		if (retVal == 0){
			Count = reply.readInt();
		}
		request.recycle();
	    reply.recycle();
		// This returns 0 on failure as well as for an empty table.
		return Count;
		
	}	
}
