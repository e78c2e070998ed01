package com.cyvovex.shared.type.fileserver;

/**
 * Protocol used to reach a file server.
 */
public enum FileTransferProtocol {
	FTP("FTP"),
	FTPS("FTPS"),
	SFTP("SFTP"),
	TFTP("TFTP");

	private final String label;

	private FileTransferProtocol(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	@Override
	public String toString() {
		return label;
	}

	/**
	 * Finds the protocol with the given label, ignoring case and surrounding blanks.
	 *
	 * @param label the label, e.g. "SFTP"
	 * @return the protocol
	 * @throws IllegalArgumentException if no protocol has that label
	 */
	public static FileTransferProtocol getFileTransferProtocolFromLabel(String label) {
		// A null label skips the loop and gets the same IllegalArgumentException as an unknown
		// one. Trimming and ignoring case let " sftp " find SFTP.
		if (label != null) {
			String trimmed = label.trim();
			for (FileTransferProtocol protocol : values()) {
				if (protocol.label.equalsIgnoreCase(trimmed)) {
					return protocol;
				}
			}
		}
		throw new IllegalArgumentException("Unknown file transfer protocol: " + label);
	}
}
