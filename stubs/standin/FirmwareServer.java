// Stand-in for the firmware server (the escortws API on the device host), part of standin.RestServer: the
// firmware images that a test adds per model (the device's PnP product id) and processor, the update check of a
// dash camera (api/firmwareimage/<pid>) and of a detector (api/firmwareupdate/<pid>) against them, and the image
// files themselves. Every request needs the firmware account that the vehicle list hands the signed-in app.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

final class FirmwareServer {

    private static final Pattern CHECK = Pattern.compile(".*/escortws/api/(firmwareimage|firmwareupdate)/([^/]+)$");
    private static final Pattern FILE = Pattern.compile(".*/(escortws/files/([^/]+)/([^/]+))$");

    private record Image(String productId, int processor, int major, int minor, String name, byte[] bytes) {
        boolean newerThan(int major, int minor) {
            return this.major > major || (this.major == major && this.minor > minor);
        }
    }

    private final String user = "fw-" + UUID.randomUUID();
    private final String password = UUID.randomUUID().toString();
    private final List<Image> images = new ArrayList<>();

    /** The firmware account, as the vehicle list's "firmware" object carries it. */
    JsonObject credentials() {
        JsonObject account = new JsonObject();
        account.addProperty("user", user);
        account.addProperty("password", password);
        return account;
    }

    /** Adds an image; returns the path of its file, as the checks answer it. */
    String add(String productId, int processor, int major, int minor, byte[] image) {
        Image added = new Image(productId, processor, major, minor, "fw_" + productId + "_" + processor + "_" + major + "_" + minor + ".bin", image);
        images.add(added);
        return "escortws/files/" + productId + "/" + added.name;
    }

    /** Answers a request of the firmware server; false for a path of another server. */
    boolean handle(HttpExchange exchange, String path, JsonElement json) throws IOException {
        Matcher check = CHECK.matcher(path);
        Matcher file = FILE.matcher(path);
        if (!check.matches() && !file.matches()) {
            return false;
        }
        String expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            send(exchange, 401, "{\"message\":\"Wrong firmware account\"}".getBytes(StandardCharsets.UTF_8));
        } else if (file.matches()) {
            Image image = images.stream().filter(it -> it.productId.equals(file.group(2)) && it.name.equals(file.group(3)))
                    .findFirst().orElse(null);
            if (image == null) {
                send(exchange, 404, new byte[0]);
            } else {
                send(exchange, 200, image.bytes);
            }
        } else if (check.group(1).equals("firmwareimage")) {
            // A camera asks for one processor: its newest image above the version it runs.
            JsonObject request = json.getAsJsonObject();
            if (!user.equals(request.get("Username").getAsString()) || !password.equals(request.get("Password").getAsString())) {
                send(exchange, 401, "{\"message\":\"Wrong firmware account\"}".getBytes(StandardCharsets.UTF_8));
                return true;
            }
            sendJson(exchange, answer(check.group(2), request.get("id").getAsInt(), request.get("major").getAsInt(),
                    request.get("minor").getAsInt()));
        } else {
            // A detector sends the version of each processor: the first with a newer image is offered.
            JsonObject answer = null;
            for (JsonElement version : json.getAsJsonObject().getAsJsonArray("versions")) {
                JsonObject entry = version.getAsJsonObject();
                JsonObject offer = answer(check.group(2), entry.get("processorType").getAsInt(), entry.get("major").getAsInt(),
                        entry.get("minor").getAsInt());
                if (answer == null || offer.get("update").getAsInt() == 1 && answer.get("update").getAsInt() == 0) {
                    answer = offer;
                }
            }
            sendJson(exchange, answer != null ? answer : answer(check.group(2), -1, 0, 0));
        }
        return true;
    }

    /** The newest image of the model's processor above the given version (update 1), else that version (update 0). */
    private JsonObject answer(String productId, int processor, int major, int minor) {
        Image newest = null;
        for (Image image : images) {
            if (image.productId.equals(productId) && image.processor == processor && image.newerThan(major, minor)
                    && (newest == null || image.newerThan(newest.major, newest.minor))) {
                newest = image;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("update", newest != null ? 1 : 0);
        answer.addProperty("major", newest != null ? newest.major : major);
        answer.addProperty("minor", newest != null ? newest.minor : minor);
        if (newest != null) {
            CRC32 crc = new CRC32();
            crc.update(newest.bytes);
            answer.addProperty("file_path", "escortws/files/" + productId + "/" + newest.name);
            answer.addProperty("file_size", newest.bytes.length);
            answer.addProperty("file_crc", crc.getValue());
        }
        return answer;
    }

    private static void sendJson(HttpExchange exchange, JsonObject json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, new Gson().toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
