/*
 * Pairs a TargetSubject that identifies an entity with a raw list of attributes, built up one at a
 * time through addAttribute or supplied whole to the constructor.
 */
package com.quarobex.siam.provisioning.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TargetEntity implements Serializable {

    private static final long serialVersionUID = 8081733312161916201L;

    private TargetSubject subject = null;

    private List attributes = new ArrayList();

    public TargetEntity() {
        super();
    }

    /**
     * Keeps the caller's list without copying, so later changes on either side are shared; passing
     * null makes addAttribute throw NullPointerException.
     */
    public TargetEntity(TargetSubject targetSubject, List attributes) {
        super();
        this.subject = targetSubject;
        this.attributes = attributes;
    }

    public TargetSubject getSubject() {
        return subject;
    }

    public void setSubject(TargetSubject targetSubject) {
        this.subject = targetSubject;
    }

    public void addAttribute(Attribute attr) {
        attributes.add(attr);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List getAttributes() {
        return attributes;
    }

    public String toString() {
        return "TargetEntity [subject=" + subject + ", attributes="
                + attributes + "]";
    }

}
