package com.quarobex.siam.provisioning.utils;

public class Constants {

    // shared key for encryption
    public static final String CRYPTO_KEY = "changeme";
}
