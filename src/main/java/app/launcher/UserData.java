package app.launcher;

import java.util.Objects;
import java.util.UUID;

/** The signed-in Niagarald account as the session holds it (saved in the "niagarald_data" file). */
public final class UserData {
    /** The account's id on the server. */
    public final UUID context;
    public final String userId;
    public final String accountName;
    public final String email;
    public final Entitlement entitlement;
    public final LinkStatus linkStatus;
    public final EmailVerification emailVerification;
    public final OnboardingEvent onboardingEvent;
    /** The account's session token (a JWT) that signed-in server calls carry; null where none was saved. */
    public final String sessionToken;

    public UserData(UUID context, String accountName, String email, Entitlement entitlement,
            LinkStatus linkStatus, EmailVerification emailVerification, OnboardingEvent onboardingEvent) {
        this(context, accountName, email, entitlement, linkStatus, emailVerification, onboardingEvent, null);
    }

    public UserData(UUID context, String accountName, String email, Entitlement entitlement,
            LinkStatus linkStatus, EmailVerification emailVerification, OnboardingEvent onboardingEvent,
            String sessionToken) {
        this.sessionToken = sessionToken;
        this.context = context;
        this.userId = context.toString();
        this.accountName = accountName;
        this.email = email;
        this.entitlement = entitlement;
        this.linkStatus = linkStatus;
        this.emailVerification = emailVerification;
        this.onboardingEvent = onboardingEvent;
    }

    /** The id the purchase backend knows the account's customer by: the account's id. */
    public final String getCustomerId() {
        return this.userId;
    }

    /** The name of the device the account is signed in on (its model, as the sign-in sends it). */
    public final String getDeviceName() {
        return android.os.Build.MODEL;
    }

    /** The session token (the name the server calls use for it). */
    public final String getPreferences() {
        return this.sessionToken;
    }

    /** The account's id on the server (the same as {@link #context}). */
    public final UUID getUuid() {
        return this.context;
    }

    /** Where the account's Pro comes from, as support mails name it: the linked store purchase, the account, or none. */
    public final String licenseSource() {
        if (this.entitlement == null || !this.entitlement.active) {
            return "none";
        }
        return this.linkStatus != null && this.linkStatus.linked ? "google_play" : "account";
    }

    /** What the server says the account is entitled to. */
    public static final class Entitlement {
        /** Pro is unlocked for this account. */
        public final boolean active;
        /** The server wants the user to sign in again before it trusts the session. */
        public final boolean signInAgain;

        public Entitlement(boolean active, boolean signInAgain) {
            this.active = active;
            this.signInAgain = signInAgain;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Entitlement && ((Entitlement) other).active == this.active
                    && ((Entitlement) other).signInAgain == this.signInAgain;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.active) * 31 + Boolean.hashCode(this.signInAgain);
        }

        @Override
        public String toString() {
            return "Entitlement(active=" + this.active + ", signInAgain=" + this.signInAgain + ")";
        }
    }

    /** Whether the account is linked to the store purchase. */
    public static final class LinkStatus {
        public final boolean linked;

        public LinkStatus(boolean linked) {
            this.linked = linked;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LinkStatus && ((LinkStatus) other).linked == this.linked;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.linked);
        }

        @Override
        public String toString() {
            return "LinkStatus(linked=" + this.linked + ")";
        }
    }

    /** Whether an e-mail change still waits for the user to confirm it. */
    public static final class EmailVerification {
        public final boolean pending;

        public EmailVerification(boolean pending) {
            this.pending = pending;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof EmailVerification && ((EmailVerification) other).pending == this.pending;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.pending);
        }

        @Override
        public String toString() {
            return "EmailVerification(pending=" + this.pending + ")";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserData)) {
            return false;
        }
        UserData user = (UserData) other;
        return Objects.equals(this.context, user.context)
                && Objects.equals(this.accountName, user.accountName)
                && Objects.equals(this.email, user.email)
                && Objects.equals(this.entitlement, user.entitlement)
                && Objects.equals(this.linkStatus, user.linkStatus)
                && Objects.equals(this.emailVerification, user.emailVerification)
                && Objects.equals(this.onboardingEvent, user.onboardingEvent);
    }

    /** The locales the user prefers, as language tags in order (the device's locale list). */
    public final String getPreferredLocales() {
        return android.os.LocaleList.getDefault().toLanguageTags();
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.context, this.accountName, this.email, this.entitlement, this.linkStatus,
                this.emailVerification, this.onboardingEvent);
    }

    @Override
    public String toString() {
        return "NiagaraldUserData(context=" + this.context + ", accountName=" + this.accountName + ", email="
                + this.email + ", entitlement=" + this.entitlement + ", linkStatus=" + this.linkStatus
                + ", emailVerification=" + this.emailVerification + ", onboardingEvent=" + this.onboardingEvent + ")";
    }
}
