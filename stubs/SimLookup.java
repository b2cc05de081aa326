// Stand-in for the SIM look-up server, which can't be had here: answers GET /?cnic=... from stubs/sims.txt.
// Start it from the project's root with: java stubs/SimLookup.java <port>
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class SimLookup {
    static final String[] OPERATORS = {"Mobilink", "Telenor", "Ufone", "Zong", "Warid"};

    static String answer(String cnic, List<String> sims) {
        if (cnic == null || !cnic.matches("\\d{13}")) return "{\"status\":\"INVALID\"}";
        StringBuilder json = new StringBuilder("{\"status\":\"OK\"");
        int total = 0;
        for (String operator : OPERATORS) {
            int count = 0;
            for (String sim : sims) {
                String[] parts = sim.trim().split("\\s+");
                if (parts.length == 2 && parts[0].equals(cnic) && parts[1].equalsIgnoreCase(operator)) count++;
            }
            total += count;
            json.append(",\"").append(operator.toLowerCase()).append("\":\"").append(count).append('"');
        }
        return json.append(",\"total\":\"").append(total).append("\"}").toString();
    }

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String cnic = null, query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("cnic=")) cnic = URLDecoder.decode(pair.substring(5), "UTF-8");
            }
            byte[] body = answer(cnic, Files.readAllLines(Paths.get("stubs/sims.txt"))).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("SIM look-up stand-in on http://127.0.0.1:" + args[0] + "/");
    }
}
