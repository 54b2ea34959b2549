// Stand-in for OpenStreetMap's Nominatim search server (a server, not rebuilt here): a small HTTP server on
// 127.0.0.1 that answers GET /search?format=json&q=...&limit=N from the place list it ships (places.json beside
// this file), in Nominatim's JSON: an array of the places whose display_name holds every word of the query.
// The app's search URL points here when the system property "nominatim.url" is set to url().
package org.openstreetmap.nominatim;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

public final class LocalSearchServer {
    public static final String URL_PROPERTY = "nominatim.url";
    public static final String DEFAULT_PLACES = "stubs/org/openstreetmap/nominatim/places.json";

    private final HttpServer server;
    private final JSONArray places;

    private LocalSearchServer(HttpServer server, JSONArray places) {
        this.server = server;
        this.places = places;
    }

    /** Starts on a free port of 127.0.0.1 with the places of the given file. */
    public static LocalSearchServer start(File placesFile) throws IOException {
        JSONArray places;
        try {
            places = new JSONArray(new String(Files.readAllBytes(placesFile.toPath()), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("bad place list " + placesFile, e);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        LocalSearchServer searchServer = new LocalSearchServer(server, places);
        server.createContext("/search", searchServer::handle);
        server.start();
        return searchServer;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = "";
        int limit = 10;
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                // Only q and limit are read, so format and every other parameter are ignored and
                // the answer is always JSON, where Nominatim honours format=xml and others.
                if (key.equals("q")) {
                    query = value;
                } else if (key.equals("limit")) {
                    // limit is not capped here, while Nominatim returns at most 40 results.
                    limit = Integer.parseInt(value);
                }
            }
        }
        String[] words = query.trim().toLowerCase(Locale.ROOT).split("\\s+");
        JSONArray result = new JSONArray();
        for (int i = 0; i < places.length() && result.length() < limit && !query.trim().isEmpty(); i++) {
            JSONObject place = places.optJSONObject(i);
            String name = place.optString("display_name").toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                all &= name.contains(word);
            }
            if (all) {
                result.put(place);
            }
        }
        byte[] body = result.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server until stopped: args[0] = place list (default: DEFAULT_PLACES, from the repository root). */
    public static void main(String[] args) throws IOException {
        LocalSearchServer server = start(new File(args.length > 0 ? args[0] : DEFAULT_PLACES));
        System.out.println("-D" + URL_PROPERTY + "=" + server.url());
    }
}
