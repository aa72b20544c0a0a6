package app.launcher;

/** The scratch values a message schema's array decoding passes along (protobuf's ArrayDecoders.Registers). */
public final class DecoderRegisters {
}
