package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;

import static stubserver.StubServer.*;

/**
 * Live-room chat over socket.io (netty-socketio, which speaks the protocol of io.socket:socket.io-client 2.x).
 * Connect to socketUrl()/?roomId=ROOM&token=TOKEN: the client joins room ROOM as the token's user. Event
 * "new message" (client → server) carries the text; the server then sends "new message" with
 * {username, face, message, roomId, time} to everyone in the room, the sender included.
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

    String url() {
        return "http://127.0.0.1:" + port;
    }

    void stop() {
        io.stop();
    }
}
