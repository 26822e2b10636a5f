/*
 * Sends one feedback mail off the main thread: doInBackground builds an SMTP session from Config's
 * host and port, addresses a plain-text message from the given email to Config.supportEmail and
 * sends it. onPostExecute then shows a short toast on the main thread with the outcome. The four
 * constructor values are fixed for the task, so each send needs a new instance started with
 * execute().
 */
package app.core.main.util;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.welvofen.watchandearn.common.Config;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Mails a feedback form from the sender's e-mail address to the app's support address, over SMTP
 * in the background, and tells the user whether it went.
 */
public class SendFeedbackTask extends AsyncTask<Void, Void, Boolean> {

    public final Context context;
    public final String email, subject, body;

    public SendFeedbackTask(Context context, String email, String subject, String body) {
        this.context = context;
        this.email = email;
        this.subject = subject;
        this.body = body;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // Only host and port go into the session properties; every other SMTP setting keeps
        // JavaMail's default.
        Properties properties = new Properties();
        properties.put("mail.smtp.host", Config.smtpHost);
        properties.put("mail.smtp.port", Config.smtpPort);
        try {
            MimeMessage message = new MimeMessage(Session.getInstance(properties));
            message.setFrom(new InternetAddress(email));
            message.setRecipient(Message.RecipientType.TO, new InternetAddress(Config.supportEmail));
            message.setSubject(subject);
            message.setText(body);
            Transport.send(message);
            return true;
        } catch (MessagingException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean sent) {
        Toast.makeText(context, sent ? "Feedback sent" : "Feedback could not be sent", Toast.LENGTH_SHORT).show();
    }
}
