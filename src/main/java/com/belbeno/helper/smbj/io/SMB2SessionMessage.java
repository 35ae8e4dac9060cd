/*
 * Wraps an smbj Session so subclasses can send SMB2 packets and wait for typed replies, with every
 * failure surfacing as an IOException or subtype. The constructor captures the negotiated dialect,
 * session id and transact timeout once. send hands a packet to the session and returns its Future,
 * and read blocks on that Future for up to the timeout. sendAndRead chains the two and can also
 * check the reply status against an allowed set.
 */
package com.belbeno.helper.smbj.io;

import com.hierynomus.mserref.NtStatus;
import com.hierynomus.mssmb2.SMB2Dialect;
import com.hierynomus.mssmb2.SMB2Packet;
import com.hierynomus.mssmb2.SMB2PacketHeader;
import com.hierynomus.smbj.SmbConfig;
import com.hierynomus.smbj.session.Session;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.channels.InterruptedByTimeoutException;
import java.util.EnumSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class SMB2SessionMessage {
	private final SMB2Dialect dialect;
	private final Session session;
	private final long sessionID;
	private final long timeout;

	public SMB2SessionMessage(Session session, SmbConfig smbConfig) {
		this.dialect = session.getConnection().getNegotiatedProtocol().getDialect();
		this.session = session;
		this.sessionID = session.getSessionId();
		// Read as milliseconds by read; it is fixed at construction, so later config changes do
		// not reach this instance.
		this.timeout = smbConfig.getTransactTimeout();
	}

	public SMB2Dialect getDialect() {
		return this.dialect;
	}

	public Session getSession() {
		return this.session;
	}

	public long getSessionID() {
		return this.sessionID;
	}

	public <T extends SMB2Packet> Future<T> send(SMB2Packet packet) throws IOException {
		try {
			return getSession().send(packet);
		} catch (IOException e) {
			// An IOException is rethrown as is, so it is not wrapped twice; any other exception
			// from the session is wrapped.
			throw e;
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	public <T extends SMB2Packet> T read(Future<T> future)
			throws IOException {
		try {
			// An interrupt becomes InterruptedIOException, an expired wait becomes
			// InterruptedByTimeoutException, and a failed send becomes IOException, each keeping
			// the original as its cause.
			return future.get(this.timeout, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			InterruptedIOException interruptedIOException = new InterruptedIOException();
			interruptedIOException.initCause(e);
			throw interruptedIOException;
		} catch (TimeoutException e) {
			InterruptedByTimeoutException interruptedByTimeoutException = new InterruptedByTimeoutException();
			interruptedByTimeoutException.initCause(e);
			throw interruptedByTimeoutException;
		} catch (ExecutionException e) {
			throw new IOException(e);
		}
	}

	public <T extends SMB2Packet> T sendAndRead(SMB2Packet packet) throws IOException {
		return read(send(packet));
	}

	public <T extends SMB2Packet> T sendAndRead(SMB2Packet packet, EnumSet<NtStatus> expectedStatuses) throws IOException {
		SMB2Packet response = sendAndRead(packet);
		SMB2PacketHeader header = response.getHeader();

		// The raw header code is mapped to an NtStatus. Any status outside expectedStatuses throws
		// SMB2Exception, which carries the header and the expected set.
		NtStatus status = NtStatus.valueOf(header.getStatusCode());
		if (!expectedStatuses.contains(status)) {
			throw new SMB2Exception(header, "expected=" + expectedStatuses);
		}

		// Unchecked cast: the caller's chosen T must match the reply type, or the failure shows up
		// at the call site.
		return (T) response;
	}
}
