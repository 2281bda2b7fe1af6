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
			ProvisioningEventSubscriber pes = ProvisioningEventSubscriber.getInstance();
			pes.stopReceiveMq();
			ProvisioningEventSubscriberTimer pest = ProvisioningEventSubscriberTimer.getInstance(null);
			if(pest != null){
				pest.interrupt();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
