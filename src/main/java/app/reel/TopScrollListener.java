package app.reel;

/** The type a slot machine reel takes in setEventEnd; SlotMachineFragment implements it. */
public interface TopScrollListener {
}
