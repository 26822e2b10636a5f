package app.ui2;

public class LoggingErrorListener implements c.a.c.q.a_2 {
    public LoggingErrorListener(DiceRollFragment diceRollFragment) {

    }

    @Override
    public void a(c.a.c.u error) {
        error.printStackTrace();

    }
}
