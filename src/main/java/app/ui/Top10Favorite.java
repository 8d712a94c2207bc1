/*
 * Value object for one favourite entry in a top-10 list, with equality, hashing and toString over
 * all eight fields. Title, url, posterUrl, backdropUrl and description are required and checked
 * for null on construction. Year, releaseDate and trailer may be null. equals compares each field
 * with NullChecks.areEqual, so two null optional fields count as matching.
 */
package app.ui;

import checks.NullChecks;

import java.util.Objects;

public final class Top10Favorite {

    /**
     * Never null, because the constructor checks it; hashCode calls title.hashCode() directly and
     * depends on that.
     */
    public final String title;
    public final String url;
    public final String posterUrl;
    public final String backdropUrl;
    public final String description;
    /**
     * year, releaseDate and trailer are optional and may be null; equals treats two nulls as
     * equal.
     */
    public final String year;
    public final String releaseDate;
    public final String trailer;

    public Top10Favorite(
            String titulo,
            String url,
            String posterUrl,
            String backdropUrl,
            String descripcion,
            String anio,
            String fechaEstreno,
            String trailer) {
        // All checks run before any field is assigned, so a null required argument fails before
        // the object is filled in. The three optional arguments are not checked.
        NullChecks.checkParameter("titulo", titulo);
        NullChecks.checkParameter("url", url);
        NullChecks.checkParameter("posterUrl", posterUrl);
        NullChecks.checkParameter("backdropUrl", backdropUrl);
        NullChecks.checkParameter("descripcion", descripcion);
        this.title = titulo;
        this.url = url;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.description = descripcion;
        this.year = anio;
        this.releaseDate = fechaEstreno;
        this.trailer = trailer;
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true at once. Otherwise the fields are compared in
        // declaration order, and the first mismatch returns false.
        if (this == other) return true;
        if (!(other instanceof Top10Favorite)) {
            return false;
        }
        Top10Favorite that = (Top10Favorite) other;
        if (!NullChecks.areEqual(title, that.title)) {
            return false;
        }
        if (!NullChecks.areEqual(url, that.url)) {
            return false;
        }
        if (!NullChecks.areEqual(posterUrl, that.posterUrl)) {
            return false;
        }
        if (!NullChecks.areEqual(backdropUrl, that.backdropUrl)) {
            return false;
        }
        if (!NullChecks.areEqual(description, that.description)) {
            return false;
        }
        if (!NullChecks.areEqual(year, that.year)) {
            return false;
        }
        if (!NullChecks.areEqual(releaseDate, that.releaseDate)) {
            return false;
        }
        if (!NullChecks.areEqual(trailer, that.trailer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with factor 31, starting from title.hashCode() *
        // 31, then adds trailer's hash (0 for a null trailer). Keep this order and field set in
        // step with equals.
        return Objects.hashCode(trailer) + crypto.AesDecryptor.hash(
                crypto.AesDecryptor.hash(
                        crypto.AesDecryptor.hash(
                                crypto.AesDecryptor.hash(
                                        crypto.AesDecryptor.hash(
                                                crypto.AesDecryptor.hash(title.hashCode() * 31, 31, url), 31, posterUrl
                                        ), 31, backdropUrl
                                ), 31, description
                        ), 31, year
                ), 31, releaseDate
        );
    }

    @Override
    public String toString() {
        // The labels use the Spanish constructor parameter names, such as titulo, anio and
        // fechaEstreno, not the field names.
        return "Top10ItemFavorites(titulo=" + title + ", url=" + url + ", posterUrl=" + posterUrl + ", backdropUrl=" + backdropUrl + ", descripcion=" + description + ", anio=" + year + ", fechaEstreno=" + releaseDate + ", trailer=" + trailer + ")";
    }
}
