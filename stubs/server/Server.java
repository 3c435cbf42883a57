/*
 * Stand-in for the doctor app's backend: the HTTP API behind doctor.api.DoctorApi (the 307 paths
 * of shared/notes/endpoints.md §7) and the legacy Call-based doctor.api.ApiService (getCosAuth).
 * The real backend is not in the source and is not rebuilt; this is a plain, small, in-process
 * stand-in on 127.0.0.1 for tests and the start command.
 *
 * It answers every path with the envelope the app reads ({"code":200,"status":200,"statusCode":200,
 * "msg":"","message":"","total":..,"data":..}), keeps in memory what the app sends and builds its
 * answers from the requests. There is no canned data: every collection starts empty; a login creates
 * the account, session and (if none was put in) an organisation from what was sent.
 *
 * How it is built: a small generic engine (collections of records keyed by resource name, and the
 * operations add/update/delete/detail/find/list/count/set/get), one table (Routes.TABLE) that maps
 * each path to an operation, a resource and an id field, and a few hand-written operations where the
 * logic needs it (login and session, SMS code, organisation choice, IM account, prescription submit
 * into an order, wallet, COS signing). Tests use start(), baseUrl(), list(resource), add(resource,
 * record), requests() and on(path, op).
 *
 * Sessions: the app may send any token. A token the server issued names its session; any other
 * token, or none, means the latest session (or the latest "doctor" record a test put in). Only a
 * request that sent no token while no user exists at all gets code 1005 ("TOKEN过期"), and only on
 * the paths that need the user (detailForApp, account/get, the wallet and password paths).
 */
package server;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public final class Server {

    /** One operation: returns the answer's data (shaped by the route's data type) or throws ApiError. */
    public interface Op {
        Object run(Call call);
    }

    /** An error answer: the envelope carries code/status/statusCode = code and msg/message = message. */
    public static final class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One table line: METHOD PATH OP RESOURCE IDFIELD DATATYPE [key=value,...]. */
    public static final class Route {
        public final String method, path, op, res, id, type;
        /** Fixed values: written by add/update/set, matched by find/list; "to" and "field" are options. */
        public final Map<String, Object> fixed = new LinkedHashMap<>();

        Route(String line) {
            String[] c = line.trim().split("\\s+");
            method = c[0];
            path = c[1].replaceFirst("^/", "");
            op = c[2];
            res = c[3];
            id = c[4];
            type = c[5];
            if (c.length > 6) {
                for (String kv : c[6].split(",")) {
                    int i = kv.indexOf('=');
                    fixed.put(kv.substring(0, i), value(kv.substring(i + 1)));
                }
            }
        }

        Map<String, Object> values() {
            Map<String, Object> m = new LinkedHashMap<>(fixed);
            m.remove("to");
            m.remove("field");
            return m;
        }
    }

    /** One request as the operations see it. */
    public final class Call {
        public final Route route;
        /** Query, form and JSON body parameters, merged (a JSON array body stands under "list"). */
        public final Map<String, Object> p;
        /** Request headers, names in lower case. */
        public final Map<String, String> headers;

        Call(Route route, Map<String, Object> p, Map<String, String> headers) {
            this.route = route;
            this.p = p;
            this.headers = headers;
        }

        public String s(String key) {
            Object v = p.get(key);
            return v == null ? null : String.valueOf(v);
        }

        /** The parameters without paging keys, plus the route's fixed values. */
        public Map<String, Object> body() {
            Map<String, Object> m = new LinkedHashMap<>(p);
            m.keySet().removeAll(PAGING);
            m.putAll(fixed(false));
            return m;
        }

        /**
         * The records of the route's resource that match the request and hold the route's fixed
         * values (a fixed value "@key" stands for the request's value of key, and is left out when
         * that is empty, "全部"/-1 or 0).
         */
        public List<Map<String, Object>> matching() {
            return filter(route.res, p, fixed(true));
        }

        private Map<String, Object> fixed(boolean asFilter) {
            Map<String, Object> m = route.values();
            for (Iterator<Map.Entry<String, Object>> it = m.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, Object> e = it.next();
                if (!String.valueOf(e.getValue()).startsWith("@")) continue;
                Object v = p.get(String.valueOf(e.getValue()).substring(1));
                if (blank(v) || asFilter && (ALL.contains(String.valueOf(v)) || "0".equals(String.valueOf(v)))) {
                    it.remove();
                } else {
                    e.setValue(v);
                }
            }
            return m;
        }

        /** The id the request names: the route's id field, else "id". */
        public Object idValue() {
            Object v = p.get(route.id);
            return blank(v) ? p.get("id") : v;
        }

        /** The user of this request; 1005 if none exists and the request sent no token. */
        public Map<String, Object> user() {
            String token = headers.get("token");
            Map<String, Object> session = token == null ? null : first(coll("session"), "token", token);
            if (session == null && !coll("session").isEmpty()) session = coll("session").get(0);
            Map<String, Object> u = session == null ? null : first(coll("doctor"), "userId", session.get("userId"));
            if (u == null && !coll("doctor").isEmpty()) u = coll("doctor").get(0);
            if (u == null && !blank(token)) u = insert("doctor", "userId", map("userName", token, "doctorType", "doctor"));
            if (u == null) throw new ApiError(1005, "TOKEN过期");
            return u;
        }

        /** The organisation code the app sends in its orgCode header, decoded. */
        public String orgCode() {
            String v = headers.get("orgcode");
            return blank(v) ? null : decode(v);
        }
    }

    static final Set<String> PAGING = new HashSet<>(Arrays.asList(
            "pageNo", "pageSize", "page", "pagesize", "size", "current", "pageNum", "limit"));
    /** Keys that search any text of a record that lacks them. */
    static final Set<String> SEARCH = new HashSet<>(Arrays.asList(
            "keyword", "keyWord", "keywords", "kw", "keyWorld", "searchText", "searchKey", "search",
            "key", "patientKw", "content", "title", "name", "hotName", "infoName", "careText", "patientInfo"));
    /** Values that mean "no filter". */
    static final Set<String> ALL = new HashSet<>(Arrays.asList("全部", "all", "ALL", "-1"));

    private final ObjectMapper json = new ObjectMapper();
    private final Map<String, List<Map<String, Object>>> store = new LinkedHashMap<>();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Op> ops = new HashMap<>();
    private final Map<String, Op> overrides = new HashMap<>();
    private final List<Map<String, Object>> requests = new ArrayList<>();
    private long seq;
    private HttpServer http;

    public Server() {
        for (String line : Routes.TABLE) {
            Route r = new Route(line);
            routes.put(r.path, r);
        }
        Ops.register(this);
    }

    // ---- what tests use -------------------------------------------------------------------------

    /** A new server on a free port of 127.0.0.1, started. */
    public static Server start() {
        return start(0);
    }

    public static Server start(int port) {
        Server s = new Server();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.http.createContext("/", s::exchange);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server-stand-in");
            t.setDaemon(true);
            return t;
        }));
        // Threads inherit daemon status: started from a daemon thread, the dispatcher does not keep
        // the JVM alive once the tests are done.
        Thread starter = new Thread(s.http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return s;
    }

    /** The base URL the app's base_url setting points at, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** Copies of what the server keeps under a resource name, newest first. */
    public synchronized List<Map<String, Object>> list(String resource) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : coll(resource)) out.add(new LinkedHashMap<>(r));
        return out;
    }

    /** Puts a record in (standing in for another party); an "id" is computed if absent. */
    public synchronized Map<String, Object> add(String resource, Map<String, Object> record) {
        return new LinkedHashMap<>(insert(resource, "id", new LinkedHashMap<>(record)));
    }

    /** Every request that reached the server, oldest first: {method, path, params, token}. */
    public synchronized List<Map<String, Object>> requests() {
        return new ArrayList<>(requests);
    }

    /** Answers a path (with or without leading '/') with the given operation instead of its table one. */
    public synchronized Server on(String path, Op op) {
        overrides.put(path.replaceFirst("^/", ""), op);
        return this;
    }

    /** Registers an operation name usable in the table. */
    public synchronized void op(String name, Op op) {
        ops.put(name, op);
    }

    public synchronized void clear() {
        store.clear();
        requests.clear();
    }

    /** Runs the stand-in until the process is stopped: java server.Server [port]. */
    public static void main(String[] args) throws InterruptedException {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("server stand-in at " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP -----------------------------------------------------------------------------------

    private void exchange(HttpExchange ex) throws IOException {
        int httpStatus = 200;
        Map<String, Object> env;
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            Map<String, Object> p = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            byte[] raw = readAll(ex.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8).trim();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("x-www-form-urlencoded")) {
                parseForm(body, p);
            } else if (body.startsWith("{")) {
                @SuppressWarnings("unchecked") Map<String, Object> m = json.readValue(body, LinkedHashMap.class);
                p.putAll(m);
            } else if (body.startsWith("[")) {
                p.put("list", json.readValue(body, List.class));
            }
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
            }
            env = answer(ex.getRequestMethod(), path, p, headers);
            if (env == null) {
                httpStatus = 404;
                env = envelope(404, "no such path: " + path, null);
            }
        } catch (Exception e) {
            httpStatus = 500;
            env = envelope(500, String.valueOf(e), null);
        }
        byte[] out = json.writeValueAsBytes(env);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(httpStatus, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The envelope for one request, or null for an unknown path. */
    synchronized Map<String, Object> answer(String method, String path, Map<String, Object> p, Map<String, String> headers) {
        Route route = routes.get(path);
        Op op = overrides.get(path);
        if (route == null && path.contains("sxx/")) {
            path = path.substring(path.indexOf("sxx/"));
            route = routes.get(path);
            if (op == null) op = overrides.get(path);
        }
        requests.add(map("method", method, "path", path, "params", new LinkedHashMap<>(p), "token", headers.get("token")));
        if (route == null && op == null) return null;
        if (route == null) route = new Route(method + " " + path + " none - - Object");
        if (op == null) op = ops.get(route.op);
        if (op == null) throw new IllegalStateException("no operation " + route.op + " for " + path);
        try {
            Object data = shape(op.run(new Call(route, p, headers)), route);
            Map<String, Object> env = envelope(200, "", data);
            if (data instanceof List) env.put("total", ((List<?>) data).size());
            // A list asked for by page says which page it answers.
            if (data instanceof List && !blank(p.get("pageNo"))) env.put("currentPage", p.get("pageNo"));
            if (data instanceof List && blank(p.get("pageNo")) && !blank(p.get("page"))) env.put("currentPage", p.get("page"));
            if (data instanceof Map && ((Map<?, ?>) data).containsKey("pages")) env.put("total", ((Map<?, ?>) data).get("total"));
            return env;
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> env = map("code", code, "status", code, "statusCode", code, "msg", msg, "message", msg);
        env.put("total", 0);
        env.put("data", data);
        return env;
    }

    /** Turns an operation's result into the route's data type. */
    Object shape(Object r, Route route) {
        String t = route.type;
        if (t.startsWith("PageResult")) return r instanceof Map ? r : page(asList(r), null);
        if (t.startsWith("List")) return asList(r);
        if (t.equals("String")) {
            if (r instanceof Map) {
                Object v = ((Map<?, ?>) r).get(route.fixed.containsKey("field") ? (String) route.fixed.get("field") : route.id);
                if (v == null) v = ((Map<?, ?>) r).get("id");
                return v == null ? "" : String.valueOf(v);
            }
            return r == null || r instanceof Boolean ? "" : r instanceof List ? String.valueOf(((List<?>) r).size()) : String.valueOf(r);
        }
        if (t.equals("Integer") || t.equals("Long")) {
            if (r instanceof Map) {
                Object v = ((Map<?, ?>) r).get(route.id);
                if (v == null) v = ((Map<?, ?>) r).get("id");
                return v == null ? 0 : v;
            }
            return r instanceof List ? ((List<?>) r).size() : r instanceof Number ? r : 0;
        }
        if (t.equals("Boolean")) return r instanceof Boolean ? r : Boolean.TRUE;
        if (t.equals("Object")) return r == null ? Boolean.TRUE : r;
        return r instanceof List ? page((List<?>) r, null) : r;
    }

    // ---- the engine -----------------------------------------------------------------------------

    List<Map<String, Object>> coll(String res) {
        List<Map<String, Object>> l = store.get(res);
        if (l == null) store.put(res, l = new ArrayList<>());
        return l;
    }

    long nextId() {
        return ++seq;
    }

    /** Adds a record (newest first); an existing one with the same id is merged instead. */
    Map<String, Object> insert(String res, String idField, Map<String, Object> values) {
        Object id = values.get(idField);
        if (!blank(id)) {
            Map<String, Object> old = byId(res, idField, id);
            if (old != null) {
                values.remove(idField);
                old.putAll(values);
                old.put("updateTime", now());
                return old;
            }
        } else {
            id = nextId();
        }
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put(idField, id);
        if (!rec.containsKey("id")) rec.put("id", id);
        rec.putAll(values);
        if (!rec.containsKey("createTime")) rec.put("createTime", now());
        coll(res).add(0, rec);
        return rec;
    }

    /**
     * Merges values into the record the id names (or each, for a list of ids). A missing record is
     * added when upsert is set, else answered with 500.
     */
    Object update(String res, String idField, Object id, Map<String, Object> values, boolean upsert) {
        if (id instanceof Collection) {
            List<Map<String, Object>> done = new ArrayList<>();
            for (Object one : (Collection<?>) id) {
                Map<String, Object> r = byId(res, idField, one);
                if (r != null) {
                    r.putAll(values);
                    r.remove(idField);
                    r.put("updateTime", now());
                    done.add(r);
                }
            }
            return done;
        }
        Map<String, Object> r = blank(id) ? null : byId(res, idField, id);
        if (r == null && !upsert) throw new ApiError(500, "记录不存在");
        if (r == null) {
            Map<String, Object> v = new LinkedHashMap<>(values);
            if (!blank(id)) v.put(idField, id);
            return insert(res, idField, v);
        }
        values = new LinkedHashMap<>(values);
        if (r.containsKey(idField)) values.remove(idField);
        if (r.containsKey("id")) values.remove("id");
        r.putAll(values);
        r.put("updateTime", now());
        return r;
    }

    boolean delete(String res, String idField, Object id) {
        boolean any = false;
        Collection<?> ids = id instanceof Collection ? (Collection<?>) id : Collections.singletonList(id);
        for (Iterator<Map<String, Object>> it = coll(res).iterator(); it.hasNext(); ) {
            Map<String, Object> r = it.next();
            for (Object one : ids) {
                if (!blank(one) && (same(r.get(idField), one) || same(r.get("id"), one))) {
                    it.remove();
                    any = true;
                    break;
                }
            }
        }
        return any;
    }

    Map<String, Object> byId(String res, String idField, Object id) {
        if (blank(id)) return null;
        for (Map<String, Object> r : coll(res)) {
            if (same(r.get(idField), id) || same(r.get("id"), id)) return r;
        }
        return null;
    }

    static Map<String, Object> first(List<Map<String, Object>> l, String key, Object value) {
        for (Map<String, Object> r : l) if (!blank(value) && same(r.get(key), value)) return r;
        return null;
    }

    /** The records that match every parameter they hold (see matches) and hold every strict value. */
    List<Map<String, Object>> filter(String res, Map<String, Object> p, Map<String, Object> strict) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : coll(res)) {
            boolean ok = true;
            for (Map.Entry<String, Object> e : strict.entrySet()) {
                Object x = r.get(e.getKey());
                ok &= x instanceof Collection ? ((Collection<?>) x).stream().anyMatch(y -> same(y, e.getValue())) : same(x, e.getValue());
            }
            for (Map.Entry<String, Object> e : p.entrySet()) {
                if (!matches(r, e.getKey(), e.getValue())) {
                    ok = false;
                    break;
                }
            }
            if (ok) out.add(r);
        }
        return out;
    }

    /**
     * A parameter filters only records that hold its key (search keys also look at every text of
     * records that do not). Empty values, paging keys, "全部"/-1 and an id of 0 do not filter. Ids,
     * codes, numbers, types and statuses must be equal; other texts must contain the value; a value
     * "a/b" matches either; a list on either side matches any member.
     */
    static boolean matches(Map<String, Object> rec, String k, Object v) {
        if (blank(v) || PAGING.contains(k) || ALL.contains(String.valueOf(v))) return true;
        if (v instanceof Collection && ((Collection<?>) v).isEmpty() || v instanceof Map) return true;
        boolean idKey = k.matches("(?i).*(id|no|code|sn|type|status|statue|flag)");
        if (idKey && "0".equals(String.valueOf(v)) && k.matches(".*(id|Id)")) return true;
        Object r = rec.get(k);
        String s = String.valueOf(v);
        // A list such as orderStatusArray=3,6 names the values its field (orderStatus) may hold.
        if (k.endsWith("Array") && !rec.containsKey(k)) {
            for (String one : s.split(",")) if (matches(rec, k.substring(0, k.length() - 5), one.trim())) return true;
            return false;
        }
        if (!rec.containsKey(k)) {
            if (!SEARCH.contains(k)) return true;
            for (Object x : rec.values()) if (x instanceof String && ((String) x).contains(s)) return true;
            return false;
        }
        if (r instanceof Collection) {
            for (Object x : (Collection<?>) r) {
                if (v instanceof Collection ? ((Collection<?>) v).stream().anyMatch(y -> same(x, y)) : same(x, v)) return true;
            }
            return false;
        }
        if (v instanceof Collection) return ((Collection<?>) v).stream().anyMatch(y -> same(r, y));
        if (s.contains("/") && !idKey) {
            for (String alt : s.split("/")) if (matches(rec, k, alt)) return true;
            return false;
        }
        if (idKey || !(r instanceof String)) return same(r, v);
        return ((String) r).contains(s);
    }

    /** A page of the list from the request's pageNo/page and pageSize (all of it without a size). */
    static Map<String, Object> page(List<?> all, Map<String, Object> p) {
        int size = p == null ? 0 : num(p, "pageSize", "pagesize", "size", "limit");
        int no = Math.max(1, p == null ? 1 : num(p, "pageNo", "page", "current", "pageNum"));
        if (size <= 0) size = Math.max(all.size(), 1);
        int from = Math.min(all.size(), (no - 1) * size);
        List<Object> slice = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        int pages = Math.max(1, (all.size() + size - 1) / size);
        Map<String, Object> m = map("list", slice, "records", slice, "total", all.size(), "pages", pages, "current", no);
        m.put("page", no);
        m.put("items", slice);
        m.put("pageNo", no);
        m.put("pageNum", no);
        m.put("pageSize", size);
        return m;
    }

    // ---- small helpers --------------------------------------------------------------------------

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<?> asList(Object r) {
        if (r instanceof List) return (List<?>) r;
        if (r instanceof Map && ((Map<?, ?>) r).get("list") instanceof List) return (List<?>) ((Map<?, ?>) r).get("list");
        return r == null || r instanceof Boolean ? new ArrayList<>() : Collections.singletonList(r);
    }

    static boolean blank(Object v) {
        return v == null || String.valueOf(v).trim().isEmpty();
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) return false;
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return String.valueOf(a).equals(String.valueOf(b));
    }

    static int num(Map<String, Object> p, String... keys) {
        for (String k : keys) {
            Object v = p.get(k);
            if (!blank(v)) {
                try {
                    return (int) Double.parseDouble(String.valueOf(v));
                } catch (NumberFormatException ignored) {
                    // not a number: look at the next key
                }
            }
        }
        return 0;
    }

    static double dbl(Object v) {
        try {
            return blank(v) ? 0 : Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Object value(String s) {
        if (s.equals("true") || s.equals("false")) return Boolean.valueOf(s);
        if (s.matches("-?\\d{1,9}")) return Long.valueOf(s);
        return s;
    }

    static String now() {
        return time(new Date());
    }

    static String time(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(d);
    }

    static String hash(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    @SuppressWarnings("unchecked")
    static void parseForm(String s, Map<String, Object> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = decode(i < 0 ? kv : kv.substring(0, i));
            String v = i < 0 ? "" : decode(kv.substring(i + 1));
            Object old = into.get(k);
            if (old == null) {
                into.put(k, v);
            } else {
                List<Object> l = old instanceof List ? (List<Object>) old : new ArrayList<>(Collections.singletonList(old));
                l.add(v);
                into.put(k, l);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
