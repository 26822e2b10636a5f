package app.ui2;

public class CoinErrorListener implements c.a.c.q.a_2 {

    public CoinErrorListener(SlotMachineFragment fragment) {
    }

    @Override
    public void a(c.a.c.u volleyError) {
        volleyError.printStackTrace();
    }
}
