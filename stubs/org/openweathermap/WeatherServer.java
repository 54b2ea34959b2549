// Stand-in for the OpenWeatherMap current-weather server (api.openweathermap.org, not rebuilt here): a small
// local HTTP server on 127.0.0.1 answering GET /data/2.5/weather?lat=..&lon=.. with the weather JSON of the
// station nearest to the asked point, read from the data file it ships (weather-stations.csv beside this file).
package org.openweathermap;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class WeatherServer {
    /** The shipped data file, found from the module or the project directory. */
    public static final File DATA = findData();

    private final List<String[]> stations = new ArrayList<>();
    private final ServerSocket socket;

    private WeatherServer(File data) throws IOException {
        for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                stations.add(line.split(","));
            }
        }
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::serve, "weather-server");
        thread.setDaemon(true);
        thread.start();
    }

    public static WeatherServer start() throws IOException {
        return new WeatherServer(DATA);
    }

    /** The endpoint to put where the app builds its weather URL. */
    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/data/2.5/weather";
    }

    public void stop() throws IOException {
        socket.close();
    }

    private static File findData() {
        String path = "stubs/org/openweathermap/weather-stations.csv";
        File file = new File(path);
        return file.exists() ? file : new File("../" + path);
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                String requestLine = in.readLine();
                String line;
                while ((line = in.readLine()) != null && !line.isEmpty()) {
                    // headers are not needed
                }
                String target = requestLine == null ? "" : requestLine.split(" ")[1];
                String lat = param(target, "lat");
                String lon = param(target, "lon");
                int status = 200;
                String body;
                // Only lat and lon are read: appid, units and lang are ignored, so a keyless
                // request is not refused with 401 as OpenWeatherMap does.
                if (!target.startsWith("/data/2.5/weather") || lat == null || lon == null) {
                    status = 400;
                    body = "{\"cod\":\"400\",\"message\":\"Nothing to geocode\"}";
                } else {
                    // Latitude and longitude are not range-checked, so any point gets its nearest
                    // station, whereas OpenWeatherMap answers 400 for an impossible one.
                    body = reply(Double.parseDouble(lat), Double.parseDouble(lon));
                }
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                OutputStream out = client.getOutputStream();
                out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Bad Request") + "\r\n"
                        + "Content-Type: application/json; charset=utf-8\r\n"
                        + "Content-Length: " + bytes.length + "\r\n"
                        + "Connection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(bytes);
                out.flush();
            } catch (IOException | RuntimeException e) {
                // a closed server socket ends the loop; a broken request is dropped
            }
        }
    }

    private static String param(String target, String name) {
        int query = target.indexOf('?');
        if (query < 0) {
            return null;
        }
        for (String pair : target.substring(query + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return pair.substring(eq + 1);
            }
        }
        return null;
    }

    /** The weather of the station nearest to (lat, lon), with the asked point as its coordinates. */
    private String reply(double lat, double lon) {
        String[] nearest = null;
        double best = Double.MAX_VALUE;
        for (String[] station : stations) {
            double dLat = Double.parseDouble(station[0]) - lat;
            double dLon = Double.parseDouble(station[1]) - lon;
            double distance = dLat * dLat + dLon * dLon;
            if (distance < best) {
                best = distance;
                nearest = station;
            }
        }
        // Weather id 800, icon 01d, pressure 1013 and humidity 60 are fixed, feels_like equals
        // temp, and fields such as wind, sys and dt are absent; OpenWeatherMap fills them per
        // place and time.
        return String.format(Locale.US,
                "{\"coord\":{\"lon\":%s,\"lat\":%s},\"weather\":[{\"id\":800,\"main\":\"%s\",\"description\":\"%s\",\"icon\":\"01d\"}],"
                        + "\"base\":\"stations\",\"main\":{\"temp\":%s,\"feels_like\":%s,\"pressure\":1013,\"humidity\":60},"
                        + "\"name\":\"%s\",\"cod\":200}",
                lon, lat, nearest[4], nearest[5], nearest[3], nearest[3], nearest[2]);
    }
}
