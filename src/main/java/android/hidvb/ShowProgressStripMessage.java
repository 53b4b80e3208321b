package android.hidvb;

/**
 * Plain field holder with no parcel code of its own.
 */
public class ShowProgressStripMessage 
{	
	public int Progress; 
	//0(Forbid show the progress - strip  while in pause)		
	//else(Permit) 
	public int Mark;        
	public int CaType;              
}
