package app.model.transaction;

public class PlanInfo {
    public String planName;
    public String planId;
    public String startDate;
    public String expireDate;
}
