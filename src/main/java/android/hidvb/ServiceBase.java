/*
 * Defines the integer command codes for the DVB service and builds the Parcels used to talk to it
 * over Binder. A request parcel starts with the interface token and the top-level code
 * CMD_DVB_CMD. The extended form adds CMD_DVB_CMD_ADP_EXT as a second int, and whatever follows is
 * left for the caller to append. The reply parcel is an empty one for the other side to fill.
 * Every constant here has a distinct value, and the sub-command codes fall into numeric blocks by
 * name prefix.
 */
package android.hidvb;

import android.os.Parcel;

public class ServiceBase 
{	
	/**
	 * Written as the interface token at the head of every request built here. A Binder service
	 * that checks it with enforceInterface rejects a request whose token differs, so this string
	 * must match the receiving side.
	 */
	private static final String DVBBinderInterface = "android.DVB.IDVB";
	
	/**
	 * Both top-level codes go into the request body as plain ints, not as the Binder transaction
	 * code. An extended request therefore begins with the same first int as a plain one and
	 * carries CMD_DVB_CMD_ADP_EXT as its second int.
	 */
	protected static final int CMD_DVB_CMD     	    	= 0xB44E4;
	protected static final int CMD_DVB_CMD_ADP_EXT 		= 0xB44E6;
	
	/**
	 * Sub-command codes in blocks by name prefix: MULTI in the 100s, TP 200s, CABLECHDOT 300s,
	 * TERCHDOT 400s, DB 500s, EPG 600s, PLAYER 700s, ANTENNA 800s, HW 900s, PVR 1000s. Nothing in
	 * this class writes them; the builders stop after the top-level code.
	 */
	protected static final int CMD_MULTI_CONNECT        = 100;
	protected static final int CMD_MULTI_GETLOCKFREQOFFSET = 101;
	protected static final int CMD_MULTI_GETLOCKSTATUS  = 102;
	protected static final int CMD_MULTI_GETSERVICELIST = 103;
	protected static final int CMD_MULTI_GETSIGNALQUALITY = 104;
	protected static final int CMD_MULTI_GETSIGNALSTRENGTH = 105;
	protected static final int CMD_MULTI_GETSNR = 106;
	protected static final int CMD_MULTI_SERVICEOPT     = 107;
	protected static final int CMD_MULTI_STARTSCAN      = 108;
	protected static final int CMD_MULTI_STOPSCAN       = 109;
	protected static final int CMD_MULTI_GETSERVICECOUNT = 110;
	protected static final int CMD_MULTI_GETBOUQUETCOUNT = 111;
	protected static final int CMD_MULTI_GETBOUQUETNAME = 112;
	protected static final int CMD_MULTI_GETBOUQUETINFOCOUNT = 113;
	protected static final int CMD_MULTI_GETBOUQUETINFO = 114;
	protected static final int CMD_MULTI_GETLOADERINFO  = 115;
	protected static final int CMD_MULTI_GETREGIONFREQ  = 116;
	/**
	 * 117 and 118 are not assigned in this block, so the code jumps from 116 to 119. A new code
	 * must not take a value already used anywhere in the class.
	 */
	protected static final int CMD_MULTI_GETSIGNALTYPE  = 119;

	/**
	 * TP codes start at the block base, 200, while the next two blocks start one above their base.
	 */
	protected static final int CMD_TP_CONNECT           = 200;
	protected static final int CMD_TP_GETTPDATA         = 201;
	protected static final int CMD_TP_GETTPCOUNT        = 202;
	
	/**
	 * Cable codes run 301 to 303; 300 is unused.
	 */
	protected static final int CMD_CABLECHDOT_CONNECT   = 301;
	protected static final int CMD_CABLECHDOT_GETCHDOTDATA = 302;
	protected static final int CMD_CABLECHDOT_GETCHDOTCOUNT = 303;
	
	/**
	 * Terrestrial codes run 401 to 406; the last three deal with PLP data, count and selection.
	 */
	protected static final int CMD_TERCHDOT_CONNECT     = 401;
	protected static final int CMD_TERCHDOT_GETCHDOTDATA= 402;
	protected static final int CMD_TERCHDOT_GETCHDOTCOUNT=403;
	protected static final int CMD_TERCHDOT_GETCHDOTPLPDATA=404;
	protected static final int CMD_TERCHDOT_GETCHDOTPLPCOUNT=405;
	protected static final int CMD_TERCHDOT_SETCHDOTPLP = 406;
	
	/**
	 * Database operations occupy 501 to 505 with no gaps.
	 */
	protected static final int CMD_DB_ADD               = 501;
	protected static final int CMD_DB_DEL               = 502;
	protected static final int CMD_DB_EDIT              = 503;
	protected static final int CMD_DB_GET               = 504;
	protected static final int CMD_DB_GETCOUNT          = 505;
	
	/**
	 * EPG codes run 601 to 607 in alphabetical order of their names rather than by any call
	 * sequence.
	 */
	protected static final int CMD_EPG_CONFIGEPGPARAM   = 601;
	protected static final int CMD_EPG_GETEPG           = 602;
	protected static final int CMD_EPG_GETFOLLOWEVENT   = 603;
	protected static final int CMD_EPG_GETPREVEVENT     = 604;
	protected static final int CMD_EPG_GETSCHEDULECOUNT = 605;
	protected static final int CMD_EPG_STARTEPG         = 606;
	protected static final int CMD_EPG_STOPEPG          = 607;
	
	/**
	 * Player codes run 701 to 721 without gaps; capture and I-frame decoding each come as a pair
	 * of codes, one named for a byte form and one for a path or file form.
	 */
	protected static final int CMD_PLAYER_CAPTURESCREEN_BYTE = 701;
	protected static final int CMD_PLAYER_CAPTURESCREEN_PATH = 702;
	protected static final int CMD_PLAYER_CONFIGPLAYERPARAM = 703;
	protected static final int CMD_PLAYER_DECODEIFRAME_BYTE = 704;
	protected static final int CMD_PLAYER_DECODEIFRAME_FILE = 705;
	protected static final int CMD_PLAYER_GETSTREAMDATA = 706;
	protected static final int CMD_PLAYER_PAUSE         = 707;
	protected static final int CMD_PLAYER_PLAY_FULL     = 708;
	protected static final int CMD_PLAYER_PLAY_PROG     = 709;
	protected static final int CMD_PLAYER_PLAY_FILE     = 710;
	protected static final int CMD_PLAYER_RESUME        = 711;
	protected static final int CMD_PLAYER_SETTRICKMODE  = 712;
	protected static final int CMD_PLAYER_STOP          = 713;
	protected static final int CMD_PLAYER_SWITCHAUDIO   = 714;
	protected static final int CMD_PLAYER_SWITCHSUBTITLE= 715;
	protected static final int CMD_PLAYER_SWITCHTELETEXT= 716;
	protected static final int CMD_PLAYER_SWITCHVIDEO   = 717;
	protected static final int CMD_PLAYER_GETSTREAMDATACOUNT = 718;
	protected static final int CMD_PLAYER_SHOWSUBTITLE = 719;
	protected static final int CMD_PLAYER_SHOWTELETEXT = 720;
	protected static final int CMD_PLAYER_SETPLAYSTOPMODE = 721;
			
	/**
	 * Antenna codes take the block base 800 itself and run contiguously to 819, including the
	 * DiSEqC motor commands from 813 on.
	 */
	protected static final int CMD_ANTENNA_ANTENNA      = 800;
	protected static final int CMD_ANTENNA_SET12V       = 801;
	protected static final int CMD_ANTENNA_SET22K       = 802;
	protected static final int CMD_ANTENNA_SETLNB       = 803;
	protected static final int CMD_ANTENNA_SETLNBPOWER  = 804;
	protected static final int CMD_ANTENNA_SETTONEBURST = 805;
	protected static final int CMD_ANTENNA_SETDISEQC1_0 = 806;
	protected static final int CMD_ANTENNA_SETDISEQC1_1 = 807;
	protected static final int CMD_ANTENNA_SETDISEQC1_2 = 808;
	protected static final int CMD_ANTENNA_SETDISEQC1_3 = 809;
	protected static final int CMD_ANTENNA_SETDISEQC2_0 = 810;
	protected static final int CMD_ANTENNA_SETDISEQC2_1 = 811;
	protected static final int CMD_ANTENNA_SETDISEQC2_2 = 812;
	protected static final int CMD_ANTENNA_SETDISEQC_MOVE_EAST = 813;
	protected static final int CMD_ANTENNA_SETDISEQC_MOVE_WEST = 814;
	protected static final int CMD_ANTENNA_SETDISEQC_STOP      = 815;
	protected static final int CMD_ANTENNA_SETDISEQC_RESET     = 816;
	protected static final int CMD_ANTENNA_SETDISEQC_STOREPOS  = 817;
	protected static final int CMD_ANTENNA_SETDISEQC_GOTOPOS   = 818;
	protected static final int CMD_ANTENNA_SETDISEQC_GOTOANGULAR = 819;
				
	/**
	 * Hardware codes run 900 to 919 without gaps, covering video window, display, audio, OSD and
	 * resource handling.
	 */
	protected static final int CMD_HW_HWR                    = 900;
	protected static final int CMD_HW_SETVIDEORATIO          = 901;
	protected static final int CMD_HW_SETWINDOWALPHA		 = 902;
	protected static final int CMD_HW_SETWINDOWLAYER		 = 903;	
	protected static final int CMD_HW_SETWINDOWPOS  		 = 904;
	protected static final int CMD_HW_SETDISPLAYTVTYPE       = 905;
	protected static final int CMD_HW_SETDISPLAYRATIO        = 906;
	protected static final int CMD_HW_SETDISPLAYADAPT        = 907;
	protected static final int CMD_HW_SETDISPLAYBRIGHTNESS	 = 908;
	protected static final int CMD_HW_SETDISPLAYCHROMA       = 909;
	protected static final int CMD_HW_SETDISPLAYSATURATION   = 910;
	protected static final int CMD_HW_SETAUDIOAC3            = 911;
	protected static final int CMD_HW_SETAUDIOVOL            = 912;
	protected static final int CMD_HW_SETAUDIOTRACK          = 913;
	protected static final int CMD_HW_SETAUDIOMUTE           = 914;
	protected static final int CMD_HW_SETOSDLAYER            = 915;
	protected static final int CMD_HW_SETOSDALPHA			 = 916;
	protected static final int CMD_HW_RELEASERESOURCE        = 917;
	protected static final int CMD_HW_RETRIEVERESOURCE       = 918;
	protected static final int CMD_HW_PLATFORM_INFO			 = 919;
		
	/**
	 * PVR codes run 1001 to 1005; 1000 is unused.
	 */
	protected static final int CMD_PVR_CONFIGPVRPARAM   = 1001;
	protected static final int CMD_PVR_PAUSERECORD      = 1002;
	protected static final int CMD_PVR_RESUMERECORD     = 1003;
	protected static final int CMD_PVR_STARTRECORD      = 1004;
	protected static final int CMD_PVR_STOPRECORD       = 1005;
	
	/**
	 * One contiguous run from 1100 to 1117 mixes DISEQC, SUBT and TTX names, so these prefixes do
	 * not each have their own block.
	 */
	protected static final int CMD_DISEQC_SWITCH4PORT    = 1100;
	protected static final int CMD_DISEQC_SWITCH16PORT   = 1101;
	protected static final int CMD_DISEQC_STOREPOS       = 1102;
	protected static final int CMD_DISEQC_GOTOPOS        = 1103;
	protected static final int CMD_DISEQC_SETLIMIT       = 1104;
	protected static final int CMD_DISEQC_MOVE           = 1105;
	protected static final int CMD_DISEQC_STOP           = 1106;
	protected static final int CMD_DISEQC_RECALCULATE    = 1107;
	protected static final int CMD_DISEQC_CALCANGLAR     = 1108;
	protected static final int CMD_DISEQC_GOTOANGLAR     = 1109;
	protected static final int CMD_DISEQC_RESET          = 1110;
	protected static final int CMD_DISEQC_STANDBY        = 1111;
	protected static final int CMD_DISEQC_WAKEUP         = 1112;
	protected static final int CMD_SUBT_START            = 1113;
	protected static final int CMD_SUBT_STOP             = 1114;
	protected static final int CMD_TTX_START             = 1115;
	protected static final int CMD_TTX_STOP              = 1116;
	protected static final int CMD_TTX_EXECCMD           = 1117;	
	
	/**
	 * Stands alone at 2000; no other code in the class shares the 2000 to 2099 range.
	 */
	protected static final int CMD_PRIVATEDATA          = 2000;
    
	/**
	 * 2101 to 2103 mix download and TDT sync names in one run.
	 */
	protected static final int CMD_DOWNLOAD_START        = 2101;
	protected static final int CMD_DOWNLOAD_STOP         = 2102;
	protected static final int CMD_SYNC_TDT              = 2103;

	//CMD_CA value define
	protected static final int CMD_CA_GET_CARDINFO       = 2201;
	/**
	 * Continues the CA run from 2201; it stays contiguous up to 2254 here and resumes at 2255
	 * further down, out of source order.
	 */
	protected static final int CMD_CA_CHANGE_PIN         = 2202;
	protected static final int CMD_CA_GET_PIN            = 2203;
	protected static final int CMD_CA_GET_RATING         = 2204;
	protected static final int CMD_CA_SET_RATING         = 2205;
	protected static final int CMD_CA_GET_ENTITLEINFO    = 2206;
	protected static final int CMD_CA_PURCHASE_IPP       = 2207;
	protected static final int CMD_CA_GET_IPPPRODUCT     = 2208;
	protected static final int CMD_CA_GET_IPPRECORD      = 2209;
	protected static final int CMD_CA_GET_PURSEINFO      = 2210;
	protected static final int CMD_CA_GET_SHORTMSGNOTIFY = 2211;
	protected static final int CMD_CA_GET_FINGERPRINT    = 2212;
	protected static final int CMD_CA_GET_FORCECHANNEL   = 2213;
	protected static final int CMD_CA_GET_IPPNOTIFY      = 2214;
	protected static final int CMD_CA_GET_SMARTCARD      = 2215;
	protected static final int CMD_CA_GETCOUNT_IPPPRODUCT= 2216;
	protected static final int CMD_CA_GETCOUNT_IPPRECORD = 2217;
	protected static final int CMD_CA_GETCOUNT_EPURSEINFO  = 2218;
	protected static final int CMD_CA_GETCOUNT_ENTITLEINFO = 2219;
	protected static final int CMD_CA_GET_CATYPE           = 2220;
	protected static final int CMD_CA_GET_MENU_MAIL        = 2221;
	protected static final int CMD_CA_SET_MENU_MAILREAD    = 2222;
	protected static final int CMD_CA_GET_MENU_MAILLIST    = 2223;
	protected static final int CMD_CA_DEL_MENU_ONEMAIL     = 2224;
	protected static final int CMD_CA_DEL_MENU_ALLMAIL     = 2225;
	protected static final int CMD_CA_GET_MENU_ANNOUNCE          = 2226;
	protected static final int CMD_CA_SET_MENU_ANNOUNCEREAD      = 2227;
	protected static final int CMD_CA_GET_MENU_ANNOUNCELIST      = 2228;
	protected static final int CMD_CA_DEL_MENU_ONEANNOUNCE       = 2229;
	protected static final int CMD_CA_DEL_MENU_ALLANNOUNCE	     = 2230;
	protected static final int CMD_CA_READ_MOTHER_CARD	    	 = 2231;
	protected static final int CMD_CA_WRITE_SON_CARD	    	 = 2232;
	protected static final int CMD_CA_GET_CARD_SN	    	     = 2233;
	protected static final int CMD_CA_ENCRYPT_MG_CADATA	    	 = 2234;
	protected static final int CMD_CA_GET_MG_OTTAUTH	    	 = 2235;
	protected static final int CMD_CA_CHECK_STATUS	    		= 2236;
	protected static final int CMD_CA_GET_MG_OTTSTATUS	    	= 2237;
	protected static final int CMD_CA_GET_MG_OTTSPID	    	= 2238;
	protected static final int CMD_CA_ISCONTAIN_FEED	    	= 2239;
	protected static final int CMD_CA_GET_CABASIC_INFO	    	= 2240;
	protected static final int CMD_CA_GET_LEFTAUTH_DAYS	    	= 2241;
	protected static final int CMD_CA_ENABLE_PIN	    		= 2242;
	protected static final int CMD_CA_GET_PIN_STATE	    		= 2243;
	protected static final int CMD_CA_GET_OP_SVC_LIST	    	= 2244;
	protected static final int CMD_CA_GET_OVERDUE_INFO	    	= 2245;
	protected static final int CMD_CA_SET_OVERDUE_INFO	    	= 2246;
	protected static final int CMD_CA_SET_WORKPERIOD	    	= 2247;
	protected static final int CMD_CA_GET_WORKPERIOD	    	= 2248;
	protected static final int CMD_CA_CANCEL_WORKPERIOD	    	= 2249;
	protected static final int CMD_CA_GET_POPMSG	    		= 2250;
	protected static final int CMD_CA_GET_EBINFO	    		= 2251;
	protected static final int CMD_CA_GET_MAILCOUNT	    		= 2252;
	protected static final int CMD_CA_GET_FACTORYID	    		= 2253;
	/**
	 * Last CA code in this run; the mixed-case name is the exact identifier subclasses must use.
	 */
	protected static final int CMD_CA_GET_ACList	    		= 2254;

	/**
	 * AD codes are 2300, 2301, 2302, 2304 and 2305; 2303 is not assigned.
	 */
	protected static final int CMD_AD_START             = 2300;
	protected static final int CMD_AD_STOP             	= 2301;
	protected static final int CMD_AD_SETFAC            = 2302;
	protected static final int CMD_AD_GETADINFO        	= 2304;
	protected static final int CMD_AD_DISPLAYEND       	= 2305;
	
	/**
	 * Continue the CA numbering at 2255 and 2256, although they sit after the AD block. Source
	 * order here is not numeric order, so check the whole class before picking a new value.
	 */
	protected static final int CMD_CA_GET_DetitleChkNums	    	= 2255;
	protected static final int CMD_CA_GET_FeedingData	    		= 2256;
	
	
	/**
	 * 2350 and 2400 stand alone. 2400 carries the MULTI prefix even though it lies far outside the
	 * 100s MULTI block.
	 */
	protected static final int CMD_STOP_ALLHANDLER       = 2350;
	protected static final int CMD_MULTI_STARTSCAN_SVRGROUP = 2400;
	/**
	 * 2257 and 2258 continue the CA run. The next constant uses the CAOPT_ prefix rather than
	 * CMD_, so a search by prefix alone misses it.
	 */
	protected static final int CMD_CA_CONFIRMRATING	= 2257;
	protected static final int CAOPT_GET_CAMENU_MAILCONTENTALONE = 2258;

	/**
	 * Holds no state; the parcel builders read only static constants, so every instance yields the
	 * same parcels.
	 */
	public ServiceBase() 
	{
	}
    
	/**
	 * Takes a pooled Parcel from Parcel.obtain and writes the token and then CMD_DVB_CMD, leaving
	 * the write position after the code for the caller's own fields. The caller owns the returned
	 * parcel and should recycle it once the transaction is done.
	 */
	public Parcel getRequestParcel()
	{
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(DVBBinderInterface);
		parcel.writeInt(CMD_DVB_CMD);
		return parcel;
	}
	
	/**
	 * Same as getRequestParcel but with CMD_DVB_CMD_ADP_EXT written right after CMD_DVB_CMD, so
	 * the caller's fields begin one int later.
	 */
	public Parcel getRequestParcelExt()
	{
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(DVBBinderInterface);
		parcel.writeInt(CMD_DVB_CMD);
		parcel.writeInt(CMD_DVB_CMD_ADP_EXT);
		return parcel;
	}
	
	/**
	 * Returns an empty pooled parcel with no token, to be passed as the reply and filled by the
	 * other side; the caller recycles it after reading.
	 */
	public Parcel getReplyParcel()
	{
		return Parcel.obtain();
	}
	
}
