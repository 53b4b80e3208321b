/*
 * Plain holder with the same ten fields as PrivateData but no Parcel support. The constructor
 * copies each argument into the field at the same position in declaration order.
 */
package android.hidvb;

public class PrivateDataMessage {
    public int HeadCode;          
    public int Id;                 
    public int Source;            
    public int Destination;       
    public int Counter;            
    public int TotalNum;           
    public int Index;             
    public int Length;            
    public String Content;         
    public int EndCode;           

    public PrivateDataMessage(int headcode, int id, int source, int destination,
								 int counter, int totalnum, int index, int length,
								 String content, int endcode) {
        HeadCode = headcode;
        Id = id;
        Source = source;
        Destination = destination;
        Counter = counter;
        TotalNum = totalnum;
        Index = index;
        Length = length;
        Content = content;
        EndCode = endcode;
    }
}
