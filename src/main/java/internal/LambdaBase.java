package internal;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base class (it carries the arity). */
public abstract class LambdaBase extends Lambda<Object> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
