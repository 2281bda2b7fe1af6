/*
 * Pulls ProvisioningEvents batches off an ActiveMQ queue and hands each one to a single registered
 * listener. The one shared instance opens its connection on the first consumeMessage call, using
 * mq.url and mq.queue from PropertiesUtil, and keeps it for later calls. Each call drains the
 * queue until no message arrives for RECEIVE_WAIT milliseconds. registerEventListener must come
 * before any call that receives a message. A JMS failure closes the connection, so the next call
 * reconnects.
 */
package com.quarobex.siam.provisioning;

import com.quarobex.siam.provisioning.entity.ProvisioningEvents;
import com.quarobex.siam.provisioning.listener.ProvisioningEventListener;
import com.quarobex.siam.provisioning.utils.PropertiesUtil;

import java.util.Arrays;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;

/**
 * 从mq队列消费SIAM发送的ProvisioningEvents，交给注册的listener处理
 */
public class ProvisioningEventSubscriber {

    // 等待下一条消息的毫秒数，超时则本次消费结束
    private static final long RECEIVE_WAIT = 1000;

    private static ProvisioningEventSubscriber provisioningEventSubscriber = null;

    private ProvisioningEventListener provisioningEventListener;

    /**
     * volatile so that a null written by stopReceiveMq on one thread is seen by consumeMessage
     * running on another thread.
     */
    private volatile Connection connection = null;

    /**
     * Created together with connection and reused only while connection is non-null; a reconnect
     * replaces it.
     */
    private MessageConsumer consumer = null;

    private ProvisioningEventSubscriber() {
        super();
    }

    /**
     * synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized ProvisioningEventSubscriber getInstance() {
        if (provisioningEventSubscriber == null) {
            provisioningEventSubscriber = new ProvisioningEventSubscriber();
        }
        return provisioningEventSubscriber;
    }

    public void registerEventListener(ProvisioningEventListener provisioningEventListener) {
        this.provisioningEventListener = provisioningEventListener;
    }

    public void consumeMessage() throws JMSException {
        try {
            if (connection == null) {
                ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(PropertiesUtil.getProperty("mq.url"));
                // 只信任实体类及Calendar所需的类（java.util与时区类ZoneInfo所在的包）
                factory.setTrustedPackages(Arrays.asList("com.quarobex.siam.provisioning.entity", "java.util", "sun.util.calendar"));
                connection = factory.createConnection();
                connection.start();
                Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
                consumer = session.createConsumer(session.createQueue(PropertiesUtil.getProperty("mq.queue")));
            }
            Message message;
            // receive gives null once the wait passes with no message, or when the consumer is
            // closed, and either ends this call's loop.
            while ((message = consumer.receive(RECEIVE_WAIT)) != null) {
                // getObject deserializes only classes from the trusted packages; any other class
                // throws a JMSException and takes the catch path below.
                provisioningEventListener.process((ProvisioningEvents) ((ObjectMessage) message).getObject());
            }
        } catch (JMSException e) {
            // Dropping the connection here lets a later call start over, for example once a broker
            // that was down comes up.
            stopReceiveMq();
            throw e;
        }
    }

    public void stopReceiveMq() {
        if (connection != null) {
            try {
                connection.close();
            } catch (JMSException e) {
                e.printStackTrace();
            }
            connection = null;
        }
    }
}
