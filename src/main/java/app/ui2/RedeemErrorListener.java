package app.ui2;

/**
 * Logs the error only. The constructor argument is not kept.
 */
public class RedeemErrorListener implements c.a.c.q.a_2 {
    public RedeemErrorListener(CountdownHost owner){}
    @Override
    public void a(c.a.c.u error) {
        error.printStackTrace();
    }
}
