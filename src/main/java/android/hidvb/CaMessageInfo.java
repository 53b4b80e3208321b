/*
 * Decodes one CA mail message from a Parcel, where it arrives as a single string of fields joined
 * by messageSplit. The first field is a CA type code that selects the layout of the rest. Each
 * branch checks the field count, maps the read/unread code to MailStatus, and fills id, title,
 * content and timestamp, plus sender or importance level for some types. Timestamps end up in
 * seconds, either taken as a number or converted from a yyyyMMddHHmm string. writeToParcel
 * produces a shorter string with status, zero-padded id, title, content and timestamp.
 */
package android.hidvb;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CaMessageInfo extends DBNode implements Parcelable 
{

	 private static String TAG = "CaMessageInfo" ;
	 /**
	  * Passed to String.split as a regular expression; the characters %, @ and # have no special
	  * regex meaning, so the separator matches literally.
	  */
	 public static final String messageSplit = "%@#";
	 
	 public int id;
	 /**
	  * Stays null when the status code is neither UNREAD nor READ, or when parsing stops before
	  * the status field.
	  */
	 public DVBEnum.MailStatus status;
	 public int messageType;
	 public int importance_level;
	 public long timestamp;
	 public String title;
	 public String content;
	 public String sender;
	 
	 public DVBEnum.CATYPE caType;
	 
	protected int readFromParcel(Parcel data) 	
	{
	 	// This local shadows the content field; the field is assigned through this.content below.
	 	String content = data.readString() ;
		// A null or empty string leaves every field at its default, with caType still null.
		if ( content == null || content.isEmpty() )  
			return 0 ;
		
	 	Log.i(TAG, "+++ content: "+content+"  +++");
	 	// Limit -1 keeps trailing empty fields, so a message whose last field is empty still has
	 	// its full count; for example "a%@#b%@#" splits into three parts, the last one empty,
	 	// where the default split gives two.
	 	String[] messages = content.trim().split(messageSplit, -1) ;
		// A non-numeric type throws NumberFormatException to the caller; an unknown numeric type
		// matches no branch and sets nothing.
		int mailType = Integer.parseInt(messages[0]) ;
		if ( mailType == DVBEnum.CATYPE.TR.value() )
		{
			caType = DVBEnum.CATYPE.TR ;
			// Layout: status, id, title, content, and a timestamp already in numeric form. A short
			// message is only logged; this branch then reaches the final return, the same outcome
			// as the early returns in other branches.
			if ( messages.length < 6 )
			{
				Log.e( TAG, "tr mail content error, content is: "+content);
			}
			else
			{
				int mailStatus = Integer.parseInt(messages[1]) ;
				if ( DVBEnum.MailStatus.UNREAD.value() == mailStatus )
				{
					status = DVBEnum.MailStatus.UNREAD ;
				}
				else if ( DVBEnum.MailStatus.READ.value() == mailStatus )
				{
					status = DVBEnum.MailStatus.READ ;
				}
				
				this.id = Integer.parseInt(messages[2]) ;
				this.title = messages[3] ;
				this.content = messages[4] ;
				
			    this.timestamp = Long.parseLong(messages[5]) ;
			}
			
		}	
		else if ( mailType == DVBEnum.CATYPE.MG.value() )
		{
			caType = DVBEnum.CATYPE.MG ;
			
			// Layout: status, id, title, content, a yyyyMMddHHmm time string, then sender.
			if ( messages.length < 7 )
			{
				Log.e( TAG, "mg mail content error, content is: "+content);
			}
			else
			{
				int  mailStatus = Integer.parseInt(messages[1]);
				if ( DVBEnum.MailStatus.UNREAD.value() == mailStatus )
				{
					status = DVBEnum.MailStatus.UNREAD ;
				}
				else if ( DVBEnum.MailStatus.READ.value() == mailStatus )
				{
					status = DVBEnum.MailStatus.READ ;
				}
				this.id = Integer.parseInt(messages[2]) ;
				this.title = messages[3] ;
				this.content = messages[4] ;
				
				String time = messages[5] ;
				this.sender = messages[6] ;
				
				// Parsed in the device's default time zone; getTime() is in milliseconds, so
				// dividing by 1000 gives seconds. A string that fails to parse leaves timestamp
				// unchanged and is only logged.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
			    
			    try {
					Date date = sdf.parse(time) ;
					this.timestamp = date.getTime()/1000 ;
				} catch (ParseException e) {
					
					Log.e( TAG, "parse mail date exception ");
				}
			  
			}
			
		}
		else if ( mailType == DVBEnum.CATYPE.CONAX.value() )
		{
			caType = DVBEnum.CATYPE.CONAX ;
			// Same layout as MG but without a sender, so six fields are enough.
			if ( messages.length < 6 )
			{
				Log.e( TAG, "conax mail content error, content is: "+content);
				return 0;
			}
			int  mailStatus = Integer.parseInt(messages[1]);
			if ( DVBEnum.MailStatus.UNREAD.value() == mailStatus )
			{
				status = DVBEnum.MailStatus.UNREAD ;
			}
			else if ( DVBEnum.MailStatus.READ.value() == mailStatus )
			{
				status = DVBEnum.MailStatus.READ ;
			}
			this.id = Integer.parseInt(messages[2]) ;
			this.title = messages[3] ;
			this.content = messages[4] ;
			
			String time = messages[5] ;
			
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
		    
		    try {
				Date date = sdf.parse(time) ;
				this.timestamp = date.getTime()/1000 ;
			} catch (ParseException e) {
				
				Log.e( TAG, "parse mail date exception ");
			}
			
			Log.d( TAG, " date:"+time+"  timestamp:"+this.timestamp);
		}
		else if ( mailType == DVBEnum.CATYPE.DG.value() )
		{
			caType = DVBEnum.CATYPE.DG ;
			if ( messages.length < 7 )
			{
				Log.e( TAG, "dg mail content error, content is: "+content);
				return 0;
			}
			int  mailStatus = Integer.parseInt(messages[1]);
			if ( DVBEnum.MailStatus.UNREAD.value() == mailStatus )
			{
				status = DVBEnum.MailStatus.UNREAD ;
			}
			else if ( DVBEnum.MailStatus.READ.value() == mailStatus )
			{
				status = DVBEnum.MailStatus.READ ;
			}
			this.id = Integer.parseInt(messages[2]) ;
			this.title = messages[3] ;
			// Field 4 is skipped: content comes from field 5 and the time string from field 6.
			this.content = messages[5] ;
			
			String time = messages[6] ;
			
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
		    
		    try {
				Date date = sdf.parse(time) ;
				this.timestamp = date.getTime()/1000 ;
			} catch (ParseException e) {
				
				Log.e( TAG, "parse mail date exception ");
			}
		
		}
		else if ( mailType == DVBEnum.CATYPE.SM.value() )
		{
			caType = DVBEnum.CATYPE.SM ;

			// Layout: status, id, title, content, sender, then a numeric timestamp.
			if ( messages.length < 7 )
			{
				Log.e( TAG, "sm mail content error, content is: "+content);
			}
			else
			{
				int  mailStatus = Integer.parseInt(messages[1]);
				if ( DVBEnum.MailStatus.UNREAD.value() == mailStatus )
				{
					status = DVBEnum.MailStatus.UNREAD ;
				}
				else if ( DVBEnum.MailStatus.READ.value() == mailStatus )
				{
					status = DVBEnum.MailStatus.READ ;
				}
				this.id = Integer.parseInt(messages[2]) ;
				this.title = messages[3] ;
				this.content = messages[4] ;
				
				this.sender = messages[5] ;
				
				this.timestamp = Long.parseLong(messages[6]) ;
			  
			}
		}
		else if ( mailType == DVBEnum.CATYPE.UTI.value() )
		{
			Log.e(TAG, "UTICA_parse mail stating+++++++++++++++++++");
			caType = DVBEnum.CATYPE.UTI ;
			// Same layout as TR: the timestamp in field 5 is already numeric.
			if ( messages.length < 6 )
			{
				Log.e( TAG, "uti mail content error, content is: "+content);
				return 0;
			}
			int  mailStatus = Integer.parseInt(messages[1]);
			if ( DVBEnum.MailStatus.UNREAD.value() == mailStatus )
			{
				status = DVBEnum.MailStatus.UNREAD ;
			}
			else if ( DVBEnum.MailStatus.READ.value() == mailStatus )
			{
				status = DVBEnum.MailStatus.READ ;
			}
			
			this.id = Integer.parseInt(messages[2]) ;
			this.title = messages[3] ;
			this.content = messages[4] ;
			Log.e(TAG, "UTICA_parse mail stating+++++++++++++++++++, time = "+ messages[5]);
			this.timestamp = Long.parseLong(messages[5]) ;
			Log.e(TAG, "UTICA_parse mail; id"+ this.id + "title" + this.title + "this.content" + this.content+ "this.timestamp" +this.timestamp);
		}
		else if ( mailType == DVBEnum.CATYPE.CD.value() )
		{
			Log.e(TAG, "CDCA_parse mail stating+++++++++++++++++++");
			caType = DVBEnum.CATYPE.CD ;
			if ( messages.length < 7 )
			{
				Log.e( TAG, "cd mail content error, content is: "+content);
				return 0;
			}
			int  mailStatus = Integer.parseInt(messages[1]);
			if ( DVBEnum.MailStatus.UNREAD.value() == mailStatus )
			{
				status = DVBEnum.MailStatus.UNREAD ;
			}
			else if ( DVBEnum.MailStatus.READ.value() == mailStatus )
			{
				status = DVBEnum.MailStatus.READ ;
			}
			
			this.id = Integer.parseInt(messages[2]) ;
			// Field 3 is an importance level, which shifts title, content and timestamp one place
			// to the right.
			this.importance_level = Integer.parseInt(messages[3]);
			this.title = messages[4] ;
			this.content = messages[5] ;
			
			this.timestamp = Long.parseLong(messages[6]) ;
			Log.e(TAG, "CDCA_parse mail; id"+ this.id + "messageImportance" + this.importance_level 
					+ "title" + this.title + "this.content" + this.content+ "this.timestamp" +this.timestamp);
		}
		else if ( mailType == DVBEnum.CATYPE.LX.value() )
		{
			Log.e(TAG, "LX_parse mail stating+++++++++++++++++++");
			caType = DVBEnum.CATYPE.LX ;
			// This layout puts the id first and the status in field 5: id, title, content,
			// importance, status, numeric timestamp.
			if ( messages.length < 7 )
			{
				Log.e( TAG, "lx mail content error, content is: "+content);
				return 0;
			}
			int  mailStatus = Integer.parseInt(messages[5]);
			if ( DVBEnum.MailStatus.UNREAD.value() == mailStatus )
			{
				status = DVBEnum.MailStatus.UNREAD ;
			}
			else if ( DVBEnum.MailStatus.READ.value() == mailStatus )
			{
				status = DVBEnum.MailStatus.READ ;
			}
			
			this.id = Integer.parseInt(messages[1]) ;
			this.title = messages[2] ;
			this.content = messages[3] ;
			
			this.importance_level = Integer.parseInt(messages[4]);
			this.timestamp = Long.parseLong(messages[6]) ;
		}
		else if ( mailType == DVBEnum.CATYPE.CTI.value() )
		{
			Log.e(TAG, "CTICA_parse mail stating+++++++++++++++++++");
			caType = DVBEnum.CATYPE.CTI ;
			// Same layout and date handling as CONAX.
			if ( messages.length < 6 )
			{
				Log.e( TAG, "cti mail content error, content is: "+content);
				return 0;
			}
			int  mailStatus = Integer.parseInt(messages[1]);
			if ( DVBEnum.MailStatus.UNREAD.value() == mailStatus )
			{
				status = DVBEnum.MailStatus.UNREAD ;
			}
			else if ( DVBEnum.MailStatus.READ.value() == mailStatus )
			{
				status = DVBEnum.MailStatus.READ ;
			}
			this.id = Integer.parseInt(messages[2]) ;
			this.title = messages[3] ;
			this.content = messages[4] ;
			
			String time = messages[5] ;
			
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
		    
		    try {
				Date date = sdf.parse(time) ;
				this.timestamp = date.getTime()/1000 ;
			} catch (ParseException e) {
				
				Log.e( TAG, "parse mail date exception ");
			}
			Log.e(TAG, "CDCA_parse mail; id"+ this.id + "title" + this.title + "this.content" + this.content+ "this.timestamp" +this.timestamp);
		}
		
		return 0;
	}

	@Override
	protected int writeToParcel(Parcel data) 
	{
		// Pads the id to six digits, so id 42 is written as 000042. status must be set, because
		// value() is called on it.
		DecimalFormat df1 = new DecimalFormat("000000");
    String contentString = status.value()+messageSplit+df1.format(id)+messageSplit+title+messageSplit+content+messageSplit+timestamp ;
		data.writeString(contentString);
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
		writeToParcel(dest);
		
	}
}
