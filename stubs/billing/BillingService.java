/*
 * Stand-in for the outside billing service: the payment provider and the order backend behind
 * the store (its products, the orders it opens, and a purchase looked up by transaction id). It
 * answers in the backend's JSON. It charges nothing and pays nothing: every order it opens stays
 * unpaid, and a transaction id it is asked to restore is unknown to it.
 */
package billing;

import java.util.HashMap;
import java.util.Map;

public final class BillingService {

    private static final BillingService INSTANCE = new BillingService();

    /** Each order opened, as JSON, by its order number. */
    private final Map<String, String> orders = new HashMap<>();

    public static BillingService getInstance() {
        return INSTANCE;
    }

    /** The fixed list of what the stand-in sells. */
    public String products() {
        return "[{\"id\":1,\"price\":6.0,\"productName\":\"Monthly\",\"description\":\"One month\"},"
                + "{\"id\":2,\"price\":68.0,\"productName\":\"Lifetime\",\"description\":\"Forever\"}]";
    }

    /** Opens an order for the product and returns its number; nothing is charged, so it stays unpaid. */
    public synchronized String pay(int productId) {
        String orderSn = "order-" + (this.orders.size() + 1);
        double price = productId == 2 ? 68.0 : 6.0;
        this.orders.put(orderSn, "{\"orderSn\":\"" + orderSn + "\",\"transactionSn\":\"\",\"isPaySuccess\":false,"
                + "\"payTime\":0,\"price\":" + price + ",\"deviceId\":\"\"}");
        return orderSn;
    }

    /** The order under that number, or null when the service has none. */
    public synchronized String queryOrder(String orderSn) {
        return this.orders.get(orderSn);
    }

    /** The paid order of that transaction, or null: the stand-in knows no transaction. */
    public String restore(String transactionSn) {
        return null;
    }
}
