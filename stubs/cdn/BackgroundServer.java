// Stand-in for the server the background catalogue lives on (https://cdn.example, the default of
// EffectViewModel.baseUrl), which can't be had here: a small HTTP server on 127.0.0.1 that answers the
// catalogue's paths from placeholder files in one folder (stubs/cdn), the same files for every N:
//   /background/image/led_image_bg_N.png       -> placeholder.png
//   /background/video/led_video_bg_N.mp4       -> placeholder.mp4
//   /background/video/led_video_bg_N_thumb.png -> placeholder_thumb.png
// Other paths get 404. Point the app at it with the app.cdn system property (getBaseUrl()).
package cdn;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackgroundServer {
    private static final Pattern PATH =
            Pattern.compile("/background/(?:image/led_image_bg_\\d+(\\.png)|video/led_video_bg_\\d+(\\.mp4|_thumb\\.png))");

    private final HttpServer server;
    private final File root;

    private BackgroundServer(HttpServer server, File root) {
        this.server = server;
        this.root = root;
    }

    /** Starts a server on a free port of 127.0.0.1 that serves the placeholder files in root. */
    public static BackgroundServer start(File root) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BackgroundServer background = new BackgroundServer(server, root);
        server.createContext("/", background::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "background-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return background;
    }

    /** The address to use in place of https://cdn.example, e.g. http://127.0.0.1:40123. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Matcher matcher = PATH.matcher(exchange.getRequestURI().getPath());
            if (!"GET".equals(exchange.getRequestMethod()) || !matcher.matches()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String kind = matcher.group(1) != null ? matcher.group(1) : matcher.group(2);
            File file;
            String type;
            if (".mp4".equals(kind)) {
                file = new File(root, "placeholder.mp4");
                type = "video/mp4";
            } else if ("_thumb.png".equals(kind)) {
                file = new File(root, "placeholder_thumb.png");
                type = "image/png";
            } else {
                file = new File(root, "placeholder.png");
                type = "image/png";
            }
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }
}
