// Example web application using the library in a real servlet container (embedded Jetty 9.4);
// not part of the library. Enter stops it.

import com.quarobex.siam.provisioning.entity.ProvisioningEvent;
import com.quarobex.siam.provisioning.entity.ProvisioningEvents;
import com.quarobex.siam.provisioning.listener.ApplicationWatch;
import com.quarobex.siam.provisioning.listener.ProvisioningEventListener;
import com.quarobex.siam.provisioning.timer.ProvisioningEventSubscriberTimer;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * Starts receiving events when its servlet context starts; main embeds it in a Jetty server.
 */
public class ExampleApp implements ServletContextListener {

    // 应用启动时开始接收订阅事件，收到的事件打印出来
    @Override
    public void contextInitialized(ServletContextEvent sce) {
        // The anonymous listener gets each ProvisioningEvents batch that the timer receives.
        ProvisioningEventSubscriberTimer.getInstance(new ProvisioningEventListener() {
            public void process(ProvisioningEvents provisioningEvents) {
                // A batch can hold several events, and each one is printed through its toString.
                for (ProvisioningEvent event : provisioningEvents.getEvent()) {
                    System.out.println("received " + event);
                }
            }
        }).start();
    }

    /**
     * Nothing to release here; the ApplicationWatch listener registered in main covers shutdown.
     */
    @Override
    public void contextDestroyed(ServletContextEvent sce) {
    }

    public static void main(String[] args) throws Exception {
        // Port 0 lets Jetty choose a free port, so the real port has to be read from the connector
        // after start.
        Server server = new Server(0);
        ServletContextHandler context = new ServletContextHandler();
        // Jetty calls contextInitialized on this listener when server.start starts the context.
        context.addEventListener(new ExampleApp());
        // registered as web.xml would: stops receiving when the application stops
        context.addEventListener(new ApplicationWatch());
        server.setHandler(context);
        server.start();
        // Server(int) creates this one ServerConnector, and its local port is known only once the
        // server is running.
        System.out.println("example application on port " + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
                + "; Enter stops it");
        // Blocks until a byte arrives on standard input, such as from Enter, or the input ends.
        System.in.read();
        // Stopping destroys the context, which calls contextDestroyed on both registered
        // listeners.
        server.stop();
        System.out.println("example application stopped");
    }
}
