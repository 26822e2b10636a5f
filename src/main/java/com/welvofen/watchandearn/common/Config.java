package com.welvofen.watchandearn.common;

/**
 * Where the backend is and the key it asks for. The backend runs on this machine: the settings
 * backend.url and backend.key point the app at it.
 */
public class Config {
    public static final String SERVER_URL = System.getProperty("backend.url", "http://127.0.0.1:8765/");
    public static final String API_URL = SERVER_URL + "api/";
    public static final String imageBaseUrl = SERVER_URL + "images/";
    public static final String accessKey = System.getProperty("backend.key", "watchandearn-local");
    public static final String facebookBannerId = "facebook-banner";
    /** Feedback goes by SMTP (settings mail.smtp.host and mail.smtp.port) to the support address (mail.support). */
    public static final String smtpHost = System.getProperty("mail.smtp.host", "127.0.0.1");
    public static final String smtpPort = System.getProperty("mail.smtp.port", "2525");
    public static final String supportEmail = System.getProperty("mail.support", "support@watchandearn.local");
}
