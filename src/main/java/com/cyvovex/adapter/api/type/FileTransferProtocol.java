/*
 * Extends ManagementProtocol with four shared file-transfer constants, FTP, FTPS, SFTP and TFTP,
 * with ids 101 to 104, and two checks for whether a protocol object or a numeric id is one of
 * them.
 */
package com.cyvovex.adapter.api.type;

import com.cyvovex.oss.shared.type.ApplicationProtocol;
import com.cyvovex.oss.shared.type.ManagementProtocol;

public class FileTransferProtocol extends ManagementProtocol {
	private static final long serialVersionUID = 1L;

	public static final int FTP_ID = 101;

	public static final int FTPS_ID = 102;

	public static final int SFTP_ID = 103;
	
	public static final int TFTP_ID= 104;


	public static final FileTransferProtocol FTP = new FileTransferProtocol(FTP_ID, "FTP");

	public static final FileTransferProtocol FTPS = new FileTransferProtocol(FTPS_ID, "FTPS");

	public static final FileTransferProtocol SFTP = new FileTransferProtocol(SFTP_ID, "SFTP");
	
	public static final FileTransferProtocol TFTP = new FileTransferProtocol(TFTP_ID, "TFTP");

	protected FileTransferProtocol(int id, String name) {
		super(id, name);
	}

	public static boolean isFileTransferProtocol(ApplicationProtocol p) {
		return FTP.equals(p) || FTPS.equals(p) || SFTP.equals(p) || TFTP.equals(p);
	}

	/**
	 * Compares against the four ids directly: for example, 103 gives true and 100 gives false.
	 */
	public static boolean isFileTransferProtocolId(int p) {
		return FTP_ID == p || FTPS_ID == p || SFTP_ID == p || TFTP_ID == p;
	}

}
