package com.quarobex.siam.provisioning.entity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Enumeration of provisioning event kinds. Each constant is the only registered instance for its
 * string value, which is why equality can be plain identity.
 */
public class EventType implements Serializable {

    private String value;

    /**
     * Declared above the constants because static fields initialise in textual order. Below them,
     * the table would still be null when their constructors register into it.
     */
    private static HashMap table = new HashMap();

	private static final long serialVersionUID = -2259020050171359108L;

	/**
     * Creates the enumerated type and registers it by its value.
     * 
     * @param value
     *            The string representation of the Enumerated Type
     */
    private EventType(String value) {
        this.value = value;
        // A second constant with the same string would replace the first one in lookups.
        table.put(value, this);
    }

    public static final EventType PERSON_MODIFIED = new EventType(
            "PERSON_MODIFIED");

    public static final EventType PERSON_RESTORED = new EventType(
            "PERSON_RESTORED");

    public static final EventType PERSON_SUSPENDED = new EventType(
            "PERSON_SUSPENDED");

    public static final EventType PERSON_DELETED = new EventType(
            "PERSON_DELETED");

    public static final EventType PERSON_TRANSFERRED = new EventType(
            "PERSON_TRANSFERRED");

    public static final EventType ACCOUNT_CREATED = new EventType(
            "ACCOUNT_CREATED");

    public static final EventType ACCOUNT_MODIFIED = new EventType(
            "ACCOUNT_MODIFIED");

    public static final EventType ACCOUNT_ENABLED = new EventType(
            "ACCOUNT_ENABLED");

    public static final EventType ACCOUNT_DISABLED = new EventType(
            "ACCOUNT_DISABLED");

    public static final EventType ACCOUNT_DELETED = new EventType(
            "ACCOUNT_DELETED");

    public static final EventType ACCOUNT_ORPHANED = new EventType(
            "ACCOUNT_ORPHANED");

    public static final EventType ACCOUNT_ADOPTED = new EventType(
            "ACCOUNT_ADOPTED");

    public static final EventType ACCOUNT_RECONCILE = new EventType(
            "ACCOUNT_RECONCILE");

    public static final EventType ORGUNIT_CREATED = new EventType(
            "ORGUNIT_CREATED");

    public static final EventType ORGUNIT_MODIFIED = new EventType(
            "ORGUNIT_MODIFIED");

    public static final EventType ORGUNIT_DELETED = new EventType(
            "ORGUNIT_DELETED");

    /**
     * Returns the Enumerated Type which the specified string represents.
     * 
     * @param value
     *            The string representation of the Enumerated Type
     * @return The enumerated type
     */
    public static EventType valueOf(String value) {
        return fromValue(value);
    }

    /**
     * Returns the Enumerated Type which the specified string represents.
     * 
     * @param value
     *            The object for which the Enumerated Type is required.
     * @return The enumerated type
     * @throws IllegalArgumentException
     *             if the requested enumerated type is not found.
     */
    public static EventType fromValue(String value)
            throws IllegalArgumentException {

        // An unregistered value, including null, finds nothing here and ends in
        // IllegalArgumentException.
        EventType enumeration = (EventType) table.get(value);
        if (enumeration == null)
            throw new IllegalArgumentException();
        return enumeration;
    }

    /**
     * Returns the Enumerated Type which the specified string represents.
     * 
     * @param value
     *            The string representation of the Enumerated Type
     * @return The enumerated type
     */

    public static EventType fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }

    // a deserialized copy resolves to the registered Enumerated Type
    private Object readResolve() {
        // Swaps the deserialized copy for the registered constant so identity equality still
        // holds. A stream carrying an unregistered value fails here with IllegalArgumentException.
        return fromValue(value);
    }

    /**
     * Returns true if the passed in object is equal to this object.
     * 
     * @return Whether the 2 objects are equal
     * @param obj
     *            Object to check equality for
     */
    public boolean equals(Object obj) {
        // Identity is enough because the private constructor and readResolve keep one instance per
        // value.
        if (obj == this)
            return true;
        return false;
    }

    /**
     * Returns the hash code for this enumerated type
     * 
     * @return hash code
     */
    public int hashCode() {
        // Derived from the value string, which is consistent with identity equality since each
        // value has exactly one instance.
        return this.toString().hashCode();
    }

    /**
     * Returns the String representation of the Enumerated type.
     * 
     * @return The String representation of the Enumerated type.
     */
    public String toString() {
        return value;
    }

    /**
     * Returns the value of the enumerated type.
     * 
     * @return The value of the enumerated type.
     */
    public String getValue() {
        return this.value;
    }

}
