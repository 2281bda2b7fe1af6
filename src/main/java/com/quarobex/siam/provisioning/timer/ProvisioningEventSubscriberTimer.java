/*
 * Background thread that repeatedly registers its listener with the ProvisioningEventSubscriber
 * singleton, has it consume messages, then sleeps timer.interval milliseconds. On any exception it
 * prints the trace and sleeps timer.retry milliseconds instead. getInstance keeps one instance,
 * and a static counter lets only the first run call proceed.
 */
package com.quarobex.siam.provisioning.timer;

import com.quarobex.siam.provisioning.ProvisioningEventSubscriber;
import com.quarobex.siam.provisioning.listener.ProvisioningEventListener;
import com.quarobex.siam.provisioning.utils.PropertiesUtil;

public class ProvisioningEventSubscriberTimer extends Thread {

    private static int count = 0;

    private boolean isInterrupted = false;

    private ProvisioningEventListener provisioningEventListener;
    
    private static ProvisioningEventSubscriberTimer provisioningEventSubscriberTimer = null;

    private ProvisioningEventSubscriberTimer(ProvisioningEventListener provisioningEventListener) {
    	super();
    	this.provisioningEventListener = provisioningEventListener;
    }
    
    /**
     * Only the first call's listener is kept; later arguments are ignored.
     */
    public static ProvisioningEventSubscriberTimer getInstance(ProvisioningEventListener provisioningEventListener){
    	if(provisioningEventSubscriberTimer == null){
    		provisioningEventSubscriberTimer = new ProvisioningEventSubscriberTimer(provisioningEventListener);
    	}
    	return provisioningEventSubscriberTimer;
    }

    public void interrupt() {
        // The flag is set before waking the thread. An interrupt during the interval sleep lands
        // in the catch, which clears the interrupt status, so the retry sleep still runs in full
        // before the loop sees the flag and exits.
        isInterrupted = true;
        super.interrupt();
    }

    public void run() {
        // 判断是否已经运行，如果已运行则直接退出
        if (count > 0) {
            return;
        } else {
            count = 1;
        }
        while (!isInterrupted) {
            try {
                ProvisioningEventSubscriber provisioningEventSubscriber = ProvisioningEventSubscriber.getInstance();
                // 注册接收到的事件处理listener
                provisioningEventSubscriber.registerEventListener(this.provisioningEventListener);
                // mq信息消费
                provisioningEventSubscriber.consumeMessage();
                // A missing or non-numeric timer.interval throws NumberFormatException, which the
                // catch below handles like any other failure.
                Thread.sleep(Long.parseLong(PropertiesUtil.getProperty("timer.interval")));
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    Thread.sleep(Long.parseLong(PropertiesUtil.getProperty("timer.retry")));
                } catch (NumberFormatException e1) {
                    e1.printStackTrace();
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

}
