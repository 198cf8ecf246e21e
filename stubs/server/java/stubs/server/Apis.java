// Part of the stand-in API server (ApiStandIn): the answers of each stood-in API, computed from
// the data files by the query's values.
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The answers of the API stand-in (see ApiStandIn): each one is computed from a data file under
 * /stubdata by the request's query values, in the JSON shape the API sends.
 */
final class Apis {

    private static final String[] GAME = {"id", "gameRound", "leagueName", "startTime", "homeName",
            "guestName", "homePicUrl", "guestPicUrl", "homeScore", "guestScore", "statusDesc", "joinCount"};
    private static final String ENDED = "已结束";

    private Apis() {
    }

    /** GET data.fk7h.com/yapi/news_letter/gelonghui_list?tags=T&page=P&size=S (pages from 1). */
    static Answer gelonghuiList(Query q) {
        final String tag = q.get("tags");
        final List<JSONObject> tagged = filter(data("news_letter.json").getJSONArray("gelonghui"),
                a -> tag == null || a.getJSONArray("tags").contains(tag));
        final int size = q.number("size", 10);
        final JSONArray list = new JSONArray();
        for (JSONObject a : page(tagged, (q.number("page", 1) - 1) * size, size)) {
            list.add(pick(a, "post_id", "title", "summary", "thumb", "author", "time"));
        }
        return Answer.json(object("statusCode", 200, "data", list));
    }

    /** GET .../gelonghui_article?post_id=N */
    static Answer gelonghuiArticle(Query q) {
        final String id = q.get("post_id");
        for (JSONObject a : filter(data("news_letter.json").getJSONArray("gelonghui"),
                a -> a.getString("post_id").equals(id))) {
            return Answer.json(object("statusCode", 200, "data", pick(a, "post_id", "title", "content")));
        }
        return Answer.json(404, JSON.toJSONString(object("statusCode", 404, "msg", "文章不存在")));
    }

    /** GET data.fk7h.com/yapi/news_letter/jqka_news?page=P&num=N (pages from 0). */
    static Answer jqkaNews(Query q) {
        final int num = q.number("num", 10);
        final List<JSONObject> all = filter(data("news_letter.json").getJSONArray("jqka"), a -> true);
        return Answer.json(object("statusCode", 200, "data", page(all, q.number("page", 0) * num, num)));
    }

    /** GET api.avatardata.cn/Nba/NomalRace: the league's teams. */
    static Answer nbaTeams(Query q) {
        final JSONArray teams = data("nba.json").getJSONArray("teams");
        return Answer.json(object("error_code", 0, "reason", "Succes", "result", object("teammatch", teams)));
    }

    /** GET api.avatardata.cn/Nba/Team?team=NAME: the team's games; an unknown team gets no result. */
    static Answer nbaTeamGames(Query q) {
        final JSONObject nba = data("nba.json");
        final String team = q.get("team");
        if (filter(nba.getJSONArray("teams"), t -> t.getString("name").equals(team)).isEmpty()) {
            return Answer.json(object("error_code", 206301, "reason", "查询不到该球队"));
        }
        final JSONArray list = new JSONArray();
        for (JSONObject g : filter(nba.getJSONArray("games"),
                g -> team.equals(g.getString("player1")) || team.equals(g.getString("player2")))) {
            final JSONObject game = pick(g, "player1", "player2", "score", "time", "link1url");
            game.put("player1logo", nba.getString("logo"));
            game.put("player2logo", nba.getString("logo"));
            list.add(game);
        }
        return Answer.json(object("error_code", 0, "reason", "Succes", "result", object("title", team, "list", list)));
    }

    /** GET u1.tiyufeng.com/game/hot_list?type=T (1 football, 2 basketball): games not ended. */
    static Answer hotList(Query q) {
        final int type = q.number("type", 1);
        return games(g -> g.getIntValue("type") == type && !ENDED.equals(g.getString("statusDesc")));
    }

    /** GET u1.tiyufeng.com/game/ended_list: ended games of every type. */
    static Answer endedList(Query q) {
        return games(g -> ENDED.equals(g.getString("statusDesc")));
    }

    private static Answer games(Predicate<JSONObject> which) {
        final JSONArray list = new JSONArray();
        for (JSONObject g : filter(data("tiyufeng.json").getJSONArray("games"), which)) {
            list.add(pick(g, GAME));
        }
        return Answer.json(list);
    }

    /** GET u1.tiyufeng.com/game/game_detail?id=N: the game's live streams. */
    static Answer gameDetail(Query q) {
        final int id = q.number("id", -1);
        for (JSONObject g : filter(data("tiyufeng.json").getJSONArray("games"), g -> g.getIntValue("id") == id)) {
            final JSONArray lives = new JSONArray();
            for (Object url : g.getJSONArray("liveUrls")) {
                lives.add(object("liveUrl", url));
            }
            final JSONObject detail = pick(g, GAME);
            detail.put("tempLiveList", lives);
            return Answer.json(detail);
        }
        return Answer.json(404, "{\"msg\":\"比赛不存在\"}");
    }

    /** GET u1.tiyufeng.com/common/search?keywords=K&start=S&limit=L */
    static Answer search(Query q) {
        final String keyword = q.get("keywords");
        final List<JSONObject> found = filter(data("tiyufeng.json").getJSONArray("articles"),
                a -> a.getJSONArray("keywords").contains(keyword));
        final JSONArray results = new JSONArray();
        for (JSONObject a : page(found, q.number("start", 0), q.number("limit", 18))) {
            results.add(pick(a, "title", "url", "thumbnails"));
        }
        return Answer.json(object("total", found.size(), "results", results));
    }

    /** GET v.juhe.cn/toutiao/index?type=T&page=P&page_size=N (pages from 1). */
    static Answer toutiao(Query q) {
        final JSONArray news = data("juhe.json").getJSONObject("toutiao").getJSONArray(q.get("type"));
        if (news == null) {
            return Answer.json(object("reason", "请求类型错误", "error_code", 223502));
        }
        final int size = q.number("page_size", 30);
        final List<JSONObject> page = page(filter(news, n -> true), (q.number("page", 1) - 1) * size, size);
        return Answer.json(object("reason", "success!", "result", object("stat", "1", "data", page),
                "error_code", 0));
    }

    /** GET apis.juhe.cn/simpleWeather/query?city=C: an unknown city gets no result. */
    static Answer weather(Query q) {
        final String city = q.get("city");
        final JSONObject weather = data("juhe.json").getJSONObject("weather").getJSONObject(city);
        if (weather == null) {
            return Answer.json(object("reason", "暂不支持该城市", "error_code", 207301));
        }
        final JSONObject result = object("city", city);
        result.putAll(weather);
        return Answer.json(object("reason", "查询成功!", "result", result, "error_code", 0));
    }

    /** GET svc.api.a8sport.com/v3/news/video/listByType?type=T&page=P&pageSize=N (pages from 0). */
    static Answer videos(Query q) {
        final int type = q.number("type", 0);
        final int size = q.number("pageSize", 20);
        final JSONArray list = new JSONArray();
        for (JSONObject v : page(filter(data("a8sport.json").getJSONArray("videos"),
                v -> v.getIntValue("type") == type), q.number("page", 0) * size, size)) {
            final JSONObject video = (JSONObject) v.clone();
            video.remove("type");
            list.add(video);
        }
        return Answer.json(object("code", 0, "data", list));
    }

    /** GET open.uczzd.cn/openiflow/openapi/v2/channel/ID: the channel's articles. */
    static Answer channel(Query q) {
        final String id = q.path.substring(q.path.lastIndexOf('/') + 1);
        final JSONArray channel = data("uczzd.json").getJSONArray(id);
        if (channel == null) {
            return Answer.json(404, "{\"status\":1,\"message\":\"频道不存在\"}");
        }
        final JSONArray items = new JSONArray();
        final JSONObject articles = new JSONObject(true);
        for (JSONObject a : filter(channel, a -> true)) {
            items.add(object("id", a.getString("id")));
            articles.put(a.getString("id"), pick(a, "title", "url", "thumbnails"));
        }
        return Answer.json(object("status", 0, "data", object("items", items, "articles", articles)));
    }

    /** GET api.dongqiudi.com/v3/archive/app/tabs/getlists?id=N: the tab's articles. */
    static Answer tabList(Query q) {
        final JSONArray tab = data("dongqiudi.json").getJSONArray(q.get("id"));
        if (tab == null) {
            return Answer.json(404, "{\"message\":\"没有这个栏目\"}");
        }
        return Answer.json(object("id", q.number("id", 0), "results", tab));
    }

    /** GET HOST/index_data.json: the shop's grid. */
    static Answer shop(Query q) {
        return Answer.json(200, new String(ApiStandIn.read("index_data.json"), StandardCharsets.UTF_8));
    }

    /** GET API_HOST/GetScenery?sid=N: the scenery's entries; an unknown sid gets no result. */
    static Answer scenery(Query q) {
        final JSONArray entries = data("scenery.json").getJSONArray(q.get("sid"));
        if (entries == null) {
            return Answer.json(object("reason", "景点不存在", "error_code", 1));
        }
        return Answer.json(object("reason", "success", "result", entries, "error_code", 0));
    }

    private static JSONObject data(String name) {
        return JSON.parseObject(new String(ApiStandIn.read(name), StandardCharsets.UTF_8), Feature.OrderedField);
    }

    private static List<JSONObject> filter(JSONArray array, Predicate<JSONObject> which) {
        final List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            if (which.test(array.getJSONObject(i))) {
                out.add(array.getJSONObject(i));
            }
        }
        return out;
    }

    private static List<JSONObject> page(List<JSONObject> items, int from, int count) {
        final List<JSONObject> out = new ArrayList<>();
        for (int i = Math.max(from, 0); i < items.size() && out.size() < count; i++) {
            out.add(items.get(i));
        }
        return out;
    }

    private static JSONObject pick(JSONObject from, String... keys) {
        final JSONObject out = new JSONObject(true);
        for (String key : keys) {
            out.put(key, from.get(key));
        }
        return out;
    }

    private static JSONObject object(Object... keysAndValues) {
        final JSONObject out = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            out.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return out;
    }

    /** A request: "HOST/PATH" and the decoded query values. */
    static final class Query {
        final String path;
        private final Map<String, String> values;

        Query(String path, Map<String, String> values) {
            this.path = path;
            this.values = values;
        }

        String get(String name) {
            return values.get(name);
        }

        int number(String name, int otherwise) {
            try {
                return Integer.parseInt(values.get(name).trim());
            } catch (RuntimeException e) {
                return otherwise;
            }
        }
    }

    /** An HTTP answer; text answers get "{base}" replaced by the server. */
    static final class Answer {
        final int status;
        final String type;
        final byte[] body;
        final boolean text;

        private Answer(int status, String type, byte[] body, boolean text) {
            this.status = status;
            this.type = type;
            this.body = body;
            this.text = text;
        }

        static Answer json(Object value) {
            return json(200, JSON.toJSONString(value));
        }

        static Answer json(int status, String json) {
            return new Answer(status, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8), true);
        }

        static Answer file(String name, byte[] bytes) {
            final String type = name.endsWith(".png") ? "image/png"
                    : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                    : "application/octet-stream";
            return new Answer(200, type, bytes, false);
        }
    }
}
