/*
 * Checks that consumeMessage throws JMSException while nothing listens at mq.url, then reconnects
 * once a broker runs and delivers a message queued before the call.
 */
package com.quarobex.siam.provisioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.quarobex.siam.provisioning.entity.EventType;
import com.quarobex.siam.provisioning.entity.ProvisioningEvent;
import com.quarobex.siam.provisioning.entity.ProvisioningEvents;

import java.util.ArrayList;
import java.util.List;

import javax.jms.JMSException;

import org.apache.activemq.broker.BrokerService;
import org.junit.Test;

public class ProvisioningEventSubscriberTest {

    @Test
    public void failsWithoutBrokerThenDeliversWhatWaitsOnceItIsUp() throws Exception {
        ProvisioningEventSubscriber subscriber = ProvisioningEventSubscriber.getInstance();
        List<ProvisioningEvents> received = new ArrayList<>();
        // The method reference serves as the listener, so every delivered batch ends up in
        // received.
        subscriber.registerEventListener(received::add);
        // The failed attempt also clears the connection, so the next call has to build a new one.
        assertThrows(JMSException.class, subscriber::consumeMessage);

        BrokerService broker = TestBroker.start();
        try {
            TestBroker.send(new ProvisioningEvent("3", EventType.ORGUNIT_DELETED));
            // Returns after the one waiting message plus one second of silence.
            subscriber.consumeMessage();
            assertEquals(1, received.size());
            assertSame(EventType.ORGUNIT_DELETED, received.get(0).getEvent().get(0).getEventType());
        } finally {
            // Leaves the shared singleton with no connection before the broker goes away, because
            // other tests in the same JVM use it.
            subscriber.stopReceiveMq();
            broker.stop();
        }
    }
}
