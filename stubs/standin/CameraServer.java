// Stand-in for the dash camera's Wi-Fi side (its own access point at 192.168.42.1), which is not here: the
// HTTP file-access API (`?custom=1&msg_id=`: 1 start file access, 9 list a category, 10 thumbnail, 11 delete,
// 13 end file access, 14 file info), the files themselves (`GET <path>`), an MJPEG live view and the TCP
// heartbeat on port 3333, all on a loopback address of this machine (127.0.0.1 unless another camera holds its
// heartbeat port there). The files are those a test or the start adds; as on the camera's SD card (FAT), a
// path names a file whatever its case. The camera's Bluetooth side, which tells the app this address, port
// and paths, is the test's; the app reaches this host with -Ddortavio.camera.host=host(). The HTTP side listens on
// port 80, where the app sends a firmware image (`POST /?custom=1&file_upload/md5&md5=`, multipart part
// `file_upload`): the camera checks the image against the MD5 and reports the result on its heartbeat
// (`fw_check_result`: ok or failed), as its burn check does.
package standin;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class CameraServer implements AutoCloseable {

    public static final int HEARTBEAT_PORT = 3333;
    /** Where the file-access API answers (the path the camera reports over Bluetooth). */
    public static final String API_PATH = "/";
    /** Where the live view's MJPEG stream is served. */
    public static final String LIVE_VIEW_PATH = "/liveview.mjpg";
    /** The camera's web server port, where the app uploads firmware. */
    public static final int HTTP_PORT = 80;

    private static final class CameraFile {
        final String category;
        final String path;
        final String date;
        final String time;
        final byte[] content;

        CameraFile(String category, String path, String date, String time, byte[] content) {
            this.category = category;
            this.path = path;
            this.date = date;
            this.time = time;
            this.content = content;
        }
    }

    private final ServerSocket http;
    private final ServerSocket heartbeat;
    private final Map<String, CameraFile> files = new LinkedHashMap<>();
    private final List<Socket> open = new ArrayList<>();
    private volatile boolean fileAccess;
    private volatile int liveViewFrames;
    private volatile boolean closed;
    private volatile byte[] firmware;
    private volatile String firmwareCheck;

    private CameraServer(ServerSocket http, ServerSocket heartbeat) {
        this.http = http;
        this.heartbeat = heartbeat;
    }

    /** Starts a camera on 127.0.0.1, or on the next loopback address whose heartbeat and HTTP ports are free. */
    public static CameraServer start() throws IOException {
        for (int last = 1; ; last++) {
            InetAddress host = InetAddress.getByAddress(new byte[]{127, 0, 0, (byte) last});
            ServerSocket heartbeat = new ServerSocket();
            ServerSocket http = new ServerSocket();
            try {
                heartbeat.bind(new InetSocketAddress(host, HEARTBEAT_PORT));
                http.bind(new InetSocketAddress(host, HTTP_PORT), 50);
            } catch (IOException busy) {
                heartbeat.close();
                http.close();
                if (last == 254) throw busy;
                continue;
            }
            CameraServer camera = new CameraServer(http, heartbeat);
            camera.accept(http, camera::serveHttp);
            camera.accept(heartbeat, camera::serveHeartbeat);
            return camera;
        }
    }

    public String host() {
        return http.getInetAddress().getHostAddress();
    }

    /** The file-access port, as the camera reports it over Bluetooth. */
    public int port() {
        return http.getLocalPort();
    }

    /** Adds a recorded file, listed under its category ("normal", "event", "Favorites", "photo", ...). */
    public synchronized void addFile(String category, String path, String date, String time, byte[] content) {
        files.put(key(path), new CameraFile(category, path, date, time, content));
    }

    /** Adds a file that no category lists (a clip's map, an incident clip). */
    public synchronized void putFile(String path, byte[] content) {
        addFile(null, path, null, null, content);
    }

    public synchronized boolean hasFile(String path) {
        return files.containsKey(key(path));
    }

    /** Whether the app has started file access (msg_id 1) and not ended it (msg_id 13). */
    public boolean isFileAccessOpen() {
        return fileAccess;
    }

    /** The firmware image the camera took (its MD5 checked), or null. */
    public byte[] firmware() {
        return firmware;
    }

    /** The frames the live view has sent so far. */
    public int liveViewFrames() {
        return liveViewFrames;
    }

    private static String key(String path) {
        return path.toUpperCase(Locale.ROOT);
    }

    private interface Connection {
        void serve(Socket socket) throws IOException;
    }

    private void accept(ServerSocket server, Connection connection) {
        Thread acceptor = new Thread(() -> {
            while (!closed) {
                try {
                    Socket socket = server.accept();
                    synchronized (open) {
                        open.add(socket);
                    }
                    Thread worker = new Thread(() -> {
                        try (socket) {
                            connection.serve(socket);
                        } catch (IOException ignored) {
                            // The app went away.
                        }
                    });
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Answers each of the app's heartbeat messages ({'msg_id':0,'type':'connect'}) with a hello. */
    private void serveHeartbeat(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) > 0) {
            if (new String(buffer, 0, read, StandardCharsets.UTF_8).contains("connect")) {
                String check = firmwareCheck;
                firmwareCheck = null;
                String answer = check == null ? "{\"msg_id\":0,\"rval\":0,\"type\":\"hello\"}"
                        : "{\"msg_id\":7,\"type\":\"fw_check_result\",\"param\":\"" + check + "\"}";
                out.write(answer.getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        }
    }

    private void serveHttp(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        String requestLine = readLine(in);
        if (requestLine == null) return;
        String line;
        int length = 0;
        String boundary = null;
        do {
            line = readLine(in);
            String header = line == null ? "" : line.toLowerCase(Locale.ROOT);
            if (header.startsWith("content-length:")) length = Integer.parseInt(header.substring(15).trim());
            if (header.startsWith("content-type:") && header.contains("boundary=")) boundary = line.substring(header.indexOf("boundary=") + 9).trim();
        } while (line != null && !line.isEmpty());
        byte[] body = in.readNBytes(length);
        String[] parts = requestLine.split(" ");
        String target = parts.length > 1 ? parts[1] : "/";
        int query = target.indexOf('?');
        String path = URLDecoder.decode(query < 0 ? target : target.substring(0, query), StandardCharsets.UTF_8);
        Map<String, String> params = new LinkedHashMap<>();
        if (query >= 0) {
            for (String pair : target.substring(query + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        OutputStream out = socket.getOutputStream();
        if (path.equals(API_PATH) && target.contains("file_upload/md5") && boundary != null) {
            answer(out, "200 OK", "application/json", takeFirmware(body, boundary, params.get("md5")).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals(API_PATH) && "1".equals(params.get("custom"))) {
            answer(out, "200 OK", "application/json", command(params));
        } else if (path.equals(LIVE_VIEW_PATH)) {
            streamLiveView(out);
        } else {
            CameraFile file;
            synchronized (this) {
                file = files.get(key(path));
            }
            if (file == null) answer(out, "404 Not Found", "text/plain", new byte[0]);
            else answer(out, "200 OK", "application/octet-stream", file.content);
        }
    }

    /** Takes the multipart's file_upload part as the new firmware if its MD5 is [md5]; the heartbeat reports the check. */
    private String takeFirmware(byte[] body, String boundary, String md5) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int part = text.indexOf("name=\"file_upload\"");
        int start = part < 0 ? -1 : text.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : text.indexOf("\r\n--" + boundary, start + 4);
        if (end < 0) return result(0, -1);
        byte[] image = text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
        String sum;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(image)) hex.append(String.format("%02X", b));
            sum = hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        boolean ok = sum.equalsIgnoreCase(md5);
        if (ok) firmware = image;
        firmwareCheck = ok ? "ok" : "failed";
        return result(0, ok ? 0 : -1);
    }

    private synchronized byte[] command(Map<String, String> params) throws IOException {
        int msgId = Integer.parseInt(params.getOrDefault("msg_id", "0"));
        if (msgId == 10 && fileAccess) return thumbnail(files.get(key(params.getOrDefault("param1", ""))));
        return reply(msgId, params).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * A file's thumbnail: a plain frame after a header that fills the first 128 bytes and ends with a comma (the
     * app takes the image from after the last comma there).
     */
    private static byte[] thumbnail(CameraFile file) throws IOException {
        if (file == null) return result(10, -26).getBytes(StandardCharsets.UTF_8);
        byte[] image = frame(160, 90, Color.GRAY);
        StringBuilder header = new StringBuilder("{\"msg_id\":10,\"rval\":0,\"size\":" + image.length + "}");
        while (header.length() < 127) header.append(' ');
        byte[] head = header.append(',').toString().getBytes(StandardCharsets.US_ASCII);
        byte[] whole = new byte[head.length + image.length];
        System.arraycopy(head, 0, whole, 0, head.length);
        System.arraycopy(image, 0, whole, head.length, image.length);
        return whole;
    }

    private String reply(int msgId, Map<String, String> params) {
        if (msgId == 1) {
            fileAccess = true;
            return result(msgId, 0);
        }
        if (msgId == 13) {
            fileAccess = false;
            return result(msgId, 0);
        }
        if (!fileAccess) return result(msgId, -22);
        switch (msgId) {
            case 9: {
                String category = params.get("param1");
                StringBuilder list = new StringBuilder();
                for (CameraFile file : files.values()) {
                    if (file.category == null || !file.category.equals(category)) continue;
                    if (list.length() > 0) list.append(',');
                    list.append("{\"path\":\"").append(file.path).append("\",\"date\":\"").append(file.date)
                            .append("\",\"time\":\"").append(file.time).append("\"}");
                }
                return "{\"msg_id\":9,\"rval\":0,\"type\":\"" + category + "\",\"param\":[" + list + "]}";
            }
            case 11: {
                // The app names the category in param1 and the file in param2.
                CameraFile removed = files.remove(key(params.getOrDefault("param2", "")));
                return result(msgId, removed == null ? -26 : 0);
            }
            case 14: {
                CameraFile file = files.get(key(params.getOrDefault("param1", "")));
                if (file == null) return result(msgId, -26);
                return "{\"msg_id\":14,\"rval\":0,\"path\":\"" + file.path + "\",\"size\":" + file.content.length
                        + ",\"date\":\"" + file.date + "\",\"time\":\"" + file.time + "\"}";
            }
            default:
                return result(msgId, -23);
        }
    }

    private static String result(int msgId, int rval) {
        return "{\"msg_id\":" + msgId + ",\"rval\":" + rval + "}";
    }

    /** The live view: plain frames, one every 200 ms, until the app closes the stream. */
    private void streamLiveView(OutputStream out) throws IOException {
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: multipart/x-mixed-replace; boundary=frame\r\n"
                + "Cache-Control: no-cache\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        for (int i = 0; !closed; i++) {
            byte[] jpeg = frame(320, 180, i % 2 == 0 ? Color.DARK_GRAY : Color.GRAY);
            out.write(("--frame\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpeg.length + "\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
            out.write(jpeg);
            out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            liveViewFrames++;
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** A plain frame of one colour, as JPEG. */
    public static byte[] frame(int width, int height, Color color) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        return jpeg.toByteArray();
    }

    private static void answer(OutputStream out, String status, String type, byte[] body) throws IOException {
        byte[] head = ("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
        byte[] whole = new byte[head.length + body.length];
        System.arraycopy(head, 0, whole, 0, head.length);
        System.arraycopy(body, 0, whole, head.length, body.length);
        out.write(whole);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') return line.toString().trim();
            line.append((char) c);
        }
        return line.length() == 0 ? null : line.toString();
    }

    @Override
    public void close() throws IOException {
        closed = true;
        http.close();
        heartbeat.close();
        synchronized (open) {
            for (Socket socket : open) socket.close();
        }
    }
}
