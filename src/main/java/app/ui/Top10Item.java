/*
 * Value record for one top-ten entry with eight final string fields. equals, hashCode and toString
 * each walk all eight fields in declaration order.
 */
package app.ui;

import checks.NullChecks;
import crypto.AesDecryptor;

public final class Top10Item {
    public final String titulo;
    public final String url;
    public final String poster;
    public final String backdrop;
    public final String descripcion;
    public final String anio;
    public final String fechaEstreno;
    public final String trailer;

    /**
     * Stores each argument as given, without checks. titulo and trailer must not be null, because
     * hashCode calls hashCode on them directly.
     */
    public Top10Item(String titulo, String url, String poster, String backdrop, String descripcion, String anio,
            String fechaEstreno, String trailer) {
        this.titulo = titulo;
        this.url = url;
        this.poster = poster;
        this.backdrop = backdrop;
        this.descripcion = descripcion;
        this.anio = anio;
        this.fechaEstreno = fechaEstreno;
        this.trailer = trailer;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; any object that is not a Top10Item, including
        // null, is unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Top10Item)) {
            return false;
        }
        Top10Item that = (Top10Item) other;
        // Fields are compared through NullChecks.areEqual in declaration order, and the first
        // mismatch returns false.
        if (!NullChecks.areEqual(this.titulo, that.titulo)) {
            return false;
        }
        if (!NullChecks.areEqual(this.url, that.url)) {
            return false;
        }
        if (!NullChecks.areEqual(this.poster, that.poster)) {
            return false;
        }
        if (!NullChecks.areEqual(this.backdrop, that.backdrop)) {
            return false;
        }
        if (!NullChecks.areEqual(this.descripcion, that.descripcion)) {
            return false;
        }
        if (!NullChecks.areEqual(this.anio, that.anio)) {
            return false;
        }
        if (!NullChecks.areEqual(this.fechaEstreno, that.fechaEstreno)) {
            return false;
        }
        if (!NullChecks.areEqual(this.trailer, that.trailer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from titulo's hash times 31 and folds url through fechaEstreno in with
        // AesDecryptor.combineHash, passing 31 at each step. trailer's hash is added last with no
        // further multiply.
        int fieldsHash = AesDecryptor.combineHash(AesDecryptor.combineHash(AesDecryptor.combineHash(AesDecryptor.combineHash(
                AesDecryptor.combineHash(AesDecryptor.combineHash(this.titulo.hashCode() * 31, 31, this.url), 31,
                        this.poster), 31, this.backdrop), 31, this.descripcion), 31, this.anio), 31,
                this.fechaEstreno);
        return this.trailer.hashCode() + fieldsHash;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order; string concatenation prints a null
        // field as "null".
        return "Top10Item(titulo=" + this.titulo + ", url=" + this.url + ", poster=" + this.poster
                + ", backdrop=" + this.backdrop + ", descripcion=" + this.descripcion + ", anio=" + this.anio
                + ", fechaEstreno=" + this.fechaEstreno + ", trailer=" + this.trailer + ")";
    }
}
