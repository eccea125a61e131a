// Stand-in for the app's REST servers (auth, superadmin, device, alerts, notify, helpdesk and the
// pre-signed upload host), which are not reachable here: one HTTP server on 127.0.0.1 that answers
// the paths the app's Retrofit interfaces name, keeping users, sessions, vehicles and whatever else
// the app stores in memory. The app sends its requests here when the system property
// "dortavio.api.host" holds baseUrl(). The alerts server (/api/1_0/alerts, scouts, ...) is served here too, and so is
// the pre-signed upload host (/s3/): a form posted with a key this server issued is kept under that key.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RestServer implements AutoCloseable {

    /** The property the app reads to send its requests to this server. */
    public static final String HOST_PROPERTY = "dortavio.api.host";

    private static final Pattern VEHICLE = Pattern.compile(".*/v\\d+/vehicle/([^/]+)$");
    private static final Pattern ALERTS = Pattern.compile(".*/api/1_0/(alerts|scouts|defender|speed_limit|app_logger)(?:/([^/]+)(/vote)?)?$");
    private static final Pattern INCIDENTS = Pattern.compile(".*/v\\d+/incidents/user/([^/]+)(?:/([^/]+))?$");
    private static final Pattern VEHICLE_CAMS = Pattern.compile(".*/v\\d+/vehicle/([^/]+)/dash-cams$");
    private static final Pattern DASH_CAM = Pattern.compile(".*/v\\d+/dash-cam/([^/]+)$");
    private static final Pattern DEVICE_PROFILE = Pattern.compile(".*/v\\d+/device-profile(?:/([^/]+))?$");

    private static final class User {
        final int id;
        final String email;
        String password;
        final JsonObject profile;
        final List<JsonObject> vehicles = new ArrayList<>();
        final Map<String, JsonElement> store = new LinkedHashMap<>();
        JsonObject emergencyContact;
        JsonObject insurance;
        String profilePhoto;
        final Map<String, JsonObject> incidents = new LinkedHashMap<>();
        final Map<String, JsonObject> deviceProfiles = new LinkedHashMap<>();
        /** The devices recorded for the user (v2/dash-cam), by id, until a vehicle's dash-cams call puts them on it. */
        final Map<Integer, JsonObject> devices = new LinkedHashMap<>();
        /** The awards the account earned, as the user info call lists them. */
        final JsonArray rewards = new JsonArray();
        int detailVersion = 1;
        /** 1 once the app has recorded that the user's device is set up (its onboarding status), else 0. */
        int formWizardStatus;
        /** True once a test gave the user's device its subscription (the server's record; nothing is bought here). */
        boolean deviceSubscription;
        /** The intro screens the app marked seen (v5/seen-screens), by their names. */
        final Set<String> seenScreens = new LinkedHashSet<>();
        /** The location batches the app shared (v5/location/batch), in the order they came, and the trip they went on. */
        final List<JsonObject> locationBatches = new ArrayList<>();
        String tripId;
        String tripExpiresAt;

        User(int id, String email, String password, JsonObject profile) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.profile = profile;
        }
    }

    private final HttpServer server;
    private final Map<String, User> usersByEmail = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, User> usersByRefresh = new HashMap<>();
    private final Map<String, JsonElement> publicStore = new LinkedHashMap<>();
    /** Live (alerts) and scout (scouts) reports, shared by every user, by id. */
    private final Map<String, Map<String, JsonObject>> reports = new HashMap<>();
    /** The avatars to choose from, one group of colours per figure, as the server's catalogue holds them. */
    private final JsonArray avatars = new JsonArray();
    /** The app settings a reset gives back, the quiz's questions and the recommendations for each choice. */
    private JsonElement appConfigDefaults = JsonNull.INSTANCE;
    private final JsonArray quizQuestions = new JsonArray();
    private final Map<Integer, JsonObject> quizRecommendations = new HashMap<>();
    /** Support tickets sent to the helpdesk (api/v2/tickets), in the order they came. */
    private final List<JsonObject> tickets = new ArrayList<>();
    private final FirmwareServer firmware = new FirmwareServer();
    private int nextId = 1;
    /** Files posted to the pre-signed upload host, by the key this server issued for them (null until posted). */
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** The signaling channel and ICE servers a started stream is watched over (the signaling stand-in a test runs). */
    private String streamChannel;
    private JsonArray streamIceServers;

    private RestServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static RestServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        RestServer rest = new RestServer(http);
        http.createContext("/", rest::handle);
        http.start();
        return rest;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Adds an activated account, as a user who registered earlier would have. */
    public synchronized void addUser(String email, String password) {
        JsonObject profile = new JsonObject();
        profile.addProperty("email", email);
        register(email, password, profile);
    }

    /** Adds a vehicle to the account of [email], as the app's add-vehicle call does. */
    public synchronized void addVehicle(String email, JsonObject vehicle) {
        saveVehicle(usersByEmail.get(email), null, vehicle);
    }

    /** Adds a figure, with the image of each of its colours, to the avatars to choose from. */
    public synchronized void addAvatar(String... colorImages) {
        JsonObject group = new JsonObject();
        JsonArray colors = new JsonArray();
        for (String image : colorImages) colors.add(image);
        group.add("colors", colors);
        avatars.add(group);
    }

    /** The app settings (app-config's "appConfig" object) that a reset of a user's app settings gives back. */
    public synchronized void setAppConfigDefaults(JsonObject appConfig) {
        JsonObject defaults = new JsonObject();
        defaults.add("appConfig", appConfig);
        appConfigDefaults = defaults;
    }

    /** Adds a question (id, text, choices of id and text) to the quiz, and the recommendations for choosing each choice. */
    public synchronized void addQuizQuestion(JsonObject question, Map<Integer, JsonObject> recommendationsByChoice) {
        quizQuestions.add(question);
        quizRecommendations.putAll(recommendationsByChoice);
    }

    /** Records that the user's device came with its subscription, as the server holds it for a registered device. */
    public synchronized void giveDeviceSubscription(String email) {
        usersByEmail.get(email).deviceSubscription = true;
    }

    /** Adds a firmware image for a model (its PnP product id) and processor, as the firmware server offers it; returns its file's path. */
    public synchronized String addFirmwareImage(String productId, int processor, int major, int minor, byte[] image) {
        return firmware.add(productId, processor, major, minor, image);
    }

    /** Adds an incident report to the account of [email], as a dash camera's crash report reaches the server; returns its id. */
    public synchronized String addIncident(String email, JsonObject report) {
        JsonObject stored = report.deepCopy();
        stored.addProperty("report_id", "report-" + nextId++);
        usersByEmail.get(email).incidents.put(stored.get("report_id").getAsString(), stored);
        return stored.get("report_id").getAsString();
    }

    /** Adds an award the account of [email] earned, as the server grants one for a placed alert or a vote. */
    public synchronized void addReward(String email, JsonObject reward) {
        usersByEmail.get(email).rewards.add(reward.deepCopy());
    }

    /** The ids of the incident reports the account of [email] holds, in the order they came. */
    public synchronized List<String> incidentIds(String email) {
        return new ArrayList<>(usersByEmail.get(email).incidents.keySet());
    }

    public synchronized List<JsonObject> tickets() {
        return new ArrayList<>(tickets);
    }

    /** The custom event logs that the app sent (app_logger), in the order they came. */
    /** The location batches [email]'s app shared, in the order they came. */
    public synchronized List<JsonObject> locationBatches(String email) {
        return new ArrayList<>(usersByEmail.get(email).locationBatches);
    }

    public synchronized List<JsonObject> appLogs() {
        return new ArrayList<>(reports.getOrDefault("app_logger", new LinkedHashMap<>()).values());
    }

    /** Where a started stream's camera is reached: its signaling channel (ws://...) and ICE servers (a JSON array). */
    public synchronized void setStreamSignaling(String channelUrl, String iceServers) {
        streamChannel = channelUrl;
        streamIceServers = JsonParser.parseString(iceServers).getAsJsonArray();
    }

    /** The file posted to the pre-signed upload host that [url] names, or null. */
    public synchronized byte[] upload(String url) {
        String prefix = baseUrl() + "s3/";
        return url.startsWith(prefix) ? uploads.get(url.substring(prefix.length())) : null;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/s3/")) {
            storage(exchange, method, path.substring(4));
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement json = parse(body);
        User user = usersByToken.get(token(exchange.getRequestHeaders().getFirst("Authorization")));
        try {
            Matcher alerts = ALERTS.matcher(path);
            if (firmware.handle(exchange, path, json)) {
                return;
            } else if (alerts.matches()) {
                alerts(exchange, method, alerts.group(1), alerts.group(2), alerts.group(3) != null, json);
            } else if (path.endsWith("/user/register") && method.equals("POST")) {
                JsonObject profile = json.getAsJsonObject();
                String email = profile.get("email").getAsString();
                if (usersByEmail.containsKey(email)) {
                    fail(exchange, 409, "The email is already registered");
                    return;
                }
                String password = profile.has("password") ? profile.get("password").getAsString() : "";
                profile.remove("password");
                User created = register(email, password, profile);
                // A registration answers the new account, with no tokens: it signs in later.
                JsonObject account = new JsonObject();
                account.addProperty("id", created.id);
                account.addProperty("username", created.email);
                ok(exchange, account);
            } else if (path.endsWith("/user/login") && method.equals("POST")) {
                JsonObject login = json.getAsJsonObject();
                User found = usersByEmail.get(login.get("email").getAsString());
                if (found == null || !found.password.equals(login.get("password").getAsString())) {
                    fail(exchange, 401, "Wrong email or password");
                    return;
                }
                ok(exchange, session(found));
            } else if (path.endsWith("/user/token-refresh") && method.equals("POST")) {
                JsonObject request = json.getAsJsonObject();
                User found = request.has("refresh_token")
                        ? usersByRefresh.get(request.get("refresh_token").getAsString()) : null;
                if (found == null) {
                    fail(exchange, 401, "The session has expired");
                    return;
                }
                ok(exchange, session(found));
            } else if (path.endsWith("/user/forget-password") && method.equals("POST")) {
                // A reset link goes only to a registered address, which the answer names as its medium.
                User found = usersByEmail.get(json.getAsJsonObject().get("email").getAsString());
                if (found == null) {
                    fail(exchange, 404, "No account with this email");
                    return;
                }
                JsonObject medium = new JsonObject();
                medium.addProperty("medium", found.email);
                ok(exchange, medium);
            } else if (path.endsWith("/user/resend-activation-link")) {
                ok(exchange, JsonNull.INSTANCE);
            } else if (path.endsWith("/countries") && method.equals("GET")) {
                ok(exchange, countries());
            } else if (user == null && (path.contains("/vehicle") || path.endsWith("/user/clear-fcm-token"))) {
                fail(exchange, 401, "Not signed in");
            } else if (user == null && (path.endsWith("/user/info") || path.matches(".*/v\\d+/user(/insurance|/profile-photo)?$")
                    || path.endsWith("/add_emergency_contact") || path.contains("/gamification/") || path.contains("/incidents/"))) {
                fail(exchange, 401, "Not signed in");
            } else if (path.endsWith("/user/info") && method.equals("GET")) {
                JsonObject info = emergencyInfo(user);
                info.add("quiz", quiz(user));
                ok(exchange, info);
            } else if (path.matches(".*/v\\d+/user$") && method.equals("PUT")) {
                for (Map.Entry<String, JsonElement> field : json.getAsJsonObject().entrySet()) {
                    user.profile.add(field.getKey(), field.getValue());
                }
                user.detailVersion++;
                ok(exchange, myInfo(user));
            } else if (path.matches(".*/v\\d+/user$") && method.equals("DELETE")) {
                usersByEmail.remove(user.email);
                usersByToken.values().removeIf(u -> u == user);
                usersByRefresh.values().removeIf(u -> u == user);
                ok(exchange, JsonNull.INSTANCE);
            } else if (path.endsWith("/user/insurance") && method.equals("PUT")) {
                user.insurance = json.getAsJsonObject();
                user.detailVersion++;
                ok(exchange, JsonNull.INSTANCE);
            } else if (path.endsWith("/add_emergency_contact") && method.equals("POST")) {
                user.emergencyContact = json.getAsJsonObject().getAsJsonObject("data").getAsJsonObject("emergency_contact");
                user.detailVersion++;
                ok(exchange, JsonNull.INSTANCE);
            } else if (path.endsWith("/user/profile-photo") && method.equals("PATCH")) {
                JsonElement photo = json.getAsJsonObject().get("userProfilePhotoUrl");
                user.profilePhoto = photo == null || photo.isJsonNull() ? null : photo.getAsString();
                ok(exchange, JsonNull.INSTANCE);
            } else if (path.endsWith("/gamification/get-my-achievements") && method.equals("POST")) {
                ok(exchange, achievements(user));
            } else if (path.endsWith("/incidents/send-email-confirm") && method.equals("POST")) {
                // Sending a report to its recipients marks it sent.
                JsonObject report = user.incidents.get(json.getAsJsonObject().get("report_id").getAsString());
                if (report == null) {
                    fail(exchange, 404, "No such report");
                    return;
                }
                report.addProperty("status", "sent");
                ok(exchange, JsonNull.INSTANCE);
            } else if (path.matches(".*/v\\d+/incidents/[^/]+$") && method.equals("DELETE")) {
                // A report is deleted by its id alone.
                if (user.incidents.remove(path.substring(path.lastIndexOf('/') + 1)) == null) {
                    fail(exchange, 404, "No such report");
                } else {
                    ok(exchange, JsonNull.INSTANCE);
                }
            } else if (matches(INCIDENTS, path) != null && method.equals("GET")) {
                Matcher incidents = INCIDENTS.matcher(path);
                incidents.matches();
                if (!incidents.group(1).equals(String.valueOf(user.id))) {
                    fail(exchange, 403, "Another user's reports");
                } else if (incidents.group(2) == null) {
                    JsonObject list = new JsonObject();
                    JsonArray reports = new JsonArray();
                    user.incidents.values().forEach(reports::add);
                    list.addProperty("total", reports.size());
                    list.addProperty("request_id", UUID.randomUUID().toString());
                    list.add("incident_reports", reports);
                    ok(exchange, list);
                } else if (user.incidents.containsKey(incidents.group(2))) {
                    JsonObject single = new JsonObject();
                    single.add("first_notice", firstNotice(user));
                    single.add("incident_report", user.incidents.get(incidents.group(2)));
                    ok(exchange, single);
                } else {
                    fail(exchange, 404, "No such report");
                }
            } else if (user == null && DEVICE_PROFILE.matcher(path).matches()) {
                fail(exchange, 401, "Not signed in");
            } else if (DEVICE_PROFILE.matcher(path).matches()) {
                // The user's settings profiles: created from a device's settings, listed, renamed and deleted.
                Matcher profile = DEVICE_PROFILE.matcher(path);
                profile.matches();
                String id = profile.group(1);
                if (id == null && method.equals("GET")) {
                    JsonArray list = new JsonArray();
                    user.deviceProfiles.values().forEach(list::add);
                    ok(exchange, list);
                } else if (id == null && method.equals("POST")) {
                    saveDeviceProfile(user, json.getAsJsonObject());
                    ok(exchange, JsonNull.INSTANCE);
                } else if (id == null || !user.deviceProfiles.containsKey(id)) {
                    fail(exchange, 404, "No such profile");
                } else if (method.equals("PUT")) {
                    JsonObject stored = user.deviceProfiles.get(id);
                    for (String field : new String[] {"name", "description", "position"}) {
                        if (json.getAsJsonObject().has(field)) stored.add(field, json.getAsJsonObject().get(field));
                    }
                    ok(exchange, JsonNull.INSTANCE);
                } else if (method.equals("DELETE")) {
                    user.deviceProfiles.remove(id);
                    ok(exchange, JsonNull.INSTANCE);
                } else {
                    ok(exchange, user.deviceProfiles.get(id));
                }
            } else if (path.endsWith("/api/v2/tickets") && method.equals("POST")) {
                // The helpdesk keeps each ticket under a new id.
                JsonObject ticket = json.getAsJsonObject();
                ticket.addProperty("id", nextId++);
                tickets.add(ticket);
                ok(exchange, ticket);
            } else if (user != null && path.endsWith("/incident/send/mobile/preSignedUrl") && method.equals("POST")) {
                ok(exchange, preSignedUpload(user, json.getAsJsonObject()));
            } else if (user != null && path.endsWith("/incident/send/mobile/update") && method.equals("POST")) {
                recordUpload(user, json.getAsJsonObject());
                ok(exchange, JsonNull.INSTANCE);
            } else if (path.endsWith("/v5/stream/start") && method.equals("POST")) {
                if (streamChannel == null) {
                    fail(exchange, 503, "The camera can't stream");
                    return;
                }
                JsonObject configuration = new JsonObject();
                configuration.add("iceServers", streamIceServers.deepCopy());
                JsonObject stream = new JsonObject();
                stream.add("configuration", configuration);
                stream.addProperty("url", streamChannel);
                stream.addProperty("channelARN", streamChannel);
                ok(exchange, stream);
            } else if (path.endsWith("/seen-screens") && user != null && method.equals("POST")) {
                user.seenScreens.add(json.getAsJsonObject().get("screenName").getAsString());
                ok(exchange, JsonNull.INSTANCE);
            } else if (path.endsWith("/user/clear-fcm-token")) {
                ok(exchange, JsonNull.INSTANCE);
            } else if (path.endsWith("/user/splash_status") && user != null && method.equals("POST")) {
                user.formWizardStatus = json.getAsJsonObject().get("status").getAsInt();
                ok(exchange, JsonNull.INSTANCE);
            } else if (path.endsWith("/vehicle/list/user") && method.equals("GET")) {
                send(exchange, 200, userData(user));
            } else if (path.matches(".*/v\\d+/vehicle/?$") && method.equals("POST")) {
                saveVehicle(user, null, json.getAsJsonObject());
                ok(exchange, JsonNull.INSTANCE);
            } else if (path.endsWith("/vehicle/transfer-devices") && method.equals("PUT")) {
                JsonObject transfer = json.getAsJsonObject();
                JsonObject from = vehicleById(user, transfer.get("from_vehicle_id").getAsInt());
                JsonObject to = vehicleById(user, transfer.get("to_vehicle_id").getAsInt());
                if (from == null || to == null) {
                    fail(exchange, 404, "No such vehicle");
                    return;
                }
                JsonArray kept = new JsonArray();
                for (JsonElement camera : from.getAsJsonArray("dashcams")) {
                    boolean moves = transfer.getAsJsonArray("device_ids").contains(camera.getAsJsonObject().get("id"));
                    (moves ? to.getAsJsonArray("dashcams") : kept).add(camera);
                }
                from.add("dashcams", kept);
                ok(exchange, JsonNull.INSTANCE);
            } else if (matches(VEHICLE_CAMS, path) != null && method.equals("POST")) {
                JsonObject vehicle = vehicle(user, matches(VEHICLE_CAMS, path));
                if (vehicle == null) {
                    fail(exchange, 404, "No such vehicle");
                    return;
                }
                JsonObject camera = json.getAsJsonObject();
                if (camera.has("device_list")) {
                    // The devices recorded for the user, by id, go on the vehicle at their positions.
                    for (JsonElement item : camera.getAsJsonArray("device_list")) {
                        JsonObject device = user.devices.get(item.getAsJsonObject().get("id").getAsInt());
                        if (device == null) {
                            fail(exchange, 404, "No such device");
                            return;
                        }
                        copy(item.getAsJsonObject(), "position_id", device, "position_id");
                        vehicle.getAsJsonArray("dashcams").add(device);
                    }
                    ok(exchange, camera);
                    return;
                }
                if (!camera.has("id")) {
                    camera.addProperty("id", nextId++);
                }
                vehicle.getAsJsonArray("dashcams").add(camera);
                ok(exchange, camera);
            } else if (path.matches(".*/v2/dash-cam/?$") && user != null && method.equals("POST")) {
                // The device is recorded for the user with an id and a token, as the server does.
                JsonObject device = json.getAsJsonObject().deepCopy();
                device.addProperty("id", nextId++);
                device.addProperty("dashcam_token", "token-" + device.get("id").getAsInt());
                user.devices.put(device.get("id").getAsInt(), device);
                JsonObject answer = new JsonObject();
                answer.add("userDashCam", new JsonArray());
                answer.getAsJsonArray("userDashCam").add(device);
                ok(exchange, answer);
            } else if (matches(DASH_CAM, path) != null && user != null && (method.equals("PUT") || method.equals("DELETE"))) {
                // A camera is renamed (its alias) or removed from the vehicle that holds it.
                JsonElement id = new JsonPrimitive(Integer.parseInt(matches(DASH_CAM, path)));
                for (JsonObject vehicle : user.vehicles) {
                    JsonArray kept = new JsonArray();
                    for (JsonElement camera : vehicle.getAsJsonArray("dashcams")) {
                        if (!camera.getAsJsonObject().get("id").equals(id)) {
                            kept.add(camera);
                        } else if (method.equals("PUT")) {
                            copy(json.getAsJsonObject(), "alias", camera.getAsJsonObject(), "alias");
                            kept.add(camera);
                        }
                    }
                    vehicle.add("dashcams", kept);
                }
                ok(exchange, JsonNull.INSTANCE);
            } else if (matches(VEHICLE, path) != null && (method.equals("PUT") || method.equals("DELETE"))) {
                String regNo = matches(VEHICLE, path);
                JsonObject vehicle = vehicle(user, regNo);
                if (vehicle == null) {
                    fail(exchange, 404, "No such vehicle");
                } else if (method.equals("DELETE")) {
                    user.vehicles.remove(vehicle);
                    ok(exchange, JsonNull.INSTANCE);
                } else {
                    saveVehicle(user, vehicle, json.getAsJsonObject());
                    ok(exchange, JsonNull.INSTANCE);
                }
            } else if (path.endsWith("/app-config/reset") && user != null && method.equals("POST")) {
                // The user's app settings become the defaults again.
                user.store.put(path.substring(0, path.length() - "/reset".length()), appConfigDefaults);
                ok(exchange, appConfigDefaults);
            } else if (path.endsWith("/v5/location/batch") && user != null && method.equals("POST")) {
                // A batch without the trip's id (or after it expired) starts a trip, which the server names and keeps
                // for an hour; a batch with it goes on in that trip.
                user.locationBatches.add(json.getAsJsonObject());
                JsonElement sent = json.getAsJsonObject().get("tripId");
                boolean isNewTrip = sent == null || sent.isJsonNull() || !sent.getAsString().equals(user.tripId);
                if (isNewTrip) {
                    user.tripId = "trip-" + nextId++;
                    user.tripExpiresAt = java.time.Instant.now().plusSeconds(3600).toString();
                }
                JsonObject trip = new JsonObject();
                trip.addProperty("tripId", user.tripId);
                trip.addProperty("expiresAt", user.tripExpiresAt);
                trip.addProperty("isNewTrip", isNewTrip);
                ok(exchange, trip);
            } else if (path.endsWith("/quizzes/onboarding") && method.equals("GET")) {
                ok(exchange, quizQuestions);
            } else if (path.endsWith("/quizzes/onboarding") && user != null && method.equals("POST")) {
                // The recommendations the user is shown next are those of the last answer that has some.
                JsonElement recommended = JsonNull.INSTANCE;
                for (JsonElement answer : json.getAsJsonObject().getAsJsonArray("answers")) {
                    JsonObject forChoice = quizRecommendations.get(answer.getAsJsonObject().get("choice_id").getAsInt());
                    if (forChoice != null) recommended = forChoice;
                }
                user.store.put(path + "/recommendations", recommended);
                JsonObject result = new JsonObject();
                result.add("awards", new JsonArray());
                ok(exchange, result);
            } else {
                stored(exchange, method, path, json, user == null ? publicStore : user.store);
            }
        } catch (RuntimeException e) {
            fail(exchange, 400, "Bad request: " + e.getMessage());
        }
    }

    /** Any other path keeps what was last sent to it; a read of a path never written answers no data. */
    private void stored(HttpExchange exchange, String method, String path, JsonElement json,
                        Map<String, JsonElement> store) throws IOException {
        switch (method) {
            case "POST":
            case "PUT":
            case "PATCH":
                store.put(path, json);
                ok(exchange, json);
                break;
            case "DELETE":
                store.remove(path);
                ok(exchange, JsonNull.INSTANCE);
                break;
            default:
                ok(exchange, store.getOrDefault(path, JsonNull.INSTANCE));
        }
    }

    /**
     * The alerts server: reports near a point (within rad km), new reports, report updates and votes. It answers
     * without the status envelope, as that server does (the app's event logs excepted). Speed limits and defender zones come from map data this
     * stand-in does not hold, so it answers that it knows none.
     */
    private void alerts(HttpExchange exchange, String method, String kind, String id, boolean vote, JsonElement json)
            throws IOException {
        Map<String, JsonObject> stored = reports.computeIfAbsent(kind, k -> new LinkedHashMap<>());
        long now = System.currentTimeMillis();
        if (kind.equals("app_logger")) {
            // The app's custom event logs are kept in the order they came; this call answers in the envelope.
            stored.put(String.valueOf(stored.size()), json.getAsJsonObject());
            ok(exchange, JsonNull.INSTANCE);
        } else if (kind.equals("speed_limit")) {
            send(exchange, 200, new JsonObject());
        } else if (id == null && method.equals("GET")) {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            double lat = Double.parseDouble(query.getOrDefault("lat", "0"));
            double lon = Double.parseDouble(query.getOrDefault("lon", "0"));
            double radius = Double.parseDouble(query.getOrDefault("rad", "20"));
            JsonArray items = new JsonArray();
            for (JsonObject report : stored.values()) {
                if (distanceKm(lat, lon, report.get("lat").getAsDouble(), report.get("lon").getAsDouble()) <= radius) {
                    items.add(report);
                }
            }
            JsonObject list = new JsonObject();
            list.add("items", items);
            list.addProperty("count", items.size());
            if (kind.equals("defender")) {
                list.addProperty("rtime", String.valueOf(now / 1000));
            } else {
                list.addProperty("rtime", now / 1000);
            }
            send(exchange, 200, list);
        } else if (id == null && method.equals("POST")) {
            JsonObject report = json.getAsJsonObject().deepCopy();
            report.addProperty("id", UUID.randomUUID().toString());
            // Report times are in seconds, as the server gives them.
            report.addProperty("cdt", now / 1000);
            report.addProperty("mdt", now / 1000);
            report.addProperty("thu", 0);
            report.addProperty("thd", 0);
            lockedAsNumber(report);
            // A new report starts at trust level 1, the level the map marks (L1).
            report.addProperty("tlvl", 1);
            stored.put(report.get("id").getAsString(), report);
            send(exchange, 200, report);
        } else if (id != null && stored.containsKey(id)) {
            JsonObject report = stored.get(id);
            if (vote) {
                String field = json.getAsJsonObject().get("vote").getAsInt() > 0 ? "thu" : "thd";
                report.addProperty(field, report.get(field).getAsInt() + 1);
                report.addProperty("is_valid_vote", 1);
            } else {
                for (Map.Entry<String, JsonElement> field : json.getAsJsonObject().entrySet()) {
                    report.add(field.getKey(), field.getValue());
                }
                lockedAsNumber(report);
            }
            report.addProperty("mdt", now / 1000);
            send(exchange, 200, report);
        } else {
            fail(exchange, 404, "No such report");
        }
    }

    /** A live report's lock-out flag arrives as a boolean and is kept as the number (0/1) the server answers with. */
    private static void lockedAsNumber(JsonObject report) {
        if (report.has("lck") && report.getAsJsonPrimitive("lck").isBoolean()) {
            report.addProperty("lck", report.get("lck").getAsBoolean() ? 1 : 0);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq),
                            java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    /** Great-circle distance between two points, in kilometres. */
    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private User register(String email, String password, JsonObject profile) {
        User user = new User(nextId++, email, password, profile);
        usersByEmail.put(email, user);
        return user;
    }

    private JsonObject session(User user) {
        String jwt = jwt(user);
        String refresh = UUID.randomUUID().toString();
        String access = UUID.randomUUID().toString();
        usersByToken.put(jwt, user);
        usersByToken.put(access, user);
        usersByRefresh.put(refresh, user);
        JsonObject session = new JsonObject();
        session.addProperty("jwtToken", jwt);
        session.addProperty("refreshToken", refresh);
        session.addProperty("accessToken", access);
        session.addProperty("detail_version", user.detailVersion);
        session.addProperty("form_wizard_status", String.valueOf(user.formWizardStatus));
        session.addProperty("country_id", user.profile.has("country_id") ? user.profile.get("country_id").getAsInt() : 1);
        session.addProperty("user_id", user.id);
        session.addProperty("email", user.email);
        return session;
    }

    /** A signed-looking token whose payload names the user, as the app's token readers expect. */
    private static String jwt(User user) {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String header = base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", String.valueOf(user.id));
        claims.addProperty("email", user.email);
        claims.addProperty("exp", System.currentTimeMillis() / 1000 + 3600);
        claims.addProperty("jti", UUID.randomUUID().toString());
        String payload = base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + ".";
    }

    /** The quiz as the user info call tells it: offered while it has questions that the user has not answered. */
    private JsonObject quiz(User user) {
        boolean answered = user.store.keySet().stream().anyMatch(key -> key.endsWith("/quizzes/onboarding/recommendations"));
        JsonObject quiz = new JsonObject();
        quiz.addProperty("status", answered ? "completed" : "pending");
        quiz.addProperty("should_show", !answered && quizQuestions.size() > 0);
        quiz.addProperty("is_reminder", false);
        return quiz;
    }

    /** The account's details as the user info call answers them: own details, emergency contact, insurance, seen intros. */
    private static JsonObject emergencyInfo(User user) {
        JsonObject mine = new JsonObject();
        copy(user.profile, "name", mine, "firstname");
        copy(user.profile, "last_name", mine, "lastname");
        copy(user.profile, "phone_number", mine, "mobile");
        copy(user.profile, "blood_type", mine, "bood_type");
        copy(user.profile, "allergies", mine, "allergies");
        copy(user.profile, "medications", mine, "medication");
        mine.addProperty("email", user.email);
        mine.addProperty("country_id", countryId(user));
        mine.addProperty("has_active_mapbox_subscription", false);
        mine.addProperty("is_gamification_disabled", false);
        JsonObject info = new JsonObject();
        info.add("my_information", mine);
        info.add("emergency_contact", user.emergencyContact);
        if (user.insurance != null) {
            info.add("first_notice", firstNotice(user));
        }
        info.addProperty("detail_version", user.detailVersion);
        info.addProperty("user_id", String.valueOf(user.id));
        // No purchase is ever made here: the in-app subscription is inactive, the device's as recorded.
        JsonObject inactive = new JsonObject();
        inactive.addProperty("is_active", false);
        JsonObject device = new JsonObject();
        device.addProperty("is_active", user.deviceSubscription);
        JsonObject subscriptions = new JsonObject();
        subscriptions.add("device", device);
        subscriptions.add("in_app_purchase", inactive.deepCopy());
        info.add("subscriptions", subscriptions);
        info.add("gamification_rewards", user.rewards);
        JsonObject seen = new JsonObject();
        user.seenScreens.forEach(screen -> seen.addProperty(screen, true));
        info.add("seenScreens", seen);
        return info;
    }

    /**
     * The My Journey dashboard: no points or awards are earned here, so it holds the chosen avatar (none until one is
     * saved) and the avatars to choose from (those added).
     */
    private JsonObject achievements(User user) {
        JsonObject dashboard = new JsonObject();
        dashboard.addProperty("userPoints", 0);
        dashboard.add("myAwards", new JsonArray());
        dashboard.add("insights", new JsonArray());
        dashboard.addProperty("userProfilePhotoUrl", user.profilePhoto);
        dashboard.add("userProfilePhotoUrls", avatars.deepCopy());
        return dashboard;
    }

    /** The insurance the user gave, as the first notice of loss names it; null when none was given. */
    private static JsonObject firstNotice(User user) {
        if (user.insurance == null) {
            return null;
        }
        JsonObject notice = new JsonObject();
        copy(user.insurance, "insurance_name", notice, "insurance_carrier");
        copy(user.insurance, "insurance_phone_number", notice, "insurance_mobile");
        copy(user.insurance, "insurance_email", notice, "insurance_email");
        copy(user.insurance, "insurance_policy", notice, "policy_number");
        copy(user.insurance, "emailTrigger", notice, "emailTrigger");
        copy(user.insurance, "smsTrigger", notice, "smsTrigger");
        return notice;
    }

    /** The answer to a change of the account's own details: its attributes and summary. */
    private static JsonObject myInfo(User user) {
        JsonArray attributes = new JsonArray();
        for (Map.Entry<String, JsonElement> field : user.profile.entrySet()) {
            JsonObject attribute = new JsonObject();
            attribute.addProperty("Name", field.getKey());
            attribute.addProperty("Value", field.getValue().isJsonNull() ? null : field.getValue().getAsString());
            attributes.add(attribute);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("form_wizard_status", String.valueOf(user.formWizardStatus));
        summary.addProperty("detail_version", user.detailVersion);
        summary.addProperty("country_id", countryId(user));
        JsonObject response = new JsonObject();
        response.add("UserAttributes", attributes);
        response.add("user_data", summary);
        return response;
    }

    private static int countryId(User user) {
        return user.profile.has("country_id") ? user.profile.get("country_id").getAsInt() : 1;
    }

    private static void copy(JsonObject from, String fromKey, JsonObject to, String toKey) {
        if (from.has(fromKey)) {
            to.add(toKey, from.get(fromKey));
        }
    }

    private void saveVehicle(User user, JsonObject existing, JsonObject request) {
        JsonObject vehicle = existing != null ? existing : new JsonObject();
        for (Map.Entry<String, JsonElement> field : request.entrySet()) {
            vehicle.add(field.getKey(), field.getValue());
        }
        if (!vehicle.has("vehicle_id") || vehicle.get("vehicle_id").getAsInt() == 0) {
            vehicle.addProperty("vehicle_id", nextId++);
        }
        if (!vehicle.has("dashcams")) {
            vehicle.add("dashcams", new JsonArray());
        }
        if (!vehicle.has("status")) {
            vehicle.addProperty("status", "active");
        }
        if (existing == null) {
            user.vehicles.add(vehicle);
        }
    }

    /** A created profile keeps what was sent, with its id, owner and creation time. */
    private void saveDeviceProfile(User user, JsonObject request) {
        JsonObject stored = request.deepCopy();
        String id = "profile-" + nextId++;
        stored.addProperty("id", id);
        stored.addProperty("user_id", user.id);
        stored.addProperty("created_at", java.time.Instant.now().toString());
        user.deviceProfiles.put(id, stored);
    }

    private static JsonObject vehicle(User user, String regNo) {
        for (JsonObject vehicle : user.vehicles) {
            if (vehicle.has("reg_no") && vehicle.get("reg_no").getAsString().equals(regNo)) {
                return vehicle;
            }
        }
        return null;
    }

    private static JsonObject vehicleById(User user, int id) {
        for (JsonObject vehicle : user.vehicles) {
            if (vehicle.get("vehicle_id").getAsInt() == id) {
                return vehicle;
            }
        }
        return null;
    }

    private JsonObject userData(User user) {
        JsonObject summary = new JsonObject();
        summary.addProperty("form_wizard_status", user.formWizardStatus);
        JsonArray users = new JsonArray();
        users.add(summary);
        JsonArray vehicles = new JsonArray();
        user.vehicles.forEach(vehicles::add);
        JsonObject data = new JsonObject();
        data.add("user", users);
        data.add("vehicles", vehicles);
        data.add("firmware", firmware.credentials());
        JsonObject response = new JsonObject();
        response.addProperty("status", "SUCCESS");
        response.add("data", data);
        return response;
    }

    private static JsonArray countries() {
        JsonArray countries = new JsonArray();
        String[][] rows = {{"1", "United States", "+1", "US"}, {"2", "Germany", "+49", "DE"},
                {"3", "United Kingdom", "+44", "GB"}};
        for (String[] row : rows) {
            JsonObject country = new JsonObject();
            country.addProperty("id", Integer.parseInt(row[0]));
            country.addProperty("name", row[1]);
            country.addProperty("phone_prefix", row[2]);
            country.addProperty("code", row[3]);
            countries.add(country);
        }
        return countries;
    }

    /** A JSON body as it is; any other body (a multipart form, an uploaded file) as its text, so uploads are kept too. */
    private static JsonElement parse(String body) {
        if (body.isEmpty()) {
            return JsonNull.INSTANCE;
        }
        try {
            return JsonParser.parseString(body);
        } catch (RuntimeException notJson) {
            return new JsonPrimitive(body);
        }
    }

    private static String matches(Pattern pattern, String path) {
        Matcher matcher = pattern.matcher(path);
        return matcher.matches() ? matcher.group(1) : null;
    }

    /**
     * A dash camera's first notice of loss: the incident report it opens (its vehicle, time and event data) and where its
     * video and map are to be posted (keys on this server's upload host, as a pre-signed S3 form names them).
     */
    private JsonObject preSignedUpload(User user, JsonObject request) {
        String requestId = UUID.randomUUID().toString();
        JsonObject report = new JsonObject();
        report.addProperty("report_id", "report-" + nextId++);
        report.addProperty("report_type", request.has("attributes") ? request.get("attributes").getAsString() : "fnol");
        report.add("start_at", request.get("incident_time"));
        report.addProperty("status", "new");
        report.addProperty("request_id", requestId);
        if (request.has("vehicle_id") && !request.get("vehicle_id").isJsonNull()) {
            report.add("vehicle", vehicleById(user, request.get("vehicle_id").getAsInt()));
        }
        JsonArray events = new JsonArray();
        if (request.has("event_data")) {
            JsonObject event = new JsonObject();
            event.add("sensor", request.get("event_data"));
            events.add(event);
        }
        report.add("event_data", events);
        report.add("videos", new JsonArray());
        user.incidents.put(report.get("report_id").getAsString(), report);
        JsonObject links = new JsonObject();
        links.add("videoLink", uploadLink("fnol/" + requestId + "/video"));
        links.add("mapLink", uploadLink("fnol/" + requestId + "/map"));
        JsonObject data = new JsonObject();
        data.addProperty("requestID", requestId);
        data.add("preSignUrl", links);
        return data;
    }

    private JsonObject uploadLink(String key) {
        uploads.put(key, null);
        JsonObject fields = new JsonObject();
        fields.addProperty("bucket", "incidents");
        fields.addProperty("key", key);
        fields.addProperty("Policy", Base64.getEncoder().encodeToString(("{\"conditions\":[{\"key\":\"" + key + "\"}]}")
                .getBytes(StandardCharsets.UTF_8)));
        fields.addProperty("X-Amz-Algorithm", "AWS4-HMAC-SHA256");
        fields.addProperty("X-Amz-Credential", "standin/incidents");
        fields.addProperty("X-Amz-Date", "20240101T000000Z");
        fields.addProperty("X-Amz-Signature", Integer.toHexString(key.hashCode()));
        JsonObject link = new JsonObject();
        link.addProperty("url", baseUrl() + "s3/");
        link.add("fields", fields);
        return link;
    }

    /** The upload's outcome, as the app reports it, on the incident report its request opened. */
    private static void recordUpload(User user, JsonObject update) {
        for (JsonObject report : user.incidents.values()) {
            if (!report.has("request_id") || !report.get("request_id").getAsString().equals(update.get("requestID").getAsString())) {
                continue;
            }
            JsonObject video = update.getAsJsonObject("video");
            if (video != null && "COMPLETED".equals(video.get("videoUploadStatus").getAsString())) {
                String url = video.get("videoUrl").getAsString();
                JsonObject entry = new JsonObject();
                entry.addProperty("url", url);
                entry.addProperty("video_name", url.substring(url.lastIndexOf('/') + 1));
                report.getAsJsonArray("videos").add(entry);
            }
            JsonObject map = update.getAsJsonObject("map");
            if (map != null && "COMPLETED".equals(map.get("mapFileUploadStatus").getAsString())) {
                report.add("map_url", map.get("mapFileUrl"));
            }
        }
    }

    /** The pre-signed upload host: a posted form's file is kept under its key, if this server issued the key. */
    private synchronized void storage(HttpExchange exchange, String method, String key) throws IOException {
        if (method.equals("GET")) {
            byte[] file = uploads.get(key);
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (file != null) out.write(file);
            }
            return;
        }
        Map<String, byte[]> form = formParts(exchange.getRequestBody().readAllBytes(), exchange.getRequestHeaders().getFirst("Content-Type"));
        String posted = form.containsKey("key") ? new String(form.get("key"), StandardCharsets.UTF_8) : "";
        if (!uploads.containsKey(posted) || !form.containsKey("file")) {
            exchange.sendResponseHeaders(403, -1);
        } else {
            uploads.put(posted, form.get("file"));
            exchange.sendResponseHeaders(204, -1);
        }
        exchange.close();
    }

    /** The parts of a multipart form, by field name. */
    private static Map<String, byte[]> formParts(byte[] body, String contentType) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9)).getBytes(StandardCharsets.US_ASCII);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.US_ASCII);
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int headers = at + boundary.length + 2;
            int content = indexOf(body, blank, headers);
            int next = indexOf(body, boundary, Math.max(content, headers));
            if (content < 0 || next < 0) break;
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(new String(body, headers, content - headers, StandardCharsets.UTF_8));
            if (name.find()) parts.put(name.group(1), java.util.Arrays.copyOfRange(body, content + 4, next - 2));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) j++;
            if (j == part.length) return i;
        }
        return -1;
    }

    private static String token(String authorization) {
        if (authorization == null) {
            return "";
        }
        return authorization.startsWith("Bearer ") ? authorization.substring(7) : authorization;
    }

    private static void ok(HttpExchange exchange, JsonElement data) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", "SUCCESS");
        envelope.addProperty("code", "SUCCESS");
        envelope.add("data", data);
        send(exchange, 200, envelope);
    }

    private static void fail(HttpExchange exchange, int httpStatus, String message) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", "FAIL");
        envelope.addProperty("code", "FAIL");
        envelope.addProperty("message", message);
        send(exchange, httpStatus, envelope);
    }

    private static void send(HttpExchange exchange, int httpStatus, JsonElement json) throws IOException {
        byte[] bytes = new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
