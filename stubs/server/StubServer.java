// Stand-in for the app's servers (config, billing, tracking, GPU): a small JDK-only HTTP server on this machine.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves the config files (core.data, home.data: plain JSON, since the app's config key is blank)
 * and the files they point to from a data folder; decodes the track envelope and keeps the events,
 * user infos and billing requests it carries; creates and keeps orders and answers their queries
 * from its own records; records refunds, attribution, activation and eCPM reports. Start it with
 * {@link #start(File)}; it takes a free port on 127.0.0.1.
 */
public final class StubServer {

    /** An order as the billing server keeps it; a new order waits for the buyer to pay. */
    public static final class Order {
        public final String outTradeNo;
        public final String deviceId;
        public final String sku;
        public final String price;
        /** Alipay's trade number, given once the buyer pays. */
        public String tradeNo = "";
        public String tradeStatus = "WAIT_BUYER_PAY";

        Order(String outTradeNo, String deviceId, String sku, String price) {
            this.outTradeNo = outTradeNo;
            this.deviceId = deviceId;
            this.sku = sku;
            this.price = price;
        }
    }

    public final HttpServer http;
    public final File dataDir;
    private final PrivateKey serverPrivateKey;
    private final PublicKey clientPublicKey;
    /** Decoded payloads (the JSON text of each), by where they were sent. */
    public final List<String> events = new ArrayList<>();
    public final List<String> userInfos = new ArrayList<>();
    public final List<String> refunds = new ArrayList<>();
    /** Query strings of the plain GET reports. */
    public final List<String> verifies = new ArrayList<>();
    public final List<String> actives = new ArrayList<>();
    public final List<String> ecpms = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();

    private StubServer(HttpServer http, File dataDir) throws IOException {
        this.http = http;
        this.dataDir = dataDir;
        Properties keys = new Properties();
        try (InputStream in = new FileInputStream(new File(dataDir, "keys.properties"))) {
            keys.load(in);
        }
        try {
            KeyFactory rsa = KeyFactory.getInstance("RSA");
            serverPrivateKey = rsa.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(keys.getProperty("server_private"))));
            clientPublicKey = rsa.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(keys.getProperty("client_public"))));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public static StubServer start(File dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        StubServer server = new StubServer(http, dataDir);
        http.createContext("/app/data/core/v1/core.data", ex -> server.sendFile(ex, "core.json"));
        http.createContext("/app/data/home/v1/home.data", ex -> server.sendFile(ex, "home.json"));
        http.createContext("/files/", ex -> server.sendFile(ex, ex.getRequestURI().getPath().substring("/files/".length())));
        http.createContext("/sdk/track/event", ex -> server.keepEnvelope(ex, server.events));
        http.createContext("/sdk/track/user", ex -> server.keepEnvelope(ex, server.userInfos));
        http.createContext("/cn/track/verify", ex -> server.verify(ex));
        http.createContext("/cn/track/event/rd1", ex -> server.keepQuery(ex, server.actives));
        http.createContext("/cn/track/event/ecpm", ex -> server.keepQuery(ex, server.ecpms));
        http.createContext("/cn/track/product", ex -> server.sendFile(ex, "products.json"));
        // The agreement pages that the app opens in its web screen, under each path the code names.
        for (String agree : new String[]{"/agree/", "/app/agree/", "/camera-app/agree/"}) {
            http.createContext(agree, ex -> server.sendFile(ex, "agree/" + ex.getRequestURI().getPath().substring(agree.length())));
        }
        http.createContext("/app/gpu/", ex -> server.gpu(ex));
        http.createContext("/cn/trade/alipay/app/pay/period/create", ex -> server.createOrder(ex));
        http.createContext("/cn/trade/alipay/query", ex -> server.queryOrder(ex));
        http.createContext("/cn/trade/user/status", ex -> server.userStatus(ex));
        http.createContext("/cn/trade/alipay/refund/apply", ex -> server.refund(ex));
        http.start();
        return server;
    }

    /** The base URL ("http://127.0.0.1:port") that replaces the hosts the app names. */
    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The GPU processing server is a renderer, which is not rebuilt here: it answers with the video
     * (or, where none was sent, the image) of the multipart request.
     */
    void gpu(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readBody(ex);
        byte[] video = multipartPart(body, type, "video");
        byte[] answer = video != null ? video : multipartPart(body, type, "image");
        if (answer == null) {
            send(ex, 400, "text/plain", "no image or video".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, video != null ? "video/mp4" : "image/jpeg", answer);
        }
    }

    /** The bytes of the part with this name, or null. */
    static byte[] multipartPart(byte[] body, String contentType, String name) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) return null;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "");
        for (String part : text.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0 || !part.substring(0, headersEnd).contains("name=\"" + name + "\"")) continue;
            String content = part.substring(headersEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    void keepEnvelope(HttpExchange ex, List<String> into) throws IOException {
        List<String> payloads = openEnvelope(ex);
        synchronized (this) {
            into.addAll(payloads);
        }
        sendJson(ex, "{\"code\":200,\"message\":\"success\"}");
    }

    void keepQuery(HttpExchange ex, List<String> into) throws IOException {
        synchronized (this) {
            into.add(ex.getRequestURI().getRawQuery());
        }
        sendJson(ex, "{\"code\":200,\"message\":\"success\"}");
    }

    /**
     * Attribution from the click records (data/clicks.json): an install whose device identifiers
     * (androidid, oaid, imei, mac) match a record's came from that record's campaign and gets its
     * fields; any other install is organic.
     */
    void verify(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        synchronized (this) {
            verifies.add(query);
        }
        String clicks = new String(Files.readAllBytes(new File(dataDir, "clicks.json").toPath()), StandardCharsets.UTF_8);
        Matcher records = Pattern.compile("\\{[^{}]*\\}").matcher(clicks);
        while (records.find()) {
            String record = records.group();
            for (String id : new String[]{"androidid", "oaid", "imei", "mac"}) {
                if (!field(record, id).isEmpty() && field(record, id).equals(queryValue(query, id))) {
                    sendJson(ex, "{\"af_status\":\"Non-organic\",\"package_name\":\"" + queryValue(query, "package_name")
                        + "\"," + record.substring(1));
                    return;
                }
            }
        }
        sendJson(ex, "{\"af_status\":\"Organic\",\"media_source\":\"organic\",\"package_name\":\""
            + queryValue(query, "package_name") + "\",\"androidid\":\"" + queryValue(query, "androidid") + "\"}");
    }

    void createOrder(HttpExchange ex) throws IOException {
        String request = first(openEnvelope(ex));
        Order order = new Order(UUID.randomUUID().toString().replace("-", ""), field(request, "device_id"),
            field(request, "order_sku"), field(request, "order_price"));
        synchronized (this) {
            orders.put(order.outTradeNo, order);
        }
        String bizContent = "{\"out_trade_no\":\"" + order.outTradeNo + "\",\"total_amount\":\"" + order.price
            + "\",\"product_code\":\"CYCLE_PAY_AUTH\",\"subject\":\"" + order.sku + "\"}";
        String orderStr = "app_id=" + field(request, "app_id") + "&biz_content="
            + URLEncoder.encode(bizContent, "UTF-8") + "&method=alipay.trade.app.pay&out_trade_no=" + order.outTradeNo;
        sendJson(ex, "{\"code\":200,\"message\":\"success\",\"out_trade_no\":\"" + order.outTradeNo
            + "\",\"order_str\":\"" + orderStr.replace("\"", "\\\"") + "\"}");
    }

    void queryOrder(HttpExchange ex) throws IOException {
        String request = first(openEnvelope(ex));
        String tradeNo = field(request, "trade_no");
        Order order = null;
        synchronized (this) {
            for (Order kept : orders.values()) {
                if (kept.outTradeNo.equals(field(request, "out_trade_no")) || (!tradeNo.isEmpty() && kept.tradeNo.equals(tradeNo))) {
                    order = kept;
                }
            }
        }
        if (order == null) {
            sendJson(ex, "{\"code\":404,\"message\":\"no such order\"}");
            return;
        }
        sendJson(ex, "{\"code\":200,\"message\":\"success\",\"out_trade_no\":\"" + order.outTradeNo
            + "\",\"trade_status\":\"" + order.tradeStatus + "\"}");
    }

    /** A device with a paid order is a subscriber. */
    void userStatus(HttpExchange ex) throws IOException {
        String deviceId = field(first(openEnvelope(ex)), "device_id");
        boolean paid = false;
        synchronized (this) {
            for (Order order : orders.values()) {
                paid |= order.deviceId.equals(deviceId) && order.tradeStatus.equals("TRADE_SUCCESS");
            }
        }
        sendJson(ex, "{\"code\":200,\"message\":\"success\",\"user_status\":\"" + (paid ? "effective" : "invalid") + "\"}");
    }

    void refund(HttpExchange ex) throws IOException {
        String request = first(openEnvelope(ex));
        synchronized (this) {
            refunds.add(request);
        }
        sendJson(ex, "{\"code\":200,\"message\":\"success\"}");
    }

    /**
     * The envelope: Base64(gzip({ekey, payloads[]})); ekey is the AES key under the server's RSA key,
     * each payload is AES/ECB of {data, hashCode, sign} whose sign the client's key made over
     * "data=..&hashCode=..". Returns the data of each payload whose signature holds.
     */
    List<String> openEnvelope(HttpExchange ex) throws IOException {
        List<String> out = new ArrayList<>();
        try {
            byte[] zipped = Base64.getMimeDecoder().decode(readBody(ex));
            String envelope;
            try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
                envelope = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, serverPrivateKey);
            byte[] aesKey = rsa.doFinal(Base64.getMimeDecoder().decode(field(envelope, "ekey")));
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
            Matcher payloads = Pattern.compile("\"([A-Za-z0-9+/=\\\\]+)\"").matcher(
                envelope.substring(envelope.indexOf("\"payloads\"") + 10));
            while (payloads.find()) {
                String wrapped = new String(aes.doFinal(Base64.getMimeDecoder().decode(
                    payloads.group(1).replace("\\/", "/"))), StandardCharsets.UTF_8);
                String data = field(wrapped, "data");
                Signature verifier = Signature.getInstance("SHA256withRSA");
                verifier.initVerify(clientPublicKey);
                verifier.update(("data=" + data + "&hashCode=" + data.hashCode()).getBytes(StandardCharsets.UTF_8));
                if (verifier.verify(Base64.getMimeDecoder().decode(field(wrapped, "sign")))) {
                    out.add(data);
                }
            }
        } catch (Exception e) {
            System.out.println("stand-in server: bad envelope: " + e);
        }
        return out;
    }

    static byte[] readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    static String first(List<String> payloads) {
        return payloads.isEmpty() ? "" : payloads.get(0);
    }

    /** A string or number field of a JSON object's text, unescaped; "" when missing. */
    public static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|[-0-9.]+)").matcher(json);
        if (!m.find()) return "";
        if (m.group(2) == null) return m.group(1);
        return m.group(2).replace("\\\"", "\"").replace("\\/", "/").replace("\\\\", "\\");
    }

    static String queryValue(String query, String name) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
        }
        return "";
    }

    static void sendJson(HttpExchange ex, String json) throws IOException {
        send(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    void sendFile(HttpExchange ex, String name) throws IOException {
        File file = new File(dataDir, name).getCanonicalFile();
        if (!file.getPath().startsWith(dataDir.getCanonicalPath() + File.separator) || !file.isFile()) {
            send(ex, 404, "text/plain", ("not found: " + name).getBytes("UTF-8"));
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        if (name.endsWith(".json")) {
            // The files name the app's placeholder host; served from here, they point back here.
            bytes = new String(bytes, StandardCharsets.UTF_8).replace("http://api.service.example", base())
                .getBytes(StandardCharsets.UTF_8);
        }
        send(ex, 200, name.endsWith(".json") ? "application/json" : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream", bytes);
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(new File(args.length > 0 ? args[0] : "stubs/server/data"));
        System.out.println("stand-in server on " + server.base());
    }
}
