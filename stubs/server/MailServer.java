// Stand-in for the mail server the feedback form is sent to: a small SMTP server on 127.0.0.1 that
// keeps every message it receives (its DATA: headers and body) in received().
// Run: java stubs/server/MailServer.java [port]   (else -Dmail.smtp.port, else 2525)
package stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import static java.nio.charset.StandardCharsets.UTF_8;

public class MailServer {
    static final List<String> messages = new ArrayList<>();
    static ServerSocket server;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("mail.smtp.port", 2525);
        start(port);
        System.out.println("Mail stand-in on 127.0.0.1:" + port);
    }

    /** Starts a fresh server with no messages; stop it with stop(). */
    public static synchronized void start(int port) throws IOException {
        stop();
        messages.clear();
        ServerSocket s = server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            while (!s.isClosed()) {
                try (Socket c = s.accept()) {
                    session(c);
                } catch (IOException e) {
                    if (!s.isClosed()) e.printStackTrace();
                }
            }
        }, "mail-stand-in");
        t.setDaemon(true);
        t.start();
    }

    public static synchronized void stop() throws IOException {
        if (server != null) server.close();
        server = null;
    }

    /** The messages received so far, oldest first. */
    public static synchronized List<String> received() { return new ArrayList<>(messages); }

    /** One SMTP conversation: every command is accepted; DATA is kept until the lone ".". */
    static void session(Socket c) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), UTF_8));
        OutputStream out = c.getOutputStream();
        reply(out, "220 localhost");
        for (String line; (line = in.readLine()) != null; ) {
            String cmd = line.toUpperCase();
            if (cmd.startsWith("DATA")) {
                reply(out, "354 End data with <CR><LF>.<CR><LF>");
                StringBuilder data = new StringBuilder();
                for (String l; (l = in.readLine()) != null && !l.equals("."); )
                    data.append(l.startsWith(".") ? l.substring(1) : l).append('\n');
                synchronized (MailServer.class) { messages.add(data.toString()); }
                reply(out, "250 OK");
            } else if (cmd.startsWith("QUIT")) {
                reply(out, "221 Bye");
                return;
            } else {
                reply(out, "250 OK");
            }
        }
    }

    static void reply(OutputStream out, String s) throws IOException {
        out.write((s + "\r\n").getBytes(UTF_8));
        out.flush();
    }
}
