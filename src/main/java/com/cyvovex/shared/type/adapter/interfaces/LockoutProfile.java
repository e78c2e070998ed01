package com.cyvovex.shared.type.adapter.interfaces;

import java.io.Serializable;

/**
 * How an NE interface locks out a user after failed logins: the number of failed attempts
 * that triggers the lockout and how long the lockout lasts.
 */
public class LockoutProfile implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int maxFailedAttempts;
	private final int lockoutSeconds;

	/**
	 * @param maxFailedAttempts number of consecutive failed logins that locks the account out
	 * @param lockoutSeconds how long the account stays locked out, in seconds
	 */
	public LockoutProfile(int maxFailedAttempts, int lockoutSeconds) {
		// At least one failed attempt is needed to lock out. A lockout of 0 seconds is accepted.
		if (maxFailedAttempts < 1) {
			throw new IllegalArgumentException("maxFailedAttempts must be at least 1: " + maxFailedAttempts);
		}
		if (lockoutSeconds < 0) {
			throw new IllegalArgumentException("lockoutSeconds is negative: " + lockoutSeconds);
		}
		this.maxFailedAttempts = maxFailedAttempts;
		this.lockoutSeconds = lockoutSeconds;
	}

	public int getMaxFailedAttempts() {
		return maxFailedAttempts;
	}

	public int getLockoutSeconds() {
		return lockoutSeconds;
	}

	@Override
	public String toString() {
		return "LockoutProfile[maxFailedAttempts=" + maxFailedAttempts + ", lockoutSeconds=" + lockoutSeconds + "]";
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal profiles hash alike, e.g. (3, 60) gives 31
		// x 3 + 60 = 153.
		return 31 * maxFailedAttempts + lockoutSeconds;
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof lets a subclass instance compare equal to a plain one with the same values.
		if (!(obj instanceof LockoutProfile)) {
			return false;
		}
		LockoutProfile other = (LockoutProfile) obj;
		return other.maxFailedAttempts == maxFailedAttempts && other.lockoutSeconds == lockoutSeconds;
	}
}
