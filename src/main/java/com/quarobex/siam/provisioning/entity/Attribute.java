/*
 * A serializable attribute name with its list of values, carried in a TargetEntity inside events
 * sent over the queue.
 */
package com.quarobex.siam.provisioning.entity;

import java.io.Serializable;
import java.util.List;

public class Attribute implements Serializable {

    /**
     * Sender and receiver must share this value, or deserializing the ObjectMessage fails.
     */
    private static final long serialVersionUID = -3871524069482917363L;

    private String name = null;

    private List values = null;

    public Attribute(String name, List values) {
        super();
        this.name = name;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public List getValues() {
        return values;
    }

    public String toString() {
        return "Attribute [name=" + name + ", values=" + values + "]";
    }

}
