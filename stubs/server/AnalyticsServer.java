// Stand-in for the analytics upload server (no such server here): listens on loopback, takes the
// batches that GuruRepository posts to /event (ApiParamUtils' body: "info" and "events"), prints
// what it received and answers {"code":0,"received":N} with the number of events it took.
// Start (JDK only, no build): java stubs/server/AnalyticsServer.java PORT
package server;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AnalyticsServer {
  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8711;
    HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/", exchange -> {
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI()
          + " X-APP-ID=" + exchange.getRequestHeaders().getFirst("X-APP-ID")
          + " X-DEVICE-INFO=" + exchange.getRequestHeaders().getFirst("X-DEVICE-INFO"));
      int status = 200;
      String answer;
      List<String> events = elements(body, "\"events\":");
      List<String> info = elements(body, "\"info\":");
      if (!exchange.getRequestMethod().equals("POST") || !exchange.getRequestURI().getPath().equals("/event") || events == null) {
        status = 400;
        answer = "{\"code\":1,\"msg\":\"expected POST /event with an events array\"}";
        System.out.println("  refused: " + body);
      } else {
        System.out.println("  info: " + (info == null ? "none" : String.join(",", info)));
        for (String event : events) System.out.println("  event: " + event);
        System.out.println("  received " + events.size() + " event(s)");
        answer = "{\"code\":0,\"received\":" + events.size() + "}";
      }
      byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      exchange.sendResponseHeaders(status, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    });
    http.start();
    System.out.println("analytics server stand-in on http://127.0.0.1:" + port + "/");
  }

  /** The members of the JSON array or object after key, as text; null when key is not there. */
  static List<String> elements(String json, String key) {
    int start = json.indexOf(key);
    if (start < 0) return null;
    List<String> out = new ArrayList<>();
    int depth = 0, from = -1;
    boolean inString = false;
    for (int i = start + key.length(); i < json.length(); i++) {
      char c = json.charAt(i);
      if (inString) {
        if (c == '\\') i++;
        else if (c == '"') inString = false;
        continue;
      }
      if (c == '"') inString = true;
      if (c == '[' || c == '{') {
        if (++depth == 1) { from = i + 1; continue; }
      } else if (c == ']' || c == '}') {
        if (--depth == 0) {
          if (json.substring(from, i).trim().length() > 0) out.add(json.substring(from, i).trim());
          return out;
        }
      } else if (c == ',' && depth == 1) {
        out.add(json.substring(from, i).trim());
        from = i + 1;
      }
    }
    return null;
  }
}
