/*
 * Serializable data holder for one provisioning event: an id, an occurrence time, an EventType and
 * four TargetEntity values (application, person, originalEntity, targetEntity). Each constructor
 * fills only some fields and leaves the rest null. Setters fill the others, and toString renders
 * every field for logging.
 */
package com.quarobex.siam.provisioning.entity;

import java.io.Serializable;
import java.util.Calendar;

public class ProvisioningEvent implements Serializable {

    private static final long serialVersionUID = -5972492490915908500L;

    /**
     * All fields start null, and nothing in this class validates or requires any of them.
     */
    private String eventId = null;

    private Calendar occuredTimestamp = null;

    private EventType eventType = null;

    private TargetEntity application = null;

    private TargetEntity person = null;

    private TargetEntity originalEntity = null;

    private TargetEntity targetEntity = null;

    /**
     * Leaves every field null, so the setters must populate the event.
     */
    public ProvisioningEvent() {
        super();
    }

    public ProvisioningEvent(String eventId, EventType eventType) {
        super();
        this.eventId = eventId;
        this.eventType = eventType;
    }

    public ProvisioningEvent(String eventId, EventType eventType,
            Calendar occuredTimestamp) {
        this.eventId = eventId;
        this.eventType = eventType;
        this.occuredTimestamp = occuredTimestamp;
    }

    /**
     * The only constructor that sets targetEntity; application, person and originalEntity can be
     * set only through their setters.
     */
    public ProvisioningEvent(String eventId, Calendar occuredTimestamp,
            EventType eventType, TargetEntity targetEntity) {
        super();
        this.eventId = eventId;
        this.occuredTimestamp = occuredTimestamp;
        this.eventType = eventType;
        this.targetEntity = targetEntity;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Returns the stored Calendar itself, so a caller that changes it also changes this event's
     * timestamp.
     */
    public Calendar getOccuredTimestamp() {
        return occuredTimestamp;
    }

    public void setOccuredTimestamp(Calendar occuredTimestamp) {
        this.occuredTimestamp = occuredTimestamp;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public TargetEntity getApplication() {
        return application;
    }

    public void setApplication(TargetEntity application) {
        this.application = application;
    }

    public TargetEntity getPerson() {
        return person;
    }

    public void setPerson(TargetEntity person) {
        this.person = person;
    }

    public TargetEntity getOriginalEntity() {
        return originalEntity;
    }

    public void setOriginalEntity(TargetEntity originalEntity) {
        this.originalEntity = originalEntity;
    }

    public TargetEntity getTargetEntity() {
        return targetEntity;
    }

    public void setTargetEntity(TargetEntity targetEntity) {
        this.targetEntity = targetEntity;
    }

    /**
     * Null fields appear as the text null. eventType prints its value string, such as
     * PERSON_MODIFIED, and the TargetEntity fields print through their own toString.
     */
    public String toString() {
        return "ProvisioningEvent [eventId=" + eventId + ", occuredTimestamp="
                + occuredTimestamp + ", eventType=" + eventType
                + ", application=" + application + ", person=" + person
                + ", originalEntity=" + originalEntity + ", targetEntity="
                + targetEntity + "]";
    }

}
