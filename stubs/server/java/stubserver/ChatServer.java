package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Map;

import static stubserver.StubServer.*;

/**
 * Live-room chat over socket.io (netty-socketio, which speaks the protocol of io.socket:socket.io-client 2.x).
 * Connect to socketUrl()/?roomId=ROOM&token=TOKEN: the client joins room ROOM as the token's user. Event
 * "new message" (client → server) carries the text; the server then sends "new message" with
 * {username, face, message, roomId, time} to everyone in the room, the sender included.
 * The app connects to the school's own address (base URL), so StubServer hands its /socket.io/ requests to
 * {@link #forward}: Engine.IO long-polling goes on to this server; a websocket upgrade is refused (the client
 * then stays on polling).
 */
final class ChatServer {
    private final SocketIOServer io;
    private final int port;

    ChatServer(StubServer s) throws IOException {
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(port);
        c.setBossThreads(1);
        c.setWorkerThreads(2);
        io = new SocketIOServer(c);
        io.addConnectListener(client -> client.joinRoom(room(client)));
        io.addEventListener("new message", Object.class, (client, data, ack) -> {
            String text = data instanceof Map<?, ?> d ? String.valueOf(d.get("message")) : String.valueOf(data);
            Map<String, Object> msg;
            synchronized (s) {
                Long uid = s.tokens.get(client.getHandshakeData().getSingleUrlParam("token"));
                Map<String, Object> u = uid == null ? null : s.find("users", uid);
                msg = m("username", u == null ? "游客" : str(u, "name"), "face", u == null ? "" : s.abs(str(u, "avatar")),
                        "message", text, "roomId", room(client), "time", now());
                s.chatLog.add(msg);
            }
            io.getRoomOperations(room(client)).sendEvent("new message", msg);
        });
        io.start();
    }

    private static String room(SocketIOClient client) {
        String r = client.getHandshakeData().getSingleUrlParam("roomId");
        return r == null || r.isEmpty() ? "lobby" : r;
    }

    void forward(HttpExchange ex) throws IOException {
        int status = 400;
        byte[] out = new byte[0];
        String type = "text/plain; charset=UTF-8";
        if (ex.getRequestHeaders().getFirst("Upgrade") == null) {
            HttpURLConnection c = (HttpURLConnection) new URL(url() + ex.getRequestURI()).openConnection();
            c.setRequestMethod(ex.getRequestMethod());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null) c.setRequestProperty("Content-Type", ct);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (body.length > 0) {
                c.setDoOutput(true);
                try (OutputStream os = c.getOutputStream()) {
                    os.write(body);
                }
            }
            status = c.getResponseCode();
            try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                if (in != null) out = in.readAllBytes();
            }
            if (c.getContentType() != null) type = c.getContentType();
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    String url() {
        return "http://127.0.0.1:" + port;
    }

    void stop() {
        io.stop();
    }
}
