/*
 * Stand-in for the SDK server (this project's own small replacement, not the real service): an
 * in-process HTTP server on 127.0.0.1 with one game, its accounts, tokens, phone codes, orders,
 * roles and real-name records kept in memory. It sends no SMS and takes no money: the code it
 * "sent" and the paid state of an order are set and read by whoever started it.
 */
package sdkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Every request goes through the synchronized handle, so requests run one at a time over the
 * shared maps. Tokens map to accounts, and each endpoint that needs a login resolves its token
 * through account.
 */
public class SdkServer {
    private final String appid;
    private final String appkey;
    private final Random random = new Random();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Boolean> orders = new HashMap<>();
    private final Map<String, String> idNumbers = new HashMap<>();
    private final Map<String, String> roles = new HashMap<>();
    private HttpServer server;
    private String base;
    /** When true, init hands out the bulletin page. */
    public volatile boolean bulletin;

    public SdkServer(String appid, String appkey) {
        this.appid = appid;
        this.appkey = appkey;
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL to give SdkUrl.BASE_URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void addAccount(String account, String password) {
        passwords.put(account, password);
    }

    /** The last code "sent" to this phone. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    public synchronized void markPaid(String order) {
        orders.put(order, true);
    }

    /** Sets the real-name record (an 18-digit ID number) of an account. */
    public synchronized void setIdNumber(String account, String idNumber) {
        idNumbers.put(account, idNumber);
    }

    public synchronized String role(String account) {
        return roles.get(account);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/page/")) {
                String page = "<html><body><h1>" + path.substring(6) + "</h1></body></html>";
                send(exchange, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/qr.png")) {
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", png);
                send(exchange, "image/png", png.toByteArray());
            } else {
                Map<String, String> form = new HashMap<>();
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                for (String pair : body.split("&")) {
                    String[] kv = pair.split("=", 2);
                    form.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
                // A refusal from check becomes code 1 with its message and no data. Any other
                // exception falls to the plain-text reply below, which is still sent with status
                // 200.
                JSONObject result = new JSONObject().put("code", 0).put("msg", "ok");
                try {
                    result.put("data", answer(path, form));
                } catch (IllegalArgumentException refused) {
                    result.put("code", 1).put("msg", refused.getMessage());
                }
                send(exchange, "application/json; charset=utf-8", result.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject answer(String path, Map<String, String> form) throws Exception {
        switch (path) {
            case "/init":
                check(appid.equals(form.get("appid")) && appkey.equals(form.get("appkey")), "appid或appkey错误");
                return new JSONObject().put("bulletin_url", bulletin ? base + "/page/bulletin" : null)
                        .put("kf_title", "联系客服").put("kf_qr", base + "/qr.png").put("kf_content", "扫码添加客服")
                        .put("kf_button", "在线客服").put("kf_url", base + "/page/kefu");
            case "/guest":
                // Guest names count every stored account, so after addAccount("a", "b") the first
                // guest is guest2. The password has six digits, from 100000 to 999999.
                String guest = "guest" + (passwords.size() + 1);
                passwords.put(guest, String.valueOf(100000 + random.nextInt(900000)));
                return loggedIn(guest).put("password", passwords.get(guest));
            case "/code":
                check(!form.getOrDefault("phone", "").isEmpty(), "手机号为空");
                codes.put(form.get("phone"), String.valueOf(100000 + random.nextInt(900000)));
                return new JSONObject();
            case "/login":
                if (form.containsKey("token")) {
                    return loggedIn(account(form));
                }
                if (form.containsKey("phone")) {
                    String code = codes.get(form.get("phone"));
                    check(code != null && code.equals(form.get("code")), "验证码错误");
                    codes.remove(form.get("phone"));
                    return loggedIn(form.get("phone"));
                }
                String password = passwords.get(form.get("account"));
                check(password != null && password.equals(form.get("password")), "账号或密码错误");
                return loggedIn(form.get("account"));
            case "/verify":
                return new JSONObject().put("account", account(form)).put("token", form.get("token"));
            case "/order":
                account(form);
                // An order id joins the running order count with the game's order number: the
                // first order for game_order 77 is SO177.
                String order = "SO" + (orders.size() + 1) + form.get("game_order");
                orders.put(order, false);
                return new JSONObject().put("order", order).put("url", base + "/page/pay?order=" + order);
            case "/order_state":
                check(orders.containsKey(form.get("order")), "订单不存在");
                return new JSONObject().put("paid", orders.get(form.get("order")));
            case "/age":
                String idNumber = idNumbers.get(account(form));
                check(idNumber != null, "未实名认证");
                // The birth date is characters 7 to 14 of the ID number, read as yyyyMMdd. The age
                // counts only full years up to today.
                LocalDate birth = LocalDate.parse(idNumber.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
                int age = Period.between(birth, LocalDate.now()).getYears();
                return new JSONObject().put("age", age).put("adult", age >= 18);
            case "/role":
                roles.put(account(form), form.get("server_id") + "/" + form.get("server_name") + "/"
                        + form.get("role_id") + "/" + form.get("role_name") + "/" + form.get("role_level"));
                return new JSONObject();
            default:
                throw new IllegalArgumentException("未知接口 " + path);
        }
    }

    private String account(Map<String, String> form) {
        String account = tokens.get(form.get("token"));
        check(account != null, "登录已失效");
        return account;
    }

    private JSONObject loggedIn(String account) throws Exception {
        String token = Long.toHexString(random.nextLong());
        tokens.put(token, account);
        JSONArray items = new JSONArray()
                .put(new JSONObject().put("name", "用户中心").put("url", base + "/page/user"))
                .put(new JSONObject().put("name", "礼包").put("url", base + "/page/gift"));
        return new JSONObject().put("account", account).put("token", token).put("items", items);
    }

    private static void check(boolean ok, String message) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
