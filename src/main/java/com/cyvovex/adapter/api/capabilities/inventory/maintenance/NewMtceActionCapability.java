/*
 * Describes a maintenance action by an action type and an optional attribute description, both
 * kept as keyed entries through the inherited put and get. The argument constructors fill in menu
 * text, action type and the traffic-affecting flag, and mark the action as not custom. The
 * deprecated custom-action accessors are final, so subclasses cannot override them. validateData
 * runs the base checks, then checks the nested attribute description when one is present.
 */
package com.cyvovex.adapter.api.capabilities.inventory.maintenance;

import com.cyvovex.adapter.api.InvalidDataException;
import com.cyvovex.adapter.api.capabilities.inventory.attributeDescription.AttributeDescriptionCapability;

import org.apache.commons.lang.Validate;

/**
 * Base class for maintenance action capabilities identified by an action type:
 *
 * {@link #ACTION_TYPE} is String value naming the supported action type
 * {@link #ATTRIBUTES} is the AttributeDescriptionCapability describing the action attributes
 *
 */
public abstract class NewMtceActionCapability extends MtceActionCapability{


    protected static final String ACTION_TYPE = "ActionType";
    protected static final String ATTRIBUTES = "attributes";


    public NewMtceActionCapability() {
	    super();
    }
    /**
     * Menu text and action type must be non-null, or Validate.notNull throws
     * IllegalArgumentException before anything is stored.
     */
    public NewMtceActionCapability(String menuItemText, String supportedActionType,
				   boolean trafficAffecting) {
	Validate.notNull(menuItemText);
	Validate.notNull(supportedActionType);

	setMenuItemText(menuItemText);
	setActionType(supportedActionType);
	setIsCustomAction(Boolean.FALSE);
	setTrafficAffecting(trafficAffecting);
    }

    /**
     * Null attributes fail only at setAttributeDescriptionCapability, after the other three
     * entries have already been stored.
     */
    public NewMtceActionCapability(String menuItemText, String supportedActionType,
				   boolean trafficAffecting, AttributeDescriptionCapability attributes) {
	Validate.notNull(menuItemText);
	Validate.notNull(supportedActionType);

	setMenuItemText(menuItemText);
	setActionType(supportedActionType);
	setIsCustomAction(Boolean.FALSE);
	setTrafficAffecting(trafficAffecting);
	setAttributeDescriptionCapability(attributes);
    }


    @Override
	 @Deprecated
    public final Boolean isCustomAction() {
	// Reads the entry under the literal key "IsCustomAction"; the no-argument constructor does not
	// set it here.
	return (Boolean) get("IsCustomAction");
    }

    @Override
	 @Deprecated
    protected final void setIsCustomAction(Boolean isCustom) {
	put("IsCustomAction", isCustom);
    }

    @Override
	 @Deprecated
    public final String getCustomAction() {
	return super.getCustomAction();
    }

    @Override
	 @Deprecated
    protected final void setCustomAction(String customAction) {
	super.setCustomAction(customAction);
    }

    public String getActionType() {
	return (String) get(ACTION_TYPE);
    }
    protected void setActionType(String supportedActionType) {
	put(ACTION_TYPE, supportedActionType);
    }

    public AttributeDescriptionCapability getAttributeDescriptionCapability() {
	return (AttributeDescriptionCapability) get(ATTRIBUTES);
    }
    /**
     * Rejecting null means getAttributeDescriptionCapability returns null only when no attributes
     * were ever set.
     */
    public void setAttributeDescriptionCapability(AttributeDescriptionCapability attributes) {
	Validate.notNull(attributes);
	put(ATTRIBUTES, attributes);
    }

    @Override
	public void validateData() throws InvalidDataException {
		super.validateData();
		// Attributes are optional, so nested validation is skipped when none exist; base
		// validation runs first, and its exceptions surface before nested ones.
		AttributeDescriptionCapability cap = getAttributeDescriptionCapability();
		if ( cap != null )
			cap.validateData();
	}

    private static final long serialVersionUID = 1L;
}
