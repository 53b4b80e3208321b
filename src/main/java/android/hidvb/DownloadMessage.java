package android.hidvb;

/**
 * A plain holder with no parcel code. Progress is curFileSize over totalFileSize: 512 of 2048
 * bytes is 25%.
 */
public class DownloadMessage {
	/**
	 * download status
	 */
	public int status;
	/**
	 * Return file type.
	 */
	public int fileType;
	/**
	 * Return file size in bytes.
	 */
	public long totalFileSize; 
	/**
	 * Return file size that already downloaded in bytes.
	 */
	public long curFileSize; 
	/**
	 * Return file id.
	 */
	public long fileId;
	/**
	 * get file name
	 */
	public String fileName;

}
