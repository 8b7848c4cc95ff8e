package standin.backend;

import com.google.gson.JsonObject;
import com.obnetra.shemarootv.AppDriver;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Test code only: puts into the running stand-in's memory what it never makes by itself (a plan held,
 * a valid coupon, a paid order), through its own logic; the app's code then runs on that state.
 */
public final class PaidState {
    private PaidState() {
    }

    /** The user (id, mobile or email) holds the plan for the plan's duration. */
    public static void subscribe(String user, String planId) {
        Accounts accounts = accounts();
        synchronized (accounts) {
            JsonObject plan = catalog(accounts).plan(planId);
            call(accounts, "grant", call(accounts, "findUser", user), plan, Integer.parseInt(Catalog.str(plan, "duration")), "0");
        }
    }

    /** A coupon the backend accepts: the plan for the given days. */
    public static void coupon(String code, String planId, int days) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("plan_id", planId);
        coupon.addProperty("days", days);
        coupon.addProperty("valid_until", "2099-12-31");
        Accounts accounts = accounts();
        synchronized (accounts) {
            catalog(accounts).data.getAsJsonObject("coupons").add(code, coupon);
        }
    }

    /** The wallet order (order or transaction id) is paid, as its payment provider would report; returns the order. */
    public static JsonObject paid(String orderId) {
        Accounts accounts = accounts();
        synchronized (accounts) {
            return (JsonObject) call(accounts, "complete", call(accounts, "order", orderId));
        }
    }

    private static Accounts accounts() {
        return StandInBackend.ACCOUNTS.get(AppDriver.backend());
    }

    private static Catalog catalog(Accounts accounts) {
        try {
            Field cat = Accounts.class.getDeclaredField("cat");
            cat.setAccessible(true);
            return (Catalog) cat.get(accounts);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(Accounts accounts, String name, Object... args) {
        try {
            for (Method m : Accounts.class.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);
                    return m.invoke(accounts, args);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
