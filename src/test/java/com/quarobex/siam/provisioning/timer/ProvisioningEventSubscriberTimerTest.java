/*
 * Runs the full path: a real broker, two events sent before the timer starts, the timer handing
 * the batch to a queue-backed listener, and ApplicationWatch ending it. The assertions check that
 * the nested subject and the multi-valued attribute come through serialization intact, and that
 * the timer's thread finishes after contextDestroyed.
 */
package com.quarobex.siam.provisioning.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.quarobex.siam.provisioning.TestBroker;
import com.quarobex.siam.provisioning.entity.Attribute;
import com.quarobex.siam.provisioning.entity.EventType;
import com.quarobex.siam.provisioning.entity.ProvisioningEvent;
import com.quarobex.siam.provisioning.entity.ProvisioningEvents;
import com.quarobex.siam.provisioning.entity.TargetEntity;
import com.quarobex.siam.provisioning.entity.TargetSubject;
import com.quarobex.siam.provisioning.entity.TargetSubjectType;
import com.quarobex.siam.provisioning.listener.ApplicationWatch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.activemq.broker.BrokerService;
import org.junit.Test;

// The timer runs once per JVM (its static count): this is the only test that starts it.
public class ProvisioningEventSubscriberTimerTest {

    @Test
    public void handsReceivedEventsToTheListenerUntilTheApplicationStops() throws Exception {
        BrokerService broker = TestBroker.start();
        try {
            TargetEntity person = new TargetEntity(new TargetSubject(TargetSubjectType.PERSON_UID, "zhangsan"), new ArrayList());
            person.addAttribute(new Attribute("mail", Arrays.asList("zhangsan@example.com", "zs@example.com")));
            // Both events go in one message, so they arrive as a single batch in this order. The
            // Calendar relies on the subscriber trusting java.util and the time zone package.
            TestBroker.send(new ProvisioningEvent("1", Calendar.getInstance(), EventType.PERSON_MODIFIED, person),
                    new ProvisioningEvent("2", EventType.ACCOUNT_DELETED));

            // A blocking queue lets the test thread wait for a delivery made on the timer's
            // thread.
            BlockingQueue<ProvisioningEvents> received = new LinkedBlockingQueue<>();
            ProvisioningEventSubscriberTimer timer = ProvisioningEventSubscriberTimer.getInstance(received::add);
            timer.start();
            // poll gives null after 30 seconds with no batch, which assertNotNull then reports.
            ProvisioningEvents events = received.poll(30, TimeUnit.SECONDS);
            assertNotNull(events);
            List<ProvisioningEvent> list = events.getEvent();
            assertEquals(2, list.size());
            assertSame(EventType.PERSON_MODIFIED, list.get(0).getEventType());
            TargetEntity target = list.get(0).getTargetEntity();
            assertSame(TargetSubjectType.PERSON_UID, target.getSubject().getType());
            assertEquals("zhangsan", target.getSubject().getSubject());
            Attribute mail = (Attribute) target.getAttributes().get(0);
            assertEquals("mail", mail.getName());
            assertEquals(Arrays.asList("zhangsan@example.com", "zs@example.com"), mail.getValues());
            assertSame(EventType.ACCOUNT_DELETED, list.get(1).getEventType());

            // Calls the shutdown listener directly, as the container would when the application
            // stops.
            new ApplicationWatch().contextDestroyed(null);
            // join returns after at most 30 seconds either way, so isAlive tells a finished thread
            // from a timeout.
            timer.join(30000);
            assertFalse(timer.isAlive());
        } finally {
            broker.stop();
        }
    }
}
