// Stand-in for the SIAM identity server, which cannot be had here; not the product's code.
// It runs a real ActiveMQ broker at mq.url and sends each line read from standard input,
//   EVENT_TYPE SUBJECT_TYPE SUBJECT [name=value[,value...] ...]
// as one ProvisioningEvents in an ObjectMessage to mq.queue. End of input stops the broker.

import com.quarobex.siam.provisioning.entity.Attribute;
import com.quarobex.siam.provisioning.entity.EventType;
import com.quarobex.siam.provisioning.entity.ProvisioningEvent;
import com.quarobex.siam.provisioning.entity.ProvisioningEvents;
import com.quarobex.siam.provisioning.entity.TargetEntity;
import com.quarobex.siam.provisioning.entity.TargetSubject;
import com.quarobex.siam.provisioning.entity.TargetSubjectType;
import com.quarobex.siam.provisioning.utils.PropertiesUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import javax.jms.Connection;
import javax.jms.MessageProducer;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;

public class SiamServer {

    private static final String USAGE = "EVENT_TYPE SUBJECT_TYPE SUBJECT [name=value[,value...] ...]";

    public static void main(String[] args) throws Exception {
        String url = PropertiesUtil.getProperty("mq.url");
        BrokerService broker = new BrokerService();
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.addConnector(url);
        broker.start();
        Connection connection = new ActiveMQConnectionFactory(url).createConnection();
        Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        MessageProducer producer = session.createProducer(session.createQueue(PropertiesUtil.getProperty("mq.queue")));
        System.out.println("SIAM stand-in: broker at " + url + "; type " + USAGE + ", end of input stops");

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        int eventId = 0;
        String line;
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+");
            String why = "expected " + USAGE;
            try {
                String subject = words[2];
                why = "unknown event type " + words[0];
                EventType eventType = EventType.fromValue(words[0]);
                why = "unknown subject type " + words[1];
                TargetEntity target = new TargetEntity(new TargetSubject(TargetSubjectType.fromValue(words[1]), subject), new ArrayList());
                for (int i = 3; i < words.length; i++) {
                    why = "not name=value[,value...]: " + words[i];
                    String[] pair = words[i].split("=", 2);
                    target.addAttribute(new Attribute(pair[0], Arrays.asList(pair[1].split(","))));
                }
                ProvisioningEvent event = new ProvisioningEvent(String.valueOf(++eventId), Calendar.getInstance(), eventType, target);
                ProvisioningEvents events = new ProvisioningEvents();
                events.setEvent(Arrays.asList(event));
                producer.send(session.createObjectMessage(events));
                System.out.println("sent " + event);
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("refused: " + why);
            }
        }
        connection.close();
        broker.stop();
        System.out.println("SIAM stand-in stopped");
    }
}
