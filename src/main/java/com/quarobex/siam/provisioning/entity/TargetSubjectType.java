package com.quarobex.siam.provisioning.entity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Enumeration of subject kinds, following the same one-instance-per-value scheme, so identity is
 * the equality rule.
 */
public class TargetSubjectType implements Serializable {

    private String value;

    /**
     * Must stay above the constants so it exists before their constructors register into it.
     */
    private static HashMap table = new HashMap();

    private static final long serialVersionUID = 4719328505627341892L;

    /**
     * Creates the enumerated type and registers it by its value.
     * 
     * @param value
     *            The string representation of the Enumerated Type
     */
    private TargetSubjectType(String value) {
        this.value = value;
        // Registering a duplicate string would make lookups return the later constant.
        table.put(value, this);
    }

    public static final TargetSubjectType PERSON_UID = new TargetSubjectType(
            "PERSON_UID");

    public static final TargetSubjectType ACCOUNT_UID = new TargetSubjectType(
            "ACCOUNT_UID");

    public static final TargetSubjectType SERVICE_NAME = new TargetSubjectType(
            "SERVICE_NAME");

    public static final TargetSubjectType DEPARTMENT_NUMBER = new TargetSubjectType(
            "DEPARTMENT_NUMBER");

    /**
     * Returns the Enumerated Type which the specified string represents.
     * 
     * @param value
     *            The string representation of the Enumerated Type
     * @return The enumerated type
     */
    public static TargetSubjectType valueOf(String value) {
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
    public static TargetSubjectType fromValue(String value)
            throws IllegalArgumentException {

        // Null or unregistered values yield IllegalArgumentException.
        TargetSubjectType enumeration = (TargetSubjectType) table.get(value);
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

    public static TargetSubjectType fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }

    // a deserialized copy resolves to the registered Enumerated Type
    private Object readResolve() {
        // Returns the registered constant in place of the deserialized copy so identity comparison
        // keeps working. Unregistered values fail deserialization.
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
        // Identity is sufficient because only one instance exists per value.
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
        // Based on the value string, matching identity equality.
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
