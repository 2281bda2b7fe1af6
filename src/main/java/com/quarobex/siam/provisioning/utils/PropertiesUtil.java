/*
 * Loads provisioning.properties from the classpath root once, when the class initializes, and
 * answers key lookups such as mq.url and mq.queue.
 */
package com.quarobex.siam.provisioning.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtil {

    // settings read once from provisioning.properties on the classpath
    private static final Properties properties = new Properties();

    static {
        // A missing file gives a null stream, so load throws NullPointerException, and the class
        // fails to initialize, as it does for the wrapped IOException.
        try (InputStream in = PropertiesUtil.class.getResourceAsStream("/provisioning.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static String getProperty(String key) {
        // Gives null for a key the file lacks.
        return properties.getProperty(key);
    }
}
