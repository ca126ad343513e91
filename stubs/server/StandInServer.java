// Stand-in for the app's backend server (the JSON API at <host>/api/?r=<route>, the version file at
// /app/version.json with its package, the web and call pages that weblink hands out, and uploaded
// files). State is kept in memory. Premium is off for every member; only setPremium, called by a
// test, turns it on.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class StandInServer {
    static final long FILE_LIMIT = 10L * 1024 * 1024;
    // A free member's messages per UTC day; Me.messages carries it as Usage.limit.
    static final int FREE_DAILY_MESSAGES = 5;
    static final int PAGE_SIZE = 20;
    static final String DEFAULT_COUNTRY = "Philippines";
    static final List<String> COUNTRIES = List.of("Philippines", "Australia", "Canada", "Japan", "Singapore",
            "United Kingdom", "United States");
    static final Map<String, List<String>> PROVINCES = new LinkedHashMap<>();
    static final Map<String, String> REPORT_REASONS = new LinkedHashMap<>();
    static final List<String> SMILES = List.of("Hi there!", "You have a lovely smile", "Let's chat", "Wink");
    static final Set<String> CALL_STATES = Set.of("declined", "ended", "missed", "busy");
    // A 1x1 PNG, served as the seeded members' photos.
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    static {
        PROVINCES.put("Cebu", List.of("Cebu City", "Lapu-Lapu City", "Mandaue City", "Talisay City"));
        PROVINCES.put("Davao del Sur", List.of("Davao City", "Digos City"));
        PROVINCES.put("Iloilo", List.of("Iloilo City", "Passi City"));
        PROVINCES.put("Metro Manila", List.of("Manila", "Makati", "Pasig", "Quezon City", "Taguig"));
        REPORT_REASONS.put("fake", "Fake profile");
        REPORT_REASONS.put("scam", "Scam or asking for money");
        REPORT_REASONS.put("rude", "Rude or offensive");
        REPORT_REASONS.put("underage", "Under 18");
        REPORT_REASONS.put("other", "Something else");
    }

    static final class Member {
        String id, login, email, password, fname, lname, gender, country, province = "", city;
        LocalDate birthday;
        String photo, heading = "", about = "", lookingFor = "";
        boolean premium, verified;
        Long premiumUntil;
        long lastActive;
    }

    static final class Msg {
        final long id, at;
        final String from, to, body;
        final Upload file;
        boolean seen;

        Msg(long id, String from, String to, String body, Upload file, long at) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.body = body;
            this.file = file;
            this.at = at;
        }
    }

    record Upload(long id, String name, String type, byte[] bytes) {}

    // An activity item: a smile, a favourite or a profile view.
    static final class Event {
        final long id, at = now();
        final String kind, from, to;
        boolean seen;

        Event(long id, String kind, String from, String to) {
            this.id = id;
            this.kind = kind;
            this.from = from;
            this.to = to;
        }
    }

    static final class Call {
        final long id;
        final String from, to, media;
        String state = "ringing";

        Call(long id, String from, String to, String media) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.media = media;
        }
    }

    record Reply(int status, Map<String, Object> body) {}

    record Part(String name, String fileName, String type, byte[] bytes) {}

    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> devices = new HashMap<>();
    final Map<String, String> webKeys = new HashMap<>();
    final List<Msg> messages = new ArrayList<>();
    final Set<String> favourites = new HashSet<>();
    final Set<String> blocks = new HashSet<>();
    final List<String[]> reports = new ArrayList<>();
    final List<Event> events = new ArrayList<>();
    final Map<Long, Call> calls = new LinkedHashMap<>();
    final Map<String, String> pushTokens = new HashMap<>();
    final Map<Long, Upload> uploads = new HashMap<>();
    // The version file and the update package, by path.
    final Map<String, Upload> appFiles = new HashMap<>();
    long nextId = 1;

    private final int requestedPort;
    private HttpServer http;
    private ExecutorService executor;

    public StandInServer(int port) {
        this.requestedPort = port;
        long day = 86400;
        Upload photo = upload("photo.png", "image/png", PNG);
        Member alice = seed("alice", "secret1", "Alice", "Reyes", "female", "Cebu", "Cebu City", 1995, photo);
        alice.about = "Coffee, beaches and long talks.";
        alice.heading = "Looking for someone kind";
        Member bob = seed("bob", "secret2", "Bob", "Santos", "male", "Metro Manila", "Makati", 1990, photo);
        bob.about = "Engineer who loves to cook.";
        bob.verified = true;
        Member carol = seed("carol", "secret3", "Carol", "Cruz", "female", "Davao del Sur", "Davao City", 1992, null);
        carol.about = "New here, say hi.";
        // dave has not written about himself yet, so his profile is incomplete and he is locked.
        seed("dave", "secret4", "Dave", "Lim", "male", "Iloilo", "Iloilo City", 1988, null);
        message(bob.id, alice.id, "Hi Alice, how are you?", null, now() - 2 * day).seen = true;
        message(alice.id, bob.id, "Hi Bob! I'm good, thanks.", null, now() - 2 * day + 60).seen = true;
        message(bob.id, alice.id, "Free for coffee this weekend?", null, now() - day);
        message(bob.id, alice.id, "There is a nice place in Cebu City.", null, now() - day + 30);
        message(carol.id, alice.id, "Hello from Davao!", null, now() - day + 90);
    }

    public StandInServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(requestedPort), 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** For example http://127.0.0.1:8080; the API is at baseUrl() + "/api/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    // ---- test-only calls ----

    public synchronized void setPremium(String memberId, boolean premium) {
        Member m = members.get(memberId);
        m.premium = premium;
        m.premiumUntil = premium ? now() + 30 * 86400L : null;
    }

    /** Publishes a version file whose url names the given package, served from /app/. */
    public synchronized void setVersion(int versionCode, String versionName, String notes, int minCode, byte[] pkg) {
        String pkgPath = "/app/update-" + versionCode + ".apk";
        String version = json(obj("versionCode", versionCode, "versionName", versionName, "url", baseUrl() + pkgPath,
                "notes", notes, "minCode", minCode));
        appFiles.clear();
        appFiles.put("/app/version.json", new Upload(0, "version.json", "application/json",
                version.getBytes(StandardCharsets.UTF_8)));
        appFiles.put(pkgPath, new Upload(0, "update.apk", "application/vnd.android.package-archive", pkg));
    }

    /** Without a version file, /app/version.json answers 404. */
    public synchronized void clearVersion() {
        appFiles.clear();
    }

    /** A partner writes, as if from another device; returns the message id. */
    public synchronized long sendAs(String fromId, String toId, String body) {
        return message(fromId, toId, body, null, now()).id;
    }

    /** A member calls another, as if from another device; returns the call id. */
    public synchronized long placeCall(String fromId, String toId, String media) {
        return newCall(fromId, toId, media).id;
    }

    public synchronized String callState(long callId) {
        Call call = calls.get(callId);
        return call == null ? null : call.state;
    }

    public synchronized String pushToken(String memberId) {
        return pushTokens.get(memberId);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println(server.baseUrl());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery());
            if (path.equals("/api/") || path.equals("/api")) {
                api(ex, params);
            } else if (path.startsWith("/app/") || path.startsWith("/files/")) {
                Upload file;
                synchronized (this) {
                    file = path.startsWith("/app/") ? appFiles.get(path) : uploads.get(parseLong(path.split("/")[2]));
                }
                if (file == null) send(ex, 404, "text/plain", "Not found");
                else send(ex, 200, file.type(), file.bytes());
            } else if (path.startsWith("/web/")) {
                byte[] body = readBody(ex.getRequestBody(), 1 << 20);
                params.putAll(parseForm(body == null ? "" : new String(body, StandardCharsets.UTF_8)));
                String page;
                synchronized (this) {
                    page = webPage(path.substring(5), params, ex.getRequestMethod().equals("POST"));
                }
                send(ex, 200, "text/html; charset=utf-8", page);
            } else if (path.startsWith("/call/")) {
                callPage(ex, path.split("/"), params);
            } else {
                send(ex, 404, "text/plain", "Not found");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", "Server error: " + e);
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, Map<String, String> params) throws IOException {
        byte[] body = readBody(ex.getRequestBody(), 4 * FILE_LIMIT);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Upload file = null;
        // Too big is answered the way a web server in front of the API would: 413, not JSON.
        boolean tooBig = body == null;
        if (!tooBig && type.startsWith("multipart/")) {
            for (Part part : multipart(body, type)) {
                if (part.fileName() == null) {
                    params.put(part.name(), new String(part.bytes(), StandardCharsets.UTF_8));
                } else if (part.bytes().length > FILE_LIMIT) {
                    tooBig = true;
                } else {
                    file = new Upload(0, part.fileName(), part.type() == null ? "application/octet-stream" : part.type(), part.bytes());
                }
            }
        } else if (!tooBig && type.startsWith("application/json") && body.length > 0) {
            JsonElement parsed = Json.Default.parseToJsonElement(new String(body, StandardCharsets.UTF_8));
            for (Map.Entry<String, JsonElement> e : ((JsonObject) parsed).entrySet()) {
                JsonElement value = e.getValue();
                params.put(e.getKey(), value instanceof JsonPrimitive ? ((JsonPrimitive) value).getContent() : value.toString());
            }
        } else if (!tooBig && body.length > 0) {
            params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        if (tooBig) {
            send(ex, 413, "text/html", "<html><body><h1>413 Request Entity Too Large</h1></body></html>");
            return;
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim()
                : ex.getRequestHeaders().getFirst("X-Token");
        Reply reply;
        synchronized (this) {
            reply = route(String.valueOf(params.get("r")), params, token, file);
        }
        send(ex, reply.status(), "application/json; charset=utf-8", json(reply.body()));
    }

    Reply route(String route, Map<String, String> p, String token, Upload file) {
        switch (route) {
            case "auth/login": return login(p);
            case "auth/register": return register(p);
            case "config": return config();
        }
        Member me = members.get(token == null ? null : tokens.get(token));
        if (me == null) return new Reply(401, fail("Please sign in again."));
        me.lastActive = now();
        switch (route) {
            case "auth/logout":
                tokens.remove(token);
                devices.remove(token);
                return ok();
            case "me": return ok("me", me(me), "badges", badges(me));
            case "member": return member(me, p.get("id"));
            case "members": return members(me, str(p, "view"), (int) Math.max(1, parseLong(p.get("page"))));
            case "conversations": return conversations(me);
            case "thread": return thread(me, str(p, "with"), parseLong(p.get("before")), parseLong(p.get("after")));
            case "send": return send(me, str(p, "to"), str(p, "body").trim(), file);
            case "favorite": return toggle(me, p.get("id"), favourites, "favorite");
            case "block": return toggle(me, p.get("id"), blocks, "block");
            case "report": return report(me, p);
            case "smile": return smile(me, p.get("id"), (int) parseLong(p.get("subject")));
            case "feed": return feed(me, parseLong(p.get("since")));
            case "weblink": return weblink(me, p);
            case "callreply": return callReply(me, parseLong(p.get("call")), str(p, "state"));
            case "push/register":
                if (str(p, "fcm").isEmpty()) return new Reply(200, fail("Missing push token."));
                pushTokens.put(me.id, p.get("fcm"));
                return ok();
            default: return new Reply(404, fail("Unknown request."));
        }
    }

    // ---- routes ----

    Reply login(Map<String, String> p) {
        Member m = findMember(str(p, "login").trim());
        if (m != null && m.password.equals(p.get("password"))) return signIn(m, str(p, "device"));
        return new Reply(200, fail("Wrong user ID or password."));
    }

    Reply signIn(Member m, String device) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, m.id);
        devices.put(token, device);
        m.lastActive = now();
        return ok("token", token, "me", me(m));
    }

    Reply register(Map<String, String> p) {
        Map<String, Object> errors = new LinkedHashMap<>();
        String gender = str(p, "gender");
        if (!gender.equals("male") && !gender.equals("female")) errors.put("gender", "Choose man or woman.");
        nameError(errors, "fname", str(p, "fname"), "first");
        nameError(errors, "lname", str(p, "lname"), "last");
        String login = str(p, "userID");
        String email = str(p, "email");
        if (!login.matches("[A-Za-z0-9_]{4,20}")) {
            errors.put("userID", "Use 4 to 20 letters, digits or _.");
        } else if (findMember(login) != null) {
            errors.put("userID", "That user ID is taken.");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.put("email", "Enter a valid email address.");
        } else if (findMember(email) != null) {
            errors.put("email", "That email is already registered.");
        }
        if (str(p, "password").length() < 8) errors.put("password", "Use at least 8 characters.");
        LocalDate birthday = null;
        try {
            birthday = LocalDate.of((int) parseLong(p.get("byear")), (int) parseLong(p.get("bmonth")), (int) parseLong(p.get("bday")));
        } catch (RuntimeException e) {
            errors.put("birthday", "Choose your full birthday.");
        }
        if (birthday != null && Period.between(birthday, LocalDate.now(ZoneOffset.UTC)).getYears() < 18) {
            errors.put("birthday", "You must be 18 or older.");
        }
        String country = str(p, "stateCountry");
        String province = str(p, "cityProvince");
        String city = str(p, "city");
        if (!COUNTRIES.contains(country)) {
            errors.put("stateCountry", "Choose your country.");
        } else if (country.equals(DEFAULT_COUNTRY)) {
            if (!PROVINCES.containsKey(province)) errors.put("cityProvince", "Choose your province.");
            else if (!PROVINCES.get(province).contains(city)) errors.put("city", "Choose your city.");
        } else {
            city = str(p, "city_text").trim();
            province = "";
            if (city.isEmpty()) errors.put("city_text", "Enter your city.");
        }
        if (!"true".equals(p.get("terms")) && !"1".equals(p.get("terms"))) {
            errors.put("terms", "You must be 18+ and agree to the Terms.");
        }
        if (!errors.isEmpty()) {
            Map<String, Object> body = fail("Please check the highlighted fields.");
            body.put("errors", errors);
            return new Reply(200, body);
        }
        Member m = newMember(login, p.get("password"), str(p, "fname").trim(), str(p, "lname").trim(), gender);
        m.email = email;
        m.birthday = birthday;
        m.country = country;
        m.province = province;
        m.city = city;
        return signIn(m, str(p, "device"));
    }

    static void nameError(Map<String, Object> errors, String key, String value, String which) {
        if (value.trim().isEmpty()) errors.put(key, "Enter your " + which + " name.");
        else if (!value.trim().matches("[\\p{L} .'-]{1,30}")) errors.put(key, "Use letters only.");
    }

    Reply config() {
        List<Object> places = new ArrayList<>();
        PROVINCES.forEach((province, cities) -> places.add(obj("province", province, "cities", cities)));
        List<Object> reasons = new ArrayList<>();
        REPORT_REASONS.forEach((key, label) -> reasons.add(obj("key", key, "label", label)));
        return ok("countries", COUNTRIES, "ph", DEFAULT_COUNTRY, "phPlaces", places, "smiles", SMILES,
                "reports", reasons, "terms", baseUrl() + "/web/terms", "privacy", baseUrl() + "/web/privacy");
    }

    Reply member(Member me, String id) {
        Member m = members.get(id);
        if (m == null) return new Reply(200, fail("This member was not found."));
        if (!m.id.equals(me.id)) event("view", me.id, m.id);
        Map<String, Object> profile = card(m);
        List<Object> details = new ArrayList<>();
        details.add(obj("label", "Gender", "value", m.gender.equals("male") ? "Man" : "Woman"));
        details.add(obj("label", "Age", "value", String.valueOf(age(m))));
        details.add(obj("label", "Lives in", "value", location(m) + ", " + m.country));
        profile.put("about", m.about);
        profile.put("lookingFor", m.lookingFor);
        profile.put("photos", m.photo == null ? List.of() : List.of(photoUrl(m)));
        profile.put("details", details);
        profile.put("lastActive", m.lastActive > 0 ? m.lastActive : null);
        profile.put("favorited", favourites.contains(me.id + ">" + m.id));
        profile.put("blocked", blocks.contains(me.id + ">" + m.id));
        return ok("member", profile);
    }

    Reply members(Member me, String view, int page) {
        List<Object> found = new ArrayList<>();
        for (Member m : members.values()) {
            boolean shown;
            switch (view) {
                case "favorites": shown = favourites.contains(me.id + ">" + m.id); break;
                case "favoritedme": shown = favourites.contains(m.id + ">" + me.id); break;
                case "viewedme": shown = hasEvent("view", m.id, me.id); break;
                case "online": shown = online(m); break;
                default: shown = true;
            }
            if (shown && !m.id.equals(me.id) && !blockedEither(me.id, m.id)) found.add(card(m));
        }
        int pages = Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
        return ok("members", found.subList(from, Math.min(found.size(), from + PAGE_SIZE)), "page", page,
                "pages", pages, "total", found.size());
    }

    Reply conversations(Member me) {
        Map<String, Msg> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        for (Msg msg : messages) {
            boolean mine = msg.from.equals(me.id);
            if (!mine && !msg.to.equals(me.id)) continue;
            String other = mine ? msg.to : msg.from;
            if (blocks.contains(me.id + ">" + other)) continue;
            last.put(other, msg);
            if (!mine && !msg.seen) unread.merge(other, 1, Integer::sum);
        }
        List<Msg> latest = new ArrayList<>(last.values());
        latest.sort((a, b) -> Long.compare(b.id, a.id));
        List<Object> list = new ArrayList<>();
        for (Msg msg : latest) {
            boolean mine = msg.from.equals(me.id);
            String other = mine ? msg.to : msg.from;
            String text = msg.body.isEmpty() && msg.file != null ? msg.file.name() : msg.body;
            list.add(obj("member", partner(members.get(other)), "last", text, "mine", mine, "at", msg.at,
                    "unread", unread.getOrDefault(other, 0)));
        }
        return ok("conversations", list, "me", me(me));
    }

    Reply thread(Member me, String with, long before, long after) {
        Member other = members.get(with);
        if (other == null || other.id.equals(me.id)) return new Reply(200, fail("This member was not found."));
        if (locked(me)) return lockedReply();
        List<Msg> all = new ArrayList<>();
        for (Msg msg : messages) {
            if (msg.from.equals(me.id) && msg.to.equals(other.id) || msg.from.equals(other.id) && msg.to.equals(me.id)) {
                all.add(msg);
                // Opening the thread reads the partner's messages.
                if (msg.to.equals(me.id)) msg.seen = true;
            }
        }
        List<Msg> page = new ArrayList<>();
        boolean more = false;
        if (after > 0) {
            // Newer messages only; "more" speaks of older ones, so it stays false here.
            for (Msg msg : all) if (msg.id > after) page.add(msg);
        } else {
            int end = all.size();
            while (before > 0 && end > 0 && all.get(end - 1).id >= before) end--;
            int start = Math.max(0, end - PAGE_SIZE);
            page.addAll(all.subList(start, end));
            more = start > 0;
        }
        List<Object> list = new ArrayList<>();
        for (Msg msg : page) list.add(messageJson(msg, me));
        return ok("member", partner(other), "messages", list, "more", more, "canSend", canSend(me, other));
    }

    Reply send(Member me, String to, String body, Upload file) {
        Member other = members.get(to);
        if (other == null || other.id.equals(me.id)) return new Reply(200, fail("This member was not found."));
        if (locked(me)) return lockedReply();
        Map<String, Object> allowed = canSend(me, other);
        if (!(Boolean) allowed.get("ok")) {
            Map<String, Object> reply = fail((String) allowed.get("error"));
            reply.put("upgrade", allowed.get("upgrade"));
            return new Reply(200, reply);
        }
        if (body.isEmpty() && file == null) return new Reply(200, fail("Type a message first."));
        if (body.length() > 2000) return new Reply(200, fail("That message is too long."));
        if (file != null) file = upload(file.name(), file.type(), file.bytes());
        Msg msg = message(me.id, other.id, body, file, now());
        return ok("messages", List.of(messageJson(msg, me)), "me", me(me));
    }

    Reply toggle(Member me, String id, Set<String> set, String kind) {
        Member other = members.get(id);
        if (other == null || other.id.equals(me.id)) return new Reply(200, fail("This member was not found."));
        boolean on = set.add(me.id + ">" + other.id);
        if (!on) set.remove(me.id + ">" + other.id);
        if (on && kind.equals("favorite")) event("favorite", me.id, other.id);
        String message = kind.equals("favorite")
                ? (on ? "Added " + other.fname + " to your favourites." : "Removed " + other.fname + " from your favourites.")
                : (on ? other.fname + " is blocked." : other.fname + " is unblocked.");
        return ok("message", message, "state", on);
    }

    Reply report(Member me, Map<String, String> p) {
        Member other = members.get(p.get("id"));
        if (other == null || other.id.equals(me.id)) return new Reply(200, fail("This member was not found."));
        if (!REPORT_REASONS.containsKey(str(p, "reason"))) return new Reply(200, fail("Choose a reason."));
        reports.add(new String[] {me.id, other.id, p.get("reason"), str(p, "details")});
        boolean block = !str(p, "block").isEmpty();
        if (block) blocks.add(me.id + ">" + other.id);
        return ok("message", "Thank you. We will review " + other.fname + "'s profile.", "state", block);
    }

    Reply smile(Member me, String id, int subject) {
        Member other = members.get(id);
        if (other == null || other.id.equals(me.id)) return new Reply(200, fail("This member was not found."));
        if (subject < 0 || subject >= SMILES.size()) return new Reply(200, fail("Choose a smile."));
        if (blockedEither(me.id, other.id)) return new Reply(200, fail("You can't contact this member."));
        event("smile", me.id, other.id);
        return ok("message", "You sent " + other.fname + " a smile.");
    }

    Reply feed(Member me, long since) {
        List<Object> items = new ArrayList<>();
        for (Event e : events) {
            if (!e.to.equals(me.id) || e.at < since || blockedEither(me.id, e.from)) continue;
            items.add(obj("id", e.id, "kind", e.kind, "member", partner(members.get(e.from)), "at", e.at));
        }
        Map<String, Object> badges = badges(me);
        // Reading the feed clears its notification count.
        for (Event e : events) if (e.to.equals(me.id)) e.seen = true;
        return ok("items", items, "badges", badges);
    }

    Reply weblink(Member me, Map<String, String> p) {
        String to = str(p, "to");
        if (to.isEmpty()) return new Reply(200, fail("Missing page."));
        if (to.equals("call")) {
            long callId = parseLong(p.get("call"));
            Call call;
            if (callId > 0) {
                call = calls.get(callId);
                if (call == null || !call.to.equals(me.id)) return new Reply(200, fail("This call was not found."));
                if (!call.state.equals("ringing")) return new Reply(200, fail("This call has ended."));
                // Without answer=1 (the ringing call's full-screen intent) the page opens on the
                // call still ringing; declining goes through callreply.
                if (parseLong(p.get("answer")) == 1) call.state = "answered";
            } else {
                Member other = members.get(p.get("with"));
                if (other == null || other.id.equals(me.id)) return new Reply(200, fail("This member was not found."));
                if (blockedEither(me.id, other.id)) return new Reply(200, fail("You can't call this member."));
                call = newCall(me.id, other.id, str(p, "media"));
            }
            return ok("url", baseUrl() + "/call/" + call.id + "?k=" + webKey(me));
        }
        StringBuilder url = new StringBuilder(baseUrl() + "/web/" + encode(to) + "?k=" + webKey(me));
        p.forEach((key, value) -> {
            if (!key.equals("r") && !key.equals("to")) url.append('&').append(encode(key)).append('=').append(encode(value));
        });
        return ok("url", url.toString());
    }

    Reply callReply(Member me, long callId, String state) {
        Call call = calls.get(callId);
        if (call == null || !call.to.equals(me.id) && !call.from.equals(me.id)) return new Reply(200, fail("This call was not found."));
        if (!CALL_STATES.contains(state)) return new Reply(200, fail("Unknown call state."));
        call.state = state;
        return ok();
    }

    // ---- JSON views ----

    Map<String, Object> me(Member m) {
        return obj("id", m.id, "name", m.fname, "gender", m.gender, "photo", photoUrl(m), "premium", m.premium,
                "premiumUntil", m.premiumUntil, "verified", m.verified, "profilePct", profilePct(m), "locked", locked(m),
                "messages", obj("used", sentToday(m), "limit", m.premium ? null : FREE_DAILY_MESSAGES));
    }

    int sentToday(Member m) {
        int used = 0;
        long today = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
        for (Msg msg : messages) if (msg.from.equals(m.id) && msg.at >= today) used++;
        return used;
    }

    Map<String, Object> badges(Member me) {
        int unread = 0, online = 0, notify = 0, views = 0, smiles = 0, favs = 0;
        for (Msg msg : messages) if (msg.to.equals(me.id) && !msg.seen && !blocks.contains(me.id + ">" + msg.from)) unread++;
        for (Member m : members.values()) if (!m.id.equals(me.id) && online(m)) online++;
        for (Event e : events) {
            if (!e.to.equals(me.id)) continue;
            if (!e.seen) notify++;
            if (e.kind.equals("view")) views++;
            if (e.kind.equals("smile")) smiles++;
        }
        for (String f : favourites) if (f.endsWith(">" + me.id)) favs++;
        return obj("notify", notify, "viewedme", views, "favoritedme", favs, "smiles", smiles, "messages", unread,
                "online", online);
    }

    Map<String, Object> partner(Member m) {
        return obj("id", m.id, "name", m.fname, "photo", photoUrl(m), "online", online(m));
    }

    Map<String, Object> card(Member m) {
        return obj("id", m.id, "name", m.fname, "age", age(m), "location", location(m), "country", m.country,
                "photo", photoUrl(m), "online", online(m), "premium", m.premium, "verified", m.verified, "heading", m.heading);
    }

    Map<String, Object> messageJson(Msg msg, Member viewer) {
        Map<String, Object> file = msg.file == null ? null : obj("name", msg.file.name(), "type", msg.file.type(),
                "size", msg.file.bytes().length, "image", msg.file.type().startsWith("image/"),
                "url", baseUrl() + "/files/" + msg.file.id() + "/" + encode(msg.file.name()));
        return obj("id", msg.id, "mine", msg.from.equals(viewer.id), "body", msg.body, "unsent", false, "file", file,
                "seen", msg.seen, "at", msg.at);
    }

    /** CanSend: ok, or the reason with upgrade set when premium would lift the limit. */
    Map<String, Object> canSend(Member me, Member other) {
        if (blockedEither(me.id, other.id)) return obj("ok", false, "error", "You can't message this member.", "upgrade", false);
        if (!me.premium && sentToday(me) >= FREE_DAILY_MESSAGES) {
            return obj("ok", false, "error", "You have used your " + FREE_DAILY_MESSAGES
                    + " free messages for today. Upgrade to send more.", "upgrade", true);
        }
        return obj("ok", true, "error", "", "upgrade", false);
    }

    Reply lockedReply() {
        Map<String, Object> body = fail("Add a few words about yourself on the website before you send messages.");
        body.put("locked", true);
        return new Reply(200, body);
    }

    // ---- state helpers ----

    Member seed(String login, String password, String fname, String lname, String gender, String province,
            String city, int year, Upload photo) {
        Member m = newMember(login, password, fname, lname, gender);
        m.email = login + "@example.com";
        m.birthday = LocalDate.of(year, 5, 14);
        m.country = DEFAULT_COUNTRY;
        m.province = province;
        m.city = city;
        m.photo = photo == null ? null : "/files/" + photo.id() + "/" + photo.name();
        return m;
    }

    Member newMember(String login, String password, String fname, String lname, String gender) {
        Member m = new Member();
        m.id = String.valueOf(1000 + members.size() + 1);
        m.login = login;
        m.password = password;
        m.fname = fname;
        m.lname = lname;
        m.gender = gender;
        members.put(m.id, m);
        return m;
    }

    Member findMember(String loginOrEmail) {
        for (Member m : members.values()) {
            if (m.login.equalsIgnoreCase(loginOrEmail) || loginOrEmail.equalsIgnoreCase(m.email)) return m;
        }
        return null;
    }

    Msg message(String from, String to, String body, Upload file, long at) {
        Msg msg = new Msg(nextId++, from, to, body, file, at);
        messages.add(msg);
        return msg;
    }

    Upload upload(String name, String type, byte[] bytes) {
        Upload upload = new Upload(nextId++, name, type, bytes);
        uploads.put(upload.id(), upload);
        return upload;
    }

    Call newCall(String from, String to, String media) {
        Call call = new Call(nextId++, from, to, media.equals("audio") ? "audio" : "video");
        calls.put(call.id, call);
        return call;
    }

    void event(String kind, String from, String to) {
        events.add(new Event(nextId++, kind, from, to));
    }

    boolean hasEvent(String kind, String from, String to) {
        for (Event e : events) if (e.kind.equals(kind) && e.from.equals(from) && e.to.equals(to)) return true;
        return false;
    }

    String webKey(Member me) {
        String key = UUID.randomUUID().toString().replace("-", "");
        webKeys.put(key, me.id);
        return key;
    }

    boolean blockedEither(String a, String b) {
        return blocks.contains(a + ">" + b) || blocks.contains(b + ">" + a);
    }

    // A complete profile has about text; without it the member may not message yet.
    static boolean locked(Member m) {
        return m.about.trim().isEmpty();
    }

    static int profilePct(Member m) {
        return 40 + (m.photo != null ? 20 : 0) + (m.about.isEmpty() ? 0 : 20) + (m.heading.isEmpty() ? 0 : 10)
                + (m.lookingFor.isEmpty() ? 0 : 10);
    }

    // Photos are kept as paths, so their URL follows the port the server listens on.
    String photoUrl(Member m) {
        return m.photo == null ? null : baseUrl() + m.photo;
    }

    static boolean online(Member m) {
        return now() - m.lastActive < 300;
    }

    static int age(Member m) {
        return Period.between(m.birthday, LocalDate.now(ZoneOffset.UTC)).getYears();
    }

    static String location(Member m) {
        return m.province.isEmpty() ? m.city : m.city + ", " + m.province;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- pages ----

    String webPage(String page, Map<String, String> p, boolean post) {
        Member me = members.get(webKeys.get(p.get("k")));
        String title = page.isEmpty() ? "Home" : Character.toUpperCase(page.charAt(0)) + page.substring(1);
        StringBuilder html = new StringBuilder("<!doctype html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(title)).append("</title></head><body><h1>").append(escape(title)).append("</h1>");
        if (page.equals("terms") || page.equals("privacy")) {
            html.append("<p>Members must be 18 or older. Be kind, be honest, never ask for money.</p>");
        } else if (me == null) {
            html.append("<p>Please sign in on the app and open this page again.</p>");
        } else if (page.equals("profile")) {
            if (post) {
                me.about = str(p, "about").trim();
                me.heading = str(p, "heading").trim();
                me.lookingFor = str(p, "lookingFor").trim();
                html.append("<p>Saved.</p>");
            }
            html.append("<form method=\"post\" action=\"/web/profile?k=").append(p.get("k")).append("\">")
                    .append("<p>Heading <input name=\"heading\" value=\"").append(escape(me.heading)).append("\"></p>")
                    .append("<p>About me <textarea name=\"about\">").append(escape(me.about)).append("</textarea></p>")
                    .append("<p>Looking for <input name=\"lookingFor\" value=\"").append(escape(me.lookingFor)).append("\"></p>")
                    .append("<button type=\"submit\">Save</button></form>");
        } else {
            html.append("<p>Signed in as ").append(escape(me.fname)).append(".</p><ul>");
            p.forEach((key, value) -> {
                if (!key.equals("k")) html.append("<li>").append(escape(key)).append(": ").append(escape(value)).append("</li>");
            });
            html.append("</ul>");
        }
        return html.append("</body></html>").toString();
    }

    // /call/<id>?k= is the page; /call/<id>/state and /call/<id>/end serve its script.
    void callPage(HttpExchange ex, String[] parts, Map<String, String> p) throws IOException {
        String page;
        synchronized (this) {
            Call call = calls.get(parseLong(parts[2]));
            String memberId = webKeys.get(p.get("k"));
            if (call == null || !call.from.equals(memberId) && !call.to.equals(memberId)) {
                send(ex, 404, "text/plain", "Not found");
                return;
            }
            if (parts.length > 3) {
                if (parts[3].equals("end") && (call.state.equals("ringing") || call.state.equals("answered"))) {
                    call.state = "ended";
                }
                send(ex, 200, "application/json", json(obj("state", call.state)));
                return;
            }
            Member other = members.get(call.from.equals(memberId) ? call.to : call.from);
            String base = "/call/" + call.id;
            String key = encode(p.get("k"));
            page = "<!doctype html><html><head><meta charset=\"utf-8\"><title>Call</title></head><body>"
                    + "<h1>" + escape(other.fname) + "</h1><p>" + call.media + " call: <span id=\"state\">" + call.state
                    + "</span></p><button id=\"hangup\">Hang up</button><script>\n"
                    + "function leave(){if(window.FtdAndroid&&window.FtdAndroid.close)window.FtdAndroid.close();}\n"
                    + "function show(s){document.getElementById('state').textContent=s;"
                    + "if(s!=='ringing'&&s!=='answered'){clearInterval(timer);leave();}}\n"
                    + "function poll(){fetch('" + base + "/state?k=" + key + "').then(r=>r.json()).then(j=>show(j.state));}\n"
                    + "var timer=setInterval(poll,2000);\n"
                    + "document.getElementById('hangup').onclick=function(){fetch('" + base + "/end?k=" + key
                    + "').then(r=>r.json()).then(j=>show(j.state));};\n"
                    + "</script></body></html>";
        }
        send(ex, 200, "text/html; charset=utf-8", page);
    }

    // ---- plumbing ----

    static Reply ok(Object... keyValues) {
        Map<String, Object> body = obj(keyValues);
        body.put("ok", true);
        return new Reply(200, body);
    }

    static Map<String, Object> fail(String error) {
        return obj("ok", false, "error", error);
    }

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    static String str(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null ? "" : value;
    }

    static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String json(Object value) {
        return toJson(value).toString();
    }

    static JsonElement toJson(Object value) {
        if (value instanceof Map) {
            Map<String, JsonElement> content = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((key, item) -> content.put((String) key, toJson(item)));
            return new JsonObject(content);
        }
        if (value instanceof List) return new JsonArray(((List<?>) value).stream().map(StandInServer::toJson).toList());
        if (value instanceof Number) return JsonElementKt.JsonPrimitive((Number) value);
        if (value instanceof Boolean) return JsonElementKt.JsonPrimitive((Boolean) value);
        return value == null ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive(value.toString());
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8).replace("+", "%20");
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Reads the whole body; past the cap it is still drained, and null is returned. */
    static byte[] readBody(InputStream in, long cap) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[65536];
        long total = 0;
        for (int n; (n = in.read(buffer)) > 0; ) {
            total += n;
            if (total <= cap) out.write(buffer, 0, n);
        }
        return total <= cap ? out.toByteArray() : null;
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
    static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*([^\\r\\n]+)");

    static List<Part> multipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) return parts;
        byte[] delimiter = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        // The first delimiter has no leading CRLF.
        int pos = indexOf(body, ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1), 0);
        if (pos < 0) return parts;
        pos += delimiter.length - 2;
        while (pos + 2 <= body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            int end = headEnd < 0 ? -1 : indexOf(body, delimiter, headEnd + 4);
            if (end < 0) break;
            String head = new String(body, pos + 2, headEnd - pos - 2, StandardCharsets.UTF_8);
            Matcher name = NAME.matcher(head), fileName = FILE_NAME.matcher(head), type = PART_TYPE.matcher(head);
            parts.add(new Part(name.find() ? name.group(1) : "", fileName.find() ? fileName.group(1) : null,
                    type.find() ? type.group(1).trim() : null, Arrays.copyOfRange(body, headEnd + 4, end)));
            pos = end + delimiter.length;
        }
        return parts;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
