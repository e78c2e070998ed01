package com.cyvovex.adapter.base.agent.api.authentication.tl1;

import com.cyvovex.adapter.base.agent.api.authentication.BaseAuthenticationStrategy;
import com.cyvovex.oss.communication.common.IDataTransferHandler;
import com.cyvovex.oss.communication.message.type.LoginResponse;
import com.cyvovex.oss.shared.type.AuthenticationInfo;

/**
 * This is a more concrete Strategy pattern class designed to help the concrete developer
 * out a bit when interacting with the TL1 interface.
 *
 * The basic login() method in this class only logs the user in, but subclasses can
 * feel free to override that command if they want to perform additional operations.
 *
 */
public abstract class BaseTL1AuthenticationStrategy extends BaseAuthenticationStrategy {

    /**
     * This only delegates to the base login. Subclasses that override it to run extra TL1 steps
     * should still call super so the user is logged in.
     */
    @Override
    public LoginResponse doLogin(AuthenticationInfo authenticationInfo, IDataTransferHandler dataTransferHandler) {
        return super.doLogin(authenticationInfo, dataTransferHandler);
    }

}
