package app.model.transaction;

public class UserAccount {
    public String id;
    public String name;
    public String imageUrl;
}
