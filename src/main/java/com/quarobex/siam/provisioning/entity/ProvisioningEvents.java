/*
 * Serializable wrapper around a list of ProvisioningEvent, exposed as getEvent and setEvent; the
 * list stays null until setEvent is called.
 */
package com.quarobex.siam.provisioning.entity;

import java.io.Serializable;
import java.util.List;

public class ProvisioningEvents implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private List<ProvisioningEvent> provisioningEvents;

	public List<ProvisioningEvent> getEvent() {
		return this.provisioningEvents;
	}

	public void setEvent(List<ProvisioningEvent> provisioningEvents) {
		this.provisioningEvents = provisioningEvents;
	}
}
