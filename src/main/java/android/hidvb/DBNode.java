/*
 * Base for records sent in parcels: each subclass fixes its own field order, and the helpers here
 * carry lists as a size followed by the elements.
 */
package android.hidvb;

import android.os.Parcel;

import java.util.List;

public abstract class DBNode {
	public void finalize() throws Throwable {

	}
	protected abstract int readFromParcel(Parcel data);
	protected abstract int writeToParcel(Parcel data);
	protected void writeListToParcel(Parcel data, List dataList, DVBEnum.LISTTYPE datatype){
		// For INTEGER, the list [3, 7] becomes 2, 3, 7; other list types write only the size.
		int size = dataList.size();
		data.writeInt(size);
		for( int i = 0; i < size ; i ++){
			switch(datatype){
			case INTEGER:
				data.writeInt((Integer)dataList.get(i));
				break;
			case LONG:
				data.writeLong((Long)dataList.get(i));
				break;
			default:
				break;
			}
			
		}
	}
	protected void readListFromParcel(Parcel data, List dataList, DVBEnum.LISTTYPE datatype){
		int size = data.readInt();
		for( int i = 0; i < size ; i ++){
			switch(datatype){
			case INTEGER:
				Integer intData = data.readInt();
				// Elements are appended to whatever dataList already holds.
				dataList.add(intData);
				break;
			case LONG:
				Long longData = data.readLong();
				dataList.add(longData);
				break;
			default:
				break;
			}
		}
		
	}
}
