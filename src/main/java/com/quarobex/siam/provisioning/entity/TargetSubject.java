/*
 * Identifies a target by a TargetSubjectType, such as PERSON_UID or ACCOUNT_UID, plus the
 * identifier string of that kind. Both start null with the no-argument constructor.
 */
package com.quarobex.siam.provisioning.entity;

import java.io.Serializable;

public class TargetSubject implements Serializable {

    private static final long serialVersionUID = 9167975605133341046L;

    private TargetSubjectType type = null;

    private String subject = null;

    public TargetSubject() {
        super();
    }

    public TargetSubject(TargetSubjectType type, String subject) {
        super();
        this.type = type;
        this.subject = subject;
    }

    public TargetSubjectType getType() {
        return type;
    }

    public void setType(TargetSubjectType type) {
        this.type = type;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * The type prints as its value string, so a person subject renders with type=PERSON_UID.
     */
    public String toString() {
        return "TargetSubject [type=" + type + ", subject=" + subject + "]";
    }

}
