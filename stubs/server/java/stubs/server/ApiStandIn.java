// Stand-in for the outside HTTP APIs the app calls (news, NBA, games, toutiao, weather, videos,
// shop data, downloads): a small local server answering from stubs/server/data.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Stand-in for the outside HTTP APIs the app calls (it replaces data.fk7h.com and
 * api.newsfeed.example news letters, api.avatardata.cn, u1.tiyufeng.com, v.juhe.cn, apis.juhe.cn,
 * svc.api.a8sport.com, open.uczzd.cn, api.dongqiudi.com, the shop's index_data.json, the
 * relative GetScenery API, and plain files such as images and downloads).
 *
 * A small HTTP server on 127.0.0.1 and a free port. The app's StandInInterceptor (setting
 * wwww.api.stub) sends a request for http://HOST/PATH?QUERY here as BASE/HOST/PATH?QUERY; the host
 * picks the API, and the answer is computed from this server's data files (class path
 * /stubdata/...) by the query's values. Text answers may hold "{base}", replaced by baseUrl() so
 * that image links point back here.
 */
public final class ApiStandIn {

    /** Routes by "host/path"; "*" + "/name" matches any host whose path ends in /name. */
    private static final Map<String, Function<Apis.Query, Apis.Answer>> ROUTES = new HashMap<>();
    private static final String CHANNEL = "open.uczzd.cn/openiflow/openapi/v2/channel/";

    static {
        for (String host : new String[]{"data.fk7h.com", "api.newsfeed.example"}) {
            ROUTES.put(host + "/yapi/news_letter/gelonghui_list", Apis::gelonghuiList);
            ROUTES.put(host + "/yapi/news_letter/gelonghui_article", Apis::gelonghuiArticle);
            ROUTES.put(host + "/yapi/news_letter/jqka_news", Apis::jqkaNews);
        }
        ROUTES.put("api.avatardata.cn/Nba/NomalRace", Apis::nbaTeams);
        ROUTES.put("api.avatardata.cn/Nba/Team", Apis::nbaTeamGames);
        ROUTES.put("u1.tiyufeng.com/game/hot_list", Apis::hotList);
        ROUTES.put("u1.tiyufeng.com/game/ended_list", Apis::endedList);
        ROUTES.put("u1.tiyufeng.com/game/game_detail", Apis::gameDetail);
        ROUTES.put("u1.tiyufeng.com/common/search", Apis::search);
        ROUTES.put("v.juhe.cn/toutiao/index", Apis::toutiao);
        ROUTES.put("apis.juhe.cn/simpleWeather/query", Apis::weather);
        ROUTES.put("svc.api.a8sport.com/v3/news/video/listByType", Apis::videos);
        ROUTES.put(CHANNEL, Apis::channel);
        ROUTES.put("api.dongqiudi.com/v3/archive/app/tabs/getlists", Apis::tabList);
        ROUTES.put("*/index_data.json", Apis::shop);
        ROUTES.put("*/GetScenery", Apis::scenery);
    }

    private final HttpServer server;
    private final ExecutorService executor;

    private ApiStandIn(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    /** Starts a server on 127.0.0.1 and a free port. */
    public static ApiStandIn start() {
        try {
            final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            final ExecutorService executor = Executors.newCachedThreadPool(r -> {
                final Thread thread = new Thread(r, "api-stand-in");
                thread.setDaemon(true);
                return thread;
            });
            final ApiStandIn standIn = new ApiStandIn(server, executor);
            server.createContext("/", standIn::handle);
            server.setExecutor(executor);
            server.start();
            return standIn;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Apis.Answer answer;
        try {
            answer = answer(exchange.getRequestURI().getRawPath(), exchange.getRequestURI().getRawQuery());
        } catch (RuntimeException e) {
            answer = Apis.Answer.json(500, "{\"reason\":\"" + e + "\"}");
        }
        byte[] body = answer.body;
        if (answer.text) {
            body = new String(body, StandardCharsets.UTF_8).replace("{base}", baseUrl())
                    .getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        exchange.sendResponseHeaders(answer.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** rawPath is /HOST/PATH. */
    private static Apis.Answer answer(String rawPath, String rawQuery) {
        final String path = decode(rawPath.substring(1));
        final String last = path.substring(path.lastIndexOf('/') + 1);
        Function<Apis.Query, Apis.Answer> route = ROUTES.get(path);
        if (route == null) {
            route = ROUTES.get("*/" + last);
        }
        if (route == null && path.startsWith(CHANNEL)) {
            route = ROUTES.get(CHANNEL);
        }
        if (route != null) {
            return route.apply(new Apis.Query(path, query(rawQuery)));
        }
        final byte[] file = last.isEmpty() ? null : read("files/" + last);
        if (file != null) {
            return Apis.Answer.file(last, file);
        }
        return Apis.Answer.json(404, "{\"reason\":\"no API at /" + path + "\"}");
    }

    private static Map<String, String> query(String rawQuery) {
        final Map<String, String> values = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                final int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        return values;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A data file under /stubdata, or null. */
    static byte[] read(String name) {
        try (InputStream in = ApiStandIn.class.getResourceAsStream("/stubdata/" + name)) {
            if (in == null) {
                return null;
            }
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts the stand-in and prints its base URL, the value of the setting wwww.api.stub. */
    public static void main(String[] args) throws InterruptedException {
        final ApiStandIn standIn = start();
        System.out.println("wwww.api.stub=" + standIn.baseUrl());
        Thread.currentThread().join();
    }
}
