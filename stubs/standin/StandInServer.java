/*
 * Stand-in for the web servers the app talks to: the chapter-PDF host and the
 * YouTube Data API v3. It is served on 127.0.0.1 only and is used for runs and tests.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small HTTP server that serves files from a directory and answers the
 * YouTube Data API v3 calls the app makes from a JSON data file.
 */
public class StandInServer {

    private static final String YOUTUBE_PREFIX = "/youtube/v3/";

    private final File fileDir;
    private final File dataFile;
    private HttpServer server;
    private JSONArray playlists;
    private String baseUrl;

    /**
     * @param fileDir  directory whose files are served for paths outside {@code /youtube/v3/}
     * @param dataFile JSON file with the playlists and their videos
     */
    public StandInServer(File fileDir, File dataFile) {
        this.fileDir = fileDir;
        this.dataFile = dataFile;
    }

    /** Reads the data file, starts the server on an ephemeral port and returns its base URL. */
    public String start() throws IOException {
        String data = Files.readString(dataFile.toPath(), StandardCharsets.UTF_8);
        try {
            playlists = new JSONObject(data).getJSONArray("playlists");
        } catch (JSONException e) {
            throw new IOException(e);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(YOUTUBE_PREFIX)) {
                handleYouTube(exchange, path.substring(YOUTUBE_PREFIX.length()),
                        parseQuery(exchange.getRequestURI().getRawQuery()));
            } else {
                handleFile(exchange, path);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            exchange.close();
        }
    }

    private void handleFile(HttpExchange exchange, String path) throws IOException {
        File file = new File(fileDir, path.substring(1));
        if (!file.isFile()) {
            send(exchange, 404, null, new byte[0]);
            return;
        }
        String type;
        if (path.endsWith(".pdf")) {
            type = "application/pdf";
        } else if (path.endsWith(".png")) {
            type = "image/png";
        } else {
            type = "application/octet-stream";
        }
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    private void handleYouTube(HttpExchange exchange, String call, Map<String, String> query)
            throws IOException, JSONException {
        JSONObject response;
        switch (call) {
            case "playlists":
                response = playlistsResponse(query.getOrDefault("id", ""));
                break;
            case "playlistItems":
                response = playlistItemsResponse(query);
                break;
            case "videos":
                response = videosResponse(query.getOrDefault("id", ""));
                break;
            default:
                response = null;
        }
        if (response == null) {
            send(exchange, 404, null, new byte[0]);
            return;
        }
        send(exchange, 200, "application/json; charset=UTF-8",
                response.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Answers with every known playlist whose id occurs in {@code ids}, ordered by where it
     * occurs; the separator between ids is not known, so each id is searched for directly.
     */
    private JSONObject playlistsResponse(String ids) throws JSONException {
        List<Match> matches = new ArrayList<>();
        for (int i = 0; i < playlists.length(); i++) {
            JSONObject playlist = playlists.getJSONObject(i);
            int at = ids.indexOf(playlist.getString("id"));
            if (at >= 0) {
                matches.add(new Match(at, item(playlist.getString("id"), playlist.getString("title"),
                        playlist.getString("thumbnail"))));
            }
        }
        return itemsResponse(matches);
    }

    /**
     * Answers with one page of a playlist's video ids; the page token is the index of the
     * first video, and {@code nextPageToken} is given only when more videos follow.
     */
    private JSONObject playlistItemsResponse(Map<String, String> query) throws JSONException {
        JSONObject playlist = findPlaylist(query.getOrDefault("playlistId", ""));
        if (playlist == null) {
            return null;
        }
        JSONArray videos = playlist.getJSONArray("videos");
        String token = query.getOrDefault("pageToken", "");
        int start = token.isEmpty() ? 0 : Integer.parseInt(token);
        String max = query.getOrDefault("maxResults", "");
        int count = max.isEmpty() ? 5 : Integer.parseInt(max);
        JSONArray items = new JSONArray();
        for (int i = start; i < Math.min(start + count, videos.length()); i++) {
            JSONObject resourceId = new JSONObject().put("videoId", videos.getJSONObject(i).getString("id"));
            items.put(new JSONObject().put("snippet", new JSONObject().put("resourceId", resourceId)));
        }
        JSONObject response = new JSONObject().put("items", items);
        if (start + count < videos.length()) {
            response.put("nextPageToken", String.valueOf(start + count));
        }
        return response;
    }

    /**
     * Answers with every known video whose id occurs in {@code ids}, ordered by where it
     * occurs. A video's thumbnail is that of its playlist.
     */
    private JSONObject videosResponse(String ids) throws JSONException {
        List<Match> matches = new ArrayList<>();
        for (int i = 0; i < playlists.length(); i++) {
            JSONObject playlist = playlists.getJSONObject(i);
            JSONArray videos = playlist.getJSONArray("videos");
            for (int j = 0; j < videos.length(); j++) {
                JSONObject video = videos.getJSONObject(j);
                String id = video.getString("id");
                int at = ids.indexOf(id);
                if (at >= 0) {
                    matches.add(new Match(at, item(id, video.getString("title"),
                            playlist.getString("thumbnail"))));
                }
            }
        }
        return itemsResponse(matches);
    }

    private JSONObject findPlaylist(String id) throws JSONException {
        for (int i = 0; i < playlists.length(); i++) {
            JSONObject playlist = playlists.getJSONObject(i);
            if (playlist.getString("id").equals(id)) {
                return playlist;
            }
        }
        return null;
    }

    private JSONObject item(String id, String title, String thumbnail) throws JSONException {
        JSONObject thumbnails = new JSONObject()
                .put("default", new JSONObject().put("url", baseUrl + thumbnail));
        JSONObject snippet = new JSONObject().put("title", title).put("thumbnails", thumbnails);
        return new JSONObject().put("id", id).put("snippet", snippet);
    }

    private static JSONObject itemsResponse(List<Match> matches) throws JSONException {
        matches.sort((a, b) -> Integer.compare(a.position, b.position));
        JSONArray items = new JSONArray();
        for (Match match : matches) {
            items.put(match.item);
        }
        return new JSONObject().put("items", items);
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** A response item and the position of its id in the request's id parameter. */
    private record Match(int position, JSONObject item) {
    }
}
