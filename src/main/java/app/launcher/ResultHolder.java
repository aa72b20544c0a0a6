package app.launcher;

/** The body of a server's error answer (the cause an HttpException carries): payload.code says why it failed. */
public final class ResultHolder {
    public final Payload payload;

    public ResultHolder(Payload payload) {
        this.payload = payload;
    }

    public static final class Payload {
        /** The server's error code, as the enum of the request's answers. */
        public final Enum code;

        public Payload(Enum code) {
            this.code = code;
        }
    }
}
