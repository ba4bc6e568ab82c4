// Stand-in for the app's HTTP backend (not available): in-memory, see README.
package localserver;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static localserver.Routes.ERROR;
import static localserver.Routes.fail;
import static localserver.Routes.obj;
import static localserver.Routes.ok;

/**
 * Charging coins (/pay/myaccount.php is MineEndpoints'): the products (/pay/shop.php, /pay/quicklist.php),
 * orders (/pay/order.php: created unpaid; /pay/notify.php adds the order's coins to ProfileEndpoints' wallet only
 * once the Alipay stand-in (com.alipay.sdk.app.PayTask) reports that order paid, then tells the app with a
 * "payment" custom notification), the paid orders (/pay/history.php), web prepay links, withdrawing the points
 * (/pay/withdraw.php) and the store banner of share-to-earn (/pay/store_up).
 */
public final class PayEndpoints {

    /** id, title, coins, price (yuan). */
    static final Object[][] PRODUCTS = {{"p60", "60金币", 60, 6}, {"p300", "300金币", 300, 30}, {"p980", "980金币", 980, 98}};

    record Order(String id, String userId, String productId, int coins, int price, String payMode) { }

    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<String> paid = new ArrayList<>();
    private int nextOrder = 1;

    private static final Map<State, PayEndpoints> BY_STATE = Collections.synchronizedMap(new WeakHashMap<>());

    public static PayEndpoints of(State state) { return BY_STATE.computeIfAbsent(state, s -> new PayEndpoints()); }

    /** For tests: whether the order was paid (its coins added). */
    public synchronized boolean isPaid(String orderId) { return paid.contains(orderId); }

    /** For tests: the orders of a user, oldest first. */
    public synchronized List<String> ordersOf(String userId) {
        List<String> ids = new ArrayList<>();
        for (Order o : orders.values()) if (o.userId.equals(userId)) ids.add(o.id);
        return ids;
    }

    static void register(Routes routes, State state) {
        PayEndpoints p = of(state);
        // app/model/ProductList and ProductList2 are read from the whole reply: the list is its "data"
        routes.addAuth("/pay/shop.php", (req, me) -> ok(products()));
        routes.addAuth("/pay/quicklist.php", (req, me) -> ok(products()));
        routes.addAuth("/pay/order.php", (req, me) -> p.order(req, me));
        routes.addAuth("/pay/notify.php", (req, me) -> p.notify(state, req, me));
        routes.addAuth("/pay/history.php", (req, me) -> ok(obj("data", p.history(me))));
        routes.addAuth("/pay/web_order/prepay_request.php", (req, me) -> ok(obj("url",
                ("wxpay".equals(req.str("paymode")) ? "weixin://wap/pay?prepayid=" : "alipays://platformapi/startapp?order=")
                        + State.randomHex(8))));
        routes.addAuth("/pay/withdraw.php", (req, me) -> withdraw(state, me));
        String poster = "https://server.example/files/" + state.storeFile("0", "share.png", "image/png",
                "poster".getBytes(StandardCharsets.UTF_8)).id();
        routes.addAuth("/pay/store_up", (req, me) -> ok(storeBanner(poster)));
    }

    private static JsonArray products() {
        JsonArray list = new JsonArray();
        for (Object[] p : PRODUCTS) {
            list.add(obj("id", p[0], "title", p[1], "subtitle", "", "price", p[3], "price_text", "¥" + p[3],
                    "currency", "CNY", "pay_modes", "wxpay,alipay"));
        }
        return list;
    }

    /** Fields productid, paymode (wxpay, alipay), quantity: an unpaid order; app/model/PayInfo. */
    private synchronized JsonObject order(Req req, State.Account me) {
        Object[] product = null;
        for (Object[] p : PRODUCTS) if (p[0].equals(req.str("productid"))) product = p;
        if (product == null) return fail(ERROR, "商品不存在");
        String mode = req.str("paymode");
        if (!"wxpay".equals(mode) && !"alipay".equals(mode)) return fail(ERROR, "不支持的支付方式");
        int quantity = Math.max(1, req.integer("quantity", 1));
        Order o = new Order("o" + (nextOrder++), me.userId, (String) product[0], (int) product[2] * quantity,
                (int) product[3] * quantity, mode);
        orders.put(o.id, o);
        if ("alipay".equals(mode)) {
            return ok(obj("paymode", mode, "alipay_sign", "out_trade_no=" + o.id + "&total_amount=" + o.price
                    + "&subject=" + product[1] + "&sign=" + State.randomHex(16)));
        }
        return ok(obj("paymode", mode, "wxpay_args", obj("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1000",
                "prepayid", o.id, "package", "Sign=WXPay", "noncestr", State.randomHex(8),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", State.randomHex(16))));
    }

    /** Fields paymode, receiptdata (Alipay's result): adds the coins once Alipay reports the order paid. */
    private JsonObject notify(State state, Req req, State.Account me) {
        String tradeNo;
        try {
            tradeNo = JsonParser.parseString(req.str("receiptdata")).getAsJsonObject()
                    .getAsJsonObject("alipay_trade_app_pay_response").get("out_trade_no").getAsString();
        } catch (RuntimeException e) {
            return fail(ERROR, "支付结果无效");
        }
        Order o;
        synchronized (this) {
            o = orders.get(tradeNo);
            if (o == null || !o.userId.equals(me.userId)) return fail(ERROR, "订单不存在");
            if (paid.contains(o.id)) return ok(new JsonObject());
            if (!PayTask.isPaid(o.id)) return fail(ERROR, "订单未支付");
            paid.add(o.id);
        }
        ProfileEndpoints profiles = ProfileEndpoints.of(state);
        int gold = profiles.gold(me.userId) + o.coins;
        profiles.setGold(me.userId, gold);
        Routes.tell(me.userId, obj("cmd", "payment", "msg", o.coins + "金币充值成功", "recharge", o.coins, "goldcoin", gold));
        return ok(new JsonObject());
    }

    private synchronized JsonArray history(State.Account me) {
        JsonArray list = new JsonArray();
        for (Order o : orders.values()) {
            if (o.userId.equals(me.userId) && paid.contains(o.id)) list.add(obj("orderid", o.id, "gold", o.coins, "price", o.price));
        }
        return list;
    }

    /** Withdraws all of the user's points (MineEndpoints); code 400 when there are none. */
    private static JsonObject withdraw(State state, State.Account me) {
        MineEndpoints m = MineEndpoints.of(state);
        if (m.points(me.userId) <= 0) return fail(ERROR, "没有可提现的收益");
        m.setPoints(me.userId, 0);
        return ok(new JsonObject());
    }

    /** app/model/StoreBanner: app/model/ShareConfig JSON, ciphered with the shared code and Base64 encoded. */
    private static JsonObject storeBanner(String image) {
        JsonObject weixin = obj("appid", "YOUR_WECHAT_APP_ID", "platform", "weixin");
        String link = obj("title", "MoChat", "content", "收藏APP到微信", "target_url", "https://web.example/app",
                "img", image, "weixin", weixin).toString();
        String poster = obj("image", image, "weixin", weixin).toString();
        return obj("store_link_url", cipher(link), "store_poster_url", cipher(poster));
    }

    /** app/util3/CipherUtil with the lib code the server shares with the app. */
    private static String cipher(String text) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8), key = "mochat".getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++) data[i] ^= key[i % key.length];
        return Base64.getEncoder().encodeToString(data);
    }
}
