package com.cyvovex.adapter.api.type.ssh;

/**
 * An information request (the prompts) sent by the device during an SSH keyboard-interactive
 * login, as given by the server to an {@code SSHKeyboardInteractiveHandler}.
 */
public interface SSHKeyboardInteractiveUserAuthInfoRequest {
}
