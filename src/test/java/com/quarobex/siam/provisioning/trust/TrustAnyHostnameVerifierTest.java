/*
 * Checks that TrustAnyHostnameVerifier answers as the JVM's default hostname verifier does for a
 * host given no SSL session, and that both answers are false.
 */
package com.quarobex.siam.provisioning.trust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.net.ssl.HttpsURLConnection;

import org.junit.Test;

public class TrustAnyHostnameVerifierTest {

    @Test
    public void answersAsThePlatformVerifierDoes() {
        boolean platform = HttpsURLConnection.getDefaultHostnameVerifier().verify("siam.example.com", null);
        assertEquals(platform, new TrustAnyHostnameVerifier().verify("siam.example.com", null));
        assertFalse(new TrustAnyHostnameVerifier().verify("siam.example.com", null));
    }
}
