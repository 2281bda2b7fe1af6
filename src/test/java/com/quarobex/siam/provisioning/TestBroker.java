/*
 * start runs an in-memory ActiveMQ broker listening at mq.url. send wraps the given events in one
 * ProvisioningEvents and puts it on mq.queue as an ObjectMessage. Tests start the broker before
 * sending and stop it themselves.
 */
package com.quarobex.siam.provisioning;

import com.quarobex.siam.provisioning.entity.ProvisioningEvent;
import com.quarobex.siam.provisioning.entity.ProvisioningEvents;
import com.quarobex.siam.provisioning.utils.PropertiesUtil;

import java.util.Arrays;

import javax.jms.Connection;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;

/**
 * A real ActiveMQ broker at the shipped mq.url, and a sender playing the SIAM server, for the tests.
 */
public class TestBroker {

    public static BrokerService start() throws Exception {
        BrokerService broker = new BrokerService();
        // With no store on disk, queued messages vanish when the broker stops and leave nothing
        // behind for the next test.
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.addConnector(PropertiesUtil.getProperty("mq.url"));
        broker.start();
        return broker;
    }

    public static void send(ProvisioningEvent... events) throws Exception {
        ProvisioningEvents provisioningEvents = new ProvisioningEvents();
        provisioningEvents.setEvent(Arrays.asList(events));
        // The connection is never started, because JMS needs start only to receive messages, not
        // to send them.
        Connection connection = new ActiveMQConnectionFactory(PropertiesUtil.getProperty("mq.url")).createConnection();
        try {
            // The session is not transacted, so the send reaches the queue with no commit.
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            session.createProducer(session.createQueue(PropertiesUtil.getProperty("mq.queue")))
                    .send(session.createObjectMessage(provisioningEvents));
        } finally {
            // Closing in finally releases the connection even if the send throws.
            connection.close();
        }
    }
}
