package com.cyvovex.adapter.api.responsedata.inventory.common;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.responsedata.ResponseData;
import com.cyvovex.oss.shared.type.AdministrativeState;
import com.cyvovex.oss.shared.type.EnumSet;
import com.cyvovex.oss.shared.type.IfAdminStatus;
import com.cyvovex.oss.shared.type.IfOperStatus;
import com.cyvovex.oss.shared.type.OperationalState;
import com.cyvovex.oss.shared.type.PrimaryState;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Class contains the state response data for the general state model use cases withat least one of the state parameters
 * being mandatory, and being created with one of the respective initializers. Only those states which are not set,
 * remain null. Attention to properly use the setter and getter functions for the set states is necessary.
 * 
 * This response object contains all states for a MO in any of the available state model encodings.
 */
public class StateResponseData extends ResponseData {

    /**
     * Serial
     */
    private static final long serialVersionUID = 1L;
    /**
     * Administrative state, modelled similar to ISO 10164-2:2001
     */
    public static final String ADMINISTRATIVE_STATE = "administrativeState";

    /**
     * Operational state, modelled similar to ISO 10164-2:2001
     */
    public static final String OPERATIONAL_STATE = "operationalState";

    /**
     * Primary state, modelled similar to Telcordia
     */
    public static final String PRIMARY_STATE = "primaryState";

    /**
     * Secondary state, modelled similar to Telcordia
     */
    public static final String SECONDARY_STATE = "secondaryState";

    /**
     * Interface administrative state, modelled similar to ietf rfc 2863
     */
    public static final String IF_ADMIN_STATUS = "ifAdminStatus";

    /**
     * Interface operational state, modelled similar to ietf rfc 2863
     */
    public static final String IF_OPER_STATUS = "ifOperStatus";

    /**
     * State model to be used
     */
    public static final String STATE_MODEL = "stateModel";

    /**
     * Enumeration of currently supported state models.
     */
    public enum StateModel {
        /**
         * Enumeration encoding as in ISO 10164-2:2001
         */
        ISO,
        /**
         * Primary State / Secondary State
         */
        TELCORDIA,
        /**
         * Encoding of states imported from interfaces modelled after IETF RFC 2863
         */
        IETF,
        /**
         * Other encoding model is levaraged.
         */
        OTHER
    }

    /**
     * Separator string used in the stateDataToString function.
     */
    private static final String NAME_VALUE_SEPARATOR = "~";

    /**
     * Separator string used in the stateDataToString function.
     */
    private static final String ATTR_SEPARATOR = "!!";

    /**
     * Separator string used in the stateDataToString function for separating different secondary states.
     */
    private static final String SEC_STATE_SEPARATOR = ";;";

    /**
     * Constructor to be used when using the adminState/operState model.
     * 
     * @param adminState
     *            Admin State
     * @param operState
     *            Operational State
     */
    public StateResponseData(final AdministrativeState adminState, final OperationalState operState) {
        // Both operands are plain null tests, so & gives the same result as &&.
        if (adminState == null & operState == null) {
            throw new IllegalArgumentException("At least one of adminState and operState must be non-null");
        }
        if (adminState != null) {
            setAdministrativeState(adminState);
        }
        if (operState != null) {
            setOperationalState(operState);
        }

        // Set last. None of the state setters changes the state model.
        setStateModel(StateModel.ISO);
    }

    /**
     * Constructor for Telcordia state model. At least one of the mandatory states has to be set.
     * 
     * @param pst
     *            Primary State
     * @param sst
     *            Secondary State
     */
    public StateResponseData(final PrimaryState pst, final Set<String> sst) {
        // This constructor has no both-null check. With both null, only the state model is stored.
        // A primary state also fills the derived ISO administrative and operational states.
        if (pst != null) {
            setPrimaryState(pst);
        }
        if (sst != null) {
            setSecondaryState(sst);
        }

        setStateModel(StateModel.TELCORDIA);
    }

    /**
     * Constructor for IETF (RFC 2863) state model. At least one of the mandatory states has to be set.
     * 
     * @param ifAdminStatus
     *            Admin State
     * @param ifOperStatus
     *            Operational State
     */
    public StateResponseData(final IfAdminStatus ifAdminStatus, final IfOperStatus ifOperStatus) {
        // Same rule as the ISO constructor: at least one status is required, else
        // IllegalArgumentException.
        if (ifAdminStatus == null & ifOperStatus == null) {
            throw new IllegalArgumentException("At least one of ifAdminStatus and ifOperStatus must be non-null");
        }
        if (ifAdminStatus != null) {
            setIfAdminStatus(ifAdminStatus);
        }
        if (ifOperStatus != null) {
            setIfOperStatus(ifOperStatus);
        }
        setStateModel(StateModel.IETF);
    }

    /**
     * Constructor
     */
    public StateResponseData() {
        // Leaves every state unset, including the state model. stateDataFromString builds on this
        // and sets only what the string contains.
        super();
    }

    @Override
    public void validateData() throws InvalidDataException {
        // nothing to validate here
    }

    /**
     * @return ADMINISTRATIVE_STATE
     */
    public AdministrativeState getAdministrativeState() {
        return (AdministrativeState) get(ADMINISTRATIVE_STATE);
    }

    /**
     * @param administrativeState
     *            ADMINISTRATIVE_STATE
     */
    public void setAdministrativeState(final AdministrativeState administrativeState) {
        Validate.notNull(administrativeState);
        put(ADMINISTRATIVE_STATE, administrativeState);
    }

    /**
     * @return OPERATIONAL_STATE
     */
    public OperationalState getOperationalState() {
        return (OperationalState) get(OPERATIONAL_STATE);
    }

    /**
     * @param operationalState
     *            OPERATIONAL_STATE
     */
    public void setOperationalState(final OperationalState operationalState) {
        Validate.notNull(operationalState);
        put(OPERATIONAL_STATE, operationalState);
    }

    /**
     * @return PRIMARY_STATE
     */
    public PrimaryState getPrimaryState() {
        return (PrimaryState) get(PRIMARY_STATE);
    }

    /**
     * @param pst
     *            PRIMARY_STATE
     */
    public void setPrimaryState(final PrimaryState pst) {
        // Validate.notNull throws IllegalArgumentException on null, as in every setter here.
        Validate.notNull(pst);
        put(PRIMARY_STATE, pst);
        // also set the equivalent administrative/operational state from the ISO model
        if (PrimaryState.IS_NR.equals(pst)) {
            setOperationalState(OperationalState.ENABLED);
            setAdministrativeState(AdministrativeState.UNLOCKED);
        } else if (PrimaryState.IS_ANR.equals(pst)) {
            setOperationalState(OperationalState.ENABLED);
            setAdministrativeState(AdministrativeState.UNLOCKED);
        } else if (PrimaryState.IS_RST.equals(pst)) {
            setOperationalState(OperationalState.ENABLED);
            setAdministrativeState(AdministrativeState.UNLOCKED);
        } else if (PrimaryState.IS_ANRST.equals(pst)) {
            setOperationalState(OperationalState.ENABLED);
            setAdministrativeState(AdministrativeState.UNLOCKED);
        } else if (PrimaryState.OOS_AU.equals(pst)) {
            setOperationalState(OperationalState.DISABLED);
            setAdministrativeState(AdministrativeState.UNLOCKED);
        } else if (PrimaryState.OOS_MA.equals(pst)) {
            setOperationalState(OperationalState.ENABLED);
            setAdministrativeState(AdministrativeState.LOCKED);
        } else if (PrimaryState.OOS_AUMA.equals(pst)) {
            setOperationalState(OperationalState.DISABLED);
            setAdministrativeState(AdministrativeState.LOCKED);
        } else if (PrimaryState.OOS_AURST.equals(pst)) {
            setOperationalState(OperationalState.DISABLED);
            setAdministrativeState(AdministrativeState.UNLOCKED);
        } else if (PrimaryState.OOS_MAANR.equals(pst)) {
            setOperationalState(OperationalState.ENABLED);
            setAdministrativeState(AdministrativeState.LOCKED);
        }
    }

    /**
     * @return SECONDARY_STATE
     */
    public Set<String> getSecondaryState() {
        return (Set<String>) get(SECONDARY_STATE);
    }

    /**
     * @param sst
     *            SECONDARY_STATE
     */
    public void setSecondaryState(final Set<String> sst) {
        Validate.notNull(sst);
        put(SECONDARY_STATE, sst);
    }

    /**
     * @return IF_ADMIN_STATUS
     */
    public IfAdminStatus getIfAdminStatus() {
        return (IfAdminStatus) get(IF_ADMIN_STATUS);
    }

    /**
     * @param ifAdminStatus
     *            IF_ADMIN_STATUS
     */
    public void setIfAdminStatus(final IfAdminStatus ifAdminStatus) {
        Validate.notNull(ifAdminStatus);
        put(IF_ADMIN_STATUS, ifAdminStatus);
        // also set the equivalent from the ISO model
        if (IfAdminStatus.UP.equals(ifAdminStatus)) {
            setAdministrativeState(AdministrativeState.UNLOCKED);
        } else if (IfAdminStatus.DOWN.equals(ifAdminStatus) || IfAdminStatus.TESTING.equals(ifAdminStatus)) {
            setAdministrativeState(AdministrativeState.LOCKED);
        } else if (IfAdminStatus.UNKNOWN.equals(ifAdminStatus)) {
            setAdministrativeState(AdministrativeState.UNKNOWN);
        }
    }

    /**
     * @return IF_OPER_STATUS
     */
    public IfOperStatus getIfOperStatus() {
        return (IfOperStatus) get(IF_OPER_STATUS);
    }

    /**
     * @param ifOperStatus
     *            IF_OPER_STATUS
     */
    public void setIfOperStatus(final IfOperStatus ifOperStatus) {
        Validate.notNull(ifOperStatus);
        put(IF_OPER_STATUS, ifOperStatus);
        // also set the equivalent from the ISO model
        if (IfOperStatus.UP.equals(ifOperStatus)) {
            setOperationalState(OperationalState.ENABLED);
        } else if (IfOperStatus.DOWN.equals(ifOperStatus) || IfOperStatus.TESTING.equals(ifOperStatus)
                || IfOperStatus.DORMANT.equals(ifOperStatus) || IfOperStatus.NOT_PRESENT.equals(ifOperStatus)
                || IfOperStatus.LOWER_LAYER_DOWN.equals(ifOperStatus)) {
            setOperationalState(OperationalState.DISABLED);
        } else if (IfOperStatus.UNKNOWN.equals(ifOperStatus)) {
            setOperationalState(OperationalState.UNKNOWN);
        }
    }

    /**
     * @return STATE_MODEL
     */
    public StateModel getStateModel() {
        return (StateModel) get(STATE_MODEL);
    }

    /**
     * @param stateModel
     *            STATE_MODEL
     */
    public void setStateModel(final StateModel stateModel) {
        Validate.notNull(stateModel);
        put(STATE_MODEL, stateModel);
    }

    /**
     * Add an attribute to be contained in a string representation of a state response.
     * 
     * @param string
     *            String representation
     * @param name
     *            Name of att
     * @param value
     *            Value of att
     */
    private static void addToBuffer(final StringBuffer string, final String name, final String value) {
        // A null value writes nothing, so the attribute is absent from the string and stays unset
        // when parsed back.
        if (value == null) {
            return;
        }
        // The separator goes only between attributes, never in front of the first.
        if (string.length() != 0) {
            string.append(ATTR_SEPARATOR);
        }
        string.append(name);
        string.append(NAME_VALUE_SEPARATOR);
        string.append(value);
    }

    /**
     * Add an attribute to be contained in a string representation of a state response. Enums are added to a string
     * representation by their labels.
     * 
     * @param string
     *            String representation
     * @param name
     *            Name of att
     * @param value
     *            Value of att
     */
    private static void addToBuffer(final StringBuffer string, final String name, final EnumSet value) {
        if (value == null) {
            return;
        }
        addToBuffer(string, name, value.getLabel());
    }

    /**
     * Add an attribute to be contained in a string representation of a state response. A set of strings (secondary
     * states) is added with each value followed by {@link #SEC_STATE_SEPARATOR}.
     * 
     * @param string
     *            String representation
     * @param name
     *            Name of att
     * @param values
     *            Values of att
     */
    private static void addToBuffer(final StringBuffer string, final String name, final Set<String> values) {
        if (values == null) {
            return;
        }
        // Every value is followed by ";;", including the last. For example, {"A","B"} gives
        // "A;;B;;", in set iteration order. An empty set gives "", written as "secondaryState~".
        StringBuffer value = new StringBuffer("");
        for (String oneValue : values) {
            value.append(oneValue);
            value.append(SEC_STATE_SEPARATOR);
        }
        addToBuffer(string, name, value.toString());
    }

    /**
     * Convert a present state response data into a string representation which is parseable by the
     * {@link #stateDataFromString(String)} function.
     * 
     * @param stateData
     *            state response data
     * @return string representation
     */
    public static String stateDataToString(final StateResponseData stateData) {
        // Order matters for parsing. Primary state and IETF setters derive administrative and
        // operational states, so those two come last. Their stored values then overwrite the
        // derived ones. Example: "stateModel~ISO!!administrativeState~x!!operationalState~y".
        StringBuffer string = new StringBuffer("");
        // Written with name() because parsing uses StateModel.valueOf.
        addToBuffer(string, STATE_MODEL, stateData.getStateModel() == null ? null : stateData.getStateModel().name());
        addToBuffer(string, PRIMARY_STATE, stateData.getPrimaryState());
        addToBuffer(string, SECONDARY_STATE, stateData.getSecondaryState());
        addToBuffer(string, IF_ADMIN_STATUS, stateData.getIfAdminStatus());
        addToBuffer(string, IF_OPER_STATUS, stateData.getIfOperStatus());
        addToBuffer(string, ADMINISTRATIVE_STATE, stateData.getAdministrativeState());
        addToBuffer(string, OPERATIONAL_STATE, stateData.getOperationalState());

        return string.toString();
    }

    /**
     * Create the secondary state data from a {@link #SEC_STATE_SEPARATOR} separated string, contained in the state
     * string.
     * 
     * @param string
     *            A string containing multiple secondary states separated by {@link #SEC_STATE_SEPARATOR}
     * @return Set of secondary states
     */
    private static Set<String> secondaryStatesFromString(final String string) {
        Set<String> states = new HashSet<String>();
        // Matches the encoding of an empty set.
        if ("".equals(string)) {
            // empty string case
            return states;
        }
        // String.split drops trailing empty elements, so the closing ";;" adds nothing: "A;;B;;"
        // gives {"A","B"}.
        String[] stateStrings = string.split(SEC_STATE_SEPARATOR);
        // Only a string made of separators gives length 0. For example, {""} is written as ";;",
        // which splits to nothing, so the empty element is restored here.
        if (stateStrings.length == 0) {
            // case where only a single empty state element is present.
            states.add("");
        } else {
            for (int i = 0; i < stateStrings.length; i++) {
                states.add(stateStrings[i]);
            }
        }
        return states;
    }

    /**
     * Create a StateData Object from a string representation. The string representation can be created with the
     * stateDataToString function.
     * 
     * @param stateDataString
     *            String representation of state response data.
     * @return StateData object.
     */
    public static StateResponseData stateDataFromString(final String stateDataString) {
        StateResponseData stateData = new StateResponseData();

        // split takes a regex. "!!", "~" and ";;" have no special meaning there. Labels and
        // secondary state values must not contain these separators, or the parse breaks them
        // apart.
        String[] attrs = stateDataString.split(ATTR_SEPARATOR);
        for (int i = 0; i < attrs.length; i++) {
            String[] nameValue = attrs[i].split(NAME_VALUE_SEPARATOR);
            // "name~" splits to a single element and means an empty value. Parts with more than
            // one "~", empty parts, and unknown names are silently skipped. An empty input yields
            // an object with nothing set.
            if (nameValue.length == 1 || nameValue.length == 2) {
                String name = nameValue[0];
                String value = nameValue.length == 1 ? "" : nameValue[1];
                if (STATE_MODEL.equals(name)) {
                    // an empty state model is left unset
                    if (value != null && !value.equals("")) {
                        // valueOf throws IllegalArgumentException for a name that is not a
                        // StateModel constant.
                        stateData.setStateModel(StateModel.valueOf(value));
                    }
                } else if (PRIMARY_STATE.equals(name)) {
                    // If lookup yields null, the setter's Validate.notNull throws
                    // IllegalArgumentException and aborts the whole parse.
                    stateData.setPrimaryState((PrimaryState) PrimaryState.lookup(PrimaryState.class, value));
                } else if (SECONDARY_STATE.equals(name)) {
                    stateData.setSecondaryState(secondaryStatesFromString(value));
                } else if (IF_ADMIN_STATUS.equals(name)) {
                    stateData.setIfAdminStatus((IfAdminStatus) IfAdminStatus.lookup(IfAdminStatus.class, value));
                } else if (IF_OPER_STATUS.equals(name)) {
                    stateData.setIfOperStatus((IfOperStatus) IfOperStatus.lookup(IfOperStatus.class, value));
                } else if (ADMINISTRATIVE_STATE.equals(name)) {
                    stateData.setAdministrativeState((AdministrativeState) AdministrativeState.lookup(
                            AdministrativeState.class, value));
                } else if (OPERATIONAL_STATE.equals(name)) {
                    stateData.setOperationalState((OperationalState) OperationalState.lookup(OperationalState.class,
                            value));
                }
            }
        }
        return stateData;
    }
}
