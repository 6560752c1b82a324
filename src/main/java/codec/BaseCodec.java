/*
 * Subclasses give one frame type both directions, each taking the charset to use.
 */
package codec;

/**
 * Turns one kind of frame object into bytes and back.
 */
public abstract class BaseCodec<T> {

    public abstract byte[] encode(T value, String charset);

    public abstract T decode(byte[] data, String charset);
}
