package app.launcher;

/** The server asks for a challenge (captcha) before the purchase goes on. */
public final class ChallengeState extends PurchaseState {
}
