/*
 * Holds five account strings and compares and hashes them field by field, so records with equal
 * contents work alike as map keys or set members. Any field may be null.
 */
package app.launcher;

import java.util.Objects;

public final class AccountRecord {
    public final String context;
    public final String name;
    public final String phone;
    public final String address;
    public final String country;

    public AccountRecord(String context, String name,
                         String phone, String address, String country) {
        this.context = context;
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.country = country;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountRecord)) return false;
        AccountRecord record = (AccountRecord) other;
        return Objects.equals(context, record.context)
            && Objects.equals(name, record.name)
            && Objects.equals(phone, record.phone)
            && Objects.equals(address, record.address)
            && Objects.equals(country, record.country);
    }

    @Override
    public final int hashCode() {
        int result;
        // Starts from 31 * 17 = 527 before adding context's hash, and a null field adds 0. This
        // matches equals, which treats two nulls as equal. A record with every field null hashes
        // to 527 * 31^4 = 486695567.
        result = 31 * 17 + (context != null ? context.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (country != null ? country.hashCode() : 0);
        return result;
    }
}
