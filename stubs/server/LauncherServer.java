package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for the launcher's own server, which is not in the sources: it answers the paths that the launcher's
 * request builders call, at the address of the `dralalio.launcher.api.baseUrl` setting, on the JDK's HTTP server.
 * It serves the wallpapers (`wallpapers/manifest.json` and the images beside it) from a folder it is given, keeps the
 * usage reports and take-out requests, icon selections and votes it is sent, and creates, checks and accepts
 * invitations. Sign-in, purchases and rewards are plain stand-ins: an e-mail sign-in prints the sign-in link instead
 * of mailing it and signs in only with its code; prices, checkout, the customer portal and the rewards' licence
 * extension answer as an unpaid account with nothing to offer (nothing here grants Pro); weather has no data.
 * Start: {@code java -cp target/classes server.LauncherServer [port] [wallpaper folder]}, or {@link #start} in a test.
 */
public final class LauncherServer {
    public static final String BASE_URL_PROPERTY = "dralalio.launcher.api.baseUrl";

    public final HttpServer http;
    public final File wallpapers;
    /** The usage ids of the take-out requests (and usage reports) received, in order. */
    public final List<String> takeoutRequests = new CopyOnWriteArrayList<>();
    /** The bodies of the custom icon selections received. */
    public final List<String> iconSelections = new CopyOnWriteArrayList<>();
    /** The bodies of the icon votes received. */
    public final List<String> votes = new CopyOnWriteArrayList<>();
    /** The queries of the price requests received (the Pro screen's pricing overview), in order. */
    public final List<String> pricingRequests = new CopyOnWriteArrayList<>();
    /** The bodies of the customer-portal requests received (an account's "Manage purchase"), in order. */
    public final List<String> portalRequests = new CopyOnWriteArrayList<>();
    /** The sign-in links made, in order (printed instead of mailed). */
    public final List<String> signInLinks = new CopyOnWriteArrayList<>();
    /** The invitation codes made, each with the account that made it. */
    public final Map<String, String> invitations = new ConcurrentHashMap<>();
    /** The devices (hardware ids) that accepted an invitation, each with its code. */
    public final Map<String, String> acceptedInvitations = new ConcurrentHashMap<>();

    /** The code of the last sign-in link per e-mail address. */
    private final Map<String, String> signInCodes = new ConcurrentHashMap<>();
    /** The account id per e-mail address (an account's address is changed here). */
    public final Map<String, String> accounts = new ConcurrentHashMap<>();
    /** The account id per bearer token: a device's session that signed in, or an account's token. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public LauncherServer(HttpServer http, File wallpapers) {
        this.http = http;
        this.wallpapers = wallpapers;
        http.createContext("/", this::handle);
    }

    /**
     * Starts a server for [wallpapers] at the setting's address, or, where the setting is not made, on a free port
     * of this machine, which the setting then names.
     */
    public static LauncherServer start(File wallpapers) throws IOException {
        String base = System.getProperty(BASE_URL_PROPERTY);
        URI address = base == null ? null : URI.create(base);
        HttpServer http = HttpServer.create(
                new InetSocketAddress("127.0.0.1", address == null ? 0 : address.getPort()), 0);
        LauncherServer server = new LauncherServer(http, wallpapers);
        http.start();
        if (address == null) {
            System.setProperty(BASE_URL_PROPERTY, server.baseUrl());
        }
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        if (baseUrl().equals(System.getProperty(BASE_URL_PROPERTY))) {
            System.clearProperty(BASE_URL_PROPERTY);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length > 0) {
            System.setProperty(BASE_URL_PROPERTY, "http://127.0.0.1:" + args[0] + "/");
        }
        LauncherServer server = start(new File(args.length > 1 ? args[1] : "wallpapers"));
        System.out.println("Launcher server stand-in at " + server.baseUrl() + " (run the launcher with -D"
                + BASE_URL_PROPERTY + "=" + server.baseUrl() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String[] segments = path.replaceAll("^/+|/+$", "").split("/");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String first = segments[0];
            switch (first) {
                case "":
                    send(exchange, 200, "");
                    return;
                case "wallpapers":
                    serveWallpaper(exchange, path.substring(Math.min(path.length(), "/wallpapers/".length())));
                    return;
                case "request-takeout":
                    takeoutRequests.add(segments.length > 1 ? segments[1] : "");
                    send(exchange, 200, "{\"message\":\"Your request was received. A copy of your data will be sent to you.\"}");
                    return;
                case "custom-icon-selections":
                    iconSelections.add(body);
                    send(exchange, 200, "");
                    return;
                case "voting":
                    votes.add(body);
                    send(exchange, 200, "");
                    return;
                case "app-info":
                    // The stand-in knows no similar apps.
                    send(exchange, 200, "{\"names\":[],\"packages\":[]}");
                    return;
                case "account":
                    account(exchange, segments, body);
                    return;
                case "invite":
                    invite(exchange, segments.length > 1 ? segments[1] : "", body);
                    return;
                case "external-purchases":
                    if (segments.length > 1 && segments[1].equals("pricing")) {
                        pricingRequests.add(String.valueOf(exchange.getRequestURI().getRawQuery()));
                        send(exchange, 200, "{\"overview\":null}");
                    } else {
                        if (segments.length > 1 && segments[1].equals("customer-portal")) {
                            portalRequests.add(body);
                        }
                        error(exchange, 404, "NOTHING_TO_OFFER");
                    }
                    return;
                case "rewards":
                    error(exchange, 404, "NO_REWARDS");
                    return;
                case "weather2":
                    error(exchange, 404, "NO_DATA");
                    return;
                default:
                    error(exchange, 404, "NOT_FOUND");
            }
        } finally {
            exchange.close();
        }
    }

    private void serveWallpaper(HttpExchange exchange, String name) throws IOException {
        File file = new File(wallpapers, URLDecoder.decode(name, StandardCharsets.UTF_8));
        if (!file.getCanonicalPath().startsWith(wallpapers.getCanonicalPath()) || !file.isFile()) {
            error(exchange, 404, "NOT_FOUND");
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /**
     * `account/email-sign-in/request` makes a code and prints its link; `account/email-sign-in` signs in with it;
     * `account/refresh` answers the signed-in account's token again.
     */
    private void account(HttpExchange exchange, String[] segments, String body) throws IOException {
        if (segments.length == 3 && segments[1].equals("email-sign-in") && segments[2].equals("request")) {
            String email = field(body, "email");
            if (email == null || !email.contains("@")) {
                error(exchange, 400, "INVALID_EMAIL");
                return;
            }
            String code = Long.toString(Math.abs(random.nextLong()), 36);
            signInCodes.put(email, code);
            String link = "niagara://sign-in?email=" + URLEncoder.encode(email, StandardCharsets.UTF_8) + "&code=" + code;
            signInLinks.add(link);
            System.out.println("Sign-in link for " + email + ": " + link);
            send(exchange, 200, "{}");
        } else if (segments.length == 2 && segments[1].equals("email-sign-in")) {
            Map<String, String> query = query(exchange.getRequestURI());
            String email = query.get("email");
            String code = query.get("code");
            if (email == null || code == null || !code.equals(signInCodes.get(email))) {
                error(exchange, 400, "EMAIL_LINK_INVALID");
                return;
            }
            signInCodes.remove(email);
            String id = accounts.computeIfAbsent(email, e -> UUID.randomUUID().toString());
            String token = token(id, email);
            sessions.put(token, id);
            String session = bearer(exchange);
            if (session != null) {
                sessions.put(session, id);
            }
            send(exchange, 200, "{\"token\":\"" + token + "\"}");
        } else if (segments.length == 2 && segments[1].equals("refresh")) {
            // The signed-in account as it is now, for the session that signed in.
            String session = bearer(exchange);
            String id = session == null ? null : sessions.get(session);
            String email = accounts.entrySet().stream().filter(e -> e.getValue().equals(id)).map(Map.Entry::getKey)
                    .findFirst().orElse(null);
            if (email == null) {
                error(exchange, 403, "NOT_SIGNED_IN");
                return;
            }
            send(exchange, 200, "{\"token\":\"" + token(id, email) + "\"}");
        } else {
            // Play purchase sign-in: the store stand-in has no purchases, so no account comes of one.
            error(exchange, 404, "PURCHASE_NOT_FOUND");
        }
    }

    /** The account's session token: a JWT whose payload is the account as the launcher keeps it, named by its address (never Pro). */
    private String token(String id, String email) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String header = encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = encoder.encodeToString(("{\"id\":\"" + id + "\",\"accountName\":\"" + email + "\",\"email\":\"" + email
                + "\",\"entitlement\":{\"active\":false,\"signInAgain\":false},\"linkStatus\":{\"linked\":false},"
                + "\"emailVerification\":{\"pending\":false},\"iat\":" + System.currentTimeMillis() / 1000 + "}")
                .getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + ".";
    }

    private void invite(HttpExchange exchange, String action, String body) throws IOException {
        String session = bearer(exchange);
        String account = session == null ? null : sessions.get(session);
        if (action.equals("create")) {
            if (account == null) {
                error(exchange, 403, "NOT_SIGNED_IN");
                return;
            }
            String code = Long.toString(Math.abs(random.nextLong()), 36).toUpperCase();
            invitations.put(code, account);
            send(exchange, 200, "{\"invitation\":\"https://play.google.com/store/apps/details?id=dralalio.launcher&referrer=invite%3D"
                    + code + "\"}");
            return;
        }
        String code = field(body, "code");
        String hardwareId = field(body, "hardwareId");
        String inviter = code == null ? null : invitations.get(code);
        if (inviter == null) {
            error(exchange, 400, "INVITE_CODE_NOT_FOUND");
        } else if (inviter.equals(account)) {
            error(exchange, 400, "INVITE_CANT_INVITE_SELF");
        } else if (hardwareId != null && acceptedInvitations.containsKey(hardwareId)) {
            error(exchange, 400, "INVITE_ALREADY_ACCEPTED");
        } else {
            if (action.equals("accept") && hardwareId != null) {
                acceptedInvitations.put(hardwareId, code);
            }
            send(exchange, 200, "{}");
        }
    }

    private static String bearer(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
    }

    /** A string field of a flat JSON object (the bodies the launcher sends here are flat). */
    private static String field(String json, String name) {
        Matcher matcher = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> values = new HashMap<>();
        String raw = uri.getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private static void error(HttpExchange exchange, int status, String code) throws IOException {
        send(exchange, status, "{\"error\":\"" + code + "\"}");
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            exchange.getResponseBody().write(bytes);
        }
    }
}
