package com.cyvovex.adapter.base.legacy.base.bru;

import com.cyvovex.adapter.api.agent.event.ProtocolEvent;
import com.cyvovex.adapter.api.requestarguments.bru.BruNECommandRequestArguments;
import com.cyvovex.adapter.api.requestdescriptor.bru.BruNECommandRequestDescriptor;
import com.cyvovex.adapter.api.responsedata.bru.BruNECommandResponseData;
import com.cyvovex.adapter.base.agent.api.base.AdapterConfigurationManager;
import com.cyvovex.adapter.base.agent.api.base.AgentBaseStrategy;
import com.cyvovex.adapter.base.agent.api.base.CLICommand;
import com.cyvovex.adapter.base.agent.api.base.RequestFailure;
import com.cyvovex.adapter.base.agent.api.base.TL1Command;
import com.cyvovex.adapter.base.agent.api.base.TL1EventCommand;
import com.cyvovex.adapter.base.agent.api.base.TL1EventCommandEventHandler;
import com.cyvovex.adapter.base.agent.api.base.TL1EventCommandEventHandlerResult;
import com.cyvovex.oss.shared.request.RequestError;
import com.cyvovex.oss.shared.type.ManagementProtocol;

import java.util.Collections;
import java.util.regex.Pattern;

import org.apache.commons.configuration.Configuration;

/**
 * Agent strategy of the <code>BruNECommand_REQ</code> request that the <code>sendNeCommand*</code>
 * methods of {@link BruBTStategyBase} send. The requestProfiles entry is:
 * <pre>
 * &lt;request name="BruNECommand_REQ" class="com.cyvovex.adapter.base.legacy.base.bru.BruNeCommandAgentStrategy"
 *          executionContext="Agent" interface="" lock="None" publish="false"/&gt;
 * </pre>
 * Sends the command of the {@link BruNECommandRequestArguments} to the NE over its management
 * protocol (display string <code>TL1</code> or <code>CLI</code>; the request's own protocol if the
 * arguments name none) and returns the output in a {@link BruNECommandResponseData}. The field to
 * hide is replaced by <code>******</code> wherever it appears in the logged command; the timeout
 * is in seconds.
 * <p>
 * With an event type in the arguments the command then waits for the NE to report its end:
 * <ul>
 * <li>TL1: a {@link TL1EventCommand} takes the NE's autonomous messages named by the event type;
 * the output is the command's response followed by the text of the message that ended it.</li>
 * <li>CLI: the command completes when the session shows text matching one of the patterns
 * (the prompt is not waited for, unless there is no success pattern); the output is the text read
 * up to and including the match, without the echo line.</li>
 * </ul>
 * An event (or text) matching the failure pattern fails the command; one matching the success
 * pattern ends it successfully. With only one of the two patterns given, an event of the type
 * that does not match it ends the command with the other outcome; with both given, it is not this
 * command's and is ignored.
 * <p>
 * CLI commands end with the adapter configuration's <code>ne.lineTermination</code> (default
 * <code>\n</code>) and complete at its <code>interfaceType.cli.standardPrompt</code> (default
 * {@link #DEFAULT_CLI_PROMPT}).
 */
public class BruNeCommandAgentStrategy extends AgentBaseStrategy<BruNECommandRequestArguments, BruNECommandResponseData> {

    /** The name of the request this strategy serves. */
    public static final String REQUEST_NAME = BruNECommandRequestDescriptor.REQUEST_NAME;

    /** The CLI prompt pattern used when the adapter configuration gives none. */
    public static final String DEFAULT_CLI_PROMPT = "[>#$%] ?$";

    /**
     * Validation, masking and pattern compilation all happen before anything is sent, so a bad
     * regular expression or missing patterns fail without contacting the NE.
     */
    @Override
    protected BruNECommandResponseData handleRequest(BruNECommandRequestArguments args) throws RequestFailure {
        String command = args.getCommand();
        if (command == null || command.length() == 0) {
            throw new RequestFailure(RequestError.OPERATION_FAILED, REQUEST_NAME + ": no command was provided.");
        }
        // The arguments' protocol wins, and the request's own protocol is the fallback. If both
        // are null, the request fails below naming protocol null.
        ManagementProtocol protocol = args.getManagementProtocol() != null ? args.getManagementProtocol()
                : getManagementProtocol();
        String protocolName = protocol == null ? null : protocol.toDisplayString();
        String hidden = hide(command, args.getFieldToHide());
        // Converts seconds to milliseconds, e.g. 30 becomes 30000; int arithmetic overflows above
        // 2147483 seconds. Null means no timeout was given.
        Integer timeoutInMilliseconds = args.getTimeoutInSeconds() == null ? null
                : Integer.valueOf(args.getTimeoutInSeconds().intValue() * 1000);
        EventPatterns event = args.getEventType() == null ? null
                : new EventPatterns(args.getEventSuccessRegExp(), args.getEventFailureRegExp());

        traceInfo(getClass(), "Sending " + (hidden != null ? hidden : command) + " over " + protocolName);
        String output;
        if ("TL1".equalsIgnoreCase(protocolName)) {
            output = sendTL1(command, hidden, timeoutInMilliseconds, args.getEventType(), event);
        } else if ("CLI".equalsIgnoreCase(protocolName)) {
            // CLI always gets a string to log; TL1 gets null when nothing was masked.
            output = sendCLI(command, hidden != null ? hidden : command, timeoutInMilliseconds, event);
        } else {
            throw new RequestFailure(RequestError.OPERATION_FAILED, REQUEST_NAME
                    + " is only supported over TL1 or CLI, not over " + protocolName + ".");
        }
        return new BruNECommandResponseData(output);
    }

    /**
     * @return the command with each occurrence of the field masked, or null if there is nothing to hide
     */
    private static String hide(String command, String fieldToHide) {
        // Returning null rather than the command lets callers tell whether anything was masked.
        if (fieldToHide == null || fieldToHide.length() == 0 || command.indexOf(fieldToHide) < 0) {
            return null;
        }
        return command.replace(fieldToHide, MASK);
    }

    private String sendTL1(String command, final String logged, Integer timeoutInMilliseconds, String eventType,
            EventPatterns event) throws RequestFailure {
        if (event == null) {
            int timeout = timeoutInMilliseconds == null ? -1 : timeoutInMilliseconds.intValue();
            TL1Command tl1 = new TL1Command(this, command, timeout) {
                {
                    loggedCommand = logged;
                }
            };
            return tl1.send();
        }
        TL1EventCommand tl1;
        // Without a timeout, the constructor without one is used, so TL1EventCommand keeps its own
        // default.
        if (timeoutInMilliseconds == null) {
            tl1 = new TL1EventCommand(this, command, Collections.singletonList(eventType), event) {
                {
                    loggedCommand = logged;
                }
            };
        } else {
            tl1 = new TL1EventCommand(this, command, Collections.singletonList(eventType), event,
                    timeoutInMilliseconds.intValue()) {
                {
                    loggedCommand = logged;
                }
            };
        }
        String response;
        try {
            response = tl1.sendEventCommand();
        } catch (RequestFailure rf) {
            // The handler records a failing event before the send fails; only then is the NE's
            // text reported. Any other failure, such as a timeout, is rethrown unchanged.
            if (event.failed && event.endingText != null) {
                throw new RequestFailure(RequestError.OPERATION_FAILED, "The NE reported that "
                        + (logged != null ? logged : command) + " failed: " + event.endingText);
            }
            throw rf;
        }
        // For example, response "OK" and event text "DONE" give "OK\nDONE".
        return event.endingText == null ? response : response + "\n" + event.endingText;
    }

    private String sendCLI(String command, String logged, Integer timeoutInMilliseconds, EventPatterns event)
            throws RequestFailure {
        Configuration config = AdapterConfigurationManager.getAdapterConfiguration(this);
        // Escapes written literally in the configuration become control characters: the text \r\n
        // becomes carriage return and line feed.
        String line = command + config.getString("ne.lineTermination", "\n").replace("\\n", "\n").replace("\\r", "\r");
        String prompt = config.getString("interfaceType.cli.standardPrompt", DEFAULT_CLI_PROMPT);
        int timeout = timeoutInMilliseconds == null ? -1 : timeoutInMilliseconds.intValue();

        if (event == null) {
            CLICommand cli = new CLICommand(this, REQUEST_NAME, line, logged, prompt, timeout);
            cli.send();
            return cli.removeEchoAndPrompt();
        }
        // With a success pattern the prompt is not waited for; otherwise the prompt is the success
        // condition.
        String first = event.success != null ? event.success.pattern() : prompt;
        CLICommand cli = new CLICommand(this, REQUEST_NAME, line, logged, first, timeout);
        if (event.failure != null) {
            cli.addPattern(event.failure.pattern());
        }
        String matched = cli.send();
        int echoEnd = matched.indexOf('\n');
        // Drops the echoed command line; text with no newline gives an empty output.
        String output = echoEnd < 0 ? "" : matched.substring(echoEnd + 1);
        // Failure is recognised by comparing the pattern string with the one that matched.
        if (event.failure != null && event.failure.pattern().equals(cli.getMatchingPattern())) {
            throw new RequestFailure(RequestError.OPERATION_FAILED, "The NE reported that " + logged + " failed: "
                    + output.trim());
        }
        return output;
    }

    /**
     * Tells from an event's text whether it ends the command, successfully or not, and keeps the
     * text of the event that ended it.
     */
    private static final class EventPatterns implements TL1EventCommandEventHandler {

        final Pattern success;
        final Pattern failure;
        String endingText;
        boolean failed;

        EventPatterns(String successRegExp, String failureRegExp) throws RequestFailure {
            if (successRegExp == null && failureRegExp == null) {
                throw new RequestFailure(RequestError.OPERATION_FAILED,
                        "The event definition has neither a success nor a failure pattern.");
            }
            // MULTILINE lets ^ and $ match at each line of a multi-line event.
            success = successRegExp == null ? null : Pattern.compile(successRegExp, Pattern.MULTILINE);
            failure = failureRegExp == null ? null : Pattern.compile(failureRegExp, Pattern.MULTILINE);
        }

        public TL1EventCommandEventHandlerResult processEvent(ProtocolEvent event) {
            String text = event.getEventDisplayString();
            if (text == null) {
                text = "";
            }
            // Failure is tested first, so text matching both patterns is a failure.
            boolean isFailure = failure != null && failure.matcher(text).find();
            boolean isSuccess = !isFailure && success != null && success.matcher(text).find();
            if (!isFailure && !isSuccess) {
                if (success != null && failure != null) {
                    return TL1EventCommandEventHandlerResult.NOT_COMPLETED;
                }
                // With only one pattern, a non-matching event ends the command with the other
                // outcome. A lone success pattern makes it a failure, and a lone failure pattern
                // makes it a success.
                isFailure = success != null;
            }
            // Written by the handler and read by sendTL1 after the send returns or fails.
            endingText = text;
            failed = isFailure;
            return isFailure ? TL1EventCommandEventHandlerResult.COMPLETED_FAILED
                    : TL1EventCommandEventHandlerResult.COMPLETED_SUCCESSFULLY;
        }
    }
}
