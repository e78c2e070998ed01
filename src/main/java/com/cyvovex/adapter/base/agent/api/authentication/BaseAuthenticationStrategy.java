/*
 * Runs login and logout for a session by delegating to the subclass's performLogin and
 * performLogout and converting their AuthenticationResponseData into a LoginResponse or
 * LogoutResponse. Each call first runs init, which stores the given data transfer handler and its
 * session logger in fields and builds a command manager through the factory, so
 * setCommandManagerFactory must be called before any login or logout. The command manager is
 * cleared in a finally block after each call, so the next call builds a fresh one, while the
 * handler and logger fields keep the values from the last call.
 */
package com.cyvovex.adapter.base.agent.api.authentication;

import com.cyvovex.adapter.api.agent.commandmanager.CommandManager;
import com.cyvovex.adapter.api.responsedata.sessionmanagement.AuthenticationResponseData;
import com.cyvovex.oss.communication.common.CommandManagerFactory;
import com.cyvovex.oss.communication.common.IDataTransferHandler;
import com.cyvovex.oss.communication.message.type.LoginResponse;
import com.cyvovex.oss.communication.message.type.LogoutResponse;
import com.cyvovex.oss.communication.util.Logger;
import com.cyvovex.oss.shared.adapter.strategy.IAuthenticationStrategy;
import com.cyvovex.oss.shared.type.AuthenticationInfo;

import org.apache.commons.lang.Validate;

public abstract class BaseAuthenticationStrategy implements IAuthenticationStrategy {

    protected CommandManagerFactory commandManagerFactory;

    protected CommandManager commandManager;

    protected IDataTransferHandler dataTransferHandler;

    protected Logger log;

    public void setCommandManagerFactory(CommandManagerFactory commandManagerFactory) {
        this.commandManagerFactory = commandManagerFactory;
    }

    /**
     * Builds the command manager lazily from the factory, using the current data transfer handler,
     * its management protocol and the session logger. A null factory or handler fails here with a
     * NullPointerException.
     */
    public CommandManager getCommandManager() {
        if (commandManager == null) {
            commandManager = commandManagerFactory.buildCommandManager(dataTransferHandler, dataTransferHandler.getManagementProtocol(), log);
        }
        return commandManager;
    }

    public IDataTransferHandler getDataTransferHandler() {
        return dataTransferHandler;
    }

    @Override
    public LoginResponse doLogin(AuthenticationInfo authenticationInfo, IDataTransferHandler dataTransferHandler) {
        try {
            init(dataTransferHandler);

            AuthenticationResponseData response = performLogin(authenticationInfo);
            // A null result becomes a failed response whose text names the authentication info and
            // the handler, and the same text is logged as an error.
            if (response == null) {
                String err = "Response is null from performLogin, " + getErrorInfo(authenticationInfo, dataTransferHandler);
                log.error(err);
                return generateFailedLoginResponse(err);
            }

            if (response.isSuccess()) {
                return new LoginResponse(true);
            }
            // An unsuccessful response keeps the subclass's authentication error as the failure
            // text.
            return generateFailedLoginResponse(response.getAuthenticationError());
        } finally {
            // Dropping the command manager makes the next call build one bound to its own handler,
            // even when this call threw.
            commandManager = null;
        }
    }

    @Override
    public LogoutResponse doLogout(AuthenticationInfo authenticationInfo, IDataTransferHandler dataTransferHandler) {
        try {
            init(dataTransferHandler);

            AuthenticationResponseData response = performLogout(authenticationInfo);
            if (response == null) {
                String err = "Response is null from performLogout, " + getErrorInfo(authenticationInfo, dataTransferHandler);
                log.error(err);
                return generateFailedLogoutResponse(err);
            }
            if (response.isSuccess()) {
                return new LogoutResponse(true);
            }
            return generateFailedLogoutResponse(response.getAuthenticationError());
        } finally {
            commandManager = null;
        }
    }

    private String getErrorInfo(AuthenticationInfo authenticationInfo, IDataTransferHandler dataTransferHandler) {
        StringBuilder sb = new StringBuilder();
        sb.append("authenticationInfo: " + authenticationInfo);
        sb.append(", dataTransferHandler: " + dataTransferHandler);
        return sb.toString();
    }

    public abstract AuthenticationResponseData performLogin(AuthenticationInfo authenticationInfo);

    public abstract AuthenticationResponseData performLogout(AuthenticationInfo authenticationInfo);

    public LoginResponse generateFailedLoginResponse(String error) {
        LoginResponse loginResp = new LoginResponse(false, error);
        return loginResp;
    }

    public LogoutResponse generateFailedLogoutResponse(String error) {
        LogoutResponse response = new LogoutResponse(false, error);
        return response;
    }

    /**
     * Validate.notNull throws IllegalArgumentException, which escapes doLogin or doLogout. The
     * order matters because the logger and the command manager both come from the handler stored
     * first.
     */
    private void init(IDataTransferHandler dataTransferHandler) {
        Validate.notNull(dataTransferHandler, "dataTransferHandler is null");
        this.dataTransferHandler = dataTransferHandler;

        log = dataTransferHandler.getSessionLogger();
        Validate.notNull(log, "session logger is null");

        Validate.notNull(getCommandManager(), "commandManager is null from factory");
    }

}
