package com.cyvovex.shared.type.inventory.neConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.Validate;

/**
 * Description of one configurable attribute of an NE resource: its name, display name, value
 * type, whether it can be read and written, and the attributes it depends on.
 * <p>
 * Dependencies are keyed by the name of the attribute depended upon. Reverse dependencies
 * (the attributes that depend on this one) are filled in by the owner of the attribute set,
 * which then calls {@link #generateDependencyDescription(HashMap)} to get a text for display.
 */
public class AttributeField implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final String displayName;
	private final AttributeType type;
	/**
	 * Both flags start false. Only the setters or the copy constructor turn them on.
	 */
	private boolean read;
	private boolean write;
	/**
	 * Keyed by the name of the attribute depended upon. A key may hold several dependencies, kept
	 * in the order they were added.
	 */
	private final HashMap<String, ArrayList<AttributeDependency>> dependencies = new HashMap<String, ArrayList<AttributeDependency>>();
	/**
	 * Keyed by the name of the attribute that depends on this one. Only the keys appear in the
	 * generated description.
	 */
	private final HashMap<String, ArrayList<AttributeDependency>> reverseDependencies = new HashMap<String, ArrayList<AttributeDependency>>();
	private String dependencyDescription;

	/**
	 * @param name name of the attribute
	 * @param displayName name shown to users
	 * @param type value type of the attribute
	 */
	public AttributeField(String name, String displayName, AttributeType type) {
		this.name = name;
		this.displayName = displayName;
		this.type = type;
	}

	/**
	 * Creates an attribute whose display name is its name.
	 */
	public AttributeField(String name, AttributeType type) {
		this(name, name, type);
	}

	/**
	 * Copy constructor: copies the flags and dependency lists; the type object is shared.
	 */
	public AttributeField(AttributeField other) {
		this(other.name, other.displayName, other.type);
		this.read = other.read;
		this.write = other.write;
		// The lists are copied, so adding a dependency to the copy leaves the original unchanged.
		// The dependency objects in them are shared.
		copyInto(other.dependencies, this.dependencies);
		copyInto(other.reverseDependencies, this.reverseDependencies);
		// The text is copied as it stands and is not rebuilt here. It still matches because the
		// dependency lists were copied just above.
		this.dependencyDescription = other.dependencyDescription;
	}

	private static void copyInto(Map<String, ArrayList<AttributeDependency>> from, Map<String, ArrayList<AttributeDependency>> to) {
		for (Map.Entry<String, ArrayList<AttributeDependency>> entry : from.entrySet()) {
			to.put(entry.getKey(), new ArrayList<AttributeDependency>(entry.getValue()));
		}
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public AttributeType getType() {
		return type;
	}

	public boolean isRead() {
		return read;
	}

	public void setRead(boolean read) {
		this.read = read;
	}

	public boolean isWrite() {
		return write;
	}

	public void setWrite(boolean write) {
		this.write = write;
	}

	/**
	 * Declares that this attribute depends on another one.
	 */
	public void addDependency(AttributeDependency dependency) {
		Validate.notNull(dependency, "dependency is null");
		add(dependencies, dependency.getAttributeName(), dependency);
	}

	/**
	 * @return the dependencies of this attribute, keyed by the name of the attribute depended upon
	 */
	public HashMap<String, ArrayList<AttributeDependency>> getDependencies() {
		// Returns the live map, not a copy. Entries put through it skip add() and do not update
		// the description.
		return dependencies;
	}

	/**
	 * Records that the attribute attributeName depends on this attribute.
	 */
	public void addReverseDependency(String attributeName, AttributeDependency dependency) {
		Validate.notNull(attributeName, "attributeName is null");
		Validate.notNull(dependency, "dependency is null");
		add(reverseDependencies, attributeName, dependency);
	}

	/**
	 * @return the attributes that depend on this one, keyed by their name
	 */
	public HashMap<String, ArrayList<AttributeDependency>> getReverseDependencies() {
		return reverseDependencies;
	}

	/**
	 * The list for a key is created on its first dependency. Adding the same dependency twice
	 * stores it twice.
	 */
	private static void add(Map<String, ArrayList<AttributeDependency>> map, String key, AttributeDependency dependency) {
		ArrayList<AttributeDependency> list = map.get(key);
		if (list == null) {
			list = new ArrayList<AttributeDependency>();
			map.put(key, list);
		}
		list.add(dependency);
	}

	/**
	 * Builds the text describing the dependencies of this attribute in both directions, e.g.
	 * "Applies when Mode is SNCP. Used by: Hold-off Time".
	 *
	 * @param displayNames display names of the attributes, keyed by attribute name
	 */
	public void generateDependencyDescription(HashMap<String, String> displayNames) {
		// Clauses follow HashMap iteration order, which is not fixed. For example, a dependency on
		// "mode" with values SNCP and UPSR, plus a reverse dependency from "holdOff", with
		// displayNames {mode=Mode}, gives "Applies when Mode is SNCP or UPSR. Used by: holdOff".
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, ArrayList<AttributeDependency>> entry : dependencies.entrySet()) {
			for (AttributeDependency dependency : entry.getValue()) {
				// ". " goes only between clauses, so the text has no leading separator and no
				// final period.
				sb.append(sb.length() == 0 ? "" : ". ").append("Applies when ").append(display(displayNames, entry.getKey()));
				List<String> values = dependency.getValues();
				// No values means any value of the other attribute will do.
				if (values.isEmpty()) {
					sb.append(" is set");
				} else {
					sb.append(" is ").append(join(values, " or "));
				}
			}
		}
		if (!reverseDependencies.isEmpty()) {
			List<String> users = new ArrayList<String>();
			for (String user : reverseDependencies.keySet()) {
				users.add(display(displayNames, user));
			}
			sb.append(sb.length() == 0 ? "" : ". ").append("Used by: ").append(join(users, ", "));
		}
		// Null rather than an empty string when there is nothing to say. Dependencies added later
		// need another call to show up.
		dependencyDescription = sb.length() == 0 ? null : sb.toString();
	}

	private static String display(Map<String, String> displayNames, String attributeName) {
		// A null map or a missing entry falls back to the raw attribute name.
		String display = displayNames == null ? null : displayNames.get(attributeName);
		return display == null ? attributeName : display;
	}

	private static String join(List<String> parts, String separator) {
		StringBuilder sb = new StringBuilder();
		for (String part : parts) {
			if (sb.length() > 0) {
				sb.append(separator);
			}
			sb.append(part);
		}
		return sb.toString();
	}

	/**
	 * @return the text made by {@link #generateDependencyDescription(HashMap)}, or null if the
	 *         attribute has no dependencies or the text was not generated
	 */
	public String getDependencyDescription() {
		return dependencyDescription;
	}

	/**
	 * Checks that this attribute is well defined.
	 *
	 * @param resourceType the resource (sub-)type owning the attribute, used in messages
	 * @throws IllegalArgumentException if the name or type is missing, a string length is not
	 *             positive, or the attribute depends on itself
	 */
	public void validateData(String resourceType) {
		Validate.isTrue(name != null && name.length() > 0, resourceType + ": attribute without a name");
		Validate.notNull(type, resourceType + ": attribute " + name + " has no type");
		if (type instanceof SimpleString) {
			Integer length = ((SimpleString) type).getLength();
			// A null length means no limit. Zero or a negative length is refused.
			Validate.isTrue(length == null || length.intValue() > 0, resourceType + ": attribute " + name + " has invalid length " + length);
		}
		// Dependencies are keyed by the attribute depended upon, so finding this attribute's own
		// name as a key means it depends on itself. Only a direct self-dependency is detected
		// here.
		Validate.isTrue(!dependencies.containsKey(name), resourceType + ": attribute " + name + " depends on itself");
	}

	@Override
	public String toString() {
		// For example "gain(SIMPLE_FLOAT,R,W)". A missing type prints as "null".
		return name + "(" + (type == null ? null : type.getType()) + (read ? ",R" : "") + (write ? ",W" : "") + ")";
	}
}
