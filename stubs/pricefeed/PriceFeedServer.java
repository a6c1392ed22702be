/*
 * Stand-in for the game's price server (the quotes server the config names under SERVER_QUOTES),
 * which can't be had. A small HTTP server on 127.0.0.1 answering the three calls of
 * forex.base.server.api.PriceApi, each of which must carry the token parameter:
 * POST /v2/quotes/price (candles per requested symbol and interval), GET /market/state (weekly
 * close from Friday to Sunday 23:00 UTC) and GET /quotes/lastPrice (bid and ask of every symbol it
 * knows). Prices follow a smooth path per symbol plus a random step on every call.
 */
package pricefeed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Price server stand-in; see the top of this file. */
public class PriceFeedServer {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer server;
    private final Set<String> symbols = ConcurrentHashMap.newKeySet();
    private final Map<String, Double> drift = new ConcurrentHashMap<>();
    private final Random random = new Random();

    /** Starts on a free port; symbols are those quoted by /quotes/lastPrice besides any requested. */
    public PriceFeedServer(String... symbols) throws IOException {
        this.symbols.addAll(Arrays.asList(symbols));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        JsonObject answer = new JsonObject();
        if (!query.containsKey("token")) {
            answer.addProperty("success", false);
            answer.addProperty("message", "token required");
        } else if (path.equals("/v2/quotes/price") && exchange.getRequestMethod().equals("POST")) {
            int count = query.containsKey("count") ? Math.max(1, Integer.parseInt(query.get("count"))) : 1;
            JsonObject body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            answer.add("data", candles(body.getAsJsonArray("i"), count));
            answer.addProperty("success", true);
            answer.addProperty("message", "");
        } else if (path.equals("/market/state") && exchange.getRequestMethod().equals("GET")) {
            JsonObject map = new JsonObject();
            map.add("map", marketState());
            answer.add("data", map);
            answer.addProperty("success", true);
        } else if (path.equals("/quotes/lastPrice") && exchange.getRequestMethod().equals("GET")) {
            answer.add("data", lastPrices());
            answer.addProperty("success", true);
        } else {
            send(exchange, 404, "not found");
            return;
        }
        send(exchange, 200, answer.toString());
    }

    private JsonObject candles(JsonArray requested, int count) {
        long now = System.currentTimeMillis();
        boolean closed = isClosed(ZonedDateTime.now(ZoneOffset.UTC));
        JsonArray series = new JsonArray();
        for (JsonElement item : requested) {
            for (Map.Entry<String, JsonElement> entry : item.getAsJsonObject().entrySet()) {
                String symbol = entry.getKey();
                int interval = Math.max(1, entry.getValue().getAsInt());
                step(symbol);
                long intervalMs = interval * 1000L;
                long lastStart = now / intervalMs * intervalMs;
                JsonArray values = new JsonArray();
                for (int k = count - 1; k >= 0; k--) {
                    long start = lastStart - k * intervalMs;
                    values.add(candle(symbol, start, Math.min(start + intervalMs, now)));
                }
                JsonObject one = new JsonObject();
                one.addProperty("instrument", symbol);
                one.addProperty("interval", interval);
                one.addProperty("holidayActive", closed);
                one.add("values", values);
                series.add(one);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("h", closed);
        data.add("v", series);
        return data;
    }

    /** Open at the start, close at the end (now for the running candle), high and low over the span. */
    private JsonObject candle(String symbol, long start, long end) {
        double open = price(symbol, start);
        double close = price(symbol, end);
        double high = Math.max(open, close);
        double low = Math.min(open, close);
        for (int s = 1; s < 8; s++) {
            double p = price(symbol, start + (end - start) * s / 8);
            high = Math.max(high, p);
            low = Math.min(low, p);
        }
        JsonObject candle = new JsonObject();
        candle.addProperty("o", round(open));
        candle.addProperty("c", round(close));
        candle.addProperty("h", round(high));
        candle.addProperty("l", round(low));
        return candle;
    }

    private JsonArray lastPrices() {
        long now = System.currentTimeMillis();
        boolean closed = isClosed(ZonedDateTime.now(ZoneOffset.UTC));
        JsonArray data = new JsonArray();
        for (String symbol : symbols) {
            step(symbol);
            double bid = price(symbol, now);
            JsonObject entry = new JsonObject();
            entry.addProperty("k", symbol);
            entry.addProperty("v", round(bid));
            entry.addProperty("pv", round(bid + base(symbol) * 0.0002));
            entry.addProperty("ha", closed);
            data.add(entry);
        }
        return data;
    }

    private JsonObject marketState() {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        ZonedDateTime closeStart = closeStart(now);
        boolean closed = isClosed(now);
        if (!closed) closeStart = closeStart.plusWeeks(1);
        JsonObject state = new JsonObject();
        state.addProperty("s", closed ? "CLOSE" : "OPEN");
        state.addProperty("open_date", DATE.format(closeStart));
        state.addProperty("close_date", DATE.format(closeStart.plusHours(48)));
        return state;
    }

    /** Start of the latest weekly close (Friday 23:00 UTC) at or before the time. */
    private static ZonedDateTime closeStart(ZonedDateTime time) {
        ZonedDateTime friday = time.with(TemporalAdjusters.previousOrSame(DayOfWeek.FRIDAY))
                .withHour(23).withMinute(0).withSecond(0).withNano(0);
        return friday.isAfter(time) ? friday.minusWeeks(1) : friday;
    }

    private static boolean isClosed(ZonedDateTime time) {
        return time.isBefore(closeStart(time).plusHours(48));
    }

    /** Every call moves the symbol's price by a random step. */
    private void step(String symbol) {
        symbols.add(symbol);
        double move = base(symbol) * 0.0003 * random.nextGaussian();
        // At least two units of the fifth decimal, so the rounded price always moves.
        drift.merge(symbol, Math.copySign(Math.max(Math.abs(move), 0.00002), move), Double::sum);
    }

    private static double base(String symbol) {
        return 0.5 + Math.floorMod(symbol.hashCode(), 1500) / 1000.0;
    }

    private double price(String symbol, long millis) {
        double phase = Math.floorMod(symbol.hashCode(), 628) / 100.0;
        double t = millis / 1000.0;
        double wave = 0.004 * Math.sin(t / 5400 + phase) + 0.0015 * Math.sin(t / 700 + 2 * phase)
                + 0.0005 * Math.sin(t / 45 + 3 * phase);
        return base(symbol) * (1 + wave) + drift.getOrDefault(symbol, 0.0);
    }

    private static double round(double value) {
        return Math.round(value * 100000) / 100000.0;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
