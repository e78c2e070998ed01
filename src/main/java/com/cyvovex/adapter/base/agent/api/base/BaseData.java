package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.agent.AgentServiceLocator;
import com.cyvovex.adapter.api.agent.commandmanager.adaptermanaged.AdapterManagedSessionCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.cli.CLICommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.filetransfer.FileTransferCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.http.GenericHTTPCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.http.JSONHTTPCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.netconf.NetConfCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.snmp.SNMPCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.soap.SOAPOverHTTPCommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.tl1.TL1CommandManager;
import com.cyvovex.adapter.api.agent.commandmanager.xml.XMLCommandManager;
import com.cyvovex.adapter.api.agent.filetransfer.ManagedFileTransferInterface;
import com.cyvovex.adapter.api.agent.filetransfer.client.FileTransferClientInterface;
import com.cyvovex.adapter.api.requestarguments.RequestArguments;
import com.cyvovex.adapter.api.requestarguments.sessionmanagement.AuthenticationArguments;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.adapter.api.shared.util.Trace;
import com.cyvovex.adapter.api.type.AdapterInterface;
import com.cyvovex.adapter.api.type.AdapterRequestInterface;
import com.cyvovex.adapter.api.type.AdapterResponse;
import com.cyvovex.adapter.api.type.AdapterResponseInterface;
import com.cyvovex.adapter.api.type.FileTransferProtocol;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.oss.shared.type.ConnectionProtocol;
import com.cyvovex.oss.shared.type.ManagementProtocol;

import java.util.Map;

/**
 * Common base class for all Adapter data classes. This class is responsible for data management
 * and all provided APIs are instrumented.  This class contains all of the current NE Identifier, r
 * esponse, etc.
 *
 *
 */
@SuppressWarnings("unused")
public abstract class BaseData {
    /**
     * All three fields start null with the no-argument constructor. Every request-based getter
     * below dereferences mainAdapterRequest and throws NullPointerException until setData or
     * copyData has run.
     */
    private AdapterInterface adapter;
    private AdapterRequestInterface<? extends RequestArguments> mainAdapterRequest;
    private AdapterResponseInterface<? extends ResponseData> mainAdapterResponse;

    // Constructor for use in Commands
    public BaseData() {
        super();
    }

    /**
     * The source's references are taken through copyData, so this object and the source act on the
     * same request and response.
     */
    public BaseData(BaseData baseCommand) {
        // Used by Command Child Classes
        copyData(baseCommand);
    }

    /**
     * All three references are set together. They decide which request this instance reads from
     * and which response it logs into.
     */
    protected void setData(AdapterRequestInterface<? extends RequestArguments> request,
                           AdapterResponseInterface<? extends ResponseData> response,
                           AdapterInterface adapter) {
        this.mainAdapterRequest = request;
        this.mainAdapterResponse = response;
        this.adapter = adapter;
    }

    @SuppressWarnings("unused")
    public void copyData(BaseData source) {
        this.mainAdapterRequest = source.mainAdapterRequest;
        this.mainAdapterResponse = source.mainAdapterResponse;
        this.adapter = source.adapter;
    }

    /**
     * Returns the NeIdentifier that is associated with the current network operation.
     */
    public String getNeIdentifier() {
        return this.mainAdapterRequest.getDestination();
    }

    /**
     * Returns the RequestName that is associated with the current network operation.
     */
    public String getRequestName() {
        return this.mainAdapterRequest.getRequestName();
    }

    public String getRequestInterfaceName() {
        return this.mainAdapterRequest.getInterfaceName();
    }

    public AdapterInterface getAdapterInterface() {
        return this.adapter;
    }

    /**
     * Returns Map of network element address information.
     * @return interface name to IP address
     */
    public Map getGatewayIPAddress() {
        return this.mainAdapterRequest.getGatewayIPAddress();
    }

    /**
     * Returns network element address information for interface specified.
     * @param interfaceName
     * @return IP address
     */
    public Map<String, String> getGatewayIPAddress(String interfaceName) {
        return this.mainAdapterRequest.getGatewayIPAddress(interfaceName);
    }

    /**
     * Returns Map of network element address information.
     * @return interface name to IP address
     */
    public Map getIPAddress() {
        return this.mainAdapterRequest.getIPAddress();
    }

    /**
     * Returns network element address information for interface specified.
     * @param interfaceName
     * @return IP address
     */
    public Map getIPAddress(String interfaceName) {
        return this.mainAdapterRequest.getIPAddress(interfaceName);
    }

    public ManagementProtocol getManagementProtocol() {
        return mainAdapterRequest.getManagementProtocol();
    }

    public ConnectionProtocol getConnectionProtocol() {
        return mainAdapterRequest.getConnectionProtocol();
    }

    /**
     * Returns a TL1CommandManager instance for communication with a TL1 system. <br>
     * Returns one of the AdapterRequestInterface CommandManager implementations for handling the Command Interface.
     *
     * @return TL1CommandManager instance will be returned
     */
    public TL1CommandManager getTL1CommandManager() {
        return this.mainAdapterRequest.getTL1CommandManager(this.mainAdapterResponse);
    }

    /**
     * Returns a specific TL1CommandManager instance for communication with a TL1 system. <br>
     * Returns one of the AdapterRequestInterface CommandManager implementations for handling the Command Interface.
     *
     * @param interfaceName (e.g. gne, ems1, ems2, ems...)
     * @return TL1CommandManager instance will be returned unless the interface name does not exist or is unsupported.
     */
    public TL1CommandManager getTL1CommandManager(String interfaceName) {
        // The cast assumes that getCommandManager returns an instance of the class passed as its
        // first argument. Any other type throws ClassCastException, while null passes through the
        // cast unchanged.
        return (TL1CommandManager) this.mainAdapterRequest.getCommandManager(TL1CommandManager.class,
                this.mainAdapterResponse, interfaceName);
    }

    /**
     * Returns a SOAPOverHTTPCommandManager instance for communication with a SOAPOverHTTP system. <br>
     * Returns one of the AdapterRequestInterface CommandManager implementations for handling the Command Interface.
     *
     * @return SOAPOverHTTPCommandManager instance will be returned
     */
    public SOAPOverHTTPCommandManager getSOAPOverHTTPCommandManager() {
        return this.mainAdapterRequest.getSOAPOverHTTPCommandManager(this.mainAdapterResponse);
    }

    /**
     * Returns a specific SOAPOverHTTPCommandManager instance for communication with a SOAP system. <br>
     * Returns one of the AdapterRequestInterface CommandManager implementations for handling the Command Interface.
     *
     * @param interfaceName (e.g. ws1, ...)
     * @return SOAPOverHTTPCommandManager instance will be returned unless the interface name does not exist or is unsupported.
     */
    public SOAPOverHTTPCommandManager getSOAPOverHTTPCommandManager(String interfaceName) {
        return (SOAPOverHTTPCommandManager) this.mainAdapterRequest.getCommandManager(SOAPOverHTTPCommandManager.class,
                this.mainAdapterResponse, interfaceName);
    }

    /**
     * Returns a JSONHTTPCommandManager instance for communication with a JSONHTTP system. <br>
     * Returns one of the AdapterRequestInterface CommandManager implementations for handling the Command Interface.
     *
     * @return JSONHTTPCommandManager instance will be returned
     */
    public JSONHTTPCommandManager getJSONHTTPCommandManager() {
        return this.mainAdapterRequest.getJSONHTTPCommandManager(this.mainAdapterResponse);
    }

    /**
     * Returns a specific JSONHTTPCommandManager instance for communication with a JSONHTTP system. <br>
     * Returns one of the AdapterRequestInterface CommandManager implementations for handling the Command Interface.
     *
     * @param interfaceName (e.g. ws1, ...)
     * @return JSONHTTPCommandManager instance will be returned unless the interface name does not exist or is unsupported.
     */
    public JSONHTTPCommandManager getJSONHTTPCommandManager(String interfaceName) {
        return (JSONHTTPCommandManager) this.mainAdapterRequest.getCommandManager(JSONHTTPCommandManager.class,
                this.mainAdapterResponse, interfaceName);
    }

    /**
     * Returns a specific GenericHTTPCommandManager instance for communication with an HTTP system. <br>
     * Returns one of the AdapterRequestInterface CommandManager implementations for handling the Command Interface.
     *
     * @param interfaceName (e.g. ws1, ...)
     * @return GenericHTTPCommandManager instance will be returned unless the interface name does not exist or is unsupported.
     */
    public GenericHTTPCommandManager getGenericHTTPCommandManager(String interfaceName) {
        return (GenericHTTPCommandManager) this.mainAdapterRequest.getCommandManager(GenericHTTPCommandManager.class,
                this.mainAdapterResponse, interfaceName);
    }

    /**
     * Returns a SNMPCommandManager instance for communication with a SNMP system. <br>
     * Returns one of the AdapterRequestInterface CommandManager implementations for handling the Command Interface.
     *
     * @return SNMPCommandManager instance will be returned
     */
    public SNMPCommandManager getSNMPCommandManager() {
        return this.mainAdapterRequest.getSNMPCommandManager(this.mainAdapterResponse);
    }

    /**
     * Returns a specific SNMPCommandManager instance for communication with a SNMP system. <br>
     * Returns one of the AdapterRequestInterface CommandManager implementations for handling the Command Interface.
     *
     * @param interfaceName (e.g. snmp1, snmp2, ...)
     * @return SNMPCommandManager instance will be returned unless the interface name does not exist or is unsupported.
     */
    public SNMPCommandManager getSNMPCommandManager(String interfaceName) {
        return (SNMPCommandManager) this.mainAdapterRequest.getCommandManager(SNMPCommandManager.class,
                this.mainAdapterResponse, interfaceName);
    }

    /**
     * Returns a CLICommandManager instance for communication with a CLI system. <br>
     * Returns one of the AdapterRequestInterface CommandManager implementations for handling the Command Interface.
     *
     * @return CLICommandManager instance will be returned
     */
    public CLICommandManager getCLICommandManager() {
        return this.mainAdapterRequest.getCLICommandManager(this.mainAdapterResponse);
    }

    /**
     * Returns a specific CLICommandManager instance for communication with a CLI system. <br>
     * Returns one of the AdapterRequestInterface CommandManager implementations for handling the Command Interface.
     *
     * @param interfaceName (e.g. cli1, cli2, ...)
     * @return CLICommandManager instance will be returned unless the interface name does not exist or is unsupported.
     */
    public CLICommandManager getCLICommandManager(String interfaceName) {
        return (CLICommandManager) this.mainAdapterRequest.getCommandManager(CLICommandManager.class,
                this.mainAdapterResponse, interfaceName);
    }

    /**
     * Returns a XMLCommandManager instance for communication with an XML system. <br>
     * Returns one of the AdapterRequestInterface CommandManager implementations for handling the Command Interface.
     *
     * @return XMLCommandManager instance will be returned
     */
    public XMLCommandManager getXMLCommandManager() {
        return this.mainAdapterRequest.getXMLCommandManager(this.mainAdapterResponse);
    }

    /**
     * Returns a specific FileTransferCommandManager instance.
     *
     * @param interfaceName (e.g. sftp)
     * @return FileTransferCommandManager instance
     */
    public FileTransferCommandManager getFileTransferCommandManager(String interfaceName) {
        return (FileTransferCommandManager) this.mainAdapterRequest.getCommandManager(FileTransferCommandManager.class,
                this.mainAdapterResponse, interfaceName);
    }

    /**
     * Returns function for communication with Agent as API for adapter managed session. <br>
     *
     * @return AdapterManagedSessionCommandManager instance will be returned unless the interface name does not exist or is unsupported.
     */
    public AdapterManagedSessionCommandManager getAdapterManagedSessionCommandManager(String interfaceName) {
        return (AdapterManagedSessionCommandManager) this.mainAdapterRequest.getCommandManager(AdapterManagedSessionCommandManager.class,
                this.mainAdapterResponse, interfaceName);
    }

    /**
     * Returns a NetConfCommandManager instance for communication with a NetConf system. <br>
     * Returns one of the AdapterRequestInterface CommandManager implementations for handling the Command Interface.
     *
     * @return NetConfCommandManager instance will be returned
     */
    public NetConfCommandManager getNetConfCommandManager() {
        return this.mainAdapterRequest.getNetConfCommandManager(this.mainAdapterResponse);
    }

    /**
     * Returns a specific NetConfCommandManager instance for communication with a NetConf system. <br>
     * Returns one of the AdapterRequestInterface CommandManager implementations for handling the Command Interface.
     *
     * @param interfaceName (e.g. netconf)
     * @return NetConfCommandManager instance will be returned unless the interface name does not exist or is unsupported.
     */
    public NetConfCommandManager getNetConfCommandManager(String interfaceName) {
        return (NetConfCommandManager) this.mainAdapterRequest
                .getCommandManager(NetConfCommandManager.class, this.mainAdapterResponse, interfaceName);
    }

    /**
     * Returns an FTP FileTransferClientInterface instance for communication with a NetworkElement.
     *
     * @param hostname The host name or IP address for contacting the network element
     * @param portNumber The port to connect to on the specified Host name
     * @param userid The user id to use when authenticating with the NetworkElement
     * @param password The password to use when authenticating with the NetworkElement
     * @return FileTransferClientInterface instance
     * @throws Exception when the fileTransferClient is null
     */
    @SuppressWarnings("unused")
    public FileTransferClientInterface getFileTransferClient(String hostname, int portNumber, String userid,
                                                             String password) throws Exception {
        // This goes through the service locator, not the current request, so it does not need
        // setData. Only FTP is requested, even though the return type is generic.
        FileTransferClientInterface ftpClient =
                AgentServiceLocator.onlyInstance()
                        .getFileTransferClient(FileTransferProtocol.FTP, hostname, portNumber, userid, password);

        // A null client becomes a checked Exception, so this method never returns null.
        if (ftpClient == null) {
            throw new Exception("Unable to get the ftpClient.");
        }

        return ftpClient;
    }

    /**
     * Returns a managed file transfer communication instance.
     *
     * @return ManagedFileTransferInterface instance, or null if it could not be obtained
     */
    @SuppressWarnings("unused")
    public ManagedFileTransferInterface getManagedFileTransferClient() {
        // Any exception is swallowed and reported as null, including a NullPointerException before
        // setData. Callers must check for null rather than catch.
        try {
            return this.mainAdapterRequest.getManagedFileTransferClient();
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Returns authentication arguments to be used in order to authenticate with a network element
     * @param neInterfaceName the network element interface to retrieve arguments for
     * @return AuthenticationArguments object with authentication parameters for the specified interface
     * @throws IllegalArgumentException
     */
    @SuppressWarnings("unused")
    public AuthenticationArguments getAuthenticationArguments(String neInterfaceName)
            throws IllegalArgumentException {
        return this.mainAdapterRequest.getAuthenticationArguments(neInterfaceName);
    }

    /**
     * Add all the commands and responses to the AdapterResponse object.
     *
     * @param command
     * @param success
     * @param response
     */
    public void addCommandLog(String command, Boolean success, String response) {
        // The cast assumes that the response is the concrete AdapterResponse. Any other
        // AdapterResponseInterface implementation throws ClassCastException here.
        AdapterResponse adapterResponse = (AdapterResponse) this.mainAdapterResponse;
        adapterResponse.addCommandLog(command, success, response);
    }

    /**
     * Add an error to the list of errors for the AdapterResponse object.
     *
     * @param error
     * @param message
     */
    @SuppressWarnings("unused")
    protected void logError(RequestError error, String message)
    {
        // The entry is recorded under the current request name and is always marked unsuccessful.
        this.mainAdapterResponse.addLog(this.mainAdapterRequest.getRequestName(),Boolean.FALSE,error,message);
    }

    // ----------------------------------------------------------------
    // Instrumented Calls on Trace class

    public void traceError(Class theClass, String info) {
        // Each trace line is prefixed with the NE identifier and request name, for example "NE
        // ne1, getInventory: message". Building the prefix needs the request, so tracing before
        // setData throws.
        String traceInfo = ("NE " + getNeIdentifier() + ", " + getRequestName()+": "+info);
        Trace.error(theClass, traceInfo);
    }

    public void traceError(Class theClass, String info, Throwable e) {
        // The stack trace is appended to the message text rather than passed as a throwable, so it
        // appears inside the logged line.
        String traceInfo = ("NE " + getNeIdentifier() + ", " + getRequestName()+": "+info)+printStackTrace(e);
        Trace.error(theClass, traceInfo);
    }

    public void traceDebug(Class theClass, String info) {
        String traceInfo = ("NE " + getNeIdentifier() + ", " + getRequestName()+": "+info);
        Trace.debug(theClass, traceInfo);
    }

    public void traceInfo(Class theClass, String info) {
        String traceInfo = ("NE " + getNeIdentifier() + ", " + getRequestName()+": "+info);
        Trace.info(theClass, traceInfo);
    }

    public void traceWarn(Class theClass, String info) {
        String traceInfo = ("NE " + getNeIdentifier() + ", " + getRequestName()+": "+info);
        Trace.info(theClass, traceInfo);
    }

    /**
     * Builds a newline-separated listing: a header with the throwable's toString, then one line
     * per stack frame. Causes of the throwable are not included.
     */
    protected String printStackTrace(Throwable e){
        String output = "\nStack Trace:"+ e.toString();
        StackTraceElement[] stackElementArray = e.getStackTrace();
        for(StackTraceElement element : stackElementArray){
            output = output+"\n"+element.toString();
        }
        return output;
    }
}
