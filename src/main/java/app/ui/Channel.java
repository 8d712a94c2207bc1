/*
 * Holds one live TV channel as read from the channel JSON, with value equality over its six text
 * fields. Tv247ApiCallback builds these objects. The click actions compare channels only by url
 * and pass url, name and userAgent to VideoPlayerActivity as extras.
 */
package app.ui;

import checks.NullChecks;

import java.util.Objects;

public final class Channel {
    public final String name;
    public final String icon;
    public final String program;
    public final String description;
    public final String url;
    public final String userAgent;

    /**
     * The constructor does no null checks, so any field may be null; equals copes with that
     * through NullChecks.areEqual.
     */
    public Channel(String name, String icon, String program, String description, String url, String userAgent) {
        this.name = name;
        this.icon = icon;
        this.program = program;
        this.description = description;
        this.url = url;
        this.userAgent = userAgent;
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference is equal at once. Anything that is not a Channel, null included,
        // is never equal. Otherwise all six fields must match, and the first mismatch returns
        // false.
        if (this == other) return true;
        if (!(other instanceof Channel)) return false;
        Channel that = (Channel) other;
        if (!NullChecks.areEqual(name, that.name)) return false;
        if (!NullChecks.areEqual(icon, that.icon)) return false;
        if (!NullChecks.areEqual(program, that.program)) return false;
        if (!NullChecks.areEqual(description, that.description)) return false;
        if (!NullChecks.areEqual(url, that.url)) return false;
        if (!NullChecks.areEqual(userAgent, that.userAgent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds name, icon, program, description and url with factor 31 in that order, then adds
        // userAgent's hash; a null field hashes as 0. Keep this in step with equals.
        return Objects.hashCode(userAgent) + crypto.AesDecryptor.hash(
                crypto.AesDecryptor.hash(
                        crypto.AesDecryptor.hash(
                                crypto.AesDecryptor.hash(Objects.hashCode(name) * 31, 31, icon),
                                31, program),
                        31, description),
                31, url);
    }

    @Override
    public String toString() {
        // The labels are Spanish words (nombre, icono, programa and so on) rather than the Java
        // field names, so search logs for those words.
        return "Canal(nombre=" + name + ", icono=" + icon + ", programa=" + program +
                ", descripcion=" + description + ", url=" + url + ", user_agent=" + userAgent + ")";
    }
}
