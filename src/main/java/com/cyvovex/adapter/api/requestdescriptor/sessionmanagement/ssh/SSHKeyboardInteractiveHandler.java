package com.cyvovex.adapter.api.requestdescriptor.sessionmanagement.ssh;

import com.cyvovex.adapter.api.type.ssh.SSHKeyboardInteractiveCredentialData;
import com.cyvovex.adapter.api.type.ssh.SSHKeyboardInteractiveUserAuthInfoRequest;
import com.cyvovex.adapter.api.type.ssh.UnrecognizedPromptException;

import java.util.List;

/**
 * 
 * Interface that needs to be implemented to be able to log in to devices through SSH, using the keyboard interactive authentication mechanism.
 *
 */
public interface SSHKeyboardInteractiveHandler {

    /**
     * Generates a list of responses to be sent to the device (as passwords, confirmations of unknown hosts, 
     * and so on) in reply to particular prompts/messages sent by the device. 
     * 
     * The literal prompts/messages that the device can send must be known beforehand.
     * For each of them, the list of possible responses generated must be also known beforehand.
     * All the prompts/messages/responses are defined by the vendor of the network device. 
     * 
     * The implementation of this method must identify the prompt/message, match it to one the expected ones for the particular device,
     * and return the list of responses, already in order. These responses need not already contain the password.
     * It is not the responsibility of the adapter core to inject the password into the responses.
     *  
     * @param credentialData Data of the authentication credential used.
     * @param request Interaction data from the device.
     * @return List of ordered responses to send to the device.
     * @throws UnrecognizedPromptException If it is found that the prompt/message is unexpected.
     */
    List<String> getResponseMessagesFromPrompt(SSHKeyboardInteractiveCredentialData credentialData,
            SSHKeyboardInteractiveUserAuthInfoRequest request) throws UnrecognizedPromptException;

}
