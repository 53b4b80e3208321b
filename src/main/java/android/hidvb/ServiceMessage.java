/*
 * Bundles three ints, NetworkId, TsId and ServiceId, set once from the constructor's arguments in
 * that order.
 */
package android.hidvb;

public class ServiceMessage 
{	
	public int NetworkId;      
	public int TsId;        
	public int ServiceId;

	public ServiceMessage(int id_network, int id_ts, int id_service)
	{
		NetworkId = id_network;
		TsId = id_ts;
		ServiceId = id_service;		
	} 
}
