// Stand-in for a DNS-over-HTTPS resolver (Google's JSON API, not reachable here): listens on
// loopback and answers GET /resolve?name=HOST with HOST's A record from the table given at start,
// or Status 3 (NXDOMAIN) with no Answer for a host it does not know; prints each query.
// Start (JDK only, no build): java stubs/server/DnsResolver.java PORT HOST=IP...
package server;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class DnsResolver {
  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8712;
    Map<String, String> hosts = new LinkedHashMap<>();
    for (int i = 1; i < args.length; i++) hosts.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
    HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/resolve", exchange -> {
      String name = "";
      String query = exchange.getRequestURI().getRawQuery();
      for (String pair : query == null ? new String[0] : query.split("&")) {
        if (pair.startsWith("name=")) name = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
      }
      if (name.endsWith(".")) name = name.substring(0, name.length() - 1);
      String ip = hosts.get(name);
      System.out.println("resolve " + name + " -> " + (ip == null ? "NXDOMAIN" : ip));
      String answer = ip == null ? "{\"Status\":3}"
          : "{\"Status\":0,\"Answer\":[{\"name\":\"" + name + ".\",\"type\":1,\"TTL\":300,\"data\":\"" + ip + "\"}]}";
      byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/dns-json");
      exchange.sendResponseHeaders(200, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    });
    http.start();
    System.out.println("DNS-over-HTTPS resolver stand-in on http://127.0.0.1:" + port + "/ with " + hosts);
  }
}
