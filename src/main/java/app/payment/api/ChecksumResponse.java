package app.payment.api;

public class ChecksumResponse {
}
