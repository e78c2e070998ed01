package com.cyvovex.adapter.api.type.ssh;

/**
 * The authentication credential used in an SSH keyboard-interactive login, as given by the
 * server to an {@code SSHKeyboardInteractiveHandler}.
 */
public interface SSHKeyboardInteractiveCredentialData {
}
