package app.ui2;

public class TransactionErrorListener implements c.a.c.q.a_2 {

    public TransactionErrorListener(CountdownHost fragment) {
    }

    @Override
    public void a(c.a.c.u volleyError) {
        volleyError.printStackTrace();
    }
}
