/*
 * Pairs a MessageDigest with one Buffer made per instance; getBuffer returns that same buffer on
 * every call, so all callers share it.
 */
package app.support;

import java.security.MessageDigest;

import pool.Buffer;
import pool.BufferHolder;

public final class MessageDigester implements BufferHolder {
    public final Buffer output = new Buffer();

    public final MessageDigest digest;

    public MessageDigester(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final Buffer getBuffer() {
        return this.output;
    }
}
