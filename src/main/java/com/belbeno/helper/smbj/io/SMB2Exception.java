package com.belbeno.helper.smbj.io;

import com.hierynomus.mserref.NtStatus;
import com.hierynomus.mssmb2.SMB2PacketHeader;

import java.io.IOException;

/**
 * An SMB2 response with an unexpected status; the message names the status and the command.
 */
public class SMB2Exception extends IOException {

	/**
	 * The message reads as the status name, then the header's message in parentheses, then the
	 * given text.
	 */
	public SMB2Exception(SMB2PacketHeader header, String message) {
		super(NtStatus.valueOf(header.getStatusCode()) + " (" + header.getMessage() + "): " + message);
	}
}
