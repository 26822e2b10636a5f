package app.ui2;

public class SubscriptionErrorListener implements c.a.c.q.a_2 {

    public SubscriptionErrorListener(WalletFragment fragment) {
    }

    @Override
    public void a(c.a.c.u volleyError) {
        volleyError.printStackTrace();
    }
}
