/*
 * Callback contract: process receives a whole ProvisioningEvents batch in one call.
 */
package com.quarobex.siam.provisioning.listener;

import com.quarobex.siam.provisioning.entity.ProvisioningEvents;

/**
 * 配置接收到的订阅事件listener
 * 
 *
 */
public interface ProvisioningEventListener {

	public void process(ProvisioningEvents provisioningEvents);
	
}
