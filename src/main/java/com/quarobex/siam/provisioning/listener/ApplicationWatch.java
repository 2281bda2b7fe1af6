/*
 * At servlet context shutdown, calls stopReceiveMq on the subscriber singleton and interrupts the
 * timer thread. Startup does nothing, and any exception is printed so shutdown carries on.
 */
package com.quarobex.siam.provisioning.listener;

import com.quarobex.siam.provisioning.ProvisioningEventSubscriber;
import com.quarobex.siam.provisioning.timer.ProvisioningEventSubscriberTimer;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class ApplicationWatch implements ServletContextListener {

    @Override
	public void contextInitialized(ServletContextEvent sce) {
	
	}

	@Override
	public void contextDestroyed(ServletContextEvent sce) {
		try {
			ProvisioningEventSubscriber.getInstance().stopReceiveMq();
			// With a null argument, getInstance returns any existing timer unchanged.
			ProvisioningEventSubscriberTimer timer = ProvisioningEventSubscriberTimer.getInstance(null);
			if(timer != null){
				timer.interrupt();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
