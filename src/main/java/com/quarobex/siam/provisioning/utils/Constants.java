package com.quarobex.siam.provisioning.utils;

/**
 * CRYPTO_KEY is read once, when this class first loads; later setting changes go unseen.
 */
public class Constants {

    // shared key for encryption, from the crypto.key setting: each installation sets its own, none is built in
    public static final String CRYPTO_KEY = PropertiesUtil.getProperty("crypto.key");
}
