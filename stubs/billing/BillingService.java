/*
 * Stand-in for the outside billing service: the payment provider and the order backend behind
 * the store (its products, the orders it opens, and a purchase looked up by transaction id).
 * It charges nothing and pays nothing: every order it opens stays unpaid, and a transaction id it
 * is asked to restore is unknown to it.
 */
package billing;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingService {

    /** A product the service sells. */
    public static final class Product {
        public final int id;
        public final double price;
        public final String name;
        public final String description;

        public Product(int id, double price, String name, String description) {
            this.id = id;
            this.price = price;
            this.name = name;
            this.description = description;
        }
    }

    /** An order the service has opened, with its payment state. */
    public static final class Order {
        public final String orderSn;
        public final String transactionSn;
        public final int productId;
        public final boolean paid;

        public Order(String orderSn, String transactionSn, int productId, boolean paid) {
            this.orderSn = orderSn;
            this.transactionSn = transactionSn;
            this.productId = productId;
            this.paid = paid;
        }
    }

    private static final BillingService INSTANCE = new BillingService();

    private final Map<String, Order> orders = new HashMap<>();

    public static BillingService getInstance() {
        return INSTANCE;
    }

    /** The fixed list of what the stand-in sells. */
    public List<Product> products() {
        return Collections.unmodifiableList(Arrays.asList(
                new Product(1, 6.0, "Monthly", "One month"),
                new Product(2, 68.0, "Lifetime", "Forever")));
    }

    /** Opens an order for the product; nothing is charged, so it stays unpaid. */
    public synchronized Order pay(int productId) {
        Order order = new Order("order-" + (this.orders.size() + 1), "", productId, false);
        this.orders.put(order.orderSn, order);
        return order;
    }

    /** The order under that number, or null when the service has none. */
    public synchronized Order queryOrder(String orderSn) {
        return this.orders.get(orderSn);
    }

    /** The paid order of that transaction, or null: the stand-in knows no transaction. */
    public Order restore(String transactionSn) {
        return null;
    }
}
