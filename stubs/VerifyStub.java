// Stand-in for the outside bank card four-element / identity check service; made-up people only (registry.txt).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Run: java stubs/VerifyStub.java [port] [registry file]; the registry defaults to registry.txt beside this file.
 * POST /bankAuthenticate4 (name, cardNo, idNo, phoneNo, ReturnBankInfo) and POST /idcard (idNo, name), form bodies,
 * header "Authorization: APPCODE <code>". Answers respCode "0000" when all elements match a registered person,
 * "0001" when not.
 */
public class VerifyStub {

    private static String appcode;
    private static final List<String[]> PEOPLE = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Path registry = args.length > 1 ? Path.of(args[1])
                : Path.of(VerifyStub.class.getProtectionDomain().getCodeSource().getLocation().toURI()).resolveSibling("registry.txt");
        for (String line : Files.readAllLines(registry, StandardCharsets.UTF_8)) {
            if (line.startsWith("appcode=")) {
                appcode = line.substring("appcode=".length()).trim();
            } else if (!line.isBlank() && !line.startsWith("#")) {
                PEOPLE.add(line.trim().split("\\|"));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/bankAuthenticate4", exchange -> answer(exchange, true));
        server.createContext("/idcard", exchange -> answer(exchange, false));
        server.start();
        System.out.println("VerifyStub listening on port " + port + " with " + PEOPLE.size() + " people from " + registry);
    }

    private static void answer(HttpExchange exchange, boolean bankCard) throws IOException {
        if (!("APPCODE " + appcode).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            send(exchange, 401, "{\"respCode\":\"401\",\"respMessage\":\"Invalid AppCode\"}");
            return;
        }
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String[] person = null;
        for (String[] p : PEOPLE) {
            boolean same = Objects.equals(p[0], form.get("name")) && Objects.equals(p[1], form.get("idNo"));
            if (same && (!bankCard || Objects.equals(p[2], form.get("cardNo")) && Objects.equals(p[3], form.get("phoneNo")))) {
                person = p;
            }
        }
        StringBuilder json = new StringBuilder("{");
        json.append(field("name", form.get("name"))).append(',').append(field("idNo", form.get("idNo")));
        if (bankCard) {
            json.append(',').append(field("cardNo", form.get("cardNo"))).append(',').append(field("phoneNo", form.get("phoneNo")));
        }
        json.append(',').append(field("respCode", person != null ? "0000" : "0001"));
        json.append(',').append(field("respMessage", person != null ? "结果匹配" : "结果不匹配"));
        if (bankCard && "YES".equals(form.get("ReturnBankInfo"))) {
            for (String[] p : PEOPLE) {
                if (p[2].equals(form.get("cardNo"))) {
                    json.append(',').append(field("bankName", p[4])).append(',').append(field("bankKind", p[5]))
                            .append(',').append(field("bankType", p[6])).append(',').append(field("bankCode", p[7]));
                    break;
                }
            }
        }
        send(exchange, 200, json.append('}').toString());
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String field(String name, String value) {
        if (value == null) {
            return "\"" + name + "\":null";
        }
        StringBuilder escaped = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\') {
                escaped.append('\\').append(c);
            } else if (c < 0x20) {
                escaped.append(String.format("\\u%04x", (int) c));
            } else {
                escaped.append(c);
            }
        }
        return "\"" + name + "\":\"" + escaped + "\"";
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
